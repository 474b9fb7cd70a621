package app.crypto;

/**
 * Contract only; key meanings and return values rest with implementations.
 */
public interface Channel {
    void setFlag(String key, boolean value);

    boolean isReady();

    int readInt(String key, int defaultValue);

    void setName(String name);

    int transform(int value);

    void writeBytes(byte[] data, String name);
}

/*
 * Declares a characteristic-based channel: notifications, reads, byte writes, write type, and
 * connection priority requests.
 */
package app.crypto;

public interface Channel {
    void setNotification(String uuid, boolean enabled);

    boolean requestHighPriority();

    int setWriteType(String uuid, int writeType);

    void readCharacteristic(String uuid);

    int requestConnectionPriority(int priority);

    void writeBytes(byte[] data, String uuid);
}

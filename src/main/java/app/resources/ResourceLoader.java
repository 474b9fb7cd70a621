package app.resources;

/**
 * Supplies named resources as bytes to the MQTT bridge.
 */
public interface ResourceLoader {
    byte[] readResource(String name);
}

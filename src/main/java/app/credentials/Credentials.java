package app.credentials;

/**
 * Credentials for one MQTT connection: where to connect and which topic to use.
 */
public interface Credentials {
    String getEndpoint();

    String getTopic();
}

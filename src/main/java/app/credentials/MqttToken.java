package app.credentials;

/**
 * Credentials that JavaMqttClient connects with. Host and web socket URL are optional and both
 * null when the endpoint alone is used.
 */
public interface MqttToken extends Credentials {
    String getHost();

    String getWebSocketUrl();
}

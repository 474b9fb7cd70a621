package app.credentials;

/**
 * Source of MQTT tokens; implementations cache the token and refresh it when it runs out.
 */
public interface TokenProvider {
    Credentials getCredentials();

    void refresh();

    MqttToken getToken();
}

/*
 * Keeps seven credential values in final fields set once by the constructor and answers the
 * MqttToken calls from them. Endpoint and topic serve the Credentials side, while client id, keys,
 * session token and region are extra getters outside that interface.
 */
package app.credentials;

/**
 * Immutable token built from SecureCredentials. It has no separate host or web socket URL, so
 * clients connect to the endpoint.
 */
public class SimpleMqttToken implements MqttToken {
    private final String clientId;
    private final String accessKeyId;
    private final String secretAccessKey;
    private final String sessionToken;
    private final String endpoint;
    private final String topic;
    private final String region;

    /**
     * All seven parameters are Strings stored as given, so callers must keep this exact order,
     * because a swapped pair still compiles.
     */
    public SimpleMqttToken(String clientId, String accessKeyId, String secretAccessKey, String sessionToken,
                           String endpoint, String topic, String region) {
        this.clientId = clientId;
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
        this.sessionToken = sessionToken;
        this.endpoint = endpoint;
        this.topic = topic;
        this.region = region;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    /**
     * There is no field behind this, so it is null for every instance, and callers reading the
     * host must handle null.
     */
    @Override
    public String getHost() {
        return null;
    }

    @Override
    public String getWebSocketUrl() {
        return null;
    }
}

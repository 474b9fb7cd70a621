package credentials;

import java.net.URI;

import app.credentials.RemoteCredentials;

/**
 * MQTT connection data that the UAM connect endpoint returns for one device: the broker endpoint,
 * the topics to subscribe and publish to, and the token that authorises the connection. The
 * subscribed topic is the token's topic; an endpoint given as a ws/wss URL is also the web socket
 * URL, with its host.
 */
public abstract class MqttCredentials implements RemoteCredentials {

    public abstract String getAuthToken();

    public abstract String getSerialNumber();

    public abstract String getTopicPublish();

    public abstract String getTopicSubscribe();

    @Override
    public abstract String getEndpoint();

    @Override
    public String getTopic() {
        return getTopicSubscribe();
    }

    @Override
    public String getHost() {
        URI uri = webSocketUri();
        return uri != null ? uri.getHost() : null;
    }

    @Override
    public String getWebSocketUrl() {
        return webSocketUri() != null ? getEndpoint() : null;
    }

    private URI webSocketUri() {
        String endpoint = getEndpoint();
        if (endpoint == null || endpoint.isEmpty()) {
            return null;
        }
        try {
            URI uri = URI.create(endpoint);
            String scheme = uri.getScheme();
            return "ws".equalsIgnoreCase(scheme) || "wss".equalsIgnoreCase(scheme) ? uri : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

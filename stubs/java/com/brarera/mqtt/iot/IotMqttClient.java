// Stand-in for the unavailable com.brarera.mqtt.iot library: an MQTT client whose broker runs in
// this process. Clients that connected to the same endpoint exchange messages by topic, with the
// MQTT wildcards + (one level) and # (the rest).
package com.brarera.mqtt.iot;

import app.credentials.MqttToken;
import app.credentials.TokenProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class IotMqttClient {

    public interface MessageListener {
        void onMessage(String topic, byte[] payload);
    }

    private static final class Subscription {
        final IotMqttClient client;
        final String filter;
        final MessageListener listener;

        Subscription(IotMqttClient client, String filter, MessageListener listener) {
            this.client = client;
            this.filter = filter;
            this.listener = listener;
        }
    }

    /** The broker: subscriptions per endpoint. */
    private static final Map<String, List<Subscription>> BROKER = new ConcurrentHashMap<>();

    private final String clientId;
    private final String endpoint;
    /**
     * In this stub, the reconnect settings, secure flag and topic are stored but never read, and
     * no reconnect is ever attempted.
     */
    private int maxReconnectAttempts;
    private int minReconnectDelay;
    private int maxReconnectDelay;
    private boolean secure;
    private String topic;
    private ConnectionStatusCallback statusCallback;
    private volatile boolean connected;

    public IotMqttClient(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public void setMaxReconnectAttempts(int attempts) {
        this.maxReconnectAttempts = attempts;
    }

    public void setReconnectDelayRange(int minDelay, int maxDelay) {
        this.minReconnectDelay = minDelay;
        this.maxReconnectDelay = maxDelay;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Connects with the provider's token. The token must name this client's endpoint; otherwise
     * the connection is refused and DISCONNECTED is reported with the cause.
     */
    public void connect(TokenProvider tokenProvider, ConnectionStatusCallback callback) {
        this.statusCallback = callback;
        callback.onStatusChanged(ConnectionStatusCallback.Status.CONNECTING, null);
        MqttToken token;
        try {
            token = tokenProvider.getToken();
        } catch (RuntimeException e) {
            callback.onStatusChanged(ConnectionStatusCallback.Status.DISCONNECTED, e);
            return;
        }
        if (endpoint == null || token == null || !endpoint.equals(token.getEndpoint())) {
            callback.onStatusChanged(ConnectionStatusCallback.Status.DISCONNECTED,
                    new IllegalStateException("no broker at " + endpoint));
            return;
        }
        BROKER.putIfAbsent(endpoint, new CopyOnWriteArrayList<>());
        connected = true;
        callback.onStatusChanged(ConnectionStatusCallback.Status.CONNECTED, null);
    }

    public void subscribe(String filter, Qos qos, ActionCallback callback, MessageListener listener) {
        if (!connected) {
            callback.onFailure(new IllegalStateException("not connected"));
            return;
        }
        BROKER.get(endpoint).add(new Subscription(this, filter, listener));
        callback.onSuccess();
    }

    /**
     * qos is ignored in this stub. Each matching listener is called synchronously on the
     * publishing thread, after onSuccess, with its own copy of the payload. MQTT QoS levels
     * instead govern how the broker delivers.
     */
    public void publish(byte[] payload, String topic, Qos qos, ActionCallback callback) {
        if (!connected) {
            callback.onFailure(new IllegalStateException("not connected"));
            return;
        }
        List<Subscription> receivers = new ArrayList<>();
        for (Subscription subscription : BROKER.get(endpoint)) {
            if (matches(subscription.filter, topic)) {
                receivers.add(subscription);
            }
        }
        callback.onSuccess();
        for (Subscription subscription : receivers) {
            subscription.listener.onMessage(topic, payload.clone());
        }
    }

    public void unsubscribe(String filter) {
        List<Subscription> subscriptions = BROKER.get(endpoint);
        if (subscriptions == null) {
            return;
        }
        for (Subscription subscription : subscriptions) {
            if (subscription.client == this && subscription.filter.equals(filter)) {
                subscriptions.remove(subscription);
            }
        }
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        List<Subscription> subscriptions = BROKER.get(endpoint);
        for (Subscription subscription : subscriptions) {
            if (subscription.client == this) {
                subscriptions.remove(subscription);
            }
        }
        if (statusCallback != null) {
            statusCallback.onStatusChanged(ConnectionStatusCallback.Status.DISCONNECTED, null);
        }
    }

    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) {
                return true;
            }
            if (i >= t.length) {
                return false;
            }
            if (!f[i].equals("+") && !f[i].equals(t[i])) {
                return false;
            }
        }
        return f.length == t.length;
    }
}

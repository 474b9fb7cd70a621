/*
 * Java side of an MQTT client driven from native code: native calls create-and-connect, subscribe,
 * publish, unsubscribe and disconnect through the private methods, and most block on a
 * SettableFuture until the IotMqttClient callback answers. Credentials come from a token cache
 * chosen by the type of the provider installed in MqttManager. Incoming messages go to a
 * two-thread pool and back into native code with the handle given at subscribe time. A disconnect
 * after the first connect that native code did not request is reported to native code with the
 * client and context handles.
 */
package com.brarera.iqossdk.mqtt;

import androidx.annotation.Nullable;

import app.concurrent.SettableFuture;
import app.credentials.MqttToken;
import app.credentials.TokenProvider;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;
import com.brarera.mqtt.iot.ActionCallback;
import com.brarera.mqtt.iot.ConnectionStatusCallback;
import com.brarera.mqtt.iot.IotMqttClient;
import com.brarera.mqtt.iot.Qos;

import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class JavaMqttClient implements ScpDto {
    private static final String UTF8_NAME = "UTF-8";
    private static final Charset UTF8 = Charset.forName(UTF8_NAME);
    private final long nativeClient;
    private final long nativeContext;
    private final TokenProvider tokenProvider;
    private static final String TAG = JavaMqttClient.class.getSimpleName();
    private final String deviceId;
    /**
     * Shared by all instances; with two threads, two messages can be handed to native code at the
     * same time and in either order.
     */
    private static final Executor callbackExecutor = Executors.newFixedThreadPool(2);
    /**
     * Set only by the native disconnect call and never cleared, so later connection losses are no
     * longer reported to native code.
     */
    private final AtomicBoolean disconnecting = new AtomicBoolean();
    private IotMqttClient mqttClient;
    /**
     * Changed only on CONNECTED and DISCONNECTED; other statuses leave it as it was.
     */
    private ConnectionStatusCallback.Status connectionState = ConnectionStatusCallback.Status.DISCONNECTED;

    /**
     * rotateKey decides whether SecureTokenCache passes the device id or null to the provider; any
     * provider that is not secure is treated as remote.
     */
    private JavaMqttClient(String deviceId, boolean rotateKey, long nativeClient, long nativeContext) {
        this.deviceId = deviceId;
        this.nativeClient = nativeClient;
        this.nativeContext = nativeContext;
        CredentialProvider credentialProvider = MqttManager.getInstance().getProvider();
        if (credentialProvider instanceof SecureCredentialProvider) {
            this.tokenProvider = new SecureTokenCache((SecureCredentialProvider) credentialProvider, deviceId, rotateKey);
        } else {
            this.tokenProvider = new TimedTokenCache((RemoteCredentialProvider) credentialProvider, deviceId);
        }
    }

    /**
     * Blocks the calling thread until the first CONNECTED or DISCONNECTED status; any exception,
     * including interruption, gives false.
     */
    private boolean connectBlocking() {
        SettableFuture connected = new SettableFuture();
        try {
            ConnectionStatusCallback connectionListener = (state, throwable) -> {
                onConnectionChanged(connected, state, throwable);
            };
            mqttClient.connect(tokenProvider, connectionListener);
            return (boolean) connected.get();
        } catch (Exception ex) {
            return false;
        }
    }

    private void onConnectionChanged(SettableFuture connected, ConnectionStatusCallback.Status connectionState, Throwable throwable) {
        if (connectionState == ConnectionStatusCallback.Status.CONNECTED || connectionState == ConnectionStatusCallback.Status.DISCONNECTED) {
            this.connectionState = connectionState;
            // The first terminal status completes the future and only then enables reconnects: 10
            // attempts with a delay range of 2 to 30.
            if (!connected.isDone()) {
                connected.setValue(connectionState == ConnectionStatusCallback.Status.CONNECTED);
                mqttClient.setMaxReconnectAttempts(10);
                mqttClient.setReconnectDelayRange(2, 30);
            } else if (connectionState == ConnectionStatusCallback.Status.DISCONNECTED && !disconnecting.get()) {
                f_d66861b6c8e34f7f5770dec9f73df447(nativeClient, nativeContext);
            }
        }
    }

    // Called from native code: subscribes to a topic.
    private int f_4f893ee24950069dd823e083338a456d(String topic, long callback) {
        // Returns -1 if not connected and reconnecting fails, or if subscribe throws or the wait
        // is interrupted; 0 once onSuccess fires.
        AtomicInteger result = new AtomicInteger(-1);
        if (isDisconnected() && !connectBlocking()) {
            return result.get();
        }
        SettableFuture subscribed = new SettableFuture();
        try {
            // Subscriptions use QoS 1, and each message is passed on with the native callback
            // handle.
            mqttClient.subscribe(topic, Qos.QOS1, new ActionCallback() {
                @Override
                public void onFailure(Throwable cause) {
                    // The isDone checks keep the first outcome if both callbacks fire.
                    if (!subscribed.isDone()) {
                        subscribed.setValue(-1);
                    }
                }

                @Override
                public void onSuccess() {
                    if (!subscribed.isDone()) {
                        subscribed.setValue(0);
                    }
                }
            }, (t, p) -> {
                onMessageArrived(callback, t, p);
            });

            result.set((int) subscribed.get());
        } catch (Exception ignore) {

        }
        return result.get();
    }

    // Called from native code: publishes a payload to a topic.
    private int f_9b6d0bb3102b87fae57bc4a39149518e(String topic, byte[] data) {
        AtomicInteger result = new AtomicInteger(-1);
        if (isDisconnected() && !connectBlocking()) {
            return result.get();
        }
        SettableFuture subscribed = new SettableFuture();
        try {
            // Publishes at QoS 0, unlike subscriptions at QoS 1; same -1 or 0 result rules as
            // subscribe.
            mqttClient.publish(data, topic, Qos.QOS0,new ActionCallback() {
                @Override
                public void onFailure(Throwable cause) {
                    if (!subscribed.isDone()) {
                        subscribed.setValue(-1);
                    }
                }

                @Override
                public void onSuccess() {
                    if (!subscribed.isDone()) {
                        subscribed.setValue(0);
                    }
                }
            });

            result.set((int) subscribed.get());
        } catch (Exception ignore) {

        }
        return result.get();
    }

    // Called from native code: disconnects the client.
    private void f_9d634e1a156dc0c1611eb4c3cff57276() {
        // The flag is set before disconnecting so the DISCONNECTED status that follows is not
        // reported to native code as a loss.
        disconnecting.set(true);
        mqttClient.disconnect();
    }

    // Called from native code: creates and connects the client.
    @Nullable
    private String f_b640a0ce465fa2a4150c36b305c1c11b() {
        // Returns the token's topic on a successful connect and null on any failure, including a
        // failed token fetch.
        String topic = null;
        try {
            MqttToken token = tokenProvider.getToken();
            // The client id is the app id plus a random UUID, so each created client gets a fresh
            // id.
            mqttClient = new IotMqttClient(MqttManager.getInstance().getAppId() + "_" + UUID.randomUUID(), token.getEndpoint());
            // Reconnects stay off during the first connect; onConnectionChanged enables them once
            // it settles.
            mqttClient.setMaxReconnectAttempts(0);
            mqttClient.setSecure(MqttManager.getInstance().isSecure());
            if (MqttManager.getInstance().isCacheEnabled()) {
                mqttClient.setTopic(token.getTopic());
            }
            if (token.getHost() != null && token.getWebSocketUrl() != null) {
                // Host and WebSocket URL reach native code only when both are present.
                f_d617a2480c873821358a02df096363da(nativeClient, token.getHost(), token.getWebSocketUrl());
            }
            if (connectBlocking()) {
                // The token is fetched again, so if it expired meanwhile the topic comes from the
                // refreshed one.
                topic = tokenProvider.getToken().getTopic();
            }
        } catch (Exception ex) {

        }
        return topic;
    }

    private boolean isDisconnected() {
        // True when no client was created yet or the last terminal status was not CONNECTED.
        return mqttClient == null || connectionState != ConnectionStatusCallback.Status.CONNECTED;
    }

    private static void dispatchMessage(long callback, String topic, byte[] payload) {
        f_2b31f2580a8ac7d865b0d97a5e65d952(callback, topic, payload, payload.length);
    }

    private static void onMessageArrived(long callback, String topic, byte[] payload) {
        // A zero handle means no native receiver, so the message is dropped.
        if (callback != 0) {
            callbackExecutor.execute(() -> dispatchMessage(callback, topic, payload));
        }
    }

    private static native void f_2b31f2580a8ac7d865b0d97a5e65d952(long callback, String topic, byte[] payload, int length);

    // Called from native code: unsubscribes from a topic.
    private int f_a013658e30387f7a60cdaf0acf26850d(String topic) {
        // Does not wait for an acknowledgement; 0 only means the call did not throw.
        try {
            mqttClient.unsubscribe(topic);
        } catch (Exception e) {
            return -1;
        }
        return 0;
    }

    private static native void f_d617a2480c873821358a02df096363da(long deviceClient, String host, String wsUrl);

    private static native void f_d66861b6c8e34f7f5770dec9f73df447(long deviceClient, long context);
}

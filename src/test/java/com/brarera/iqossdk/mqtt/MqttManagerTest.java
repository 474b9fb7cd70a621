/*
 * Runs MqttManager against a shadowed MQTT client. The manager gets a credential provider and a
 * config and is started. A separate IotMqttClient then publishes one message on the topic
 * TestCredentials gives for device id "app". ShadowJavaMqttClient records each received message as
 * its topic and payload joined by a space. The test polls that record before it stops the manager
 * and checks the first entry.
 */
package com.brarera.iqossdk.mqtt;

import android.app.Application;
import static com.brarera.iqossdk.connection.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import app.credentials.Credentials;
import app.credentials.RemoteCredentials;

import com.brarera.mqtt.iot.ActionCallback;
import com.brarera.mqtt.iot.IotMqttClient;
import com.brarera.mqtt.iot.Qos;

import devicestub.ShadowJavaMqttClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.nio.charset.StandardCharsets;

/**
 * The MQTT link: started with remote credentials, the bridge's client connects, subscribes to the
 * topic its token names and hands what arrives there to the native side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK on its own, without the app that starts it
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MqttManagerTest {
    /**
     * Shared by the manager's client and the publisher, so both connect to the same target.
     */
    private static final String ENDPOINT = "127.0.0.1:8883";

    @Test
    public void startedClientReceivesOnItsTopic() {
        MqttManager manager = MqttManager.getInstance();
        manager.setRemoteProvider(new TestCredentials());
        // The publish below uses the topic for device id "app", the same string as the app name
        // set here, not the app id.
        manager.setConfig(MqttManager.Config.newConfigurator().setAppName("app").setAppId("app-1").build());

        manager.start();
        IotMqttClient publisher = new IotMqttClient("publisher", ENDPOINT);
        // The publisher gets its own token cache under the id "publisher", and its connect status
        // is ignored.
        publisher.connect(new TimedTokenCache(new TestCredentials(), "publisher"), (status, cause) -> { });
        publisher.publish("hello".getBytes(StandardCharsets.UTF_8), "devices/app/in", Qos.QOS0, new ActionCallback() {
            @Override public void onSuccess() { }
            @Override public void onFailure(Throwable cause) { }
        });
        // Delivery is asynchronous, so the test waits for the shadow to record a message before
        // stopping the manager.
        waitFor(() -> !ShadowJavaMqttClient.getReceived().isEmpty());
        manager.stop();

        // The record holds the topic and the payload, separated by a single space.
        assertEquals("devices/app/in hello", ShadowJavaMqttClient.getReceived().get(0));
    }

    /** Credentials for every device: the local endpoint and a topic per device id. */
    private static final class TestCredentials implements RemoteCredentialProvider {
        /**
         * Delegates to fetchRemoteCredentials, so both ways of asking give the same endpoint and
         * the same per-device topic.
         */
        @Override
        public Credentials getCredentials(String deviceId) {
            return fetchRemoteCredentials(deviceId);
        }

        @Override
        public RemoteCredentials fetchRemoteCredentials(String deviceId) {
            return new RemoteCredentials() {
                @Override public String getEndpoint() { return ENDPOINT; }
                @Override public String getTopic() { return "devices/" + deviceId + "/in"; }
                // Host and WebSocket URL are null; this test only uses the endpoint and the topic.
                @Override public String getHost() { return null; }
                @Override public String getWebSocketUrl() { return null; }
            };
        }
    }
}

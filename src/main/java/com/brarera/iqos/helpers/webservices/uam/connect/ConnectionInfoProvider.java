/*
 * Supplies MQTT connection credentials for a device serial number by finding the stored device,
 * sending a ConnectRequest for it and waiting for the reply. Each return gives a ConnectionInfo:
 * either the reply's token, endpoint, topics and serial, or an empty one when the device is
 * unknown, the request fails or the reply has no auth token. getCredentials just delegates to
 * fetchRemoteCredentials.
 */
package com.brarera.iqos.helpers.webservices.uam.connect;

import app.concurrent.SettableFuture;
import app.json.JsonUtils;

import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.DefaultCallback;
import com.brarera.iqossdk.mqtt.RemoteCredentialProvider;

import app.credentials.Credentials;
import credentials.MqttCredentials;

public class ConnectionInfoProvider implements RemoteCredentialProvider {
    @Override public Credentials getCredentials(String serialNumber) {
        return fetchRemoteCredentials(serialNumber);
    }

    @Override
    public MqttCredentials fetchRemoteCredentials(String serialNumber) {
        Device device = null;
        // The platform type read from the serial number picks the store: chargers are looked up in
        // ChargerDeviceStorage, all other devices in HolderDeviceStore.
        if (Device.DevicePlatform.getDeviceType(serialNumber).isCharger()) {
            device = ChargerDeviceStorage.getInstance().getDevice(serialNumber);
        } else {
            device = HolderDeviceStore.getInstance().getDeviceBySerial(serialNumber);
        }

        if (device == null) {
            return new ConnectionInfo();
        }
        // The callbacks below complete this future while the calling thread waits on it, turning
        // the asynchronous request into a blocking call; the isDone checks keep the first value
        // that arrives.
        SettableFuture<MqttCredentials> future = new SettableFuture<>();
        ConnectRequest request = new ConnectRequest(device, new DefaultCallback() {
            @Override public void onHttpError(String responseBody, int responseCode) {
                super.onHttpError(responseBody, responseCode);
                if (!future.isDone()) {
                    future.setValue(new ConnectionInfo());
                }
            }

            @Override public void onResponse(String response, int responseCode) {
                super.onResponse(response, responseCode);
                ConnectResponse connectResponse = JsonUtils.fromJson(response, ConnectResponse.class);
                // A null parse result, or a reply without an auth token, yields empty credentials
                // just as an error does.
                if (connectResponse != null && connectResponse.getAuthToken() != null) {
                    if (!future.isDone()) {
                        future.setValue(new ConnectionInfo(
                            connectResponse.getAuthToken().token,
                            connectResponse.getEndpoint(),
                            connectResponse.getTopicSubscribe(),
                            connectResponse.getTopicPublish(),
                            connectResponse.getSerialNumber()));
                    }
                } else {
                    future.setValue(new ConnectionInfo());
                }
            }

            @Override public void onException(Exception exception) {
                super.onException(exception);
                if (!future.isDone()) {
                    future.setValue(new ConnectionInfo());
                }
            }
        });

        request.execute();
        // If waiting throws, empty credentials are returned instead of passing the exception on.
        try {
            return future.get();
        } catch (Exception e) {
            return new ConnectionInfo();
        }
    }

    /**
     * MqttCredentials built from a connect reply; the no-argument form sets each field to an empty
     * string, so the getters return non-null values even when no connection data was obtained.
     */
    private static class ConnectionInfo extends MqttCredentials {
        final String authToken, endpoint, topicSubscribe, topicPublish, serialNumber;

        public ConnectionInfo(String authToken, String endpoint, String topicSubscribe, String topicPublish, String serialNumber) {
            this.authToken = authToken;
            this.endpoint = endpoint;
            this.topicSubscribe = topicSubscribe;
            this.topicPublish = topicPublish;
            this.serialNumber = serialNumber;
        }

        public ConnectionInfo() {
            authToken = "";
            endpoint = "";
            topicSubscribe = "";
            topicPublish = "";
            serialNumber = "";
        }

        @Override public String getEndpoint() {
            return endpoint;
        }

        @Override public String getSerialNumber() {
            return serialNumber;
        }

        @Override public String getTopicPublish() {
            return topicPublish;
        }

        @Override public String getTopicSubscribe() {
            return topicSubscribe;
        }

        @Override public String getAuthToken() {
            return authToken;
        }
    }
}

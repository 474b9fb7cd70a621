/*
 * Gson model of the connect reply: broker endpoint, an auth token with its type, publish and
 * subscribe topics and the device serial number; ConnectionInfoProvider copies these into its
 * credentials object.
 */
package com.brarera.iqos.helpers.webservices.uam.connect;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ConnectResponse {

    /**
     * Gson fills each field from the JSON key named in its annotation; a key absent from the reply
     * leaves its field null.
     */
    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("authToken")
    public AuthToken authToken;

    @SerializedName("topicSubscribe")
    public String topicSubscribe;

    @SerializedName("topicPublish")
    public String topicPublish;

    @SerializedName("serialNumber")
    public String serialNumber;

    @NonNull
    public AuthToken getAuthToken() {
        return authToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTopicPublish() {
        return topicPublish;
    }

    public String getTopicSubscribe() {
        return topicSubscribe;
    }

    public static class AuthToken {
        @SerializedName("token")
        public String token;

        @SerializedName("type")
        public String type;

        public String getToken() {
            return token;
        }

        public String getType() {
            return type;
        }
    }
}

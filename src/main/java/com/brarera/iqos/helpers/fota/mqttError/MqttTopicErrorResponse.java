package com.brarera.iqos.helpers.fota.mqttError;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the root structure of an MQTT error response.
 * Contains the general 'type' field and a nested 'data' object.
 */
public class MqttTopicErrorResponse {

    /**
     * Expected shape: {"type":...,"data":{"error":{"code","message","type","context":{...}}}}.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private MqttErrorData data;

    public MqttErrorData getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the whole nested tree through each level's toString.
        return "MqttTopicErrorResponse:" +
                "\ntype='" + type + '\'' +
                "\ndata=" + data;
    }
}

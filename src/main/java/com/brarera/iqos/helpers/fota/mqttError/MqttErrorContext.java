/*
 * Holds the request id and the MQTT and X-Ray trace ids from the context object of an MQTT error
 * reply, as filled in by Gson from the named keys. toString lists them one per line, each value in
 * quotes.
 */
package com.brarera.iqos.helpers.fota.mqttError;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class MqttErrorContext {

    @SerializedName("xray_trace_id")
    private String xrayTraceId;

    @SerializedName("mqtt_trace_id")
    private String mqttTraceId;

    @SerializedName("request_id")
    private String requestId;

    public String getMqttTraceId() {
        return mqttTraceId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getXrayTraceId() {
        return xrayTraceId;
    }

    @NonNull
    @Override
    public String toString() {
        return "Context:" +
                "\nrequestId='" + requestId + '\'' +
                "\nmqttTraceId='" + mqttTraceId + '\'' +
                "\nxrayTraceId='" + xrayTraceId + '\'';
    }
}

/*
 * Models the data object of an MQTT error reply: a single error entry with code, message, type and
 * a nested MqttErrorContext, all filled by Gson from the named JSON keys. toString nests each
 * level's toString, so printing the data also prints the error and its context, and a missing
 * object prints as null.
 */
package com.brarera.iqos.helpers.fota.mqttError;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class MqttErrorData {

    @SerializedName("error")
    private ErrorDetail error;

    /**
     * Null when the reply has no error key.
     */
    public ErrorDetail getError() {
        return error;
    }

    @NonNull
    @Override
    public String toString() {
        return "Data:" +
                "\nerror=" + error;
    }

    /** Inner class for "error" object */
    class ErrorDetail {

        @SerializedName("code")
        private String code;

        @SerializedName("message")
        private String message;

        @SerializedName("type")
        private String type;

        /**
         * Nested object; its toString is pulled into this class's toString by string
         * concatenation.
         */
        @SerializedName("context")
        private MqttErrorContext context;

        public String getCode() {
            return code;
        }

        public MqttErrorContext getContext() {
            return context;
        }

        public String getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        @NonNull
        @Override
        public String toString() {
            return "Error:" +
                    "\ncode='" + code + '\'' +
                    "\nmessage='" + message + '\'' +
                    "\ntype='" + type + '\'' +
                    "\ncontext=" + context;
        }
    }
}

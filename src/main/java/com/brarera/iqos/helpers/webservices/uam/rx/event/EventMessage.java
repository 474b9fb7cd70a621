/*
 * Gson model of an event message, either a connection status change or an asynchronous request,
 * identified by asset id, request id and serial number, with an optional request payload and
 * error. Because it implements Event, it can travel in the same stream as ConnectionStatusEvent
 * and be picked out with EventFilters.ofType.
 */
package com.brarera.iqos.helpers.webservices.uam.rx.event;

import com.google.gson.annotations.SerializedName;

public class EventMessage implements Event {

    @SerializedName("eventType")
    private EventType eventType;

    @SerializedName("status")
    private Status status;

    @SerializedName("assetId")
    private String assetId;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("request")
    private RequestPayload request;

    @SerializedName("error")
    private ErrorInfo error;

    public String getAssetId() {
        return assetId;
    }

    public EventType getEventType() {
        return eventType;
    }

    public RequestPayload getRequest() {
        return request;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Status getStatus() {
        return status;
    }

    public ErrorInfo getError() {
        return error;
    }

    /**
     * The only setter, so status is the one field that can change after parsing.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    private static class RequestPayload {
        @SerializedName("action")
        public String action;
        @SerializedName("value")
        public String value;

        public String getAction() {
            return action;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Filled only when the reply has an error object; errorCode tells whether the device was
     * already activated or already deactivated.
     */
    public static class ErrorInfo {
        @SerializedName("errorCode")
        private ErrorCode errorCode;

        @SerializedName("errorMessage")
        private String errorMessage;

        public ErrorCode getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    /**
     * Gson matches each constant to the JSON string in its annotation; a string not listed here is
     * read as null.
     */
    public enum Status {
        @SerializedName("CONNECTED")
        CONNECTED,
        @SerializedName("DISCONNECTED")
        DISCONNECTED,
        @SerializedName("PENDING")
        PENDING,
        @SerializedName("FAILED")
        FAILED,
        @SerializedName("SUCCESS")
        SUCCESS
    }

    public enum ErrorCode {
        @SerializedName("DEVICE_ALREADY_DEACTIVATED")
        DEVICE_ALREADY_DEACTIVATED,
        @SerializedName("DEVICE_ALREADY_ACTIVATED")
        DEVICE_ALREADY_ACTIVATED
    }

    public enum EventType {
        @SerializedName("CONNECTION_STATUS_CHANGE")
        CONNECTION_STATUS_CHANGE,
        @SerializedName("ASYNC_REQUEST")
        ASYNC_REQUEST
    }
}

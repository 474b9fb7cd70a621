/*
 * Notification message mapped by Gson through @SerializedName: an event type, a status, an error,
 * device events, a request with its action and response payload, and identifiers such as serial
 * number, request id and asset id. Keys missing from the JSON leave object fields null, booleans
 * false and ints 0. The request-derived getters check the nested request and payload for null and
 * fall back to null, 0 or RequestAction.DEFAULT. Only status has a setter; every other field is
 * set by deserialization alone.
 */
package com.brarera.iqossdk.connection;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

import androidx.annotation.Nullable;

import java.util.List;

public class DeviceNotification {

    @SerializedName("eventType")
    private EventType eventType;

    /**
     * Each constant's serialized name equals its Java name, so renaming a constant without its
     * annotation would break parsing of incoming JSON.
     */
    public enum EventType {
        @SerializedName("CONNECTION_STATUS_CHANGE")
        CONNECTION_STATUS_CHANGE,
        @SerializedName("ASYNC_REQUEST")
        ASYNC_REQUEST,
        @SerializedName("DEVICE_EVENT")
        DEVICE_EVENT,
        @SerializedName("DEVICE_DATA_CHANGE")
        DEVICE_DATA_CHANGE,
        @SerializedName("INFERENCE_COMPLETED")
        INFERENCE_COMPLETED
    }

    @SerializedName("inferenceName")
    private String inferenceName;

    @SerializedName("events")
    private List<DeviceEventInfo> events;

    @SerializedName("request")
    private RequestInfo request;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("status")
    private OperationStatus status;

    public enum OperationStatus {
        @SerializedName("CONNECTED")
        CONNECTED,
        @SerializedName("DISCONNECTED")
        DISCONNECTED,
        @SerializedName("PENDING")
        PENDING,
        @SerializedName("FAILED")
        FAILED,
        @SerializedName("SUCCESS")
        SUCCESS,
        @SerializedName("CANCELED")
        CANCELED
    }

    @SerializedName("error")
    private ErrorInfo error;

    /**
     * A primitive, so a message without isSBLMode reads as false.
     */
    @SerializedName("isSBLMode")
    private boolean sblMode;

    @SerializedName("associatedDevices")
    private DeviceResponse associatedDevices;

    @SerializedName("assetId")
    private String assetId;

    public String getAssetId() {
        return assetId;
    }


    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    public EventType getEventType() {
        return eventType;
    }

    public List<DeviceEventInfo> getEvents() {
        return events;
    }

    public String getInferenceName() {
        return inferenceName;
    }

    public RequestInfo getRequest() {
        return request;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Null-safe shortcut to the nested request value; returns null when no request was sent.
     */
    public String getRequestValue() {
       return request == null ? null : request.value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public OperationStatus getStatus() {
        return status;
    }

    public ErrorInfo getError() {
        return error;
    }


    public boolean isSblMode() {
        return sblMode;
    }


    public void setStatus(OperationStatus status) {
        this.status = status;
    }

    /**
     * Error details where an outer code or message, when present, takes precedence over the inner
     * one.
     */
    public static class ErrorInfo {
        @SerializedName("errorCode")
        private String errorCode;

        @SerializedName("errorMessage")
        private String errorMessage;

        @SerializedName("outerErrorCode")
        private String outerErrorCode;

        @SerializedName("outerErrorMessage")
        private String outerErrorMessage;

        /**
         * For example, errorCode "E1" with outerErrorCode "O7" returns "O7"; with no outer code it
         * returns "E1".
         */
        public String getErrorCode() {
            if (outerErrorCode != null) {
                return outerErrorCode;
            }
            return errorCode;
        }

        public String getErrorMessage() {
            if (outerErrorMessage != null) {
                return outerErrorMessage;
            }
            return errorMessage;
        }

        /**
         * Joins both messages with a space without null checks, so a missing outer message yields
         * text such as "Timeout null".
         */
        public String getFullMessage() {
            return errorMessage + " " + outerErrorMessage;
        }
    }

    public static class SystemStatusInfo {

        @SerializedName("chargerSystemError")
        public List<Object> chargerSystemError;

        @SerializedName("chargerSystemStatus")
        public DeviceStatus chargerSystemStatus;

        @SerializedName("holderErrors")
        public List<Object> holderErrors;

        @SerializedName("holderWarnings")
        public List<Object> holderWarnings;

        public DeviceStatus getChargerSystemStatus() {
            return chargerSystemStatus;
        }
    }

    /**
     * Per-event device details; chargerDefect is a boxed Boolean so that an absent key can be told
     * apart from an explicit false.
     */
    public static class DeviceStatusInfo {

        public DeviceStatusInfo() {
        }

        /**
         * An explicit chargerDefect value wins; only when the key is absent does the result depend
         * on systemDefect being FAILURE, e.g. {"systemDefect":...FAILURE} alone gives true,
         * {"chargerDefect":false} gives false.
         */
        public boolean isChargerDefect() {
            if (chargerDefect == null) {
                return DeviceStatus.SystemStatus.FAILURE == systemDefect;
            }
            return this.chargerDefect;
        }

        public SystemStatusInfo getCharacteristics() {
            return characteristics;
        }

        public DeviceChargeState.DeviceState getHolderState() {
            return holderState;
        }

        public int getInhalationsAtCurrentStateOfCharge() {
            return inhalationsAtCurrentStateOfCharge;
        }

        public DeviceStatus getChargerSystemStatus() {
            return chargerSystemStatus;
        }

        public boolean isHolderDefect() {
            return holderDefect;
        }

        public boolean isHolderPlugged() {
            return holderPlugged;
        }

        @SerializedName("inhalationsAtCurrentStateOfCharge")
        public int inhalationsAtCurrentStateOfCharge;

        @SerializedName("holderDefect")
        private boolean holderDefect;

        @SerializedName("holderPlugged")
        public boolean holderPlugged;

        @SerializedName("chargerSystemStatus")
        public DeviceStatus chargerSystemStatus;

        @SerializedName("holderState")
        public DeviceChargeState.DeviceState holderState;

        @SerializedName("chargerDefect")
        private Boolean chargerDefect;

        @SerializedName("systemDefect")
        private DeviceStatus.SystemStatus systemDefect;

        @SerializedName("characteristics")
        public SystemStatusInfo characteristics;
    }

    /**
     * One device event entry, also used as a request's response payload that carries the firmware
     * fields highestVersion and remainingUpdates.
     */
    public static class DeviceEventInfo {
        @SerializedName("details")
        public DeviceStatusInfo details;

        @SerializedName("remainingUpdates")
        public int remainingUpdates;

        @SerializedName("highestVersion")
        public String highestVersion;

        public DeviceStatusInfo getDetails() {
            return details;
        }

        @SerializedName("eventType")
        public String eventType;

        public String getEventType() {
            return eventType;
        }
    }

    /**
     * Private to this class, so its fields are read directly by the outer getters rather than by
     * outside code.
     */
    private static class RequestInfo {

        @SerializedName("action")
        public String action;
        @SerializedName("responsePayload")
        private DeviceEventInfo responsePayload;
        @SerializedName("value")
        public String value;

        public String getAction() {
            return action;
        }

        public DeviceEventInfo getResponsePayload() {
            return responsePayload;
        }

        public String getValue() {
            return value;
        }
    }

    @Nullable
    public String getHighestVersion() {
        // Null when there is no request or no response payload, so callers must handle a missing
        // version.
        return (request == null || request.responsePayload == null) ? null : request.responsePayload.highestVersion;
    }

    public int getRemainingUpdates() {
        // Falls back to 0 when there is no request or payload, which reads the same as a payload
        // reporting zero updates.
        return (request == null || request.responsePayload == null) ? 0 : request.responsePayload.remainingUpdates;
    }

    /**
     * Without a request the action is DEFAULT; otherwise the raw action string is mapped by name.
     */
    public RequestAction getRequestAction() {
        return request != null ? RequestAction.getRequestActionByName(request.getAction()) : RequestAction.DEFAULT;
    }

    public enum RequestAction {
        DEFAULT("DEFAULT"),
        FIRMWARE_UPDATE("firmwareUpgrade"),
        PROGRESS("progress"),
        DATA_COLLECTION("dataCollection"),
        FIRMWARE_UPDATE_STARTED("firmwareUpgradeStarted"),
        FIRMWARE_UPGRADE_COMPLETED("firmwareUpgradeCompleted");

        private final String actionName;

        RequestAction(String name) {
            this.actionName = name;
        }

        /**
         * Linear, case-sensitive match on actionName; "progress" gives PROGRESS, while "Progress",
         * an unknown name or null gives DEFAULT, since equals(null) is false.
         */
        public static RequestAction getRequestActionByName(String name) {
            for (RequestAction r : values()) {
                if (r.actionName.equals(name))
                    return r;
            }
            return DEFAULT;
        }
    }

    public enum ActivationResult {
        @SerializedName("DEVICE_ALREADY_DEACTIVATED")
        DEVICE_ALREADY_DEACTIVATED,
        @SerializedName("DEVICE_ALREADY_ACTIVATED")
        DEVICE_ALREADY_ACTIVATED
    }
}

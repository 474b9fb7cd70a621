/*
 * Gson model pairing an operation type with firmware details, serialized under operation_type and
 * details. The enum constants have no @SerializedName, so Gson writes them by name, such as
 * FIRMWARE_UPDATE.
 */
package com.brarera.iqos.helpers.webservices.firmware.request;

import com.google.gson.annotations.SerializedName;

public class DeviceOperation {

    @SerializedName("operation_type")
    private OperationType operationType;

    @SerializedName("details")
    private FirmwareDetails details;

    public FirmwareDetails getDetails() {
        return details;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public void setDetails(FirmwareDetails details) {
        this.details = details;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public enum OperationType {
        FIRMWARE_UPDATE, FIRMWARE_CHECK
    }
}

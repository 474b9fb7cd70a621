/*
 * Wrapper that places a DeviceOperation under the device_operation key, forming the RequestBody of
 * a FirmwareUrlRequest.
 */
package com.brarera.iqos.helpers.webservices.firmware.request;

import com.google.gson.annotations.SerializedName;

public class DeviceOperationBody {

    @SerializedName("device_operation")
    private DeviceOperation deviceOperation;

    public DeviceOperation getDeviceOperation() {
        return deviceOperation;
    }

    public void setDeviceOperation(DeviceOperation deviceOperation) {
        this.deviceOperation = deviceOperation;
    }
}

/*
 * Gson body object holding the app instance id and the device list. Its instance-id setter is
 * package-private, so outside this package only CredentialRequest can fill it.
 */
package com.brarera.iqos.helpers.fota.aws_credential;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CredentialData{
    @SerializedName("mobile_app_instance_id")
    private String mobileAppInstanceId;

    @SerializedName("devices")
    private List<String> devices;

    public void setDevices(List<String> devices) {
        this.devices = devices;
    }

    void setMobileAppInstanceId(String mobileAppInstanceId) {
        this.mobileAppInstanceId = mobileAppInstanceId;
    }
}

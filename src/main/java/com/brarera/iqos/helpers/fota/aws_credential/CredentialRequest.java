/*
 * Builds the JSON body for a credentials request by wrapping one CredentialData under
 * credential_data, filled from the constructor with the client id and device list.
 */
package com.brarera.iqos.helpers.fota.aws_credential;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CredentialRequest {
    @SerializedName("credential_data")
    private final CredentialData credentialData;

    public CredentialRequest(String clientId, List<String> devices) {
        this.credentialData = new CredentialData();
        this.credentialData.setMobileAppInstanceId(clientId);
        this.credentialData.setDevices(devices);
    }
}

/*
 * Gson model for a firmware type and the versions to move from and to, keyed firmware_type,
 * version_from and version_to.
 */
package com.brarera.iqos.helpers.webservices.firmware.request;

import com.google.gson.annotations.SerializedName;

public class FirmwareDetails {

    @SerializedName("firmware_type")
    private FirmwareType firmwareType;

    @SerializedName("version_from")
    private String versionFrom;

    @SerializedName("version_to")
    private String versionTo;

    public FirmwareType getFirmwareType() {
        return firmwareType;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public String getVersionTo() {
        return versionTo;
    }

    public void setFirmwareType(FirmwareType firmwareType) {
        this.firmwareType = firmwareType;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    public void setVersionTo(String versionTo) {
        this.versionTo = versionTo;
    }

    /**
     * Package-private, so code outside this package can pass only null to setFirmwareType. SBL and
     * IMG serialize by name.
     */
    enum FirmwareType {
        SBL, IMG
    }
}

package com.brarera.iqos.main.fragments.advanced_diagnostics;

import java.io.Serializable;

/**
 * An error found during the advanced diagnostics flow: the device part it was found on (charger or
 * holder, by serial number and codentify) and its error code. It travels between screens under
 * KEY_DIAGNOSTIC_ERROR_MODEL and is saved with the screen the flow was left on.
 */
public class DiagnosticErrorModel implements Serializable {

    private final String errorDeviceSerialNumber;
    private final String errorDeviceCodentify;
    private final String errorCode;
    private final boolean holderError;

    public DiagnosticErrorModel(String errorDeviceSerialNumber, String errorDeviceCodentify,
                                String errorCode, boolean holderError) {
        this.errorDeviceSerialNumber = errorDeviceSerialNumber;
        this.errorDeviceCodentify = errorDeviceCodentify;
        this.errorCode = errorCode;
        this.holderError = holderError;
    }

    public String getErrorDeviceSerialNumber() {
        return errorDeviceSerialNumber;
    }

    public String getErrorDeviceCodentify() {
        return errorDeviceCodentify;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isHolderError() {
        return holderError;
    }

    /**
     * An error with a code is one the resolution screen can act on.
     */
    public boolean isSolvable() {
        return errorCode != null;
    }
}

package com.brarera.iqos.main.fragments.advanced_diagnostics;

import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticSavedStateObject;

/**
 * The diagnostics screen a device was left on (its section name) and the error shown there, keyed
 * by the device serial number. Saved as AdvancedDiagnosticSavedStateObject and read back so the
 * device list can reopen the screen.
 */
public class AdvancedDiagnosticSavedStateModel {

    private String serialNumber;
    private String screenName;
    private DiagnosticErrorModel error;

    public AdvancedDiagnosticSavedStateModel() {
    }

    public AdvancedDiagnosticSavedStateModel(AdvancedDiagnosticSavedStateObject stateObject) {
        this.serialNumber = stateObject.getSerialNumber();
        this.screenName = stateObject.getScreenName();
        // A state saved without an error (an issue section) has neither code nor error device.
        if (stateObject.getL0Code() != null || stateObject.getErrorDeviceSerialNumber() != null) {
            this.error = new DiagnosticErrorModel(stateObject.getErrorDeviceSerialNumber(),
                    stateObject.getErrorDeviceCodentify(), stateObject.getL0Code(), stateObject.isHolderError());
        }
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setSection(String section) {
        this.screenName = section;
    }

    /**
     * The saved error, or null when the screen was saved without one.
     */
    public DiagnosticErrorModel getModel() {
        return error;
    }

    public void setError(DiagnosticErrorModel error) {
        this.error = error;
    }

    public String getL0Code() {
        return error != null ? error.getErrorCode() : null;
    }

    public boolean isHolderError() {
        return error != null && error.isHolderError();
    }

    public String getErrorDeviceSerialNumber() {
        return error != null ? error.getErrorDeviceSerialNumber() : null;
    }

    public String getErrorDeviceCodentify() {
        return error != null ? error.getErrorDeviceCodentify() : null;
    }
}

package com.brarera.iqos.reader.storage.objects;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticSavedStateModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The diagnostic screen a device was left on, one row per device serial number, so the flow can
 * be resumed from the device list.
 */
public class AdvancedDiagnosticSavedStateObject extends RealmObject {

    @PrimaryKey
    private String serialNumber;
    private String l0Code;
    private boolean isHolderError;
    private String errorDeviceSerialNumber;
    private String errorDeviceCodentify;
    private String screenName;

    public AdvancedDiagnosticSavedStateObject() {
    }

    /**
     * Copies the model field for field; model must not be null.
     */
    public AdvancedDiagnosticSavedStateObject(AdvancedDiagnosticSavedStateModel model) {
        this.serialNumber = model.getSerialNumber();
        this.l0Code = model.getL0Code();
        this.isHolderError = model.isHolderError();
        this.errorDeviceSerialNumber = model.getErrorDeviceSerialNumber();
        this.errorDeviceCodentify = model.getErrorDeviceCodentify();
        this.screenName = model.getScreenName();
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getL0Code() {
        return l0Code;
    }

    public boolean isHolderError() {
        return isHolderError;
    }

    public String getErrorDeviceSerialNumber() {
        return errorDeviceSerialNumber;
    }

    public String getErrorDeviceCodentify() {
        return errorDeviceCodentify;
    }

    public String getScreenName() {
        return screenName;
    }
}

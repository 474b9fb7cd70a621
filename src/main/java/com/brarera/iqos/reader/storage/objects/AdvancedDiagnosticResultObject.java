package com.brarera.iqos.reader.storage.objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored outcome of an advanced diagnostic, one row per device serial number. deviceState came
 * with the migration from schema version 9.
 */
public class AdvancedDiagnosticResultObject extends RealmObject {

    @PrimaryKey
    private String serialNumber;
    private String l0Code;
    private String l1Code;
    private String scenario;
    private String deviceState;

    public AdvancedDiagnosticResultObject() {
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getL0Code() {
        return l0Code;
    }

    public String getL1Code() {
        return l1Code;
    }

    public String getScenario() {
        return scenario;
    }

    public String getDeviceState() {
        return deviceState;
    }
}

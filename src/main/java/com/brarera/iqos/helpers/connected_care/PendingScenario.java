package com.brarera.iqos.helpers.connected_care;

import app.dispatch.DeviceType;
import app.ixvizo.JalneNorErrorRecord;

/**
 * A scenario that could not be shown when it was found (the app was in the background): its
 * record and device type, kept until the scenario is resumed.
 */
public class PendingScenario {

    private volatile boolean pending;
    private volatile DeviceType deviceType;
    private volatile JalneNorErrorRecord record;

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public JalneNorErrorRecord getRecord() {
        return record;
    }

    public void setRecord(JalneNorErrorRecord record) {
        this.record = record;
    }
}

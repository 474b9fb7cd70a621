/*
 * Snapshot of two boolean flags and a charge state taken from a device status report, built from
 * either a DeviceStatus or a DeviceStatusInfo. UamManager's socket listener builds one per device
 * event. When both flags are false it reads the device's charge info; otherwise it asks the device
 * for its session.
 */
package com.brarera.iqossdk.connection.uam;

import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

public class UamState {

    private final boolean chargerEnabled;
    private final boolean holderEnabled;
    private final DeviceChargeState.DeviceState deviceCharInfo;

    public UamState(DeviceStatus deviceStatus) {
        this.chargerEnabled = deviceStatus.isHolderDefect();
        this.holderEnabled = deviceStatus.isChargerDefect();
        this.deviceCharInfo = deviceStatus.getHolderState();
    }

    public UamState(DeviceNotification.DeviceStatusInfo deviceStatusInfo) {
        this.chargerEnabled = deviceStatusInfo.isHolderDefect();
        this.holderEnabled = deviceStatusInfo.isChargerDefect();
        this.deviceCharInfo = deviceStatusInfo.getHolderState();
    }

    public DeviceChargeState.DeviceState getDeviceCharInfo() {
        return deviceCharInfo;
    }

    public boolean getHolderEnabled() {
        return holderEnabled;
    }
    public boolean getChargerEnabled() {
        return chargerEnabled;
    }
}

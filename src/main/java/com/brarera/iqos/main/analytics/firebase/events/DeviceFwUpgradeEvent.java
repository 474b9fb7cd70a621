/*
 * Reports a device firmware upgrade as deviceFWUpgrade, carrying only the base device parameters
 * that DeviceEvent builds from the charger.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceFwUpgradeEvent extends DeviceEvent {
    public DeviceFwUpgradeEvent(final ChargerDevice selectedDevice) {
        super(selectedDevice);
    }

    @Override
    public String getName() {
        return "deviceFWUpgrade";
    }
}

/*
 * Charger event named deviceRenamed; with no getParameters override, its parameters are exactly
 * what DeviceEvent builds for the device.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceRenamedEvent extends DeviceEvent {
    public DeviceRenamedEvent(ChargerDevice device) {
        super(device);
    }

    @Override
    public String getName() {
        return "deviceRenamed";
    }
}

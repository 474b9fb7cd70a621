/*
 * Charger event named deviceReseted; its parameters come unchanged from DeviceEvent because
 * getParameters is not overridden.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceResetEvent extends DeviceEvent {

    public DeviceResetEvent(ChargerDevice device) {
        super(device);
    }

    @Override
    public String getName() {
        return "deviceReseted";
    }
}

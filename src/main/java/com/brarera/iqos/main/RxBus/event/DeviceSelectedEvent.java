/*
 * Immutable event carrying one ChargerDevice; unlike DeviceEvent, it has no nullness annotations.
 */
package com.brarera.iqos.main.RxBus.event;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceSelectedEvent {

    private final ChargerDevice device;

    public DeviceSelectedEvent(final ChargerDevice device) {
        this.device = device;
    }

    public ChargerDevice getDevice() {
        return device;
    }
}

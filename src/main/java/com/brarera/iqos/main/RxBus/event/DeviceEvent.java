/*
 * Immutable event wrapping one ChargerDevice; the NonNull annotations are lint hints, so nothing
 * stops a null at runtime.
 */
package com.brarera.iqos.main.RxBus.event;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceEvent {

    private final ChargerDevice device;

    public DeviceEvent(@NonNull final ChargerDevice device) {
        this.device = device;
    }

    @NonNull
    public ChargerDevice getDevice() {
        return device;
    }
}

/*
 * Immutable event pairing a Device with a registration status. Only the device is annotated
 * NonNull; the status has no annotation and can be passed as null.
 */
package com.brarera.iqos.main.RxBus.event;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class DeviceStateEvent {

    private final Device device;
    private final Device.RegistrationStatus state;

    public DeviceStateEvent(@NonNull final Device device, final Device.RegistrationStatus state) {
        this.device = device;
        this.state = state;
    }

    @NonNull
    public Device getDevice() {
        return device;
    }

    public Device.RegistrationStatus getState() {
        return state;
    }
}

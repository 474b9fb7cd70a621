/*
 * Reports a deviceRegistration event for any device, labelled with its localized name, platform
 * and serial. The constructor reduces the device's registration status to an Add or Remove action
 * string, which getParameters adds to DeviceEvent's bundle.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.Device.RegistrationStatus;

public class DeviceRegistrationEvent extends DeviceEvent {

    private final String action;

    public DeviceRegistrationEvent(Device device) {
        super(DeviceNameHelper.getLocalizedDeviceNameForDevice(device), device.getPlatform(), device.getSerialNumber());

        RegistrationState state;
        // Only REGISTERED counts as Add; every other status is reported as Remove.
        if (device.getStatus().equals(RegistrationStatus.REGISTERED)) {
            state = RegistrationState.ADD;
        } else {
            state = RegistrationState.REMOVE;
        }
        String action = "";
        switch (state) {
            case ADD:
                action = "Add";
                break;
            case REMOVE:
                action = "Remove";
                break;
        }
        this.action = action;
    }

    @Override
    public String getName() {
        return "deviceRegistration";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();

        bundle.putString("deviceAction", action);

        return bundle;
    }

    /**
     * Only ADD and REMOVE are produced by this class's constructor; the other values play no part
     * here.
     */
    public enum RegistrationState {
        REGISTERED,
        REGISTRATION_ERROR,
        UPDATE,
        REMOVE,
        ADD
    }
}

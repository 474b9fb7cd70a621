/*
 * Reports a device activation step under the event name deviceActivation: the base device
 * parameters plus a deviceActivationStep value, "1" for the activate-device step or "2" once
 * activation succeeded.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceActivationEvent extends DeviceEvent {
    public enum ActivationStep {
        ACTIVATE_DEVICE("1"), SUCCESSFULLY_ACTIVATED("2");

        final String step;

        ActivationStep(final String step) {
            this.step = step;
        }

        public String getStep() {
            return step;
        }
    }

    private final ActivationStep activationStep;

    /**
     * The model passed up comes from DeviceNameHelper.getLocalizedDeviceNameForDevice, but the
     * DeviceEvent constructor replaces it whenever the charger has a non-empty serial number.
     */
    public DeviceActivationEvent(final ChargerDevice chargerDevice, final ActivationStep activationStep) {
        super(DeviceNameHelper.getLocalizedDeviceNameForDevice(chargerDevice), chargerDevice.getPlatform(), chargerDevice.getSerialNumber());
        this.activationStep = activationStep;
    }

    @Override
    public Bundle getParameters() {
        final Bundle parameters = super.getParameters();
        parameters.putString("deviceActivationStep", activationStep.getStep());
        return parameters;
    }

    @Override
    public String getName() {
        return "deviceActivation";
    }
}

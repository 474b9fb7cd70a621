/*
 * Reports a devicePairing event when a charger is paired or unpaired. The constructor stores the
 * action and the device; getParameters adds the action label, a fixed devicePairing flag and a
 * platform product code to DeviceEvent's bundle.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class DevicePairingEvent extends DeviceEvent {

    private final DeviceAction action;
    /**
     * Kept here because getParameters reads its serial number to derive the platform.
     */
    private final ChargerDevice device;

    public DevicePairingEvent(DeviceAction action, ChargerDevice device) {
        super(device);
        this.action = action;
        this.device = device;
    }

    @Override
    public String getName() {
        return "devicePairing";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        bundle.putString("deviceAction", action.getActionName());
        bundle.putString("devicePairing", "1");
        // The platform is recovered from the serial number rather than from any stored platform,
        // then mapped to a product code.
        bundle.putString("devicePlatform", getProductCode(DevicePlatform.getDeviceType(device.getSerialNumber())));
        return bundle;
    }

    public enum DeviceAction {
        PAIRED("Add"),
        UNPAIRED("Remove");

        final String actionName;

        DeviceAction(String actionName) {
            this.actionName = actionName;
        }

        public String getActionName() {
            return actionName;
        }
    }
}

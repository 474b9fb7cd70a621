/*
 * Emits "deviceFWUpgradeCompletedResetFailed" for either the charger or its holder, chosen by the
 * charger flag passed at construction.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceFwUpgradeResetFailedEvent extends DeviceEvent {

    private final ChargerDevice device;
    private boolean charger;

    public DeviceFwUpgradeResetFailedEvent(@NonNull ChargerDevice device, boolean charger) {
        super(device);
        this.device = device;
        this.charger = charger;

    }

    @NonNull
    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        String deviceType = "charger";
        // A false flag means the holder: deviceSerial gets the holder product id and
        // parentChargerSerial the charger serial, both through anonymizeSerial, and deviceType
        // becomes "holder". A true flag keeps "charger".
        if (!charger){
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
            deviceType = "holder";
        }
        bundle.putString("deviceType", deviceType);
        return bundle;
    }

    @NonNull
    @Override
    public String getName() {
        return "deviceFWUpgradeCompletedResetFailed";
    }
}

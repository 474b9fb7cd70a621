/*
 * Emits "deviceFWUpgradeEntry" and sets deviceType from the two attachment flags captured at
 * construction.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceFwUpgradeEntryEvent extends DeviceEvent {

    private final ChargerDevice device;
    private final boolean chargerAttached;
    private final boolean holderAttached;

    public DeviceFwUpgradeEntryEvent(@NonNull ChargerDevice device, boolean chargerAttached, boolean holderAttached) {
        super(device);
        this.device = device;
        this.chargerAttached = chargerAttached;
        this.holderAttached = holderAttached;

    }

    @NonNull
    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        // Both flags true gives "charger:holder". Holder only gives "holder" and adds
        // parentChargerSerial through anonymizeSerial. Charger only, or neither, keeps the default
        // "charger". No deviceSerial is added in any case.
        String deviceType = "charger";
        if (chargerAttached && holderAttached){
            deviceType = "charger" + ":holder";
        } else if (holderAttached) {
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
            deviceType = "holder";
        }
        bundle.putString("deviceType", deviceType);

        return bundle;
    }

    @NonNull
    @Override
    public String getName() {
        return "deviceFWUpgradeEntry";
    }
}

/*
 * Reports deviceFWUpgrade for the charger or its holder, chosen by the chargerIsRunningUpgrade
 * flag given at construction. getParameters extends DeviceEvent's bundle with deviceType and, for
 * a holder, the anonymized holder and parent charger serials.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class FwUpgradeEvent extends DeviceEvent {

    private final ChargerDevice device;
    private final boolean charger;

    public FwUpgradeEvent(ChargerDevice device, boolean chargerIsRunningUpgrade) {
        super(device);
        this.device = device;
        this.charger = chargerIsRunningUpgrade;
    }

    @Override
    public String getName() {
        return "deviceFWUpgrade";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        String deviceType;
        // When the flag is false the target is the holder, so its product id is reported as
        // deviceSerial and the charger serial as parentChargerSerial.
        if (charger) {
            deviceType = "charger";
        } else {
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
            deviceType = "holder";
        }
        bundle.putString("deviceType", deviceType);
        return bundle;
    }
}

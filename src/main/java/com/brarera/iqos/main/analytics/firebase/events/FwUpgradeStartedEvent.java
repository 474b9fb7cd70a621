/*
 * Reports deviceFWUpgradeStarted for either the charger or its holder, selected by the charger
 * flag. getParameters adds deviceType to DeviceEvent's bundle, plus the anonymized holder product
 * id and parent charger serial when the holder is the one upgrading.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class FwUpgradeStartedEvent extends DeviceEvent {

    private final ChargerDevice device;
    private final boolean charger;

    public FwUpgradeStartedEvent(ChargerDevice device, boolean charger) {
        super(device);
        this.device = device;
        this.charger = charger;
    }

    @Override
    public String getName() {
        return "deviceFWUpgradeStarted";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        String deviceType;
        // For a holder both serials go through anonymizeSerial; a charger gets no extra serial
        // keys here.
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

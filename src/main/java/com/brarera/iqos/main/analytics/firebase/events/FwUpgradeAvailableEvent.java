/*
 * Reports whether a FW upgrade is available for a charger or its holder. The isAvailable flag
 * picks between two event names, while holderIsAvailable decides the deviceType and whether holder
 * serials are added to DeviceEvent's bundle.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class FwUpgradeAvailableEvent extends DeviceEvent {

    private final ChargerDevice device;
    private final boolean holderIsAvailable;
    private final boolean isAvailable;

    public FwUpgradeAvailableEvent(ChargerDevice device, boolean isAvailable, boolean holderIsAvailable) {
        super(device);
        this.device = device;
        this.holderIsAvailable = holderIsAvailable;
        this.isAvailable = isAvailable;
    }

    @Override
    public String getName() {
        // One class yields two event names; for example, isAvailable false gives
        // deviceFWUpgradeUnavailable.
        if (isAvailable) {
            return "deviceFWUpgradeAvailable";
        } else {
            return "deviceFWUpgradeUnavailable";
        }
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        // A holder entry gets the anonymized holder product id as deviceSerial and the charger's
        // serial as parentChargerSerial.
        if (holderIsAvailable) {
            bundle.putString("deviceType", "holder");
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
        } else {
            bundle.putString("deviceType", "charger");
        }
        return bundle;
    }
}

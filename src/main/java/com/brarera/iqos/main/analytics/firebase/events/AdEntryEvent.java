/*
 * Reports the deviceADEntry analytics event for a charger device, returning the DeviceEvent
 * parameter bundle for that device with an extra deviceType entry of charger.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class AdEntryEvent extends DeviceEvent {

    public AdEntryEvent(ChargerDevice chargerDevice) {
        super(chargerDevice);
    }

    @Override
    public String getName() {
        return "deviceADEntry";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        bundle.putString("deviceType", "charger");
        return bundle;
    }
}

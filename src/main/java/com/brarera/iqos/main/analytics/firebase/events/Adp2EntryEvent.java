/*
 * Reports deviceADP2Entry for a charger device; the parameters are those DeviceEvent builds from
 * the device, plus deviceType set to charger, which replaces any earlier value under that key.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class Adp2EntryEvent extends DeviceEvent {

    public Adp2EntryEvent(ChargerDevice device) {
        super(device);
    }

    @Override
    public String getName() {
        return "deviceADP2Entry";
    }

    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        bundle.putString("deviceType", "charger");
        return bundle;
    }
}

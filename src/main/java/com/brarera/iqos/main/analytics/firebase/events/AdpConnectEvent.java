/*
 * Reports the deviceADP2Connect analytics event for a charger, reusing the parameter bundle
 * DeviceEvent derives from the device and adding deviceType charger to it.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class AdpConnectEvent extends DeviceEvent {

    public AdpConnectEvent(ChargerDevice device) {
        super(device);
    }

    @Override
    public String getName() {
        return "deviceADP2Connect";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        bundle.putString("deviceType", "charger");
        return bundle;
    }

}

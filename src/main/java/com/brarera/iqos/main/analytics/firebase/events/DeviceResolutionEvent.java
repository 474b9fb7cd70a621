/*
 * Reports deviceADP2Resolution for either a charger or its holder. The holderIsResolve flag set at
 * construction decides the deviceType and whether the holder and parent charger serials are added
 * to DeviceEvent's bundle.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceResolutionEvent extends DeviceEvent {

    private final ChargerDevice device;
    private final String resolutionStatus;
    private final boolean holderIsResolve;

    public DeviceResolutionEvent(ChargerDevice device, String resolutionStatus, boolean holderIsResolve) {
        super(device);
        this.device = device;
        this.resolutionStatus = resolutionStatus;
        this.holderIsResolve = holderIsResolve;
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        bundle.putString("deviceType", holderIsResolve ? "holder" : "charger");
        // A null status is reported as the fixed text error resolved, so the resolutionStatus key
        // is always present.
        if (resolutionStatus != null) {
            bundle.putString("resolutionStatus", resolutionStatus);
        } else {
            bundle.putString("resolutionStatus", "error resolved");
        }
        // For a holder, the holder product id becomes deviceSerial and the charger serial goes to
        // parentChargerSerial, both passed through anonymizeSerial.
        if (holderIsResolve) {
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
        }
        return bundle;
    }

    @Override
    public String getName() {
        return "deviceADP2Resolution";
    }
}

/*
 * Emits "deviceADIssueSelection" for a charger. It takes the base parameters from DeviceEvent and
 * always adds deviceType "charger".
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceAdIssueSelectionEvent extends DeviceEvent {

    public DeviceAdIssueSelectionEvent(@NonNull ChargerDevice device) {
        super(device);
    }

    @NonNull
    @Override
    public Bundle getParameters() {
        // Adds to the bundle returned by DeviceEvent.getParameters.
        Bundle bundle = super.getParameters();
        bundle.putString("deviceType", "charger");
        return bundle;
    }

    @NonNull
    @Override
    public String getName() {
        return "deviceADIssueSelection";
    }
}

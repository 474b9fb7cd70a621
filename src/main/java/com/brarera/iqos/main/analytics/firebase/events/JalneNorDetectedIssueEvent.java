/*
 * Emits "jalneNorDetectedIssue" using the same logic as JalneNorContactUsEvent. The charger serial
 * sets the platform and localized name for DeviceEvent, and the holder serial picks the device
 * type.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class JalneNorDetectedIssueEvent extends DeviceEvent {

    private final String holder;
    private final String charger;

    public JalneNorDetectedIssueEvent(@NonNull String charger, String holder) {
        super(DeviceNameHelper.getLocalizedDeviceName(DevicePlatform.getDeviceType(charger)), DevicePlatform.getDeviceType(charger), charger);
        this.holder = holder;
        this.charger = charger;
    }

    @NonNull
    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        // A holder serial that maps to a charger platform gives deviceType "charger" only. Any
        // other value gives "holder", with deviceSerial and parentChargerSerial passed through
        // anonymizeSerial.
        if (DevicePlatform.getDeviceType(holder).isCharger()) {
            bundle.putString("deviceType", "charger");
        } else {
            bundle.putString("deviceType", "holder");
            bundle.putString("deviceSerial", anonymizeSerial(holder));
            bundle.putString("parentChargerSerial", anonymizeSerial(charger));
        }
        return bundle;
    }

    @NonNull
    @Override
    public String getName() {
        return "jalneNorDetectedIssue";
    }
}

/*
 * Emits "jalneNorContactUs" from raw serial strings instead of a device object. The charger serial
 * decides both the platform and the localized name passed to DeviceEvent. The holder serial
 * decides whether the event is tagged as charger or holder.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class JalneNorContactUsEvent extends DeviceEvent {

    private final String holder;
    private final String charger;

    public JalneNorContactUsEvent(@NonNull String charger, String holder) {
        super(DeviceNameHelper.getLocalizedDeviceName(DevicePlatform.getDeviceType(charger)), DevicePlatform.getDeviceType(charger), charger);
        this.holder = holder;
        this.charger = charger;
    }

    @NonNull
    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        // A holder string that resolves to a charger platform sets only deviceType "charger".
        // Otherwise the event is tagged "holder", and both serials are added through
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
        return "jalneNorContactUs";
    }
}

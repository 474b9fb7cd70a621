/*
 * Emits "deviceAutoCleaning" for a charger device. Unlike the flag-driven events, it decides
 * between holder and charger by asking the device itself.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceAutoCleaningEvent extends DeviceEvent {

    private final ChargerDevice device;

    public DeviceAutoCleaningEvent(@NonNull ChargerDevice device) {
        super(device);
        this.device = device;
    }

    @NonNull
    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        String deviceType;
        // When supportsPlatform is true, the event is tagged "holder" and gets both the holder
        // product id and the charger serial through anonymizeSerial; otherwise only deviceType
        // "charger" is added.
        if (device.supportsPlatform()) {
            deviceType = "holder";
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
        } else {
            deviceType = "charger";
        }
        bundle.putString("deviceType", deviceType);
        return bundle;
    }

    @NonNull
    @Override
    public String getName() {
        return "deviceAutoCleaning";
    }
}

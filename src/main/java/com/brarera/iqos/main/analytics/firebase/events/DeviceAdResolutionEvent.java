/*
 * Emits "deviceADResolution" for a charger or its holder. The holderType flag given at
 * construction picks which one the event describes, and the ResolutionStatus constant supplies the
 * status text.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class DeviceAdResolutionEvent extends DeviceEvent {

    private final ResolutionStatus resolution;
    private final boolean holder;
    /**
     * Kept so getParameters can read the holder product id and the charger serial number.
     */
    private final ChargerDevice device;

    public DeviceAdResolutionEvent(@NonNull ChargerDevice device, ResolutionStatus resolution, boolean holderType) {
        super(device);
        this.resolution = resolution;
        holder = holderType;
        this.device = device;
    }

    @NonNull
    @Override
    public Bundle getParameters() {
        Bundle bundle = super.getParameters();
        String deviceType;
        // For a holder, deviceSerial receives the holder product id and parentChargerSerial the
        // charger serial, both passed through anonymizeSerial; for a charger, only deviceType is
        // set.
        if (holder) {
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
            deviceType = "holder";
        } else {
            deviceType = "charger";
        }
        bundle.putString("deviceType", deviceType);
        bundle.putString("resolutionStatus", resolution.statusName);
        return bundle;
    }

    @NonNull
    @Override
    public String getName() {
        return "deviceADResolution";
    }

    /**
     * statusName is the text sent as resolutionStatus; the constant names themselves are never
     * reported.
     */
    public enum ResolutionStatus {
        ERROR_RESOLVED("error resolved"),
        RESOLUTION_FOR_QURE_MARKET("default resolution for qure market"),
        RESOLUTION_FOR_NON_QURE_MARKET("default resolution for non-qure market"),
        RESOLUTION_ELIGIBILITY_CHECK("eligibility check resolution");

        final String statusName;

        ResolutionStatus(String statusName) {
            this.statusName = statusName;
        }
    }
}

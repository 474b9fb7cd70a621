/*
 * Reports deviceFWUpgradeFailed for the charger or its holder, together with the failure cause.
 * The charger flag selects deviceType and the holder serial fields as in the other FW events, and
 * the FwUpdateError adds an error code and a description.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

public class FwUpgradeFailedEvent extends DeviceEvent {

    private final ChargerDevice device;
    private final boolean charger;
    /**
     * Must be non-null, because getParameters calls name() and getErrorMessage() on it.
     */
    private final FwUpdateError error;

    public FwUpgradeFailedEvent(ChargerDevice device, boolean charger, FwUpdateError error) {
        super(device);
        this.device = device;
        this.charger = charger;
        this.error = error;
    }

    @Override
    public String getName() {
        return "deviceFWUpgradeFailed";
    }

    @Override
    public Bundle getParameters() {
        final Bundle bundle = super.getParameters();
        String deviceType;
        if (charger) {
            deviceType = "charger";
        } else {
            bundle.putString("deviceSerial", anonymizeSerial(device.getHolderProductId()));
            bundle.putString("parentChargerSerial", anonymizeSerial(device.getSerialNumber()));
            deviceType = "holder";
        }
        // errorType is the enum constant name and errorDescription its message; for example,
        // LOST_CONNECTION_DURING_UPDATE comes with Device connection lost.
        bundle.putString("errorType", error.name());
        bundle.putString("errorDescription", error.getErrorMessage());
        bundle.putString("deviceType", deviceType);
        return bundle;
    }

    /**
     * Pairs each failure cause with the readable text sent as errorDescription.
     */
    public enum FwUpdateError {
        FIRMWARE_UPDATE_FILE_DOWNLOAD_FAILED("FW file download failed"),
        DEVICE_UPDATE_FAILED("Device update failed"),
        LOST_CONNECTION_DURING_UPDATE("Device connection lost");

        private final String errorMessage;

        FwUpdateError(String message) {
            errorMessage = message;
        }

        public String getErrorMessage() {
            return this.errorMessage;
        }
    }
}

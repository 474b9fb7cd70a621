/*
 * Adapts a feature mask and a heater flag to the DeviceReadiness interface: isReady reports
 * hasHeater and getAttempts returns featureMask unchanged.
 */
package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceReadiness;

public class VespucciDeviceCapabilities implements DeviceReadiness {

    private final int featureMask;
    private final boolean hasHeater;

    /**
     * Both values are stored as given, with no validation.
     */
    public VespucciDeviceCapabilities(int featureMask, boolean hasHeater) {
        this.featureMask = featureMask;
        this.hasHeater = hasHeater;
    }

    @Override
    public boolean isReady() {
        return hasHeater;
    }

    @Override
    public int getAttempts() {
        return featureMask;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import b.m0_2;

import com.brarera.iqossdk.sdk.scp.dto.DeviceReadiness;

/**
 * Immutable readiness view. Each interface getter returns one constructor value unchanged.
 */
public class VespucciDeviceCapabilities implements DeviceReadiness {

    private final int featureMask;
    private final boolean hasHeater;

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
    @m0_2
    public String toString() {
        return super.toString();
    }
}

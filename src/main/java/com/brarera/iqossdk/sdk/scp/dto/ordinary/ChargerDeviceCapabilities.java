/*
 * Immutable pair of a count and an enabled flag, fixed at construction and read back unchanged
 * through the DeviceReadiness getters, with no checks on either value.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceReadiness;

public class ChargerDeviceCapabilities implements DeviceReadiness {
    private final int count;
    private final boolean enabled;

    public ChargerDeviceCapabilities(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public boolean isReady() {
        return this.enabled;
    }

    @Override
    public int getAttempts() {
        return this.count;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

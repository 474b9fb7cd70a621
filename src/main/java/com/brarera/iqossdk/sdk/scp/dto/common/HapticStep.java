/*
 * Deprecated immutable SCP value for one haptic step, holding an on/off flag and a short
 * intensity, both stored as given.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

@Deprecated
public class HapticStep implements ScpDto {
    private final boolean enabled;
    private final short intensity;

    /**
     * Intensity is kept even when enabled is false.
     */
    public HapticStep(final boolean enabled, final short intensity) {
        this.enabled = enabled;
        this.intensity = intensity;
    }

    public short getIntensity() {
        return intensity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

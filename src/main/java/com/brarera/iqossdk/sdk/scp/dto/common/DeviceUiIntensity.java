/*
 * Immutable SCP value holding one short intensity, which the constructor stores unchecked and
 * getIntensity returns unchanged.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class DeviceUiIntensity implements ScpDto {
    private final short intensity;

    public DeviceUiIntensity(final short intensity) {
        this.intensity = intensity;
    }

    public short getIntensity() {
        return intensity;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

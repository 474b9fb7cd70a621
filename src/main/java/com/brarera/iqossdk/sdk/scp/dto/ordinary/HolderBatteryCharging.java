/*
 * Immutable charging snapshot of a flag, a current and a voltage, read through plain getters. Its
 * only constructor is private, so new instances can come only from code inside this class.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class HolderBatteryCharging implements ScpDto {
    private final boolean charging;
    private final int current;
    private final int voltage;

    public int getCurrent() {
        return this.current;
    }

    public int getVoltage() {
        return this.voltage;
    }

    public boolean isCharging() {
        return this.charging;
    }

    private HolderBatteryCharging(boolean charging, int current, int voltage) {
        this.charging = charging;
        this.current = current;
        this.voltage = voltage;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

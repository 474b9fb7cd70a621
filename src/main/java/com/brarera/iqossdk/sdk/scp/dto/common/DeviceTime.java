/*
 * Immutable SCP value carrying a single long time, exposed through getTime; toString gives
 * Object's default text rather than the time.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class DeviceTime implements ScpDto {
    private final long time;

    public DeviceTime(final long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

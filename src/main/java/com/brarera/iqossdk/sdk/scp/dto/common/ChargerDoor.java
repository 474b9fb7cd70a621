/*
 * Immutable SCP value holding a timestamp and whether the charger door is closed; because the
 * constructor is private, no other class can call it directly.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class ChargerDoor implements ScpDto {
    private final long timestamp;
    private final boolean closed;

    private ChargerDoor(final long timestamp, final boolean closed) {
        this.timestamp = timestamp;
        this.closed = closed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isClosed() {
        return closed;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns Object's default text, which is the class name and identity hash, not the field
        // values.
        return super.toString();
    }
}

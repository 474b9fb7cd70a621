/*
 * Immutable SCP value pairing a lock state with a lock code and an enabled flag.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class DeviceLockStatus implements ScpDto {
    /**
     * These are the lockState values: 0 unlocked, 1 locked, 2 pending.
     */
    public static final short LOCK_UNLOCKED = 0;
    public static final short LOCK_LOCKED = 1;
    public static final short LOCK_PENDING = 2;

    private final short lockState;
    private final short lockCode;
    private final boolean enabled;

    /**
     * Nothing checks that lockState is one of the LOCK_ constants, and lockCode and enabled are
     * stored independently of it.
     */
    public DeviceLockStatus(final short lockState, final short lockCode, final boolean enabled) {
        this.lockState = lockState;
        this.lockCode = lockCode;
        this.enabled = enabled;
    }

    public short getLockCode() {
        return lockCode;
    }

    public short getLockState() {
        return lockState;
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

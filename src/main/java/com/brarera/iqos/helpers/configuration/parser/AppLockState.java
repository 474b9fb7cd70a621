package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Market-wide app lock of the settings: when locked, the age gate leads to the lock screen.
 */
public class AppLockState {

    @SerializedName("LOCKED")
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }
}

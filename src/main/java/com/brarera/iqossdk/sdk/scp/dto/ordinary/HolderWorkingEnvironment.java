/*
 * Wraps a single int, fixed at construction and returned by getCount, while getLimit reports 0 for
 * every instance.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceCounterInfo;

public class HolderWorkingEnvironment implements DeviceCounterInfo {
    private final int environment;

    public HolderWorkingEnvironment(int environment) {
        this.environment = environment;
    }

    @Override
    public int getCount() {
        return this.environment;
    }

    @Override
    public int getLimit() {
        // No limit is stored, so this stays 0 whatever value the constructor received.
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

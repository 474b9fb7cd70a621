/*
 * Stores five device counters and serves them through DeviceUsageCounters, each accessor reading
 * one field: getCycles returns chargeCycles, getSessionCount errorCount, getEnergy resetCount,
 * getErrorCount puffCount and getLastSeenTime runtime.
 */
package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceUsageCounters;

public class VespucciDeviceLifeData implements DeviceUsageCounters {

    private final long runtime;
    private final int puffCount;
    private final int resetCount;
    private final int chargeCycles;
    private final int errorCount;

    /**
     * runtime is the only long; the four int counters follow in the order puffCount, resetCount,
     * chargeCycles, errorCount, and the compiler cannot catch a swap among them.
     */
    public VespucciDeviceLifeData(long runtime, int puffCount, int resetCount, int chargeCycles, int errorCount) {
        this.runtime = runtime;
        this.puffCount = puffCount;
        this.resetCount = resetCount;
        this.chargeCycles = chargeCycles;
        this.errorCount = errorCount;
    }

    @Override
    public int getCycles() {
        return chargeCycles;
    }

    @Override
    public int getSessionCount() {
        return errorCount;
    }

    @Override
    public int getEnergy() {
        return resetCount;
    }

    @Override
    public int getErrorCount() {
        return puffCount;
    }

    @Override
    public long getLastSeenTime() {
        return runtime;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

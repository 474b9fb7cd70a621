/*
 * Immutable lifetime totals for a device: puffs, battery cycles, heating, session and charging
 * times and lifetime energy, set once by the public constructor and exposed by getters.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4LifeStatistics implements ScpDto {

    private final long totalPuffs;
    /**
     * The only short field, so battery cycle counts above 32767 cannot be held.
     */
    private final short batteryCycles;
    private final long heatingTime;
    private final long sessionTime;
    private final long lifetimeEnergy;
    private final long chargingTime;

    /**
     * After the short batteryCycles come four long parameters in a row (heatingTime, sessionTime,
     * lifetimeEnergy, chargingTime); passing them in the wrong order still compiles, so callers
     * must follow this order.
     */
    public P4LifeStatistics(long totalPuffs,
                            short batteryCycles,
                            long heatingTime,
                            long sessionTime,
                            long lifetimeEnergy,
                            long chargingTime) {
        this.totalPuffs = totalPuffs;
        this.batteryCycles = batteryCycles;
        this.heatingTime = heatingTime;
        this.sessionTime = sessionTime;
        this.lifetimeEnergy = lifetimeEnergy;
        this.chargingTime = chargingTime;
    }

    public long getLifetimeEnergy() {
        return lifetimeEnergy;
    }

    public long getTotalPuffs() {
        return totalPuffs;
    }

    public short getBatteryCycles() {
        return batteryCycles;
    }

    public long getChargingTime() {
        return chargingTime;
    }

    public long getHeatingTime() {
        return heatingTime;
    }

    public long getSessionTime() {
        return sessionTime;
    }

    /**
     * Delegates to Object: class name and hash code only.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

/*
 * Carries one set of holder charge statistics as immutable values, stored straight from the
 * constructor and returned unchanged by the getters. Unlike the charger statistics, several
 * readings such as pressure, current, warningCode and cycleCount are ints. Energy appears both as
 * the energyLo and energyHi shorts and as a separate int energy. Each of these is stored as given,
 * and none is derived from the others.
 */
package com.brarera.iqossdk.sdk.scp.dto.generic;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class GenericHolderChargeStatistics implements ScpDto {
    private final short sequence;
    private final short deviceId;
    private final long startTime;
    private final short energyLo;
    private final short energyHi;
    private final short errorCode;
    private final short temperature;
    private final int pressure;
    private final short voltage;
    private final int current;
    private final short mode;
    private final int cycleCount;
    private final int capacity;
    private final int energy;
    private final int systemState;
    private final int warningCode;

    /**
     * Argument order differs from field order: warningCode comes right after current and before
     * mode, and energy and systemState come last. Current, warningCode, cycleCount, capacity,
     * energy and systemState are all ints, so swapping any two of them compiles and stores them in
     * the wrong fields.
     */
    public GenericHolderChargeStatistics(short sequence, short deviceId, long startTime, short energyLo, short energyHi, short errorCode, short temperature, int pressure, short voltage, int current, int warningCode, short mode, int cycleCount, int capacity, int energy, int systemState) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.energyLo = energyLo;
        this.energyHi = energyHi;
        this.errorCode = errorCode;
        this.temperature = temperature;
        this.pressure = pressure;
        this.voltage = voltage;
        this.current = current;
        this.warningCode = warningCode;
        this.mode = mode;
        this.cycleCount = cycleCount;
        this.capacity = capacity;
        this.energy = energy;
        this.systemState = systemState;
    }

    public short getSequence() {
        return this.sequence;
    }

    public short getMode() {
        return this.mode;
    }

    public int getWarningCode() {
        return this.warningCode;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public int getCycleCount() {
        return this.cycleCount;
    }

    public short getVoltage() {
        return this.voltage;
    }

    public int getCurrent() {
        return this.current;
    }

    public short getDeviceId() {
        return this.deviceId;
    }

    public short getTemperature() {
        return this.temperature;
    }

    public short getErrorCode() {
        return this.errorCode;
    }

    public int getPressure() {
        return this.pressure;
    }

    public short getEnergyLo() {
        return this.energyLo;
    }

    public short getEnergyHi() {
        return this.energyHi;
    }

    public int getEnergy() {
        return this.energy;
    }

    public int getSystemState() {
        return this.systemState;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Delegates to Object.toString, which gives the class name and a hash code and no field
     * values.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

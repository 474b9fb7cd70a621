/*
 * Carries one set of charger charge statistics as immutable values. The constructor stores each
 * argument in a final field, and each getter returns its field unchanged, with no scaling, range
 * check or calculation across fields. Most readings are 16-bit shorts, startTime is a long, and
 * cycleCount and totalEnergy are ints.
 */
package com.brarera.iqossdk.sdk.scp.dto.generic;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class GenericChargerChargeStatistics implements ScpDto {
    private final short sequence;
    private final short deviceId;
    private final long startTime;
    private final short energy;
    private final short voltage;
    private final short current;
    private final short temperature;
    private final short pressure;
    private final int cycleCount;
    private final int totalEnergy;
    private final short status;
    private final short errorCode;
    private final short warningCode;
    private final short flags;
    private final short mode;

    /**
     * Arguments are positional and most of them are shorts, so swapping two of them still compiles
     * and stores the values in the wrong fields. An int reading passed for a short parameter needs
     * a cast, and the cast keeps only the low 16 bits: (short) 40000 becomes -25536. Nothing here
     * checks the range or the meaning of any value.
     */
    public GenericChargerChargeStatistics(short sequence, short deviceId, long startTime, short energy, short voltage, short current, short temperature, short pressure, int cycleCount, int totalEnergy, short status, short errorCode, short warningCode, short flags, short mode) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.energy = energy;
        this.voltage = voltage;
        this.current = current;
        this.temperature = temperature;
        this.pressure = pressure;
        this.cycleCount = cycleCount;
        this.totalEnergy = totalEnergy;
        this.status = status;
        this.errorCode = errorCode;
        this.warningCode = warningCode;
        this.flags = flags;
        this.mode = mode;
    }

    public short getSequence() {
        return sequence;
    }

    public short getMode() {
        return mode;
    }

    public short getFlags() {
        return flags;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public short getErrorCode() {
        return errorCode;
    }

    public short getWarningCode() {
        return warningCode;
    }

    public short getEnergy() {
        return energy;
    }

    public short getPressure() {
        return pressure;
    }

    public short getTemperature() {
        return temperature;
    }

    public short getDeviceId() {
        return deviceId;
    }

    public short getVoltage() {
        return voltage;
    }

    public short getCurrent() {
        return current;
    }

    public int getTotalEnergy() {
        return totalEnergy;
    }

    public short getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Delegates to Object.toString, so the text is the class name and a hash code, not any of the
     * stored statistics. To log the values, read them through the getters.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

/*
 * Immutable snapshot of eleven usage and sensor readings: counters, uptime, energy, voltage,
 * temperature, current and charge level. All values are fixed by a private constructor and exposed
 * only through getters, with no derived values or checks.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4GenericStatistics implements ScpDto {

    /**
     * Field widths differ: long for uptime, puffCount and energyUsed, short for voltageMinimum,
     * currentPeak and chargeLevel, int for the rest; a short holds only -32768 to 32767.
     */
    private final long uptime;
    private final long puffCount;
    private final int sessionCount;
    private final int errorCount;
    private final int resetCount;
    private final short voltageMinimum;
    private final int temperatureMax;
    private final int temperatureMin;
    private final short currentPeak;
    private final long energyUsed;
    private final short chargeLevel;

    /**
     * Private, so only code inside this class can construct it. Parameters follow field
     * declaration order; several neighbours share a type (temperatureMax and temperatureMin are
     * both int), so a swapped argument compiles without complaint.
     */
    private P4GenericStatistics(long uptime,
                                long puffCount,
                                int sessionCount,
                                int errorCount,
                                int resetCount,
                                short voltageMinimum,
                                int temperatureMax,
                                int temperatureMin,
                                short currentPeak,
                                long energyUsed,
                                short chargeLevel) {
        this.uptime = uptime;
        this.puffCount = puffCount;
        this.sessionCount = sessionCount;
        this.errorCount = errorCount;
        this.resetCount = resetCount;
        this.voltageMinimum = voltageMinimum;
        this.temperatureMax = temperatureMax;
        this.temperatureMin = temperatureMin;
        this.currentPeak = currentPeak;
        this.energyUsed = energyUsed;
        this.chargeLevel = chargeLevel;
    }

    public int getResetCount() {
        return resetCount;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public short getChargeLevel() {
        return chargeLevel;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public short getVoltageMinimum() {
        return voltageMinimum;
    }

    public short getCurrentPeak() {
        return currentPeak;
    }

    public long getPuffCount() {
        return puffCount;
    }

    public long getEnergyUsed() {
        return energyUsed;
    }

    public long getUptime() {
        return uptime;
    }

    /**
     * Delegates to Object: class name and hash code, none of the eleven values.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

/*
 * Immutable SCP record for one usage session, holding record id, status, start and end time, and
 * puff count. It also holds power level, average, peak and minimum voltage, maximum and average
 * temperature, heater resistance and battery level. The constructor fixes every value and the
 * getters read them back unchanged; nothing here derives or checks them.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class PuffDataRecord implements ScpDto {
    private final int recordId;
    private final short status;
    /**
     * Start and end are stored independently, and nothing checks that end is not before start, so
     * endTime - startTime can be negative.
     */
    private final long startTime;
    private final long endTime;
    private final short puffCount;
    private final short powerLevel;
    private final short averageVoltage;
    private final short peakVoltage;
    private final short minVoltage;
    private final short maxTemperature;
    private final short averageTemperature;
    private final short heaterResistance;
    /**
     * Battery level is stored as given, with no range check.
     */
    private final short batteryLevel;

    /**
     * There are thirteen positional arguments, most of them short, so swapping two of the same
     * type still compiles. Keep the argument order in step with the assignments below.
     */
    public PuffDataRecord(final int recordId, final short status, final long startTime, final long endTime, final short puffCount,
                          final short powerLevel, final short averageVoltage, final short peakVoltage, final short minVoltage,
                          final short maxTemperature, final short averageTemperature, final short heaterResistance, final short batteryLevel) {
        this.recordId = recordId;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.puffCount = puffCount;
        this.powerLevel = powerLevel;
        this.averageVoltage = averageVoltage;
        this.peakVoltage = peakVoltage;
        this.minVoltage = minVoltage;
        this.maxTemperature = maxTemperature;
        this.averageTemperature = averageTemperature;
        this.heaterResistance = heaterResistance;
        this.batteryLevel = batteryLevel;
    }

    public short getAverageVoltage() {
        return averageVoltage;
    }

    public short getPeakVoltage() {
        return peakVoltage;
    }

    public short getPuffCount() {
        return puffCount;
    }

    public short getMinVoltage() {
        return minVoltage;
    }

    public short getMaxTemperature() {
        return maxTemperature;
    }

    public short getAverageTemperature() {
        return averageTemperature;
    }

    public short getHeaterResistance() {
        return heaterResistance;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getRecordId() {
        return recordId;
    }

    public short getBatteryLevel() {
        return batteryLevel;
    }

    public long getEndTime() {
        return endTime;
    }

    public short getStatus() {
        return status;
    }

    public short getPowerLevel() {
        return powerLevel;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

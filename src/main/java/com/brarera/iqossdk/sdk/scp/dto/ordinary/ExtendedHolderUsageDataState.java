/*
 * Holds a snapshot of fifteen state values: eight shorts, two flags and five ints. They are all
 * passed to one constructor in a fixed order that differs from the order of the field
 * declarations, so callers must follow the parameter list. Every field but progress is final;
 * setTemperatureLimit writes progress and getPuffIndex reads it back. Each getter returns one
 * field unchanged.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataStateInterface;

public class ExtendedHolderUsageDataState implements ExtendedHolderUsageDataStateInterface {
    private final short dropLevel;
    private final short endLevel;
    private final boolean enabled;
    private final boolean valid;
    private final short lowLevel;
    private final short maxLevel;
    private final short minLevel;
    private final int sampleCount;
    private final short peakLevel;
    private final short startLevel;
    private final short highLevel;
    private final int maxTime;
    private final int minTime;
    /**
     * Not final, unlike every other field here, because setTemperatureLimit overwrites it; an
     * instance shared between readers shows the new value to all of them.
     */
    private int progress;
    private final int totalTime;

    /**
     * Values are stored as passed, with no range checks or clamping on any argument.
     */
    public ExtendedHolderUsageDataState(short minLevel, short maxLevel, short startLevel, short endLevel, short peakLevel, short dropLevel, short lowLevel, short highLevel, boolean enabled, boolean valid, int minTime, int maxTime, int totalTime, int sampleCount, int progress) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        this.peakLevel = peakLevel;
        this.dropLevel = dropLevel;
        this.lowLevel = lowLevel;
        this.highLevel = highLevel;
        this.enabled = enabled;
        this.valid = valid;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.totalTime = totalTime;
        this.sampleCount = sampleCount;
        this.progress = progress;
    }

    @Override
    public short getLevel() {
        return this.highLevel;
    }

    @Override
    public short getFaultCode() {
        return this.startLevel;
    }

    @Override
    public int getElapsedSeconds() {
        return this.sampleCount;
    }

    @Override
    public short getMaxValue() {
        return this.endLevel;
    }

    @Override
    public short getPressure() {
        return this.peakLevel;
    }

    @Override
    public short getIntensity() {
        return this.lowLevel;
    }

    @Override
    public int getRawValue() {
        return this.minTime;
    }

    @Override
    public boolean isReady() {
        return this.enabled;
    }

    @Override
    public short getBatteryLevel() {
        return this.minLevel;
    }

    @Override
    public short getSensorValue() {
        return this.dropLevel;
    }

    @Override
    public void setTemperatureLimit(int value) {
        // Overwrites progress with no range check; a negative or very large int is stored as given
        // and returned as is by getPuffIndex.
        this.progress = value;
    }

    @Override
    public int getPuffIndex() {
        return this.progress;
    }

    @Override
    public short getPhase() {
        return this.maxLevel;
    }

    @Override
    public boolean isActive() {
        return this.valid;
    }

    @Override
    public int getTimeout() {
        return this.totalTime;
    }

    @Override
    public int getCounter() {
        return this.maxTime;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

/*
 * Carries one holder usage record plus a state object, exposed through
 * ExtendedHolderUsageDataInterface. There are two ways to build it. The short constructor fills
 * only the slot value and the state, leaving every other field at its Java default of 0, false or
 * null. The full constructor fills the recorded values but fixes the slot value at 0. Getters only
 * return stored fields or constants; nothing is derived.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataInterface;

public class ExtendedHolderUsageData implements ExtendedHolderUsageDataInterface {
    private final short mode;
    private final ExtendedHolderUsageDataState state;
    /**
     * charging, interrupted and reversed are package-private and not final, so other classes in
     * this package can change them after construction; the other fields are private.
     */
    boolean charging;
    private boolean complete;
    private int count;
    private int duration;
    private short endLevel;
    private long endTime;
    private int energy;
    boolean interrupted;
    private short peakLevel;
    boolean reversed;
    private int[] samples;
    private short startLevel;
    private long startTime;
    private boolean valid;

    /**
     * This method and the three after it, through getQuality, return fixed values (false or 0) and
     * read no field, so both construction paths give the same result.
     */
    @Override
    public boolean isInterrupted() {
        return false;
    }

    @Override
    public short getStatus() {
        return 0;
    }

    @Override
    public int getPuffCount() {
        return 0;
    }

    @Override
    public short getTemperature() {
        return 0;
    }

    @Override
    public short getQuality() {
        return 0;
    }

    /**
     * Short form: getHistogram returns null, and every numeric getter except getSlot returns 0.
     */
    public ExtendedHolderUsageData(short mode, ExtendedHolderUsageDataState extendedHolderUsageDataState) {
        this.mode = mode;
        this.state = extendedHolderUsageDataState;
    }

    public ExtendedHolderUsageData(short startLevel, boolean complete, long endTime, long startTime, int duration, short endLevel, short peakLevel, int energy, int[] samples, boolean valid, int count, boolean reversed, boolean interrupted, boolean charging, ExtendedHolderUsageDataState extendedHolderUsageDataState) {
        this.startLevel = startLevel;
        this.complete = complete;
        this.endTime = endTime;
        this.startTime = startTime;
        this.duration = duration;
        this.endLevel = endLevel;
        this.peakLevel = peakLevel;
        this.energy = energy;
        // The array is stored by reference and getHistogram hands back the same instance, so later
        // writes by the caller or by a reader show up in this record.
        this.samples = samples;
        this.valid = valid;
        this.state = extendedHolderUsageDataState;
        // The full constructor takes no slot argument, so getSlot returns 0 for every record built
        // this way.
        this.mode = (short) 0;
        this.reversed = reversed;
        this.interrupted = interrupted;
        this.charging = charging;
        this.count = count;
    }

    @Override
    public short getSessionType() {
        return this.startLevel;
    }

    @Override
    public boolean isValid() {
        return this.reversed;
    }

    @Override
    public boolean isEnabled() {
        return this.charging;
    }

    @Override
    public int getPuffDuration() {
        return this.count;
    }

    @Override
    public boolean isHeatingActive() {
        return this.valid;
    }

    @Override
    public short getSlot() {
        return this.mode;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public int[] getHistogram() {
        return this.samples;
    }

    @Override
    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public boolean isComplete() {
        return this.complete;
    }

    @Override
    public short getHolderId() {
        return this.peakLevel;
    }

    @Override
    public short getMode() {
        return this.endLevel;
    }

    @Override
    public boolean isCleaned() {
        return this.interrupted;
    }

    @Override
    public int getUsageCount() {
        return this.energy;
    }

    @Override
    public ExtendedHolderUsageDataState getState() {
        return this.state;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

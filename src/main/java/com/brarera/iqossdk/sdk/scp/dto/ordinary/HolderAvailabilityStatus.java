/*
 * Holds eight short readings for one holder and normalises the two capacity values at
 * construction, so that a 255 in the primary value becomes -1 for both. The constructor is
 * private, so instances can only be built from inside this class. The getters return stored
 * fields, except getRawReading, which has no backing field.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.HolderSensorReading;

public class HolderAvailabilityStatus implements HolderSensorReading {
    private final short availability;
    private final short connectionType;
    private final short flags;
    private final short holderId;
    private final short powerState;
    private final short primaryCapacity;
    private final short reserved;
    private final short secondaryCapacity;

    private HolderAvailabilityStatus(short holderId, short availability, short connectionType, short powerState, short primaryCapacity, short secondaryCapacity, short flags, short reserved) {
        this.holderId = holderId;
        this.availability = availability;
        this.connectionType = connectionType;
        this.powerState = powerState;
        // A primary value of 255 marks both capacities as unavailable (-1)
        this.primaryCapacity = primaryCapacity == 255 ? (short) -1 : primaryCapacity;
        // Only the primary value is tested. Primary 255 with secondary 80 gives -1 and -1, while
        // primary 50 with secondary 255 keeps 50 and 255.
        this.secondaryCapacity = primaryCapacity == 255 ? (short) -1 : secondaryCapacity;
        this.flags = flags;
        this.reserved = reserved;
    }

    @Override
    public short getPressure() {
        return this.reserved;
    }

    @Override
    public short getCurrentLevel() {
        return this.secondaryCapacity;
    }

    @Override
    public short getVoltageLevel() {
        return this.connectionType;
    }

    @Override
    public short getSignal() {
        return this.powerState;
    }

    @Override
    public short getPeakValue() {
        return this.availability;
    }

    @Override
    public short getMinValue() {
        return this.holderId;
    }

    @Override
    public short getAverageValue() {
        return this.flags;
    }

    @Override
    public short getRawReading() {
        // Fixed at -1 for every instance, the same value used as the unavailable marker for the
        // capacities.
        return -1;
    }

    @Override
    public short getOffset() {
        return this.primaryCapacity;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

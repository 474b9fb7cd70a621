/*
 * Exposes three stored short states through the HolderSensorReading interface. Only three
 * accessors read a field: getMinValue returns primaryState, getPeakValue returns secondaryState
 * and getRawReading returns tertiaryState. The other six sensor getters return the fixed value -1.
 */
package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.HolderSensorReading;

public class VespucciAvailabilityStatus implements HolderSensorReading {

    private final short primaryState;
    private final short secondaryState;
    private final short tertiaryState;

    /**
     * Private, so only code inside this class can create instances.
     */
    private VespucciAvailabilityStatus(short primaryState, short secondaryState, short tertiaryState) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    /**
     * Returns -1 whatever the state; a caller cannot tell this from a stored reading of -1.
     */
    @Override
    public short getPressure() {
        return -1;
    }

    @Override
    public short getCurrentLevel() {
        return -1;
    }

    @Override
    public short getVoltageLevel() {
        return -1;
    }

    @Override
    public short getSignal() {
        return -1;
    }

    @Override
    public short getPeakValue() {
        return secondaryState;
    }

    @Override
    public short getMinValue() {
        return primaryState;
    }

    @Override
    public short getAverageValue() {
        return -1;
    }

    /**
     * Delegates to Object: class name and hash code only.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    @Override
    public short getRawReading() {
        return tertiaryState;
    }

    @Override
    public short getOffset() {
        return -1;
    }
}

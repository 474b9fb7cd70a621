/*
 * Holds six holder status values as shorts, while the interface reads and writes them as ints.
 * Every int passed in is narrowed on the way in and widened on the way out. capacity and
 * maxCapacity are fixed at construction; the other four can be replaced through setters. The extra
 * status and extra counter have no backing fields and always read as constants.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

public class OrdinaryHolderStatus implements OrdinaryHolderStatusInterface {
    private final short capacity;
    private final short maxCapacity;
    private short batteryLevel;
    private short powerState;
    private short slotStatus;
    private short temperature;

    @Override
    public void setSlotStatus(int value) {
        // The cast keeps only the low 16 bits: 40000 is stored and read back as -25536, while
        // values from -32768 to 32767 round-trip unchanged. The other setters narrow values the
        // same way.
        this.slotStatus = (short) value;
    }

    @Override
    public void setTemperature(int value) {
        this.temperature = (short) value;
    }

    @Override
    public long getExtraCounter() {
        return 0;
    }

    @Override
    public int getExtraStatus() {
        return -1;
    }

    /**
     * Each source int is narrowed the same way the setters narrow, so copying from an
     * implementation that holds values outside the short range loses the high bits.
     */
    public OrdinaryHolderStatus(OrdinaryHolderStatusInterface holderStatus) {
        this.slotStatus = (short) holderStatus.getSlotStatus();
        this.batteryLevel = (short) holderStatus.getBatteryLevel();
        this.temperature = (short) holderStatus.getTemperature();
        this.powerState = (short) holderStatus.getPowerState();
        this.maxCapacity = (short) holderStatus.getMaxCapacity();
        this.capacity = (short) holderStatus.getCapacity();
    }

    public OrdinaryHolderStatus(short slotStatus, short batteryLevel, short temperature, short powerState, short maxCapacity, short capacity) {
        this.slotStatus = slotStatus;
        this.batteryLevel = batteryLevel;
        this.temperature = temperature;
        this.powerState = powerState;
        this.maxCapacity = maxCapacity;
        this.capacity = capacity;
    }

    @Override
    public int getCapacity() {
        return this.capacity;
    }

    @Override
    public int getTemperature() {
        return this.temperature;
    }

    @Override
    public int getMaxCapacity() {
        return this.maxCapacity;
    }

    @Override
    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    @Override
    public int getPowerState() {
        return this.powerState;
    }

    @Override
    public int getSlotStatus() {
        return this.slotStatus;
    }

    /**
     * Stores nothing, so getExtraStatus still returns -1 afterwards.
     */
    @Override
    public void setExtraStatus(int value) {
    }

    @Override
    public void setBatteryLevel(int value) {
        this.batteryLevel = (short) value;
    }

    @Override
    public void setPowerState(int value) {
        this.powerState = (short) value;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

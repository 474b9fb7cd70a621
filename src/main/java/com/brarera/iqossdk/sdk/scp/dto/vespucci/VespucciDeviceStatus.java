/*
 * Mutable holder status served through the HolderStatus interface, stored as seven shorts plus a
 * long mask. Each setter narrows its int to short, writes one field and ORs a fixed pair of bits
 * into flags; getTimestamp returns that mask. Each interface getter reads one field by a fixed
 * pairing. The copy constructor reads its source through the same getters, so copying another
 * VespucciDeviceStatus reproduces every field and the mask.
 */
package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.HolderStatus;

public class VespucciDeviceStatus implements HolderStatus {

    private short primaryState;
    private short heaterState;
    private short chargeState;
    private short puffState;
    private short lockState;
    private short resistance;
    private short temperature;
    // Bit mask marking which fields have been set through the setters
    private long flags;

    public VespucciDeviceStatus() {
    }

    /**
     * Writes primaryState, which getTemperature returns, and marks bits 0 and 1. The cast keeps
     * the low 16 bits: setMode(70000) stores 4464.
     */
    @Override
    public void setMode(int mode) {
        this.primaryState = (short) mode;
        this.flags |= 3L;
    }

    /**
     * Writes chargeState, read back by getStatusCode; marks bits 4 and 5.
     */
    @Override
    public void setTemperature(int temperature) {
        this.chargeState = (short) temperature;
        this.flags |= 0x30L;
    }

    /**
     * Writes puffState, read back by getVoltage; marks bits 6 and 7.
     */
    @Override
    public void setVoltage(int voltage) {
        this.puffState = (short) voltage;
        this.flags |= 0xc0L;
    }

    /**
     * Writes the temperature field, read back by getFlags; marks bits 11 and 12. After all five
     * setters the mask is 0x18FF.
     */
    @Override
    public void setCurrent(int current) {
        this.temperature = (short) current;
        this.flags |= 0x1800L;
    }

    /**
     * Writes heaterState, read back by getMode; marks bits 2 and 3.
     */
    @Override
    public void setStatusCode(int statusCode) {
        this.heaterState = (short) statusCode;
        this.flags |= 0xcL;
    }

    /**
     * Each getter result is cast to short, losing bits above 16, while flags takes getTimestamp
     * whole. lockState and resistance have no setters and are filled only here or by the private
     * constructor.
     */
    public VespucciDeviceStatus(HolderStatus status) {
        this.primaryState = (short) status.getTemperature();
        this.heaterState = (short) status.getMode();
        this.chargeState = (short) status.getStatusCode();
        this.puffState = (short) status.getVoltage();
        this.lockState = (short) status.getErrorCode();
        this.resistance = (short) status.getCurrent();
        this.temperature = (short) status.getFlags();
        this.flags = status.getTimestamp();
    }

    /**
     * Private; leaves flags at 0.
     */
    private VespucciDeviceStatus(short primaryState,
                                 short heaterState,
                                 short chargeState,
                                 short puffState,
                                 short lockState,
                                 short resistance,
                                 short temperature) {
        this.primaryState = primaryState;
        this.heaterState = heaterState;
        this.chargeState = chargeState;
        this.puffState = puffState;
        this.lockState = lockState;
        this.resistance = resistance;
        this.temperature = temperature;
    }

    @Override
    public int getErrorCode() {
        return lockState;
    }

    @Override
    public int getTemperature() {
        return primaryState;
    }

    @Override
    public int getVoltage() {
        return puffState;
    }

    @Override
    public int getCurrent() {
        return resistance;
    }

    @Override
    public int getStatusCode() {
        return chargeState;
    }

    /**
     * Returns the setter mask, or the source's timestamp when built by the copy constructor.
     */
    @Override
    public long getTimestamp() {
        return flags;
    }

    @Override
    public int getMode() {
        return heaterState;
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
    public int getFlags() {
        return temperature;
    }
}

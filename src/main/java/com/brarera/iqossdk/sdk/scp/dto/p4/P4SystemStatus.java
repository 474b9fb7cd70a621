/*
 * Mutable status record for battery level, charge and heater state, puffing, locked and active. It
 * is built either empty and then filled through three setters that also mark bits in flags, or all
 * at once by the six-argument constructor, which leaves flags at zero.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4SystemStatus implements ScpDto {

    /**
     * Four short state codes, 0 to 3; nothing in this class assigns them to a field.
     */
    public static final short STATE_0 = 0;
    public static final short STATE_1 = 1;
    public static final short STATE_2 = 2;
    public static final short STATE_3 = 3;

    private boolean active;

    // Bit mask marking which fields have been set through the setters
    private long flags;
    /**
     * chargeState, heaterState and locked have no setters, so only the six-argument constructor
     * sets them.
     */
    private short batteryLevel;
    private short chargeState;
    private short heaterState;
    private boolean puffing;
    private boolean locked;

    public P4SystemStatus() {
    }

    /**
     * Marks bits 0 and 1. Bits are only ORed in, never cleared, so calling a setter again leaves
     * the mask unchanged; for example setBatteryLevel then setPuffing gives 0x43.
     */
    public void setBatteryLevel(short batteryLevel) {
        this.batteryLevel = batteryLevel;
        this.flags |= 3L;
    }

    /**
     * Marks bit 8; with all three setters called, flags is 0x143.
     */
    public void setActive(boolean active) {
        this.active = active;
        this.flags |= 0x100L;
    }

    public void setPuffing(boolean puffing) {
        this.puffing = puffing;
        this.flags |= 0x40L;
    }

    /**
     * Assigns every field directly; flags stays 0, so getFlags cannot show which values were
     * supplied.
     */
    public P4SystemStatus(short batteryLevel,
                          short chargeState,
                          short heaterState,
                          boolean puffing,
                          boolean locked,
                          boolean active) {
        this.batteryLevel = batteryLevel;
        this.chargeState = chargeState;
        this.heaterState = heaterState;
        this.puffing = puffing;
        this.locked = locked;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPuffing() {
        return puffing;
    }

    public short getChargeState() {
        return chargeState;
    }

    public boolean isLocked() {
        return locked;
    }

    public short getHeaterState() {
        return heaterState;
    }

    public short getBatteryLevel() {
        return batteryLevel;
    }

    public long getFlags() {
        return flags;
    }

    /**
     * Delegates to Object: class name and hash code only.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

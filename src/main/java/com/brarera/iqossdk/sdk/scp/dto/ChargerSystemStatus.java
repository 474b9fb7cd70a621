/*
 * Snapshot of one charger subsystem's status flags and codes, filled by the eight-argument
 * constructor or left at defaults by the empty one. Public short constants name values for the
 * mode, level, state and status codes, and after construction only the mode can change.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class ChargerSystemStatus implements ScpDto {
  /**
   * These constants are static but not final, so reassigning one changes it for all code that
   * reads it.
   */
  public static short DEFAULT_MODE = 0;
  public static short LEVEL_HIGH = 3;
  public static short LEVEL_LOW = 1;
  public static short LEVEL_MEDIUM = 2;
  public static short LEVEL_NONE = 0;
  public static short MODE_ACTIVE = 2;
  public static short MODE_IDLE = 1;
  public static short STATE_NONE = 0;
  public static short STATUS_CRITICAL = 4;
  public static short STATUS_ERROR = 3;
  public static short STATUS_FATAL = 5;
  public static short STATUS_OK = 1;
  public static short STATUS_WARNING = 2;
  private boolean charging;
  private boolean docked;
  private boolean faultPresent;
  private short level;
  private short mode;
  private short priority;
  private short state;
  private short systemId;

  /**
   * Leaves every field at Java's default of zero or false, which matches DEFAULT_MODE, LEVEL_NONE
   * and STATE_NONE while those constants keep their initial values.
   */
  public ChargerSystemStatus() {
  }

  public ChargerSystemStatus(short systemId, boolean charging, boolean docked, short mode, short state, boolean faultPresent, short level, short priority) {
    this.systemId = systemId;
    this.charging = charging;
    this.docked = docked;
    this.mode = mode;
    this.state = state;
    this.faultPresent = faultPresent;
    this.level = level;
    this.priority = priority;
  }

  public short getLevel() {
    return this.level;
  }

  public short getMode() {
    return this.mode;
  }

  public short getPriority() {
    return this.priority;
  }

  public short getState() {
    return this.state;
  }

  public short getSystemId() {
    return this.systemId;
  }

  public boolean isCharging() {
    return this.charging;
  }

  public boolean isDocked() {
    return this.docked;
  }

  public boolean isFaultPresent() {
    return this.faultPresent;
  }

  /**
   * The only mutator; the other fields are fixed once constructed.
   */
  public void setMode(short mode) {
    this.mode = mode;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

/*
 * Immutable, deprecated pairing of vibration strength and duration; the constructor takes strength
 * first, then duration.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

@Deprecated
public class ChargerDeviceVibrationProfile implements ScpDto {
  private final int duration;
  private final short strength;

  public ChargerDeviceVibrationProfile(short strength, int duration) {
    this.strength = strength;
    this.duration = duration;
  }

  public int getDuration() {
    return this.duration;
  }

  public short getStrength() {
    return this.strength;
  }

  /**
   * Returns Object's default text rather than the field values.
   */
  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

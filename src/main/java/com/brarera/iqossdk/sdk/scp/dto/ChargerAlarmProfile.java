/*
 * Mutable alarm setting that pairs an alarm level with a threshold; the one-argument constructor
 * defaults the threshold to 30, and only setThreshold clamps values into 0 to 255.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class ChargerAlarmProfile implements ScpDto {
  /**
   * Static and mutable, so any change is shared by every user of the class.
   */
  public static short activeLevel = 1;
  public static short lastLevel;
  public static final short MAX_THRESHOLD = 255;
  private short alarmLevel;
  private short threshold;

  public ChargerAlarmProfile(short alarmLevel) {
    this.alarmLevel = alarmLevel;
    this.threshold = 30;
  }

  public ChargerAlarmProfile(short alarmLevel, short threshold) {
    this.alarmLevel = alarmLevel;
    this.threshold = threshold;
  }

  public short getAlarmLevel() {
    return this.alarmLevel;
  }

  public short getThreshold() {
    return this.threshold;
  }

  public void setAlarmLevel(short alarmLevel) {
    this.alarmLevel = alarmLevel;
  }

  /**
   * Clamps rather than rejects: 300 becomes 255, -5 becomes 0, and 120 is kept.
   */
  public void setThreshold(short threshold) {
    if (threshold > 255) {
      this.threshold = 255;
    } else if (threshold < 0) {
      this.threshold = 0;
    } else {
      this.threshold = threshold;
    }
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

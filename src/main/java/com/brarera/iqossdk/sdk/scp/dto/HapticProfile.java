/*
 * Contract for a haptic pattern's settings, with getters and setters. The constants give pattern
 * codes 0 to 3 and limits for level and strength, which the interface itself does not enforce.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface HapticProfile extends ScpDto {
  short PATTERN_LONG = 3;
  short PATTERN_MEDIUM = 2;
  short PATTERN_OFF = 0;
  short PATTERN_SHORT = 1;
  short MAX_LEVEL = 16;
  short MAX_PATTERN = 3;
  short MAX_STRENGTH = 9;
  short MIN_LEVEL = 0;

  short getPattern();

  short getIntensity();

  short getDuration();

  short getStrength();

  short getDelay();

  short getPauseTime();

  short getRepeatCount();

  void setPattern(short value);

  void setIntensity(short value);

  void setDuration(short value);

  void setStrength(short value);

  void setDelay(short value);

  void setRepeatCount(short value);
}

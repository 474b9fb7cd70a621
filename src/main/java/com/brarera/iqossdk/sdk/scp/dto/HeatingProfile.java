/*
 * Immutable holder for a single heating temperature int; toString gives Object's default text, not
 * the temperature.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class HeatingProfile implements ScpDto {
  private final int temperature;

  public HeatingProfile(int temperature) {
    this.temperature = temperature;
  }

  public int getTemperature() {
    return this.temperature;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

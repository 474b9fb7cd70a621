package com.brarera.iqossdk.sdk.scp.dto;

import b.m0_2;

/**
 * Holds one temperature value that cannot change after construction.
 */
public class HeatingProfile implements ScpDto {
  private final int temperature;

  public HeatingProfile(int temperature) {
    this.temperature = temperature;
  }

  public int getTemperature() {
    return this.temperature;
  }

  @Override
  @m0_2
  public String toString() {
    return super.toString();
  }
}

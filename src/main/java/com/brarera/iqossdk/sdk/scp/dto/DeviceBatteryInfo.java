/*
 * Read-only contract for battery capacity, cycle count, voltage and charging flag.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface DeviceBatteryInfo extends ScpDto {
  int getCapacity();

  int getCycleCount();

  int getVoltage();

  boolean isCharging();
}

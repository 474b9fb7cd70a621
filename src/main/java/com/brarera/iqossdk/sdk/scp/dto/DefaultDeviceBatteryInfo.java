/*
 * Battery info built from capacity and voltage alone; getCycleCount always returns 0, isCharging
 * always returns false, and the short fields widen to int in their getters.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class DefaultDeviceBatteryInfo implements DeviceBatteryInfo {
  private final short capacity;
  private final short voltage;

  public DefaultDeviceBatteryInfo(short capacity, short voltage) {
    this.capacity = capacity;
    this.voltage = voltage;
  }

  @Override
  public int getCapacity() {
    return this.capacity;
  }

  @Override
  public int getCycleCount() {
    return 0;
  }

  @Override
  public int getVoltage() {
    return this.voltage;
  }

  @Override
  public boolean isCharging() {
    return false;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

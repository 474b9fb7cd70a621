/*
 * Immutable wrapper for one charger power-state code; toString gives Object's default text, not
 * the code.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class ChargerPowerState implements ScpDto {
  private final short powerState;

  public ChargerPowerState(short powerState) {
    this.powerState = powerState;
  }

  public short getPowerState() {
    return this.powerState;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

/*
 * Immutable holder for one target heater resistance as an int; toString shows Object's default
 * text rather than the value.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class HolderHeaterResistanceTarget implements ScpDto {
  private final int resistance;

  public HolderHeaterResistanceTarget(int resistance) {
    this.resistance = resistance;
  }

  public int getResistance() {
    return this.resistance;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

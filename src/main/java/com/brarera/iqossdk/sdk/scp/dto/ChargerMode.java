/*
 * Immutable wrapper for a single charger mode code, stored as a short and returned unchanged.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class ChargerMode implements ScpDto {
  private final short mode;

  public ChargerMode(short mode) {
    this.mode = mode;
  }

  public short getMode() {
    return this.mode;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

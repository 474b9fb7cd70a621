/*
 * Immutable holder life record with a type code, a reset count and two second counters.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class HolderLifeData implements ScpDto {
  private final short holderType;
  private final int lifetimeSeconds;
  private final short resetCount;
  private final int usageSeconds;

  /**
   * Takes the two shorts first, then usage seconds before lifetime seconds; both counters are
   * ints, so a swapped pair still compiles.
   */
  public HolderLifeData(short holderType, short resetCount, int usageSeconds, int lifetimeSeconds) {
    this.holderType = holderType;
    this.resetCount = resetCount;
    this.usageSeconds = usageSeconds;
    this.lifetimeSeconds = lifetimeSeconds;
  }

  public short getHolderType() {
    return this.holderType;
  }

  public int getLifetimeSeconds() {
    return this.lifetimeSeconds;
  }

  public short getResetCount() {
    return this.resetCount;
  }

  public int getUsageSeconds() {
    return this.usageSeconds;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

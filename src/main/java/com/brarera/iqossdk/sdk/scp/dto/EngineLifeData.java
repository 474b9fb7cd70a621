/*
 * Immutable engine lifetime record: hours, cycle and start counts, last start and stop times, and
 * an engine state code.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class EngineLifeData implements ScpDto {
  private final int cycleCount;
  private final int engineHours;
  private final short engineState;
  private final long lastStartTime;
  private final long lastStopTime;
  private final int startCount;

  /**
   * The argument order differs from the field order: engine hours come first, then cycle count,
   * start count, the two times and finally the state. Swapping the int counts still compiles
   * without warning.
   */
  public EngineLifeData(int engineHours, int cycleCount, int startCount, long lastStartTime, long lastStopTime, short engineState) {
    this.engineHours = engineHours;
    this.cycleCount = cycleCount;
    this.startCount = startCount;
    this.lastStartTime = lastStartTime;
    this.lastStopTime = lastStopTime;
    this.engineState = engineState;
  }

  public int getCycleCount() {
    return this.cycleCount;
  }

  public int getEngineHours() {
    return this.engineHours;
  }

  public short getEngineState() {
    return this.engineState;
  }

  public long getLastStartTime() {
    return this.lastStartTime;
  }

  public long getLastStopTime() {
    return this.lastStopTime;
  }

  public int getStartCount() {
    return this.startCount;
  }

  /**
   * Default Object text; no field values appear.
   */
  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

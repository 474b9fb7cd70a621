/*
 * Read-only contract for one holder sensor sample, exposing nine short values from average to raw
 * reading.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface HolderSensorReading extends ScpDto {
  short getAverageValue();

  short getCurrentLevel();

  short getSignal();

  short getMinValue();

  short getPeakValue();

  short getPressure();

  short getOffset();

  short getVoltageLevel();

  short getRawReading();
}

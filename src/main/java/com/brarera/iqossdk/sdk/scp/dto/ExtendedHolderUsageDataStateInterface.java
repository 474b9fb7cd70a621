/*
 * Contract for a session's live state readings; setTemperatureLimit is its only method that
 * changes anything, and the rest are reads.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface ExtendedHolderUsageDataStateInterface extends ScpDto {

  short getLevel();

  short getBatteryLevel();

  boolean isReady();

  int getCounter();

  void setTemperatureLimit(int limit);

  int getTimeout();

  int getElapsedSeconds();

  boolean isActive();

  short getPhase();

  short getMaxValue();

  int getPuffIndex();

  int getRawValue();

  short getFaultCode();

  short getSensorValue();

  short getIntensity();

  short getPressure();
}

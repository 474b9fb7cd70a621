/*
 * Read-only contract for one holder usage session record: timing, quality, counts, flags,
 * temperature, mode and a histogram, plus a nested state object returned by getState.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface ExtendedHolderUsageDataInterface extends ScpDto {
  /**
   * Holder state codes 1 and 2; no code is named for zero.
   */
  short STATE_ACTIVE = 1;
  short STATE_INACTIVE = 2;

  long getEndTime();

  short getHolderId();

  short getQuality();

  short getSessionType();

  short getSlot();

  short getStatus();

  long getStartTime();

  ExtendedHolderUsageDataStateInterface getState();

  boolean isHeatingActive();

  boolean isComplete();

  boolean isCleaned();

  boolean isInterrupted();

  boolean isEnabled();

  boolean isValid();

  int getUsageCount();

  int getDuration();

  int getPuffCount();

  int getPuffDuration();

  short getTemperature();

  short getMode();

  int[] getHistogram();
}

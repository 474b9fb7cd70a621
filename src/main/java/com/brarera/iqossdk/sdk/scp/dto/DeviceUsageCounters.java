/*
 * Read-only contract for cycle, error, session and energy counters plus a last-seen time.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface DeviceUsageCounters extends ScpDto {
  int getCycles();

  int getErrorCount();

  long getLastSeenTime();

  int getSessionCount();

  int getEnergy();
}

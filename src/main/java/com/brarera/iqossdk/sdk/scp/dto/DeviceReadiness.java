/*
 * Read-only contract reporting readiness and an attempt count.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface DeviceReadiness extends ScpDto {
  int getAttempts();

  boolean isReady();
}

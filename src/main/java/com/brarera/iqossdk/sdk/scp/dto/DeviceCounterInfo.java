/*
 * Read-only contract exposing a count together with its limit.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public interface DeviceCounterInfo extends ScpDto {
  int getCount();

  int getLimit();
}

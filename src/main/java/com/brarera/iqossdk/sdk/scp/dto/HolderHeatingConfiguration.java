/*
 * Immutable wrapper for a packed heating configuration held in a long and returned unchanged; this
 * class decodes none of its bits.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

public class HolderHeatingConfiguration implements ScpDto {
  private final long configuration;

  public HolderHeatingConfiguration(long configuration) {
    this.configuration = configuration;
  }

  public long getConfiguration() {
    return this.configuration;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}

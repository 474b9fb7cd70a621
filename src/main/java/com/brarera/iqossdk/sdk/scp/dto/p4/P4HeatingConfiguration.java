/*
 * Wraps one long configuration value, fixed at construction and returned unchanged by
 * getConfiguration.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4HeatingConfiguration implements ScpDto {
    /**
     * Two fixed long markers; no code in this class compares them with the stored configuration.
     */
    public static final long CONFIG_MARKER_A = 892683056L;
    public static final long CONFIG_MARKER_B = 875905840L;

    private final long configuration;

    public P4HeatingConfiguration(long configuration) {
        this.configuration = configuration;
    }

    public long getConfiguration() {
        return configuration;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

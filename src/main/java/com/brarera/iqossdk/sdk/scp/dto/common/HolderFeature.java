/*
 * Deprecated SCP value pairing a feature id with a short value, where any non-zero value counts as
 * enabled.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

@Deprecated
public class HolderFeature implements ScpDto {
    public static final short FLAG_ON = 1;
    public static final short FLAG_EXTENDED = 2;
    private final short featureId;
    private final short featureValue;

    public HolderFeature(final short featureId, final short featureValue) {
        this.featureId = featureId;
        this.featureValue = featureValue;
    }

    /**
     * True becomes FLAG_ON (1) and false becomes 0, so new HolderFeature(id,
     * true).getFeatureValue() returns 1.
     */
    public HolderFeature(final short featureId, final boolean featureValue) {
        this.featureId = featureId;
        this.featureValue = featureValue ? FLAG_ON : 0;
    }

    public short getFeatureId() {
        return featureId;
    }

    public short getFeatureValue() {
        return featureValue;
    }

    /**
     * A value of FLAG_EXTENDED (2), or any other non-zero number, also reports enabled.
     */
    public boolean isEnabled() {
        return this.featureValue != 0;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

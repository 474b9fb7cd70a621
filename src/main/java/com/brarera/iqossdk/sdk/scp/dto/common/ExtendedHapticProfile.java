/*
 * Deprecated SCP value pairing a profile id with a list of haptic steps.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

import java.util.Arrays;
import java.util.List;

@Deprecated
public class ExtendedHapticProfile implements ScpDto {
    public static final short DEFAULT_PROFILE = 0;
    /**
     * Nothing in this class checks the size of steps against this limit.
     */
    public static final int MAX_STEPS = 13;

    private final short profileId;
    private final List<HapticStep> steps;

    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getSteps.
     */
    public ExtendedHapticProfile(final short profileId, final List<HapticStep> steps) {
        this.profileId = profileId;
        this.steps = steps;
    }

    /**
     * Arrays.asList wraps the array without copying, so the list is fixed-size and setting an
     * element writes through to the array.
     */
    private ExtendedHapticProfile(final short profileId, final HapticStep[] steps) {
        this.profileId = profileId;
        this.steps = Arrays.asList(steps);
    }

    public List<HapticStep> getSteps() {
        return steps;
    }

    public short getProfileId() {
        return profileId;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

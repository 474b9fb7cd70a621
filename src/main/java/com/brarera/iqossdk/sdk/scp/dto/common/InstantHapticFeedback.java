/*
 * Wraps a list of haptic steps; unlike its neighbours it does not implement ScpDto.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class InstantHapticFeedback {
    private final List<HapticStep> steps;

    /**
     * The list is kept by reference, not copied.
     */
    public InstantHapticFeedback(final List<HapticStep> steps) {
        this.steps = steps;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the given array.
     */
    private InstantHapticFeedback(final HapticStep[] steps) {
        this.steps = Arrays.asList(steps);
    }

    public List<HapticStep> getSteps() {
        return steps;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

/*
 * Immutable haptic settings: an intensity, a duration and an enabled switch, set by the
 * constructor and read back by getters.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4HapticFeedbackProfile implements ScpDto {
    /**
     * Seven profile identifiers as short constants; nothing in this class ties them to intensity,
     * duration or enabled.
     */
    public static final short PROFILE_ID_24 = 24;
    public static final short PROFILE_ID_5 = 5;
    public static final short PROFILE_ID_141 = 141;
    public static final short PROFILE_ID_134 = 134;
    public static final short PROFILE_ID_135 = 135;
    public static final short PROFILE_ID_140 = 140;
    public static final short PROFILE_ID_48 = 48;

    private final short intensity;
    private final short duration;
    private final boolean enabled;

    /**
     * Values are stored as given with no range check, so negative shorts are kept.
     */
    public P4HapticFeedbackProfile(short intensity, short duration, boolean enabled) {
        this.intensity = intensity;
        this.duration = duration;
        this.enabled = enabled;
    }

    public short getIntensity() {
        return intensity;
    }

    public short getDuration() {
        return duration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Delegates to Object: class name and hash code only.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

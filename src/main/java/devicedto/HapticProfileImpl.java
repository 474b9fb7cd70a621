/*
 * Mutable haptic profile for the SDK's HapticProfile, built from individual shorts, from a copy of
 * another profile, or from intensity and duration alone, with setters for every stored value.
 * getPauseTime always returns -1, since no pause value is stored.
 */
package devicedto;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.HapticProfile;

public class HapticProfileImpl implements HapticProfile {

    private short intensity;
    private short pattern;
    private short duration;
    private short strength;
    private short delay;
    private short repeatCount;

    /**
     * Argument order is intensity, duration, strength, delay, repeat count, then pattern, which
     * differs from the field declaration order.
     */
    public HapticProfileImpl(short intensity, short duration, short strength, short delay, short repeatCount, short pattern) {
        this.intensity = intensity;
        this.duration = duration;
        this.strength = strength;
        this.delay = delay;
        this.repeatCount = repeatCount;
        this.pattern = pattern;
    }

    /**
     * Copies each value at construction, so later changes to the source are not seen; pause time
     * is not copied and this copy reports -1.
     */
    public HapticProfileImpl(HapticProfile hapticProfile) {
        this.intensity = hapticProfile.getIntensity();
        this.duration = hapticProfile.getDuration();
        this.strength = hapticProfile.getStrength();
        this.delay = hapticProfile.getDelay();
        this.repeatCount = hapticProfile.getRepeatCount();
        this.pattern = hapticProfile.getPattern();
    }

    /**
     * Strength, delay, repeat count and pattern keep Java's default of 0.
     */
    public HapticProfileImpl(short intensity, short duration) {
        this.intensity = intensity;
        this.duration = duration;
    }

    @Override
    public short getRepeatCount() {
        return repeatCount;
    }

    @Override
    public short getPauseTime() {
        return -1;
    }

    @Override
    public short getDelay() {
        return delay;
    }

    @Override
    public short getPattern() {
        return pattern;
    }

    @Override
    public short getIntensity() {
        return intensity;
    }

    @Override
    public short getDuration() {
        return duration;
    }

    @NonNull
    @Override
    public String toString() {
        // Default Object representation.
        return super.toString();
    }

    @Override
    public void setDelay(short delay) {
        this.delay = delay;
    }

    @Override
    public void setIntensity(short intensity) {
        this.intensity = intensity;
    }

    @Override
    public void setPattern(short pattern) {
        this.pattern = pattern;
    }

    @Override
    public void setDuration(short duration) {
        this.duration = duration;
    }

    @Override
    public void setRepeatCount(short repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public short getStrength() {
        return this.strength;
    }

    @Override
    public void setStrength(short strength) {
        this.strength = strength;
    }
}

/*
 * Mutable set of seven short haptic parameters. Three public constructors fill different subsets:
 * the two-argument one sets only amplitude and duration, the six-argument one delegates to a
 * private seven-argument one with pause set to 0, and the copy constructor reads six values from
 * another profile. Six setters change values after construction; pause has no setter, so every
 * public constructor leaves it at 0.
 */
package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import androidx.annotation.NonNull;

public class OrdinaryHapticProfile implements OrdinaryHapticProfileInterface {
    private short amplitude;
    private short attack;
    private short duration;
    private short frequency;
    private short pause;
    private short release;
    private short sustain;

    /**
     * Attack, frequency, sustain, release and pause keep their default of 0 until they are set.
     */
    public OrdinaryHapticProfile(short amplitude, short duration) {
        this.amplitude = amplitude;
        this.duration = duration;
    }

    public OrdinaryHapticProfile(short amplitude, short duration, short attack, short frequency, short sustain, short release) {
        // Passes pause as 0, so a profile built here always starts with pause 0.
        this(amplitude, duration, attack, frequency, sustain, release, (short) 0);
    }

    private OrdinaryHapticProfile(short amplitude, short duration, short attack, short frequency, short sustain, short release, short pause) {
        this.amplitude = amplitude;
        this.duration = duration;
        this.attack = attack;
        this.frequency = frequency;
        this.sustain = sustain;
        this.release = release;
        this.pause = pause;
    }

    /**
     * Copies primitive values, not the source object, so later changes to either profile do not
     * affect the other. A null argument throws NullPointerException at the first getter call.
     */
    public OrdinaryHapticProfile(OrdinaryHapticProfileInterface hapticProfile) {
        this.amplitude = hapticProfile.getAmplitude();
        this.duration = hapticProfile.getDuration();
        this.attack = hapticProfile.getAttack();
        this.frequency = hapticProfile.getFrequency();
        this.sustain = hapticProfile.getSustain();
        this.release = hapticProfile.getRelease();
    }

    @Override
    public void setDuration(short value) {
        this.duration = value;
    }

    @Override
    public void setFrequency(short value) {
        this.frequency = value;
    }

    @Override
    public void setRelease(short value) {
        this.release = value;
    }

    @Override
    public void setSustain(short value) {
        this.sustain = value;
    }

    @Override
    public void setAmplitude(short value) {
        this.amplitude = value;
    }

    @Override
    public void setAttack(short value) {
        this.attack = value;
    }

    @Override
    public short getFrequency() {
        return this.frequency;
    }

    @Override
    public short getSustain() {
        return this.sustain;
    }

    @Override
    public short getAttack() {
        return this.attack;
    }

    @Override
    public short getRelease() {
        return this.release;
    }

    @Override
    public short getPause() {
        return this.pause;
    }

    @Override
    public short getDuration() {
        return this.duration;
    }

    @Override
    public short getAmplitude() {
        return this.amplitude;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}

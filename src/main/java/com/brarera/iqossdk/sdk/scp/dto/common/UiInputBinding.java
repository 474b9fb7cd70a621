/*
 * SCP value describing how an input key is bound: key code, input type, press duration, minimum
 * and maximum durations, repeat count and interval, and an action. Fields are protected and final
 * so that PowerInputBinding and ToggleInputBinding can test them directly. All three constructors
 * end in the eight-argument one.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class UiInputBinding implements ScpDto {
    /**
     * These are the inputType values that the power and toggle subclasses pass.
     */
    public static final int CODE_BUTTON = 0x101;
    public static final int CODE_SWITCH = 0x105;
    /**
     * Action values; both subclasses build with ACTION_PRESS.
     */
    public static final short ACTION_PRESS = 0;
    public static final short ACTION_RELEASE = 1;
    public static final short ACTION_HOLD = 2;

    protected final short keyCode;
    protected final int inputType;
    protected final int pressDuration;
    protected final int minDuration;
    protected final int maxDuration;
    protected final int repeatCount;
    protected final int repeatInterval;
    protected final short action;

    /**
     * Copies every field unchanged; the subclasses' copy constructors reach this one through
     * super(binding).
     */
    public UiInputBinding(final UiInputBinding binding) {
        this(binding.keyCode, binding.inputType, binding.pressDuration, binding.minDuration, binding.maxDuration,
                binding.repeatCount, binding.repeatInterval, binding.action);
    }

    /**
     * Makes the same copy, except that toggle true replaces the action with ACTION_RELEASE. Toggle
     * false keeps the source action, so ACTION_HOLD stays ACTION_HOLD.
     */
    public UiInputBinding(final UiInputBinding binding, final boolean toggle) {
        this(binding.keyCode, binding.inputType, binding.pressDuration, binding.minDuration,
                binding.maxDuration, binding.repeatCount, binding.repeatInterval,
                toggle ? ACTION_RELEASE : binding.action);
    }

    /**
     * Values are stored as given. The subclasses pass 65535 into several int fields, which fits in
     * an int but not in a short.
     */
    public UiInputBinding(final short keyCode, final int inputType, final int pressDuration, final int minDuration,
                          final int maxDuration, final int repeatCount, final int repeatInterval, final short action) {
        this.keyCode = keyCode;
        this.inputType = inputType;
        this.pressDuration = pressDuration;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.repeatCount = repeatCount;
        this.repeatInterval = repeatInterval;
        this.action = action;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public int getPressDuration() {
        return pressDuration;
    }

    public int getInputType() {
        return inputType;
    }

    public short getKeyCode() {
        return keyCode;
    }

    public short getAction() {
        return action;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

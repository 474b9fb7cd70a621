/*
 * Switch input binding built in one of two fixed forms.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

public class ToggleInputBinding extends UiInputBinding {
    public ToggleInputBinding(final UiInputBinding binding) {
        super(binding);
    }

    /**
     * True gives key code 41 and minDuration 1, and false gives 58 and 0.
     */
    public ToggleInputBinding(boolean toggle) {
        super(toggle ? (short) 41 : (short) 58, UiInputBinding.CODE_SWITCH, 0, toggle ? 1 : 0, 65535,
                65535, 65535, ACTION_PRESS);
    }

    /**
     * True only when minDuration is exactly 1.
     */
    public boolean isToggle() {
        return minDuration == 1;
    }
}

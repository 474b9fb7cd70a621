/*
 * Button input binding whose long-press mode is fixed by the constructor.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

public class PowerInputBinding extends UiInputBinding {
    public PowerInputBinding(final UiInputBinding binding) {
        super(binding);
    }

    /**
     * True gives key code 174 and maxDuration 18, and false gives 98 and 0.
     */
    public PowerInputBinding(boolean longPressEnabled) {
        super(longPressEnabled ? (short) 174 : (short) 98, UiInputBinding.CODE_BUTTON, 65535,
                65535, longPressEnabled ? 18 : 0, 65535, 65535, ACTION_PRESS);
    }

    /**
     * A copied binding with any other maxDuration reports false.
     */
    public boolean isLongPress() {
        return maxDuration == 18;
    }
}

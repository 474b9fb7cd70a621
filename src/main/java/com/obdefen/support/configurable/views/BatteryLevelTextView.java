/*
 * Shows a battery percentage as text, clamped to 0–100, in one of two colors depending on whether
 * the value is at or below a fixed low threshold, followed by a localized suffix taken from the
 * configuration singleton.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

public class BatteryLevelTextView extends ConfigurableTextView {
    /**
     * An inclusive bound in percent: a clamped value of 25 takes the low color, while 26 takes the
     * other color.
     */
    private final int lowBatteryThreshold = 25;

    public BatteryLevelTextView(Context context) {
        super(context);
    }

    public BatteryLevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryLevelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBatteryLevel(int value) {
        // Clamping happens before the threshold check, so -5 becomes 0 and takes the low color,
        // and 140 is shown as 100.
        value = value < 0 ? 0 : (value > 100 ? 100 : value);
        if (value <= lowBatteryThreshold) {
            setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.notification_inbox_delete_background));
        } else {
            setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.iqos_white_disabled));
        }
        setText(value + ConfigurationManager.getInstance().localize("DEVICE_LIST_DEVICES_AVAILABLE_BATTERY_LEVEL"));
    }
}

/*
 * Checkbox whose tint comes from a named configuration section: the section's CHECKBOX map may
 * supply a color string, and reset() turns it into a tint list, falling back to a fixed default
 * color. The section and control id are read from XML attributes at construction, except in edit
 * mode. reset() runs after every constructor and after each setSection call, so changing the
 * section re-tints the box at once. getParams hands the control id and section to the binding
 * layer as a string map.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.store.PMIAPPM06543.R;
import ui.binding.SectionView;

import java.util.HashMap;
import java.util.Map;

public class ConfigurableCheckbox extends AppCompatCheckBox implements SectionView {
    private String section;
    private String controlId;
    /**
     * Only stored and reported here. It is set through setReversed, where a null argument leaves
     * the current value.
     */
    private boolean reversed = false;

    private static final String TAG = "c";

    private static final String DEFAULT_COLOR_HEX = "#1DDDAF";
    private static final String TRANSPARENT_COLOR_HEX = "#00000000";
    private static final int TRANSPARENT_COLOR = Color.parseColor(TRANSPARENT_COLOR_HEX);
    private static final int DEFAULT_COLOR = Color.parseColor(DEFAULT_COLOR_HEX);

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Override
    public void setReversed(Boolean isReversed) {
        if (isReversed != null) {
            this.reversed = isReversed;
        }
    }

    public ConfigurableCheckbox(Context context) {
        super(context);
        reset();
    }

    public ConfigurableCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout previews skip attribute reading, so section stays null and reset() applies the
        // default color.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
        reset();
    }

    public ConfigurableCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
        reset();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled in the finally block even if reading throws; absent
        // attributes yield null strings.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConfigurableCheckbox);
        try {
            controlId = a.getString(R.styleable.ConfigurableCheckbox_controlId);
            section = a.getString(R.styleable.ConfigurableCheckbox_section);
        } finally {
            a.recycle();
        }
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Either value may be null when its attribute was absent or the view was built in code.
        params.put("controlId", controlId);
        params.put("section", section);
        return params;
    }

    @Nullable
    @Override
    public String getSection() {
        return section;
    }

    @Override
    public void setSection(String section) {
        this.section = section;
        reset();
    }

    @Override
    public void reset() {

        // Stays null unless the section, its CHECKBOX map and a String color entry all exist; if
        // any step is missing, the default color is used.
        String checkboxColor = null;
        if (section != null) {
            ConfigurationManager configurationManager = ConfigurationManager.getInstance();
            Map<String, Object> configuration = configurationManager.getSectionConfig(section);
            Map<String, Object> checkboxConfiguration = (configuration != null) ? SafeCasts.toMap(configuration.get("CHECKBOX")) : null;
            if (checkboxConfiguration != null && !checkboxConfiguration.isEmpty()) {
                checkboxColor = SafeCasts.castOrNull(checkboxConfiguration.get("color"), String.class);
            }
        }

        int colorInt;
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
            // catch logs it and uses the default color instead of failing inflation.
            colorInt = (checkboxColor != null) ? Color.parseColor(checkboxColor) : DEFAULT_COLOR;
        } catch (IllegalArgumentException e) {
            colorInt = DEFAULT_COLOR;
            AppLog.logException(e);
        }

        // On API 21 only a tint list is set, with the same color for checked and unchecked. On
        // every other level the checkbox drawables are swapped in and the unchecked state is
        // tinted transparent, so only the checked state shows the configured color.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };

            int[] colors = new int[]{
                    colorInt,
                    colorInt
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            setButtonTintList(colorStateList);
        } else {
            setButtonDrawable(R.drawable.checkbox_design);
            setBackgroundResource(R.drawable.checkbox_unchecked);

            // The unchecked entry (negated state_checked) comes first, and ColorStateList uses the
            // first state set that matches.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            };
            int[] colors = new int[]{
                    TRANSPARENT_COLOR,
                    colorInt
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            setButtonTintList(colorStateList);
        }
    }

}

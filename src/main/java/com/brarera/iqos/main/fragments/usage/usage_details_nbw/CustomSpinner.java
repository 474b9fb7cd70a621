/*
 * Adds no behaviour to AppCompatSpinner: each of the three constructors, covering creation from
 * code and from an inflated layout with or without a default style, passes its arguments straight
 * to the superclass, so it acts as a plain spinner.
 */
package com.brarera.iqos.main.fragments.usage.usage_details_nbw;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The date range spinner of a usage details row (layout_usage_details_child).
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(@NonNull Context context) {
        super(context);
    }

    public CustomSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

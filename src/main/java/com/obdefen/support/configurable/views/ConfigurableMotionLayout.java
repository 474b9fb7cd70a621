/*
 * Adds no behavior of its own: each constructor passes its arguments to MotionLayout unchanged.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The MotionLayout of the device pager (nbw2 home device card).
 */
public class ConfigurableMotionLayout extends MotionLayout {

    public ConfigurableMotionLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor when the view is declared in XML, so the XML
     * attributes reach MotionLayout here.
     */
    public ConfigurableMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

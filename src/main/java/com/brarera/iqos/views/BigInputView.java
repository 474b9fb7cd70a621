package com.brarera.iqos.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obdefen.support.configurable.views.ConfigurableEditText;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The large edit text of the "big_input" control type. ConfigurableEditText marks it invalid or
 * valid through setHasErrors; while it has errors its text is drawn in the error colour.
 */
public class BigInputView extends ConfigurableEditText {

    private boolean hasErrors;
    private ColorStateList normalTextColors;

    public BigInputView(@NonNull Context context) {
        super(context);
    }

    public BigInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BigInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The colours in use when the errors start (set by the configuration) are restored when they
     * are cleared. Repeated calls with the same value change nothing.
     */
    public void setHasErrors(boolean hasErrors) {
        if (this.hasErrors == hasErrors) {
            return;
        }
        this.hasErrors = hasErrors;
        if (hasErrors) {
            normalTextColors = getTextColors();
            setTextColor(ContextCompat.getColor(getContext(), R.color.error_red));
        } else if (normalTextColors != null) {
            setTextColor(normalTextColors);
        }
    }
}

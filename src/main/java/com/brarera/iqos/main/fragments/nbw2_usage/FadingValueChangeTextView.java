package com.brarera.iqos.main.fragments.nbw2_usage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.FadingValueChangeTextViewBinding;

/**
 * A usage value (layout_fading_value_change_text_view): two texts on top of each other, so a new
 * value can fade in over the old one.
 */
public class FadingValueChangeTextView extends FrameLayout {

    public FadingValueChangeTextView(@NonNull Context context) {
        this(context, null);
    }

    public FadingValueChangeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingValueChangeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FadingValueChangeTextViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}

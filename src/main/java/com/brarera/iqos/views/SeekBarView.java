package com.brarera.iqos.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The bar of SliderValueView (seek_bar_view_layout), which steps it with its minus and plus views.
 */
public class SeekBarView extends AppCompatSeekBar {

    public SeekBarView(@NonNull Context context) {
        super(context);
    }

    public SeekBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

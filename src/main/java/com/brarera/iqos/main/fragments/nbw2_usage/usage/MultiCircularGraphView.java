package com.brarera.iqos.main.fragments.nbw2_usage.usage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The daily and weekly usage graph of the nbw2 usage screens: concentric rings, one per usage
 * experience.
 */
public class MultiCircularGraphView extends View {

    public MultiCircularGraphView(@NonNull Context context) {
        super(context);
    }

    public MultiCircularGraphView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiCircularGraphView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.obdefen.support.configurable.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.HealthWarningViewBinding;

/**
 * The health warning bar shown at the top or bottom of a screen (health_warning_view). Its image
 * spans the bar; setupView sizes the bar to a share of the hosting activity's screen height.
 */
public class HealthWarningView extends FrameLayout {

    /** Share of the screen height that the warning covers. */
    private static final int HEIGHT_PERCENT_OF_SCREEN = 10;

    private final HealthWarningViewBinding binding;

    public HealthWarningView(@NonNull Context context) {
        this(context, null);
    }

    public HealthWarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthWarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HealthWarningViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setupView(@NonNull Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params = binding.warningImage.getLayoutParams();
        params.height = metrics.heightPixels * HEIGHT_PERCENT_OF_SCREEN / 100;
        binding.warningImage.setLayoutParams(params);
    }
}

package com.obdefen.support.configurable.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.TopSmallReminderLayoutBinding;

/**
 * A one-line reminder at the top of a screen (top_small_reminder_layout): a localized text with
 * either a progress spinner, while something is running, or a check icon once it is done.
 */
public class TopSmallReminder extends FrameLayout {

    private final TopSmallReminderLayoutBinding binding;

    public TopSmallReminder(@NonNull Context context) {
        this(context, null);
    }

    public TopSmallReminder(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopSmallReminder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TopSmallReminderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        hideProgress();
    }

    public void setTextByKey(String key) {
        binding.description.setTextByKey(key);
    }

    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.checkIcon.setVisibility(View.GONE);
    }

    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
        binding.checkIcon.setVisibility(View.VISIBLE);
    }
}

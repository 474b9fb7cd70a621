package com.brarera.iqos.main.fragments.nbw2_usage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.FadingValueChangeTextViewBinding;

/**
 * A usage value (layout_fading_value_change_text_view): two texts on top of each other, so a new
 * value can fade in over the old one.
 */
public class FadingValueChangeTextView extends FrameLayout {

    private static final long FADE_DURATION_MILLIS = 300L;

    private final FadingValueChangeTextViewBinding binding;

    // The text view showing the current value; the other one takes the next value.
    private boolean firstShown = true;

    public FadingValueChangeTextView(@NonNull Context context) {
        this(context, null);
    }

    public FadingValueChangeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingValueChangeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = FadingValueChangeTextViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.secondText.setVisibility(GONE);
    }

    /**
     * Shows the new value in the hidden text view and fades it in while the old value fades out.
     */
    public void setText(CharSequence text) {
        TextView shown = firstShown ? binding.firstText : binding.secondText;
        TextView next = firstShown ? binding.secondText : binding.firstText;
        firstShown = !firstShown;

        shown.animate().cancel();
        next.animate().cancel();
        next.setText(text);
        next.setAlpha(0f);
        next.setVisibility(VISIBLE);
        next.animate().alpha(1f).setDuration(FADE_DURATION_MILLIS);
        shown.animate().alpha(0f).setDuration(FADE_DURATION_MILLIS).withEndAction(() -> shown.setVisibility(GONE));
    }
}

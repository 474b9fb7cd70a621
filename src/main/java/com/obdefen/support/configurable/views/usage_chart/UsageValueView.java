/*
 * Shows a single centered integer and exposes two custom drawable states, over-limit and
 * recalculated, so state-list drawables and colors can react to them. Each setter stores its flag
 * and calls refreshDrawableState. That call rebuilds the state array through
 * onCreateDrawableState, which merges in the states whose flags are set.
 */
package com.obdefen.support.configurable.views.usage_chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

public class UsageValueView extends LinearLayout {

    private AppCompatTextView valueText;
    /**
     * One-element arrays passed to mergeDrawableStates, one for each custom state attribute.
     */
    private static final int[] OVER_LIMIT_STATE = {R.attr.state_over_limit};
    private static final int[] RECALCULATED_STATE = {R.attr.state_recalculated};
    private boolean overLimit = false;
    private boolean recalculated = false;

    public UsageValueView(Context context) {
        this(context, null);
    }

    public UsageValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageValueView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        valueText = new AppCompatTextView(getContext());
        valueText.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        valueText.setLayoutParams(params);
        TextViewCompat.setTextAppearance(valueText, R.style.UsageChartValue);
        addView(valueText);
    }

    public void setValue(int value) {
        valueText.setText(String.valueOf(value));
    }

    public void setValueViewVisibility(boolean visibility) {
        // Uses INVISIBLE rather than GONE, so the text keeps its space in the layout.
        valueText.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    // Reserves one slot per custom state that will be merged
    private int extraStateCount(int previousState) {
        int extraStateCount = 0;
        if (overLimit) {
            extraStateCount++;
        }
        if (recalculated) {
            extraStateCount++;
        }
        return previousState + extraStateCount;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks the superclass for room for each flag that is set; e.g. extraSpace 0 with both
        // flags on reserves 2 slots, which the merges below fill.
        final int[] drawableState = super.onCreateDrawableState(extraStateCount(extraSpace));
        if (overLimit) {
            mergeDrawableStates(drawableState, OVER_LIMIT_STATE);
        }
        if (recalculated) {
            mergeDrawableStates(drawableState, RECALCULATED_STATE);
        }
        return drawableState;
    }

    public void setValueViewOverLimitState(boolean isOverLimit) {
        this.overLimit = isOverLimit;
        // Triggers onCreateDrawableState so the drawables pick up the new state.
        refreshDrawableState();
    }

    public void setValueRecalculated(boolean recalculated) {
        this.recalculated = recalculated;
        refreshDrawableState();
    }
}

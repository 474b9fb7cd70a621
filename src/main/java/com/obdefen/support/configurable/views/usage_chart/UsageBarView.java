package com.obdefen.support.configurable.views.usage_chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.brarera.store.PMIAPPM06543.R;

import app.ui.binding.UsageChartColumnBinding;

/**
 * One row of UsageChartView (usage_chart_column_view): a bar whose width is the item's share of
 * the largest value, the label under it and the count. The count is shown only in usage charts.
 * Rows whose label carries a footnote marker are drawn activated, so state lists can set them
 * apart.
 */
public class UsageBarView extends ConstraintLayout {

    private static final int BAR_HEIGHT_DP = 8;
    private final UsageChartColumnBinding binding;
    private final boolean isUsage;

    public UsageBarView(Context context, boolean isUsage) {
        super(context);
        this.isUsage = isUsage;
        binding = UsageChartColumnBinding.inflate(LayoutInflater.from(context), this, true);
        binding.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding.chartColumnLine.setBackgroundColor(ContextCompat.getColor(context, R.color.iqos_dark));
        binding.chartColumnLine.getLayoutParams().height = Math.round(BAR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        binding.value.setVisibility(isUsage ? VISIBLE : GONE);
    }

    public void bind(String title, int value, float baseLine, boolean extraDescriptionVisible) {
        setTitle(title);
        setColumnValue(value);
        setBaseLineSizes(baseLine);
        setExtraDescriptionVisible(extraDescriptionVisible);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setColumnValue(int value) {
        binding.value.setText(String.valueOf(value));
    }

    /**
     * The bar starts at the row's start edge and takes this fraction of the row's width. A zero
     * value (UsageChartView.ZERO_BASELINE, or any ratio not above 0) leaves no bar but keeps its
     * height, so rows stay aligned.
     */
    public void setBaseLineSizes(float baseLine) {
        final View line = binding.chartColumnLine;
        final ConstraintLayout root = binding.getRoot();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(root);
        if (baseLine > 0F) {
            constraintSet.connect(line.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.constrainWidth(line.getId(), ConstraintSet.MATCH_CONSTRAINT);
            constraintSet.constrainPercentWidth(line.getId(), Math.min(baseLine, 1F));
            constraintSet.setHorizontalBias(line.getId(), 0F);
            constraintSet.setVisibility(line.getId(), ConstraintSet.VISIBLE);
        } else {
            constraintSet.setVisibility(line.getId(), ConstraintSet.INVISIBLE);
        }
        constraintSet.applyTo(root);
    }

    public void setExtraDescriptionVisible(boolean visible) {
        binding.chartColumnLine.setActivated(visible);
        binding.title.setActivated(visible);
    }
}

/*
 * Lays out one usage bar per chart item, stacked top to bottom in a ConstraintLayout, with a
 * footnote text below the last bar. setChartData posts the update to the view's message queue.
 * Bars are recreated when none exist or the item count changes; otherwise the existing bars are
 * updated in place. Items flagged as partial or as having no data yet get postfix markers on their
 * labels, and the footnote explains each kind of marker used. The postfix and footnote strings are
 * read when bars are built, so setter changes take effect from the next update.
 */
package com.obdefen.support.configurable.views.usage_chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.TextViewCompat;

import com.amazonaws.util.StringUtils;
import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.ViewExtensionsKt;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;

public class UsageChartView extends ConstraintLayout {

    private TextView footnoteView;
    private ChartData chartData;
    private String partialDataFootnote;
    private String noDataFootnote;
    private String explanationPostfix;
    private List<Integer> barIds;
    /**
     * Value passed to a bar in place of a ratio when its value is zero.
     */
    public static final int ZERO_BASELINE = -3;

    public UsageChartView(Context context) {
        this(context, null);
    }

    public UsageChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsageChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The footnote starts hidden and is pinned to both sides with zero horizontal bias, so it sits
     * at the start edge; its top is connected only when bars are built.
     */
    private void initViews() {
        barIds = new ArrayList<>();

        footnoteView = new TextView(getContext());
        footnoteView.setId(View.generateViewId());
        footnoteView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        TextViewCompat.setTextAppearance(footnoteView, R.style.DescriptionGrey);
        addView(footnoteView);
        footnoteView.setVisibility(GONE);
        ConstraintSet constraintSet = getConstraintSet();
        constraintSet.connect(footnoteView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(footnoteView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.setHorizontalBias(footnoteView.getId(), 0F);
        applyConstraints(constraintSet);
    }

    private void applyConstraints(ConstraintSet constraintSet) {
        constraintSet.applyTo(this);
    }

    private void updateChart(ChartData chartData, boolean isUsageToday) {
        // this.chartData still holds the previous data here; when barIds is empty the
        // short-circuit skips reading it, which matters on the first call, when the field is still
        // null.
        boolean rebuild = barIds.isEmpty();
        rebuild = rebuild || chartData.getItems().size() != this.chartData.getItems().size();
        // Stored before building because rebuildBars, updateBars and barBaseline all read the
        // field.
        this.chartData = chartData;
        // Edits go to a clone of the current constraints, which is applied once after every bar
        // has changed.
        ConstraintSet constraintSet = getConstraintSet();
        if (rebuild) {
            rebuildBars(constraintSet, isUsageToday);
        } else {
            updateBars(constraintSet);
        }
        applyConstraints(constraintSet);
    }

    private void rebuildBars(final ConstraintSet constraintSet, boolean isUsage) {
        for (Integer barId : barIds) {
            final View viewToDelete = findViewById(barId);
            removeView(viewToDelete);
        }
        barIds.clear();
        // -1 until the first bar has been placed
        int topAnchor = -1;
        // Number of items in the data just stored.
        final int previousSize = chartData.getItems().size();
        boolean adHoc = false;
        boolean anySubcriptionData = false;
        // Computed up front because each no-data item must know whether any item is partial,
        // wherever that item sits in the list.
        final boolean anyPartialData = Stream.of(chartData.getItems()).anyMatch(ChartDataItem::isPartialData);
        for (int index = 0; index < previousSize; index++) {
            UsageBarView currentUsageBarView = new UsageBarView(getContext(), isUsage);
            final int currentBarId = View.generateViewId();
            currentUsageBarView.setId(currentBarId);
            addView(currentUsageBarView);
            final int baseLineValue = chartData.getItems().get(index).getValue();
            final boolean partialData = chartData.getItems().get(index).isPartialData();
            String explanation = "";
            // A partial item gets one postfix. A no-data item gets one more, plus another if any
            // item in the chart is partial. With postfix "*", a no-data item in a chart with a
            // partial one reads "**".
            if (partialData) {
                explanation += explanationPostfix;
                anySubcriptionData = true;
            }
            if (chartData.getItems().get(index).isNoDataYet()) {
                explanation += explanationPostfix;
                if (anyPartialData) {
                    explanation += explanationPostfix;
                }
                adHoc = true;
            }
            // The title is the label and its markers joined by a space; the extra-description flag
            // is on whenever a marker was added.
            currentUsageBarView.bind(StringUtils.join(" ", chartData.getLabels().get(index), explanation), baseLineValue, barBaseline(baseLineValue), !explanation.isEmpty());
            // Constraints
            if (topAnchor == -1) {
                constraintSet.connect(currentBarId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            } else {
                constraintSet.connect(currentBarId, ConstraintSet.TOP, topAnchor, ConstraintSet.BOTTOM);
            }
            constraintSet.connect(currentBarId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(currentBarId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            setBarBaseline(currentUsageBarView, baseLineValue);
            constraintSet.constrainHeight(currentBarId, ConstraintSet.WRAP_CONTENT);
            barIds.add(currentBarId);
            topAnchor = currentBarId;
        }
        constraintSet.setVisibility(footnoteView.getId(), ConstraintSet.GONE);
        constraintSet.connect(footnoteView.getId(), ConstraintSet.TOP, topAnchor, ConstraintSet.BOTTOM);
        // Leaves a 24dp gap between the last bar and the footnote.
        constraintSet.setMargin(footnoteView.getId(), ConstraintSet.TOP, ViewExtensionsKt.dpToPx(getContext(), 24));
        updateFootnote(constraintSet, anySubcriptionData, adHoc);

    }

    /**
     * Footnote markers match the bar labels: partial data uses one postfix, and no-data uses two
     * when partial data is also present. E.g. with postfix "*" and both kinds, the footnote reads
     * "*" plus the partial text, then a blank line, then "**" plus the no-data text.
     */
    private void updateFootnote(ConstraintSet constraintSet, boolean anySubcriptionData, boolean adHoc) {
        if (anySubcriptionData || adHoc) {
            String explanation = explanationPostfix;
            StringBuilder footnote = new StringBuilder("");
            if (anySubcriptionData) {
                footnote.append(explanation).append(partialDataFootnote);
                explanation += explanationPostfix;
            }
            if (adHoc) {
                if (footnote.length() != 0) {
                    footnote.append("\n\n");
                }
                footnote.append(explanation).append(noDataFootnote);
            }
            footnoteView.setText(footnote);
            constraintSet.setVisibility(footnoteView.getId(), ConstraintSet.VISIBLE);
        } else {
            constraintSet.setVisibility(footnoteView.getId(), ConstraintSet.GONE);
        }
    }

    // Ratio of the value to the largest value in the chart
    private float barBaseline(int baseLineValue) {
        // Zero skips the division and returns the sentinel value.
        if (baseLineValue == 0) {
            return ZERO_BASELINE;
        }
        // The divisor is the largest item value; e.g. values 30 and 120 give 0.25 and 1.0.
        return (float) baseLineValue
                / Stream.of(chartData.getItems())
                .mapToInt(ChartDataItem::getValue)
                .max()
                .getAsInt();
    }

    private void setBarBaseline(UsageBarView usageBar, int baseLineValue) {
        usageBar.setBaseLineSizes(barBaseline(baseLineValue));
    }

    /**
     * Reuses bars by index, so item i of the new data goes to the i-th bar from the last rebuild;
     * a bar that is no longer in the hierarchy is skipped.
     */
    private void updateBars(ConstraintSet constraintSet) {
        boolean anySubscriptionData = false;
        boolean adHoc = false;
        final boolean anyPartialData = Stream.of(chartData.getItems()).anyMatch(ChartDataItem::isPartialData);
        for (int index = 0; index < barIds.size(); index++) {
            final int stableBarId = barIds.get(index);
            final UsageBarView usageBar = findViewById(stableBarId);
            if (usageBar != null) {
                final ChartDataItem currentItem = chartData.getItems().get(index);
                usageBar.setExtraDescriptionVisible(chartData.getItems().get(index).isNoDataYet()
                        || chartData.getItems().get(index).isPartialData());

                final boolean partialData = chartData.getItems().get(index).isPartialData();
                String explanation = "";
                if (partialData) {
                    explanation += explanationPostfix;
                    anySubscriptionData = true;
                }
                if (chartData.getItems().get(index).isNoDataYet()) {
                    explanation += explanationPostfix;
                    if (anyPartialData) {
                        explanation += explanationPostfix;
                    }
                    adHoc = true;
                }

                usageBar.setTitle(StringUtils.join(" ", chartData.getLabels().get(index), explanation));
                usageBar.setExtraDescriptionVisible(!explanation.isEmpty());
                usageBar.setColumnValue(currentItem.getValue());
                setBarBaseline(usageBar, currentItem.getValue());
            }
        }
        // Unlike rebuildBars, this keeps the footnote's top constraint and margin as the last
        // rebuild set them.
        updateFootnote(constraintSet, anySubscriptionData, adHoc);
    }

    private ConstraintSet getConstraintSet() {
        final ConstraintSet result = new ConstraintSet();
        // clone copies the constraints of the current children, so edits start from what is laid
        // out now.
        result.clone(this);
        return result;
    }

    public void setChartData(ChartData chartData, boolean isUsage) {
        // post defers the update to the view's message queue, so the chart changes after this
        // returns and successive calls run in order.
        post(() -> updateChart(chartData, isUsage));
    }

    public void setPartialDataFootnotes(String partialDataFootnote) {
        this.partialDataFootnote = partialDataFootnote;
    }

    public void setNoDataYetFootnotes(String noDataYetFootnote) {
        this.noDataFootnote = noDataYetFootnote;
    }

    public void setExplanationPostfix(String explanationPostfix) {
        this.explanationPostfix = explanationPostfix;
    }

}

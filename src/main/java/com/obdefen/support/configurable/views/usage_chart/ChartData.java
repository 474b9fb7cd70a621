package com.obdefen.support.configurable.views.usage_chart;

import java.util.List;

/**
 * One chart of UsageChartView: a label per bar and the bar items, in the same order.
 */
public class ChartData {

    private final List<String> labels;
    private final List<ChartDataItem> items;

    public ChartData(List<String> labels, List<ChartDataItem> items) {
        this.labels = labels;
        this.items = items;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<ChartDataItem> getItems() {
        return items;
    }
}

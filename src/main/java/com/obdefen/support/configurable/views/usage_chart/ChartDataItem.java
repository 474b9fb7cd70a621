package com.obdefen.support.configurable.views.usage_chart;

/**
 * One bar of a usage chart: its value, whether its data is partial (marked with the explanation
 * postfix) and whether its period has not come yet (no data yet).
 */
public class ChartDataItem {

    private final int value;
    private final boolean partialData;
    private boolean noDataYet;

    public ChartDataItem(int value, boolean partialData, boolean noDataYet) {
        this.value = value;
        this.partialData = partialData;
        this.noDataYet = noDataYet;
    }

    public ChartDataItem(int value, boolean partialData) {
        this(value, partialData, false);
    }

    public ChartDataItem(int value) {
        this(value, false, false);
    }

    public int getValue() {
        return value;
    }

    public boolean isPartialData() {
        return partialData;
    }

    public boolean isNoDataYet() {
        return noDataYet;
    }

    public void setNoDataYet(boolean noDataYet) {
        this.noDataYet = noDataYet;
    }

    public boolean hasUsage() {
        return value > 0;
    }
}

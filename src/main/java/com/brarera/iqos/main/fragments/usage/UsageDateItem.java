/*
 * Holds one entry of a usage date selection: a date, its display label, the chart data for that
 * date and an integer position. Items sort by date with the newest first.
 */
package com.brarera.iqos.main.fragments.usage;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.usage_chart.ChartData;

import java.util.Date;

public class UsageDateItem implements Comparable<UsageDateItem> {

    private final ChartData chartData;
    private final String label;
    private final Date date;
    private final int position;

    public UsageDateItem(Date date, String label, ChartData chartData, int position) {
        this.date = date;
        this.label = label;
        this.chartData = chartData;
        this.position = position;
    }

    /**
     * Compares the other item's date against this one, the reverse of natural order, so later
     * dates sort first; a null date on either side throws.
     */
    @Override
    public int compareTo(@NonNull UsageDateItem o) {
        return o.getDate().compareTo(getDate());
    }

    public ChartData getChartData() {
        return chartData;
    }

    public Date getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }
}

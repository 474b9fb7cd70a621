/*
 * Immutable event bundling a usage date item, a usage metric type and a Period.
 */
package com.brarera.iqos.main.RxBus.event;

import com.brarera.iqos.main.fragments.usage.UsageDateItem;
import com.brarera.iqos.main.fragments.usage.UsageHelper;

public class UsagePeriodEvent {

    private final UsageDateItem usage;
    private final UsageHelper.UsageType metric;
    private final Period period;

    /**
     * Arguments go in the order usage, period, metric, which differs from the field order;
     * swapping period and metric will not compile because their types differ.
     */
    public UsagePeriodEvent(final UsageDateItem usage, final Period period, final UsageHelper.UsageType metric) {
        this.usage = usage;
        this.period = period;
        this.metric = metric;
    }

    public UsageHelper.UsageType getMetric() {
        return metric;
    }

    public UsageDateItem getUsage() {
        return usage;
    }

    public Period getPeriod() {
        return period;
    }

    public enum Period {
        DAY, WEEK, AVERAGE
    }
}

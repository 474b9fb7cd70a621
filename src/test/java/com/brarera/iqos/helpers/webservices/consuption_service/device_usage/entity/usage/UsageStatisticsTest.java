package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * The day summaries the usage charts are drawn from, as UsageStatisticsKt accumulates them.
 */
public class UsageStatisticsTest {

    private final DateTime day = new DateTime(2026, 3, 2, 0, 0);
    private final DaySummary empty = new DaySummary(day, 0, 0, 0, 0, 0, 0, 0, 0, 0);

    @Test
    public void usageGoesToItsPartOfTheDay() {
        DaySummary summary = UsageStatisticsKt.addUsageToSummary(empty, 1, 4, 9, 10, day);
        summary = UsageStatisticsKt.addUsageToSummary(summary, 0, 2, 20, 21, day);

        assertEquals(6, summary.getTotalCount());
        assertEquals(4, summary.getSecondPeriodCount());
        assertEquals(1, summary.getSecondPeriodFlag());
        assertEquals(2, summary.getFourthPeriodCount());
        assertEquals(0, summary.getFirstPeriodCount());
    }

    @Test
    public void usageAcrossTwoPartsCountsInTheTotalOnly() {
        DaySummary summary = UsageStatisticsKt.addUsageToSummary(empty, 0, 3, 5, 7, day);

        assertEquals(3, summary.getTotalCount());
        assertEquals(0, summary.getFirstPeriodCount());
        assertEquals(0, summary.getSecondPeriodCount());
    }
}

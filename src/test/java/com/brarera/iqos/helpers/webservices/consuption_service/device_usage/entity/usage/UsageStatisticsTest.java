/*
 * Checks how usage is added into day summaries and grouped by week and day. The same empty summary
 * is the start of the first two tests. Each call of addUsageToSummary returns a new summary, and
 * the next call is fed that result. The last test sends two records through
 * accumulateWeeklyStatistic, into a map the test owns.
 */
package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * The day summaries the usage charts are drawn from, as UsageStatisticsKt accumulates them.
 */
public class UsageStatisticsTest {

    /**
     * A fixed day, so every summary and record in these tests falls on a known date.
     */
    private final DateTime day = new DateTime(2026, 3, 2, 0, 0);
    /**
     * A summary with every count and flag at zero, used as the starting point.
     */
    private final DaySummary empty = new DaySummary(day, 0, 0, 0, 0, 0, 0, 0, 0, 0);

    @Test
    public void usageGoesToItsPartOfTheDay() {
        // The pair 9, 10 lands in the second part of the day, and the leading 1 shows up as that
        // part's flag; the pair 20, 21 lands in the fourth part. The total is 4 + 2 = 6.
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
        // The pair 5, 7 spans two parts, so the 3 reaches the total but neither part.
        DaySummary summary = UsageStatisticsKt.addUsageToSummary(empty, 0, 3, 5, 7, day);

        assertEquals(3, summary.getTotalCount());
        assertEquals(0, summary.getFirstPeriodCount());
        assertEquals(0, summary.getSecondPeriodCount());
    }

    @Test
    public void usesOnOneDayAtOtherMinutesMakeOneWeekAndOneDay() {
        Map<DateTime, StatisticData> weeks = new HashMap<>();
        for (int minute : new int[] {10, 40}) {
            // Both records are five minutes long within hour 9 of the same day, and each carries
            // 2, so they add up to 2 + 2 = 4 in one week and one day.
            UsageRecord use = new UsageRecord(new DateTime(2026, 3, 4, 9, minute), new DateTime(2026, 3, 4, 9, minute + 5), 2, 0, null);
            // a P4's serial: platform 0x2F, product 0x52
            UsageStatisticsKt.accumulateWeeklyStatistic("0x002F0052000100000001", Calendar.getInstance(), weeks, use, "", 0, 2, Calendar.MONDAY);
        }

        assertEquals(1, weeks.size());
        Map<DateTime, DaySummary> days = weeks.values().iterator().next().getPuffSummaries();
        assertEquals(1, days.size());
        assertEquals(4, days.values().iterator().next().getTotalCount());
    }
}

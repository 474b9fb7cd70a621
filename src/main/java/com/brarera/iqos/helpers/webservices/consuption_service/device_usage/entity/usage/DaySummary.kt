package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

import org.joda.time.DateTime

/**
 * Usage of one day (time = the start of the day): the within-delta total and, per part of the day
 * (night, morning, afternoon, evening), the within-delta and outside-of-delta counts.
 */
data class DaySummary(val time: DateTime,
                      val totalWithinCount: Int = 0,
                      val nightWithinCount: Int = 0,
                      val nightOutsideCount: Int = 0,
                      val morningWithinCount: Int = 0,
                      val morningOutsideCount: Int = 0,
                      val afternoonWithinCount: Int = 0,
                      val afternoonOutsideCount: Int = 0,
                      val eveningWithinCount: Int = 0,
                      val eveningOutsideCount: Int = 0) {

    val totalCount: Int
        get() = totalWithinCount

    // The chart's four periods, 0-6, 6-12, 12-18 and 18-24: the count is the within-delta usage,
    // the flag the outside-of-delta usage, which colours the period.
    val firstPeriodCount: Int
        get() = nightWithinCount
    val firstPeriodFlag: Int
        get() = nightOutsideCount
    val secondPeriodCount: Int
        get() = morningWithinCount
    val secondPeriodFlag: Int
        get() = morningOutsideCount
    val thirdPeriodCount: Int
        get() = afternoonWithinCount
    val thirdPeriodFlag: Int
        get() = afternoonOutsideCount
    val fourthPeriodCount: Int
        get() = eveningWithinCount
    val fourthPeriodFlag: Int
        get() = eveningOutsideCount

    /**
     * True when any part of the day has outside-of-delta usage.
     */
    val isHighlighted: Boolean
        get() = nightOutsideCount + morningOutsideCount + afternoonOutsideCount + eveningOutsideCount > 0
}

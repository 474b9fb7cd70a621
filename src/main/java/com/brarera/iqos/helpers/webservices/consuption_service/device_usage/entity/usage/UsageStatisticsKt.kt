/*
 * Turns per-device usage records into a weekly report of day summaries. buildDeviceUsageReport
 * keeps each device's records from the last three months. It hands each record, or each profile
 * usage inside it, to accumulateWeeklyStatistic, along with one shared Calendar and one shared
 * week map. That function finds the week and day where the record starts and picks the category of
 * day summaries for the device type. It then folds the counts in through addUsageToSummary, which
 * also places them in a part of the day. The filled weeks are then sorted and stamped with the
 * current local time.
 */
@file:JvmName("UsageStatisticsKt")

package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

import android.annotation.SuppressLint
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.reader.storage.wrapper.Device
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The week start comes from configuration, and one Calendar with firstDayOfWeek set to it is
 * reused for every record, so every record uses the same week boundaries.
 */
@SuppressLint("SimpleDateFormat")
fun buildDeviceUsageReport(devicesStats: Map<String, DeviceStatistic>): DeviceUsage {
    val firstDayOfTheWeek = if (ConfigurationManager.getInstance().isWeekStartingOnSunday()) {
        Calendar.SUNDAY
    } else {
        Calendar.MONDAY
    }
    val weeklyStatistics = mutableMapOf<DateTime, StatisticData>()
    val calendar = Calendar.getInstance().apply {
        firstDayOfWeek = firstDayOfTheWeek
        // The Calendar starts at now and goes back three months. The cutoff must be read before
        // the loop, because accumulateWeeklyStatistic overwrites the Calendar's time on every
        // call.
        add(Calendar.MONTH, -3)
    }
    // Only records newer than three months are counted
    val someTimeAgo = calendar.time

    devicesStats.forEach { deviceMap ->
        val deviceKey = deviceMap.key
        val deviceStats = deviceMap.value
        // Records are taken in ascending start order. A record that starts at the cutoff or before
        // it is dropped, since before() is strict.
        deviceStats.recordList.sortedBy { it.fromDateTime }
                .filter { someTimeAgo.before(it.fromDateTime.withZone(DateTimeZone.UTC).toDate()) }
                .forEach { usageRecord ->
                    if (usageRecord.profileUsages.isNullOrEmpty()) {
                        // With no per-profile breakdown, the record's own counts are used with an
                        // empty profile key.
                        accumulateWeeklyStatistic(deviceKey, calendar, weeklyStatistics, usageRecord, "",
                                usageRecord.outsideOfDeltaCount, usageRecord.withinDeltaCount, firstDayOfTheWeek)
                    } else {
                        // Each profile usage is counted on its own, and all of them use the
                        // record's start and end times.
                        usageRecord.profileUsages!!.forEach { record ->
                            accumulateWeeklyStatistic(deviceKey, calendar, weeklyStatistics, usageRecord, record.profileKey,
                                    record.outsideOfDeltaCount, record.withinDeltaCount, firstDayOfTheWeek)
                        }
                    }
                }
    }

    // The week keys are dropped, and the weeks are ordered oldest first by startDate.
    val weeklyTimeChunks = weeklyStatistics.toList()
            .map { it.second }
            .sortedBy { it.startDate }
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    // The time is formatted in the default time zone, and the text carries no offset.
    val timestamp = simpleDateFormat.format(System.currentTimeMillis())

    return DeviceUsage(timestamp, weeklyTimeChunks)
}

/**
 * Requires that calendar has firstDayOfWeek equal to firstDayOfTheWeek, or setting DAY_OF_WEEK
 * below may land in a neighbouring week. The calendar's time is overwritten, and the week entry in
 * weeklyStatistics is replaced.
 */
fun accumulateWeeklyStatistic(deviceKey: String, calendar: Calendar, weeklyStatistics: MutableMap<DateTime, StatisticData>, usageRecord: UsageRecord, profileKey: String, outsideOfDeltaCount: Int, withinDeltaCount: Int, firstDayOfTheWeek: Int) {

    val deviceType = Device.DevicePlatform.getDeviceType(deviceKey)

    calendar.time = usageRecord.fromDateTime.toDate()
    // Example: with a Monday start, a record starting Thursday 15:20 gets the key Monday 00:00 of
    // that week, in the default time zone.
    calendar.set(Calendar.DAY_OF_WEEK, firstDayOfTheWeek)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val currentWeekKey = DateTime(calendar.time)
    val statisticItem = if (weeklyStatistics.containsKey(currentWeekKey)) {
        weeklyStatistics[currentWeekKey]
    } else {
        StatisticData(currentWeekKey)
    }

    // This stays a fresh, unattached map when the device type matches no branch. The counts are
    // then added to it, but nothing is written back to weeklyStatistics.
    var daySummaryByDayStart: MutableMap<DateTime, DaySummary> = mutableMapOf()
    statisticItem?.let {
        when {
            deviceType.isP1Platform() -> daySummaryByDayStart = it.experienceSummaries
            deviceType.isP4Platform() -> daySummaryByDayStart = it.puffSummaries
            deviceType.isP1V40Platform() || deviceType.isP1V41Platform() -> {
                // The profile key is matched as a substring of this fixed text, not by equality. A
                // match selects the kodak summaries, and anything else selects the terrea ones.
                if ("profile-0x42503200".contains(profileKey)) {
                    daySummaryByDayStart = it.kodakUsageSummaries
                } else {
                    daySummaryByDayStart = it.terreaUsageSummaries
                }
            }
        }
    }

    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.time = usageRecord.toDateTime.toDate()
    // Only the hours of the start and end are kept. The day comes from the start, so a record
    // running past midnight is filed under the day it began.
    val endHour = calendar.get(Calendar.HOUR_OF_DAY)

    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.time = usageRecord.fromDateTime.toDate()
    val startHour = calendar.get(Calendar.HOUR_OF_DAY)

    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val dayStartKey = DateTime(calendar.time)

    // A day not yet seen in this category starts from an empty DaySummary.
    val previousSummary = if (daySummaryByDayStart.containsKey(dayStartKey) && daySummaryByDayStart[dayStartKey] != null) {
        daySummaryByDayStart[dayStartKey]
    } else {
        DaySummary(dayStartKey)
    } ?: DaySummary(dayStartKey)

    val summary = addUsageToSummary(previousSummary, outsideOfDeltaCount, withinDeltaCount, startHour, endHour, dayStartKey)
    daySummaryByDayStart[dayStartKey] = summary

    // The category's week total is the sum of totalWithinCount over all its days, and
    // outside-of-delta counts are never part of it.
    val count = daySummaryByDayStart.map { it.value.totalWithinCount }.sum()

    statisticItem?.let {
        when {
            deviceType.isP1Platform() -> {
                // The week entry is rebuilt with only the chosen category's day map and total
                // replaced. The other maps and totals are carried over from the existing entry.
                weeklyStatistics[currentWeekKey] = StatisticData(currentWeekKey, daySummaryByDayStart, it.puffSummaries, kodakUsageSummaries = it.kodakUsageSummaries, terreaUsageSummaries = it.terreaUsageSummaries, totalPuffCount = it.totalPuffCount, totalExperienceCount = count, totalKodakHolderUsageStatisticCount = it.totalKodakHolderUsageStatisticCount, totalTerreaHolderUsageStatisticCount = it.totalTerreaHolderUsageStatisticCount)
            }
            deviceType.isP4Platform() -> {
                weeklyStatistics[currentWeekKey] = StatisticData(currentWeekKey, it.experienceSummaries, daySummaryByDayStart, kodakUsageSummaries = it.kodakUsageSummaries, terreaUsageSummaries = it.terreaUsageSummaries, totalPuffCount = count, totalExperienceCount = it.totalExperienceCount, totalKodakHolderUsageStatisticCount = it.totalKodakHolderUsageStatisticCount, totalTerreaHolderUsageStatisticCount = it.totalTerreaHolderUsageStatisticCount)
            }
            deviceType.isP1V40Platform() || deviceType.isP1V41Platform() -> {
                if ("profile-0x42503200".contains(profileKey)) {
                    weeklyStatistics[currentWeekKey] = StatisticData(currentWeekKey, it.experienceSummaries, it.puffSummaries, kodakUsageSummaries = daySummaryByDayStart, terreaUsageSummaries = it.terreaUsageSummaries, totalPuffCount = it.totalPuffCount, totalExperienceCount = it.totalExperienceCount, totalKodakHolderUsageStatisticCount = count, totalTerreaHolderUsageStatisticCount = it.totalTerreaHolderUsageStatisticCount)
                } else {
                    weeklyStatistics[currentWeekKey] = StatisticData(currentWeekKey, it.experienceSummaries, it.puffSummaries, it.kodakUsageSummaries, daySummaryByDayStart, it.totalPuffCount, it.totalExperienceCount, totalKodakHolderUsageStatisticCount = it.totalKodakHolderUsageStatisticCount, totalTerreaHolderUsageStatisticCount = count)
                }
            }
        }
    }
}

/**
 * Returns a new summary in which totalWithinCount always grows by withinDeltaCount. The within and
 * outside counts go to the first part of the day, checked as night, morning, afternoon, then
 * evening, whose isPartOfDay accepts the hour range. If none accepts it, they go nowhere. Example:
 * a previous total of 5, withinDeltaCount 3 and outsideOfDeltaCount 1 give a total of 8, with 3
 * and 1 added to that part.
 */
fun addUsageToSummary(previousDaySummary: DaySummary, outsideOfDeltaCount: Int, withinDeltaCount: Int, fromHourOfDay: Int, toHourOfDay: Int, startOfDay: DateTime): DaySummary {
    val totalWithinCount = previousDaySummary.totalWithinCount + withinDeltaCount
    var nightWithinCount = previousDaySummary.nightWithinCount
    var nightOutsideCount = previousDaySummary.nightOutsideCount
    var morningWithinCount = previousDaySummary.morningWithinCount
    var morningOutsideCount = previousDaySummary.morningOutsideCount
    var afternoonWithinCount = previousDaySummary.afternoonWithinCount
    var afternoonOutsideCount = previousDaySummary.afternoonOutsideCount
    var eveningWithinCount = previousDaySummary.eveningWithinCount
    var eveningOutsideCount = previousDaySummary.eveningOutsideCount
    when {
        PartOfDay.NIGHT.isPartOfDay(fromHourOfDay, toHourOfDay) -> {
            nightWithinCount += withinDeltaCount
            nightOutsideCount += outsideOfDeltaCount
        }
        PartOfDay.MORNING.isPartOfDay(fromHourOfDay, toHourOfDay) -> {
            morningWithinCount += withinDeltaCount
            morningOutsideCount += outsideOfDeltaCount
        }
        PartOfDay.AFTERNOON.isPartOfDay(fromHourOfDay, toHourOfDay) -> {
            afternoonWithinCount += withinDeltaCount
            afternoonOutsideCount += outsideOfDeltaCount
        }
        PartOfDay.EVENING.isPartOfDay(fromHourOfDay, toHourOfDay) -> {
            eveningWithinCount += withinDeltaCount
            eveningOutsideCount += outsideOfDeltaCount
        }
    }
    return DaySummary(startOfDay,
            totalWithinCount,
            nightWithinCount, nightOutsideCount,
            morningWithinCount, morningOutsideCount,
            afternoonWithinCount, afternoonOutsideCount,
            eveningWithinCount, eveningOutsideCount)
}

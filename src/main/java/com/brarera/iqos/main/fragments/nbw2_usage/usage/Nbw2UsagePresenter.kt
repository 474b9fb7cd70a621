/*
 * Decides what the NBW2 usage screen shows and feeds it the days and weeks of one product. While
 * the screen is resumed, it listens to the device usage store and to NbwProductFilter posts on the
 * app's bus, and reloads on each event on the main thread. loadUsage checks in turn the usage
 * consent, whether any product is offered, and whether the chosen product has day summaries, and
 * shows the first state that applies. The chosen date lives here: the filter sets it, paging
 * through days updates it, and it is used both to open the filter dialog and to pick the shown
 * day.
 */
package com.brarera.iqos.main.fragments.nbw2_usage.usage

import android.os.Bundle
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DaySummary
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceUsage
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.StatisticData
import com.brarera.iqos.main.application.IQOSApplication
import com.brarera.iqos.main.fragments.nbw2_usage.filters.NbwUsageFilterFragment
import com.brarera.iqos.main.fragments.usage.UsageHelper
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.viewpresenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import p5.NbwProductFilter

/**
 * USAGE_NBW2: the daily and weekly usage of the product chosen in the filter (by default the
 * first one the user's devices offer), on the chosen day (by default the latest with usage).
 */
class Nbw2UsagePresenter(view: Nbw2UsageView) : BasePresenter<Nbw2UsageView>(view) {

    /**
     * One week of usage: its start, the count per day (Calendar day of week to count) and the total.
     */
    data class WeekUsage(val startDate: DateTime, val dayCounts: Map<Int, Int>, val total: Int)

    private var selectedDate: DateTime? = null
    private var usageSubscription: Disposable? = null
    private var filterSubscription: Disposable? = null

    /**
     * Old subscriptions are disposed first, so a second resume without a pause does not reload
     * twice per event.
     */
    fun onResume() {
        disposeQuietly(usageSubscription)
        disposeQuietly(filterSubscription)
        usageSubscription = DeviceUsageStore.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadUsage() }
        filterSubscription = IQOSApplication.getInstance().rxBus.observe(NbwProductFilter::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { filter ->
                    selectedDate = filter.date
                    // The filter's date is stored before reloading so selectedDayIndex lands on
                    // it; the product is read back from preferences, where the filter saved it
                    // before posting.
                    loadUsage()
                }
    }

    fun onPause() {
        disposeQuietly(usageSubscription)
        disposeQuietly(filterSubscription)
    }

    fun loadUsage() {
        // Consent is checked first: without it, nothing about devices or data is shown.
        if (!UserManager.getInstance().isUsageHistoryDisplayEnabled) {
            viewTarget.showConsent()
            return
        }
        val usage = DeviceUsageStore.getInstance().usage
        val options = UsageHelper.getAvailableUsageOptions(usage)
        val types = NbwProductFilter.FilterType.forUsageTypes(options.map { it.usageType })
        // A null usage and an empty product list both lead to the connect-device invitation.
        if (usage == null || types.isEmpty()) {
            viewTarget.showConnectDevice()
            return
        }
        val saved = AppPreferences.getInstance().nbw2ConsumableType
        // A saved product that is no longer offered falls back to the first one offered.
        val type = if (saved != null && saved in types) saved else types.first()
        // True when no registered option matches the product's usage type; for HEETS, an ARIANE
        // option also counts as a match.
        val notRegistered = options.none { it.hasRegistered && (it.usageType == type.usageType || (type == NbwProductFilter.FilterType.HEETS && it.usageType == UsageHelper.UsageType.ARIANE)) }

        val days = daySummaries(usage, type.consumableType)
        if (days.isEmpty()) {
            viewTarget.showNoData(type, notRegistered)
            return
        }
        viewTarget.showUsage(type, days, weekUsages(usage, type.consumableType), selectedDayIndex(days, selectedDate), notRegistered)
    }

    fun onFiltersClicked() {
        val activity = hostActivity ?: return
        // The current date goes to the dialog so its calendar opens on that date.
        NbwUsageFilterFragment.newInstance(selectedDate).show(activity.supportFragmentManager, "NbwUsageFilter")
    }

    fun onDaySelected(day: DaySummary) {
        // Called for each day paged to, so a later reload or the filter keeps that day in view.
        selectedDate = day.time
    }

    fun onConsentClicked() {
        navigateTo("USAGE_CONSENT")
    }

    fun onConnectDeviceClicked() {
        val bundle = Bundle()
        bundle.putBoolean("KEY_SHOULD_OPEN_PAIR_DEVICE", true)
        bundle.putBoolean("CLEAR_STACK", true)
        openScreenWithArgsAsync("DEVICE_LIST", bundle)
    }

    companion object {

        @JvmStatic
        fun summariesOf(statistic: StatisticData, consumableType: UsageHelper.ConsumableType): Map<DateTime, DaySummary> = when (consumableType) {
            UsageHelper.ConsumableType.P4_PUFF -> statistic.puffSummaries
            UsageHelper.ConsumableType.KODAK_STICK -> statistic.kodakUsageSummaries
            UsageHelper.ConsumableType.TERREA_STICK -> statistic.terreaUsageSummaries
            else -> statistic.experienceSummaries
        }

        /**
         * Every day with a summary of the consumable, oldest first.
         */
        @JvmStatic
        fun daySummaries(usage: DeviceUsage, consumableType: UsageHelper.ConsumableType): List<DaySummary> =
                usage.statistics.flatMap { summariesOf(it, consumableType).values }.sortedBy { it.time.millis }

        /**
         * Every week with a summary of the consumable, oldest first.
         */
        @JvmStatic
        fun weekUsages(usage: DeviceUsage, consumableType: UsageHelper.ConsumableType): List<WeekUsage> {
            val calendar = UsageHelper.createWeekCalendar()
            // Each statistic is one week; weeks are sorted by start, and weeks without summaries
            // of the consumable are dropped, so indices match the weekly pager.
            return usage.statistics.sortedBy { it.startDate.millis }.mapNotNull { statistic ->
                val summaries = summariesOf(statistic, consumableType).values
                if (summaries.isEmpty()) {
                    null
                } else {
                    // Summaries on the same weekday are added: counts of 3 and 4 on Monday and 2
                    // on Tuesday give Monday 7, Tuesday 2 and a total of 9.
                    val dayCounts = summaries.groupBy { UsageHelper.getDayOfWeek(calendar, it.time) }
                            .mapValues { (_, daySummaries) -> daySummaries.sumOf { it.totalCount } }
                    WeekUsage(statistic.startDate, dayCounts, dayCounts.values.sum())
                }
            }
        }

        /**
         * The index of the day holding the date; the latest day when there is no date or no day
         * holds it.
         */
        @JvmStatic
        fun selectedDayIndex(days: List<DaySummary>, date: DateTime?): Int {
            if (date != null) {
                // Dates are compared as local dates, so the time of day plays no part.
                val index = days.indexOfFirst { it.time.toLocalDate() == date.toLocalDate() }
                if (index >= 0) return index
            }
            // An empty list gives -1; loadUsage returns before calling this when there are no
            // days.
            return days.lastIndex
        }
    }
}

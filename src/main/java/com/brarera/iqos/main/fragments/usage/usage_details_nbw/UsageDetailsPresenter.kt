/*
 * Presents usage history for a selected usage type as day and week chart items, builds the tab
 * pager above them, and reacts to data-syncing state changes. onResume subscribes to the
 * DeviceUsageStore and triggers a DeviceUsageScheduler refresh. Each emitted DeviceUsage goes
 * through showUsageDetails, which builds day and week items per consumable type with
 * createDayItems and createWeekItems and hands them, with the pager setup, to the view. Within one
 * build call, the date helpers share a single Calendar and overwrite its time as scratch space.
 * onPause undoes onResume's listener, subscription, scheduler and pending handler work.
 */
package com.brarera.iqos.main.fragments.usage.usage_details_nbw

import app.analytics.firebase.FirebaseAnalyticsManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import com.obdefen.support.configurable.views.usage_chart.ChartData
import com.obdefen.support.configurable.views.usage_chart.ChartDataItem
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.configuration.MonthNames
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs
import com.brarera.iqos.helpers.schedulers.DeviceUsageScheduler
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceUsage
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType
import com.brarera.iqos.main.fragments.usage.UsageDateItem
import com.brarera.iqos.main.fragments.usage.UsageHelper
import com.brarera.iqos.main.fragments.usage.UsageDateFormatter
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.details_pager.DetailsPagerItem
import com.brarera.iqos.main.fragments.usage.usage_nbw.UsageFragment
import com.brarera.iqos.reader.ReaderDisconnectionMonitor
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.helpers.DeviceStorageHelper
import com.brarera.iqos.service.NotificationHelper
import com.brarera.iqos.viewpresenter.BasePresenter
import com.brarera.store.PMIAPPM06543.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class UsageDetailsPresenter(view: UsageDetailsView) : BasePresenter<UsageDetailsView>(view),
        UsageDetailsListener,
        ReaderDisconnectionMonitor.StateListener,
        UsageDetailsPagerHelper.UsageDetailsTabListener {

    private val TAG = UsageFragment::class.java.simpleName

    /**
     * Bound to the main looper; its only scheduled work is the delayed hide after a STOP sync
     * state, and several branches plus onPause clear it so that hide cannot fire late.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by onUsageTypeSelected and read by showUsageDetails to decide which consumable types get
     * day and week items; until a type is selected it stays NONE.
     */
    private var deviceUsageType: UsageHelper.UsageType = UsageHelper.UsageType.NONE
    /**
     * Read once at construction, so a configuration change takes effect only in a new presenter;
     * it drives both the week map order and the fallback week start.
     */
    private val firstDayOfWeek = if (ConfigurationManager.getInstance().isWeekStartingOnSunday) Calendar.SUNDAY else Calendar.MONDAY
    /**
     * Initialized here so onPause can call stop even if onResume never replaced it because usage
     * history display was disabled.
     */
    private var statisticUpdater: DeviceUsageScheduler = DeviceUsageScheduler()
    private var statisticDisposable: Disposable? = null
    private var dataSyncingPopup: FullScreenPopup? = null

    /**
     * Sends a screen-view analytics event whose bundle carries the usage type's enum name under
     * "type".
     */
    private fun logUsageTypeEvent(usageType: UsageHelper.UsageType) {
        val bundle = Bundle()
        bundle.putString("type", usageType.name)
        val event = ScreenViewEvent("usage details", "usage", bundle)
        FirebaseAnalyticsManager.instance.trackFirebaseEvent(event)
    }

    /**
     * Builds one day entry per summary with a nonzero total, plus today, each with four period
     * bars, returned in reversed build order.
     */
    private fun createDayItems(deviceUsage: DeviceUsage, consumableType: UsageHelper.ConsumableType): List<UsageDateItem> {

        val result = mutableListOf<UsageDateItem>()

        // The 12-hour preference only swaps the four period labels; the counts and pending flags
        // are computed the same way either way.
        val timesOfDay = if (UserManager.getInstance().isUsageDay12HourClock) {
            listOf(ConfigurationManager.getInstance().getText("USAGE_DAY_NIGHTLY_12_HOURS_TEXT"),
                    ConfigurationManager.getInstance().getText("USAGE_DAY_MORNING_12_HOURS_TEXT"),
                    ConfigurationManager.getInstance().getText("USAGE_DAY_DAILY_12_HOURS_TEXT"),
                    ConfigurationManager.getInstance().getText("USAGE_DAY_EVENING_12_HOURS_TEXT"))
        } else {
            listOf(ConfigurationManager.getInstance().getText("USAGE_DAY_NIGHTLY_TEXT"),
                    ConfigurationManager.getInstance().getText("USAGE_DAY_MORNING_TEXT"),
                    ConfigurationManager.getInstance().getText("USAGE_DAY_DAILY_TEXT"),
                    ConfigurationManager.getInstance().getText("USAGE_DAY_EVENING_TEXT"))
        }

        // Shared scratch calendar: isBeforeHour and formatDayTitle both overwrite its time, so its
        // value after any of their calls is not the summary date.
        val calendar = UsageHelper.createWeekCalendar()

        // Without statistics for the chosen consumable type the loop is skipped and only the
        // fallback today entry is returned.
        val hasStatistics = when (consumableType) {
            UsageHelper.ConsumableType.P4_PUFF -> deviceUsage.hasP4Statistics()
            UsageHelper.ConsumableType.KODAK_STICK -> deviceUsage.hasKodakStatistics()
            UsageHelper.ConsumableType.TERREA_STICK -> deviceUsage.hasTerreaStatistics()
            else -> deviceUsage.hasArianeStatistics()
        }

        // Stays true once any summary falls on today; it decides whether the fallback today entry
        // is appended after the loop.
        var todayIncluded = false

        if (hasStatistics) {
            deviceUsage.statistics.forEach { statistic ->

                val usageSummaries = when (consumableType) {
                    UsageHelper.ConsumableType.P4_PUFF -> statistic.puffSummaries
                    UsageHelper.ConsumableType.KODAK_STICK -> statistic.kodakUsageSummaries
                    UsageHelper.ConsumableType.TERREA_STICK -> statistic.terreaUsageSummaries
                    else -> statistic.experienceSummaries
                }

                // The same summary selection is repeated in createWeekItems; both must agree on
                // which field belongs to each consumable type.
                usageSummaries.values.forEach { exp ->

                    val date = exp.time
                    val total = exp.totalCount

                    // 0 - 24
                    val fstCount = exp.firstPeriodCount
                    // Any nonzero flag marks the bar as highlighted; only zero leaves it plain.
                    val fstColor = exp.firstPeriodFlag != 0
                    val sndCount = exp.secondPeriodCount
                    val sndColor = exp.secondPeriodFlag != 0
                    val trdCount = exp.thirdPeriodCount
                    val trdColor = exp.thirdPeriodFlag != 0
                    val fthCount = exp.fourthPeriodCount
                    val fthColor = exp.fourthPeriodFlag != 0

                    val isToday = DateUtils.isToday(date.millis)

                    if (!todayIncluded) {
                        todayIncluded = isToday
                    }

                    val charts = ArrayList<ChartDataItem>(4).also {
                        it.add(ChartDataItem(fstCount, fstColor, false))
                        // For today only, a zero-count period is flagged as not available yet
                        // while the current hour is below its threshold. The first period is never
                        // flagged. At 10:00 the second period (threshold 6) is not flagged, but
                        // the third (12) and fourth (18) are flagged if their counts are zero.
                        it.add(ChartDataItem(sndCount, sndColor, isToday && sndCount == 0 && isBeforeHour(calendar, 6)))
                        it.add(ChartDataItem(trdCount, trdColor, isToday && trdCount == 0 && isBeforeHour(calendar, 12)))
                        it.add(ChartDataItem(fthCount, fthColor, isToday && fthCount == 0 && isBeforeHour(calendar, 18)))
                    }

                    // Past days with a zero total are dropped, while today is kept even when empty
                    // so the list always shows the current day.
                    if (isToday || total > 0) {
                        result.add(
                                UsageDateItem(
                                        date.toDate(),
                                        formatDayTitle(calendar, date.toDate()),
                                        ChartData(timesOfDay, charts),
                                        total
                                )
                        )
                    }
                }
            }
        }

        // Covers both missing statistics and statistics with no summary for today: a zero-count
        // entry dated now is added, with pending flags chosen by the current hour as in the loop.
        if (!todayIncluded) {
            calendar.timeInMillis = System.currentTimeMillis()
            result.add(UsageDateItem(
                    calendar.time,
                    formatDayTitle(calendar, calendar.time),
                    ChartData(timesOfDay, ArrayList<ChartDataItem>(4).apply {
                        add(ChartDataItem(0, false, false))
                        add(ChartDataItem(0, false, isBeforeHour(calendar, 6)))
                        add(ChartDataItem(0, false, isBeforeHour(calendar, 12)))
                        add(ChartDataItem(0, false, isBeforeHour(calendar, 18)))
                    }),
                    0)
            )
        }

        // Reverses build order, so the fallback today entry, appended last, ends up first in the
        // returned list.
        result.reverse()

        return result
    }

    /**
     * Builds one entry per statistic (week) with per-weekday totals, keeping the current week even
     * when empty, and returns them in reversed statistic order with a fallback current week at
     * index 0.
     */
    private fun createWeekItems(deviceUsage: DeviceUsage, consumableType: UsageHelper.ConsumableType): List<UsageDateItem> {

        val result = mutableListOf<UsageDateItem>()
        val calendar = UsageHelper.createWeekCalendar()
        var todayIncluded = false

        val hasStatistics = when (consumableType) {
            UsageHelper.ConsumableType.P4_PUFF -> deviceUsage.hasP4Statistics()
            UsageHelper.ConsumableType.KODAK_STICK -> deviceUsage.hasKodakStatistics()
            UsageHelper.ConsumableType.TERREA_STICK -> deviceUsage.hasTerreaStatistics()
            else -> deviceUsage.hasArianeStatistics()
        }

        if (hasStatistics) {
            deviceUsage.statistics.forEach { statistic ->

                val daysOfWeek = createWeekMap()
                // Evaluated before the summary loop reassigns the calendar's time.
                val isCurrent = UsageHelper.isSameWeek(calendar, statistic.startDate)

                if (!todayIncluded) {
                    todayIncluded = isCurrent
                }

                val usageSummaries = when (consumableType) {
                    UsageHelper.ConsumableType.P4_PUFF -> statistic.puffSummaries
                    UsageHelper.ConsumableType.KODAK_STICK -> statistic.kodakUsageSummaries
                    UsageHelper.ConsumableType.TERREA_STICK -> statistic.terreaUsageSummaries
                    else -> statistic.experienceSummaries
                }

                usageSummaries.values.forEach { exp ->
                    val date = exp.time
                    val total = exp.totalCount
                    val mark = exp.isHighlighted

                    calendar.time = date.toDate()
                    // Summaries on the same weekday overwrite each other; the last one in
                    // iteration order wins.
                    val key = calendar.get(Calendar.DAY_OF_WEEK)

                    daysOfWeek[key] = ChartDataItem(total, mark)
                }

                // The week total comes from the statistic's own counter, not from summing the
                // daily summaries.
                val total = when (consumableType) {
                    UsageHelper.ConsumableType.P4_PUFF -> statistic.totalPuffCount
                    UsageHelper.ConsumableType.KODAK_STICK -> statistic.totalKodakHolderUsageStatisticCount
                    UsageHelper.ConsumableType.TERREA_STICK -> statistic.totalTerreaHolderUsageStatisticCount
                    else -> statistic.totalExperienceCount
                }

                // Only the current week gets pending markers, for weekdays later than today;
                // isFutureWeekday resets the calendar to now on each call.
                if (isCurrent) {
                    daysOfWeek.forEach {
                        it.value.isNoDataYet = isFutureWeekday(calendar, it.key)
                    }
                }

                // Past weeks with a zero total are skipped; the current week is always kept.
                if (isCurrent || total > 0) {
                    result.add(UsageDateItem(
                            statistic.startDate.toDate(),
                            formatWeekTitle(calendar, statistic.startDate.toDate()),
                            ChartData(
                                    daysOfWeek.asSequence().map {
                                        ConfigurationManager.getInstance().getText(UsageHelper.Weekday.getTextKeyByDayNumber(it.key))
                                    }.toList(),
                                    daysOfWeek.asSequence().map { it.value }.toList()
                            ),
                            total
                    ))
                }
            }
        }

        // Reversal happens before the fallback, so the fallback is inserted at index 0 instead of
        // being appended.
        result.reverse()

        if (!todayIncluded) {
            val daysOfWeek = createWeekMap()

            calendar.timeInMillis = System.currentTimeMillis()
            // Moves the calendar to the configured first weekday of the week containing now, so
            // the fallback entry's date and title describe the current week.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

            result.add(0, UsageDateItem(
                    calendar.time,
                    formatWeekTitle(calendar, calendar.time),
                    ChartData(
                            daysOfWeek.asSequence().map {
                                ConfigurationManager.getInstance().getText(UsageHelper.Weekday.getTextKeyByDayNumber(it.key))
                            }.toList(),
                            daysOfWeek.asSequence().map {
                                // Copies each default zero item but sets its pending flag from
                                // isFutureWeekday, so days after today appear as not available
                                // yet.
                                ChartDataItem(it.value.value, it.value.isPartialData, isFutureWeekday(calendar, it.key))
                            }.toList()
                    ),
                    0))
        }

        return result
    }

    /**
     * Reads the usage type passed in the view arguments and rebuilds the pager with the real
     * per-type statistics flag; a missing argument or key leaves the pager as it is. A value of
     * another type fails the cast with ClassCastException.
     */
    private fun setupPagerFromArguments(deviceUsage: DeviceUsage) {
        val arguments = viewTarget.arguments ?: return
        val usageType = arguments.getSerializable(UsageHelper.usageDeviceTypeKey) ?: return

        (usageType as UsageHelper.UsageType).consumableTypes.filter {
            it != UsageHelper.ConsumableType.KODAK_STICK
        }.forEach {
            // loadPagerItems runs once for every consumable type other than KODAK_STICK, and each
            // run rebuilds the whole pager from usageType; with no such type, nothing is loaded.
            loadPagerItems(usageType, deviceUsage.hasKodakStatistics())
        }
    }

    /**
     * Returns the today text, the yesterday text, or the configured mask filled with weekday name,
     * day of month and month name; overwrites the calendar's time.
     */
    private fun formatDayTitle(calendar: Calendar, date: Date): String {
        if (DateUtils.isToday(date.time)) {
            return ConfigurationManager.getInstance().getText("USAGE_DAY_TODAY_TEXT")
        }

        calendar.time = date
        // A date is yesterday exactly when adding one day to it lands on today; for example, with
        // today on the 15th, the 14th plus one day matches.
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        if (DateUtils.isToday(calendar.timeInMillis)) {
            return ConfigurationManager.getInstance().getText("USAGE_DAY_YESTERDAY_TEXT")
        }

        calendar.time = date

        val selectedDay = calendar.get(Calendar.DAY_OF_WEEK)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val monthOfYear = calendar.get(Calendar.MONTH)

        // The mask gets its arguments in the order weekday text, day-of-month number, month name,
        // so its format specifiers must follow that order.
        return String.format(
                ConfigurationManager.getInstance().getText("USAGE_DAY_SELECTION_MASK"),
                ConfigurationManager.getInstance().getText(UsageHelper.Weekday.getTextKeyByDayNumber(selectedDay)),
                dayOfMonth, MonthNames.FullMonth.getByOrder(monthOfYear).text)
    }

    /**
     * mutableMapOf keeps insertion order, so chart labels and bars come out in the configured week
     * order starting from Sunday or Monday.
     */
    private fun createWeekMap(): MutableMap<Int, ChartDataItem> = if (firstDayOfWeek == Calendar.SUNDAY) {
        mutableMapOf(
                Calendar.SUNDAY to ChartDataItem(0),
                Calendar.MONDAY to ChartDataItem(0),
                Calendar.TUESDAY to ChartDataItem(0),
                Calendar.WEDNESDAY to ChartDataItem(0),
                Calendar.THURSDAY to ChartDataItem(0),
                Calendar.FRIDAY to ChartDataItem(0),
                Calendar.SATURDAY to ChartDataItem(0)
        )
    } else {
        mutableMapOf(
                Calendar.MONDAY to ChartDataItem(0),
                Calendar.TUESDAY to ChartDataItem(0),
                Calendar.WEDNESDAY to ChartDataItem(0),
                Calendar.THURSDAY to ChartDataItem(0),
                Calendar.FRIDAY to ChartDataItem(0),
                Calendar.SATURDAY to ChartDataItem(0),
                Calendar.SUNDAY to ChartDataItem(0)
        )
    }

    /**
     * Returns exactly two items, day then week, for one consumable type, sharing the same value
     * mask and explanation texts but differing in icons, title, children and item type.
     */
    private fun createDetailsItems(deviceUsage: DeviceUsage, consumableType: UsageHelper.ConsumableType): List<UsageDetailsItem> {
        return listOf(
                UsageDetailsItem(R.drawable.icon_usage_details_day_selected,
                        R.drawable.icon_usage_details_day_deselected,
                        ConfigurationManager.getInstance().getText("USAGE_DETAILS_DAY_TITLE_KEY"),
                        ConfigurationManager.getInstance().getText(consumableType.detailsValueMask),
                        false,
                        true,
                        createDayItems(deviceUsage, consumableType),
                        ConfigurationManager.getInstance().getText("USAGE_PARTIAL_DATA_SHOWN"),
                        ConfigurationManager.getInstance().getText("USAGE_VALUE_NOT_AVAILABLE_YET"),
                        ConfigurationManager.getInstance().getText("USAGE_EXPLANATION_POSTFIX"),
                        UsageDetailsPagerHelper.ItemType.PARENT_DAY, consumableType),
                UsageDetailsItem(R.drawable.icon_usage_details_week_selected,
                        R.drawable.icon_usage_details_week_deselected,
                        ConfigurationManager.getInstance().getText("USAGE_DETAILS_WEEK_TITLE_KEY"),
                        ConfigurationManager.getInstance().getText(consumableType.detailsValueMask),
                        false,
                        false,
                        createWeekItems(deviceUsage, consumableType),
                        ConfigurationManager.getInstance().getText("USAGE_PARTIAL_DATA_SHOWN"),
                        ConfigurationManager.getInstance().getText("USAGE_VALUE_NOT_AVAILABLE_YET"),
                        ConfigurationManager.getInstance().getText("USAGE_EXPLANATION_POSTFIX"),
                        UsageDetailsPagerHelper.ItemType.PARENT_WEEK, consumableType)
        )
    }

    /**
     * Picks the tab content for the KODAK_STICK type through a fixed precedence: a chart when
     * consumable statistics exist, then pairing required, learn-more required, connected and
     * registered (firmware items), registered but not connected (learn more), and otherwise a
     * compatibility check.
     */
    private fun createPagerItem(title: String, consumableType: UsageHelper.ConsumableType, hasKodakConsumables: Boolean): DetailsPagerItem {
        // Both flags require a registered user, so an unregistered user never matches either and
        // falls through to the compatibility check.
        val kodakConnected = DeviceStorageHelper.isKodakConnected() && UserManager.getInstance().isRegistered
        val kodakNotRegistered = !DeviceStorageHelper.isKodakConnected() && UserManager.getInstance().isRegistered

        // The pager container is hidden on every call, including the branch that returns a chart.
        viewTarget.pagerContainer.visibility = View.GONE

        if (hasKodakConsumables) {
            if (kodakConnected) {
                showDeviceStatusIfPaired()
            }
            return DetailsPagerItem.ChartItem(title, consumableType.isDarkChartStyle)
        }

        if (DeviceStorageHelper.isPairYourIlumaRequired()) {
            return DetailsPagerItem.FeaturesItem(title, FeaturesPopupType.PAIR_YOUR_ILUMA, ConfigurationManager.getInstance().mediaConfig?.featureItems)
        }

        if (DeviceStorageHelper.isLearnMoreRequired()) {
            return DetailsPagerItem.FeaturesItem(title, FeaturesPopupType.LEARN_MORE, ConfigurationManager.getInstance().mediaConfig?.featureItems)
        }

        if (kodakConnected) {
            return DetailsPagerItem.FeaturesItem(title, FeaturesPopupType.FIRMWARE_UPDATE, ConfigurationManager.getInstance().mediaConfig?.firmwareItems)
        }

        if (kodakNotRegistered) {
            return DetailsPagerItem.FeaturesItem(title, FeaturesPopupType.LEARN_MORE, ConfigurationManager.getInstance().mediaConfig?.featureItems)
        }

        return DetailsPagerItem.FeaturesItem(title, FeaturesPopupType.CHECK_COMPATIBILITY, ConfigurationManager.getInstance().mediaConfig?.featureItems)

    }

    /**
     * Reports the stored 12-hour preference as the switch state.
     */
    override fun isChecked(): Boolean {
        return UserManager.getInstance().isUsageDay12HourClock
    }

    /**
     * Persists the switch first, then rebuilds only the day children from the cached usage so the
     * period labels follow the new setting; with no cached usage, only the preference changes.
     */
    override fun onExperienceSwitchChanged(enabled: Boolean, experienceType: UsageHelper.ConsumableType) {
        UserManager.getInstance().isUsageDay12HourClock = enabled
        val hasStatistics = DeviceUsageStore.getInstance().usage ?: return
        val chilItems = createDayItems(hasStatistics, experienceType)
        viewTarget.updateChildItems(UsageDetailsPagerHelper.ItemType.CHILD_DAY, chilItems)
    }

    /**
     * Builds one pager tab per consumable type in usageType order; KODAK_STICK is dropped unless
     * the configuration enables it and is the only type routed through createPagerItem.
     */
    private fun loadPagerItems(usageType: UsageHelper.UsageType, hasKodakConsumables: Boolean) {
        val kodakConsumablesEnabled = ConfigurationManager.getInstance().isKodakConsumablesEnabled

        val pagerItems = ArrayList<DetailsPagerItem>().apply {
            usageType.consumableTypes.filter {
                it != UsageHelper.ConsumableType.KODAK_STICK || kodakConsumablesEnabled
            }.forEach {
                val title = ConfigurationManager.getInstance().getText(it.detailsTabTitle)
                if (it == UsageHelper.ConsumableType.KODAK_STICK) {
                    add(createPagerItem(title, it, hasKodakConsumables))
                } else {
                    add(DetailsPagerItem.ChartItem(title, it.isDarkChartStyle))
                }
            }
        }
        runOnBackground {
            viewTarget.setPagerItems(pagerItems)
        }
    }

    /**
     * Compares today's day of year with that of the given weekday in the same calendar week. For
     * example, today Wednesday on day 100 and Friday on day 102 gives true, while Monday on day 98
     * gives false. The week boundaries follow the calendar's own first-day setting.
     */
    private fun isFutureWeekday(calendar: Calendar, dayOfWeek: Int): Boolean {
        calendar.timeInMillis = System.currentTimeMillis()

        val todayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)

        val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        return todayDayOfYear < currentDayOfYear
    }

    /**
     * Uses the current wall-clock hour, not the calendar's prior value; at 17:59 with hour 18 the
     * result is true, and at 18:00 it is false.
     */
    private fun isBeforeHour(calendar: Calendar, hour: Int): Boolean {
        calendar.timeInMillis = System.currentTimeMillis()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        return currentHour < hour
    }

    /**
     * Ignores emissions when history display is off or the usage is null; otherwise it builds a
     * day and week pair per consumable type of the current deviceUsageType before passing them to
     * the view.
     */
    private fun showUsageDetails(deviceUsage: DeviceUsage?) {
        if (!UserManager.getInstance().isUsageHistoryDisplayEnabled || deviceUsage == null) return
        val items = mutableListOf<List<UsageDetailsItem>>()
        deviceUsageType.consumableTypes.forEach {
            items.add(createDetailsItems(deviceUsage, it))
        }
        runOnBackground {
            setupPagerFromArguments(deviceUsage)
            // The last-collected text is derived from the same DeviceUsage as the items, so both
            // describe one snapshot.
            val lastCollectedText = UsageDateFormatter.formatLastCollected(deviceUsage)
            viewTarget.setDetailsItems(items, lastCollectedText)
        }
    }

    override fun onResume() {
        ReaderDisconnectionMonitor.getInstance().setListener(this)

        // Dropping the previous subscription first keeps a repeated onResume from leaving two
        // subscriptions that both drive showUsageDetails.
        disposeQuietly(statisticDisposable)

        // Store reads run on the io scheduler and results reach showUsageDetails on the main
        // thread, once per emission.
        statisticDisposable = DeviceUsageStore.getInstance().observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUsageDetails)

        if (UserManager.getInstance().isUsageHistoryDisplayEnabled) {
            // A new scheduler replaces the previous one each resume before refreshing, and onPause
            // stops whichever one is current.
            statisticUpdater = DeviceUsageScheduler()
            statisticUpdater.refreshNow()
        }
    }

    /**
     * Shows the device-available state only when at least one registered device exists; the device
     * itself is not passed on.
     */
    private fun showDeviceStatusIfPaired() {
        val chargerDevice = DeviceStorageHelper.getRegisteredDevices().firstOrNull() ?: return
        viewTarget.showDeviceAvailable()
    }

    override fun onPause() {
        ReaderDisconnectionMonitor.getInstance().clearListener()
        // Cancels a pending delayed hide from a STOP state so it cannot touch the view after
        // pause.
        handler.removeCallbacksAndMessages(null)
        dismissPopupAsync(dataSyncingPopup)
        disposeQuietly(statisticDisposable)
        statisticUpdater.stop()
    }

    /**
     * Returns the current-week text when the date's week number matches now; otherwise it formats
     * start and end days, where the end is six days after the start. For example, a start on the
     * 28th of one month with an end on the 4th of the next uses the two-month mask.
     */
    private fun formatWeekTitle(calendar: Calendar, date: Date): String {
        calendar.timeInMillis = System.currentTimeMillis()
        val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)

        // The start date is read after now, so the calendar is left holding the start date for the
        // day and month reads below.
        calendar.time = date
        val startWeek = calendar.get(Calendar.WEEK_OF_YEAR)

        if (currentWeek == startWeek) {
            return ConfigurationManager.getInstance().getText("USAGE_WEEK_SELECTION_CURRENT_WEEK_TEXT")
        }

        val startDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val startMonthOfYear = calendar.get(Calendar.MONTH)

        calendar.add(Calendar.DAY_OF_YEAR, 6)

        val endDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val endMonthOfYear = calendar.get(Calendar.MONTH)

        return if (endMonthOfYear != startMonthOfYear) {
            String.format(
                    ConfigurationManager.getInstance().getText("USAGE_WEEK_TWO_MONTH_MASK"),
                    startDayOfMonth,
                    MonthNames.FullMonth.getByOrder(startMonthOfYear).text,
                    endDayOfMonth,
                    MonthNames.FullMonth.getByOrder(endMonthOfYear).text
            )
        } else {
            String.format(
                    ConfigurationManager.getInstance().getText("USAGE_WEEK_ONE_MONTH_MASK"),
                    startDayOfMonth,
                    endDayOfMonth,
                    MonthNames.FullMonth.getByOrder(startMonthOfYear).text
            )
        }
    }

    /**
     * Branch order matters: NONE is ignored and PASSED_10_MINUTES hides the indicator. While the
     * first-time popup is unshown, every other state opens the popup instead of its own handling.
     */
    override fun onStateChanged(state: ReaderDisconnectionMonitor.MonitorState) {
        runOnBackground {
            when {
                state == ReaderDisconnectionMonitor.MonitorState.NONE -> {
                    // do nothing
                }
                state == ReaderDisconnectionMonitor.MonitorState.PASSED_10_MINUTES -> {
                    viewTarget.setDataSyncingVisible(false)
                    handler.removeCallbacksAndMessages(null)
                }
                !UserManager.getInstance().isDataSyncingFirstTimePopupShown -> {
                    val activity = this.hostActivity ?: return@runOnBackground
                    // Cancels a pending hide and hides the indicator so it does not sit under the
                    // popup.
                    handler.removeCallbacksAndMessages(null)
                    viewTarget.setDataSyncingVisible(false)
                    dataSyncingPopup = PopupDialogs.PopupBuilder()
                            .setLayoutKey("DATA_SYNCING_FIRST_TIME_POPUP")
                            .setFirstFlag(true)
                            .setListener {
                                // Monitoring is paused below while the popup is up and is
                                // re-registered from the popup's listener.
                                ReaderDisconnectionMonitor.getInstance().setListener(this@UsageDetailsPresenter)
                            }
                            .show(activity)
                    // Marked shown right after showing, so this branch runs at most once per
                    // stored preference.
                    UserManager.getInstance().setDataSyncingFirstTimePopupShowed(true)
                    ReaderDisconnectionMonitor.getInstance().clearListener()
                }
                ReaderDisconnectionMonitor.MonitorState.START == state -> {
                    dismissPopupAsync(dataSyncingPopup)
                    viewTarget.setDataSyncingVisible(true)
                    viewTarget.showSyncReminder(true, "REMINDER_DATA_SYNCING_FIRST_NOTIFICATION_TEXT")
                    // Clears a hide still pending from an earlier STOP so it cannot hide the
                    // indicator for this new sync.
                    handler.removeCallbacksAndMessages(null)
                }
                ReaderDisconnectionMonitor.MonitorState.PASSED_20_SECONDS == state -> {
                    viewTarget.showSyncReminder(true, "REMINDER_DATA_SYNCING_SECOND_NOTIFICATION_TEXT")
                    viewTarget.setDataSyncingVisible(true)
                }
                ReaderDisconnectionMonitor.MonitorState.STOP == state -> {
                    viewTarget.setDataSyncingVisible(true)
                    viewTarget.showSyncReminder(true, "REMINDER_DATA_SYNCING_FINISHED_NOTIFICATION_TEXT")
                    // The finished reminder stays visible for 4,000 ms before the indicator is
                    // hidden; a START or pause in between cancels the hide.
                    handler.postDelayed({
                        viewTarget.setDataSyncingVisible(false)
                    }, 4_000)
                }
            }
        }
    }

    /**
     * Opens the device list when the charger is unavailable; otherwise it passes the charger
     * device to the check-updates screen, or does nothing if no charger device is stored.
     */
    override fun onDeviceClicked() {
        if (DeviceStorageHelper.isChargerUnavailable()) {
            openScreenAsync("DEVICE_LIST")
            return
        }

        val chargerDevice = DeviceStorageHelper.getChargerDevice() ?: return
        val args = Bundle()
        args.putSerializable("device", chargerDevice)
        navigateWithBundle("CHECK_UPDATES", args)
    }

    override fun onKodakLearnMoreClicked() {
        // No action runs when the configuration has no store map under this key.
        val map = ConfigurationManager.getInstance().getStoreMap("KODAK_LEARN_MORE")
        if (map != null) {
            ConfigurationManager.getInstance().handleAction(this.hostActivity, map, null)
        }
    }

    /**
     * Records the selection for later showUsageDetails calls and rebuilds tabs with the statistics
     * flag false, so the KODAK_STICK tab goes through the feature-item chain until argument-based
     * setup supplies the real flag.
     */
    override fun onUsageTypeSelected(usageType: UsageHelper.UsageType) {
        deviceUsageType = usageType
        logUsageTypeEvent(usageType)
        loadPagerItems(usageType, false)
    }

    /**
     * Hides the pager container, then, given a host activity and a registered device, starts the
     * firmware update flow and stores that the get-started view should not show for that device's
     * serial number.
     */
    override fun onDeviceRegistered() {
        viewTarget.pagerContainer.visibility = View.GONE

        if (hostActivity === null) return

        val device = DeviceStorageHelper.getRegisteredDevices().firstOrNull() ?: return

        if (hostActivity === null) return

        onFirmwareUpdateClicked()
        AppPreferences.getInstance().setShouldShowKodakGetStartedView(device.serialNumber, false)
    }

    /**
     * Mirrors onDeviceClicked but uses the firmware device and tags the navigation with the manual
     * device-settings invocation source.
     */
    override fun onFirmwareUpdateClicked() {
        if (DeviceStorageHelper.isFirmwareDeviceUnavailable()) {
            openScreenAsync("DEVICE_LIST")
            return
        }

        val device = DeviceStorageHelper.getFirmwareDevice() ?: return
        val args = Bundle()
        args.putSerializable("device", device)
        args.putSerializable("INVOCATION_SOURCE", FirmwareUpdateView.InvocationSource.DeviceSettingsManual)
        navigateWithBundle("BEFORE_START_FIRMWARE_UPDATE", args)
    }

    /**
     * Same guards as onDeviceRegistered, but it only stores the get-started preference without
     * starting any flow.
     */
    override fun onDeviceDetailsShown() {
        viewTarget.pagerContainer.visibility = View.GONE

        if (hostActivity === null) return

        val device = DeviceStorageHelper.getRegisteredDevices().firstOrNull() ?: return

        if (hostActivity === null) return

        AppPreferences.getInstance().setShouldShowKodakGetStartedView(device.serialNumber, false)
    }

    /**
     * Opens the device list with flags requesting the pair-device flow and a cleared stack.
     */
    override fun onPairDeviceClicked() {
        val args = Bundle()
        args.putBoolean("KEY_SHOULD_OPEN_PAIR_DEVICE", true)
        args.putBoolean("CLEAR_STACK", true)
        openScreenWithArgsAsync("DEVICE_LIST", args)
    }

    /**
     * Shows the configured optional-registration text as a warning message.
     */
    override fun showRegistrationNotification() {
        NotificationHelper.getInstance().showWarningMessage(ConfigurationManager.getInstance().getText("NON_MANDATORY_REGISTRATION_NOTIFICATION_TEXT"))
    }
}

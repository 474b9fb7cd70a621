/*
 * Shows the NBW2 usage screen for Nbw2UsagePresenter: a daily pager and a weekly pager, each with
 * the date, count and product name of its current page. In their place it can show the consent,
 * connect-device or no-data layout. The presenter pushes state through the view methods, and
 * showUsage stores days, weeks and the product in fields that the page adapters and page callbacks
 * read. Paging through days reports each day back to the presenter, so its chosen date follows the
 * screen. Subscriptions are tied to onResume and onPause.
 */
package com.brarera.iqos.main.fragments.nbw2_usage.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ItemNbw2DailyUsagePagerBinding
import app.ui.binding.NbwUsageBinding
import app.ui.binding.WeeklyUsageBinding2
import app.ui.binding.WeeklyUsagePagerBinding
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.configuration.MonthNames
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DaySummary
import com.brarera.iqos.main.fragments.BaseFragment2
import com.brarera.iqos.main.fragments.usage.UsageHelper
import org.joda.time.DateTime
import p5.NbwProductFilter

/**
 * USAGE_NBW2: a pager of the days and one of the weeks with usage of the chosen product, with the
 * date and count of the page shown, and the filter button.
 */
class UsageNbw2Fragment : BaseFragment2(), Nbw2UsageView {

    private val presenter = Nbw2UsagePresenter(this)
    private lateinit var binding: NbwUsageBinding
    /**
     * Read by the pager adapters and page callbacks, and replaced as a whole in showUsage before
     * the adapters are told to refresh.
     */
    private var days: List<DaySummary> = emptyList()
    private var weeks: List<Nbw2UsagePresenter.WeekUsage> = emptyList()
    /**
     * The product whose title is shown under the counts; HEETS until the presenter reports one.
     */
    private var type: NbwProductFilter.FilterType = NbwProductFilter.FilterType.HEETS

    init {
        screenName = "USAGE_NBW2"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NbwUsageBinding.inflate(inflater, container, false)
        binding.dailyPager.adapter = DaysAdapter()
        binding.weeklyPager.adapter = WeeksAdapter()
        // getOrNull skips pages that lie beyond the current lists.
        binding.dailyPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                days.getOrNull(position)?.let { showDay(it) }
            }
        })
        binding.weeklyPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                weeks.getOrNull(position)?.let { showWeek(it) }
            }
        })
        binding.filtersButton.setOnClickListener { presenter.onFiltersClicked() }
        binding.consentLayout.confirmButton.setOnClickListener { presenter.onConsentClicked() }
        binding.connectDeviceLayout.connectButton.setOnClickListener { presenter.onConnectDeviceClicked() }
        // The no-data layout's main button also leads to pairing a device; its second button is
        // not used here.
        binding.noDataLayout.darkButton.setOnClickListener { presenter.onConnectDeviceClicked() }
        binding.noDataLayout.lightButton.visibility = View.GONE
        // Layouts of this binding that this screen never shows.
        binding.disclaimerLayout.root.visibility = View.GONE
        binding.firstSyncLayout.root.visibility = View.GONE
        binding.leviaGetStartedBanner.root.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavigationVisible(true)
        presenter.onResume()
        // A direct load in addition to the subscriptions, so the screen fills on every resume.
        presenter.loadUsage()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Shows one of the consent, connect-device and no-data layouts, or (null) the usage.
     */
    private fun showOnly(layout: View?) {
        // Layouts are matched by identity against the one asked for.
        binding.consentLayout.root.visibility = if (layout === binding.consentLayout.root) View.VISIBLE else View.GONE
        binding.connectDeviceLayout.root.visibility = if (layout === binding.connectDeviceLayout.root) View.VISIBLE else View.GONE
        binding.noDataLayout.root.visibility = if (layout === binding.noDataLayout.root) View.VISIBLE else View.GONE
        // All usage widgets share one visibility: they are shown only when no message layout is.
        val usageVisibility = if (layout == null) View.VISIBLE else View.GONE
        listOf(binding.dailyPager, binding.weeklyPager, binding.dailyUsageLabel, binding.dailyUsageDateText, binding.dailyUsageValueText,
                binding.dailyUsageExperienceName, binding.weeklyUsageLabel, binding.weeklyUsageDateText, binding.weeklyUsageValueText,
                binding.weeklyUsageExperienceName, binding.line1, binding.line2).forEach { it.visibility = usageVisibility }
        // The filter stays reachable when there is no data, so another product or date can be
        // picked.
        binding.filtersButton.visibility = if (layout == null || layout === binding.noDataLayout.root) View.VISIBLE else View.GONE
    }

    override fun showConsent() {
        // The not-registered banner applies only to a chosen product, so it is hidden here.
        binding.deviceNotRegisteredBanner.root.visibility = View.GONE
        showOnly(binding.consentLayout.root)
    }

    override fun showConnectDevice() {
        binding.deviceNotRegisteredBanner.root.visibility = View.GONE
        showOnly(binding.connectDeviceLayout.root)
    }

    override fun showNoData(type: NbwProductFilter.FilterType, notRegistered: Boolean) {
        this.type = type
        binding.deviceNotRegisteredBanner.root.visibility = if (notRegistered) View.VISIBLE else View.GONE
        showOnly(binding.noDataLayout.root)
    }

    override fun showUsage(type: NbwProductFilter.FilterType, days: List<DaySummary>, weeks: List<Nbw2UsagePresenter.WeekUsage>,
                           selectedDay: Int, notRegistered: Boolean) {
        this.type = type
        this.days = days
        this.weeks = weeks
        binding.deviceNotRegisteredBanner.root.visibility = if (notRegistered) View.VISIBLE else View.GONE
        showOnly(null)
        // The adapters refresh before the pagers are moved, so the target pages exist.
        binding.dailyPager.adapter?.notifyDataSetChanged()
        binding.weeklyPager.adapter?.notifyDataSetChanged()
        // The day texts are set directly below rather than left to the page callback.
        binding.dailyPager.setCurrentItem(selectedDay, false)
        days.getOrNull(selectedDay)?.let { day ->
            showDay(day)
            // The last week starting on or before the day holds it.
            val week = weeks.indexOfLast { !it.startDate.toLocalDate().isAfter(day.time.toLocalDate()) }
            binding.weeklyPager.setCurrentItem(maxOf(week, 0), false)
        }
        // Runs even when no day is shown, so the week texts match whichever week page is current.
        weeks.getOrNull(binding.weeklyPager.currentItem)?.let { showWeek(it) }
    }

    private fun showDay(day: DaySummary) {
        // Keeps the presenter's selected date on the day shown on screen.
        presenter.onDaySelected(day)
        binding.dailyUsageDateText.setText(formatDate(day.time))
        binding.dailyUsageValueText.setText(day.totalCount.toString())
        binding.dailyUsageExperienceName.setText(ConfigurationManager.getInstance().localize(type.titleKey))
    }

    private fun showWeek(week: Nbw2UsagePresenter.WeekUsage) {
        // The range runs from the start date to six days later, seven days in all with the start
        // date included.
        binding.weeklyUsageDateText.setText("${formatDate(week.startDate)} - ${formatDate(week.startDate.plusDays(6))}")
        binding.weeklyUsageValueText.setText(week.total.toString())
        binding.weeklyUsageExperienceName.setText(ConfigurationManager.getInstance().localize(type.titleKey))
    }

    /**
     * monthOfYear runs from 1 to 12 while getByOrder takes 0 to 11, so March is order 2.
     */
    private fun formatDate(date: DateTime): String = "${date.dayOfMonth} ${MonthNames.FullMonth.getByOrder(date.monthOfYear - 1).text}"

    private inner class DaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemNbw2DailyUsagePagerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Daily pages carry only their count, as the content description; the visible numbers
            // are set by showDay.
            holder.itemView.contentDescription = days[position].totalCount.toString()
        }
    }

    private inner class WeeksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = weeks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(WeeklyUsagePagerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each bind gives the list a new horizontal layout and an adapter for that week, so
            // recycled pages never show an earlier week.
            val list = WeeklyUsagePagerBinding.bind(holder.itemView).list
            list.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = WeekDaysAdapter(weeks[position])
        }
    }

    /**
     * The seven days of a week, starting on the configured first day.
     */
    private inner class WeekDaysAdapter(private val week: Nbw2UsagePresenter.WeekUsage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Same rotation as the calendar: with Sunday (1) first, the order is 1 to 7.
         */
        private val weekdays: List<Int> = UsageHelper.createWeekCalendar().firstDayOfWeek.let { first ->
            (0 until 7).map { (first - 1 + it) % 7 + 1 }
        }

        override fun getItemCount(): Int = weekdays.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(WeeklyUsageBinding2.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dayBinding = WeeklyUsageBinding2.bind(holder.itemView)
            val weekday = weekdays[position]
            dayBinding.dayText.text = ConfigurationManager.getInstance().localize(UsageHelper.Weekday.getTextKeyByDayNumber(weekday))
            // dayCounts is keyed by Calendar day numbers and holds only the weekdays that have
            // summaries; the other weekdays show 0.
            dayBinding.valueText.text = (week.dayCounts[weekday] ?: 0).toString()
        }
    }
}

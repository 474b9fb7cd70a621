/*
 * Shows the months of the usage filter calendar as pages and tracks the one chosen day. Each month
 * page gets its own seven-column grid adapter holding seven weekday names, then blank cells up to
 * the month's first weekday, then its days. Tapping a day up to today calls select, which moves
 * the selected day across the MonthItem list and rebinds every page. The dialog reads the result
 * back through selectedDate.
 */
package com.brarera.iqos.main.fragments.nbw2_usage.filters.calendar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemNbw2UsageCalendarMonthBinding
import app.ui.binding.NbwUsageCalendarDayNameBinding
import app.ui.binding.UsageCalendarDayBinding
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.fragments.usage.UsageHelper
import com.brarera.store.PMIAPPM06543.R
import org.joda.time.DateTime
import org.joda.time.LocalDate
import q5.MonthItem
import java.util.Calendar

/**
 * The months of the usage filter calendar, one page each: the weekday names, then the days in
 * week rows starting on the configured first day; a day up to today can be chosen.
 */
class CalendarPagerAdapter(private val months: List<MonthItem>) : RecyclerView.Adapter<CalendarPagerAdapter.MonthHolder>() {

    /**
     * Starts from the first month that carries a selected day, so a date passed in when the dialog
     * opens already shows as chosen.
     */
    private var selected: LocalDate? = months.firstNotNullOfOrNull { it.selectedDay }

    /**
     * The chosen day at its start, null when none was chosen.
     */
    fun selectedDate(): DateTime? = selected?.toDateTimeAtStartOfDay()

    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder =
            MonthHolder(ItemNbw2UsageCalendarMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        holder.bind(months[position])
    }

    /**
     * Only the month with the same year and month keeps the day and every other month is cleared,
     * so at most one page shows a selection; the full refresh then rebinds each page.
     */
    private fun select(day: LocalDate) {
        selected = day
        months.forEach { it.selectedDay = if (it.firstDay.year == day.year && it.firstDay.monthOfYear == day.monthOfYear) day else null }
        notifyDataSetChanged()
    }

    inner class MonthHolder(private val binding: ItemNbw2UsageCalendarMonthBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(month: MonthItem) {
            // A fresh layout manager and days adapter are set on each bind, so a recycled page
            // holder never keeps the days of the month it showed before.
            binding.calendarRecycler.layoutManager = GridLayoutManager(binding.root.context, DAYS_IN_WEEK)
            binding.calendarRecycler.adapter = DaysAdapter(month)
        }
    }

    private inner class DaysAdapter(private val month: MonthItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Calendar day numbers in display order, rotated to start at the configured first day:
         * with Monday (2) first this gives 2, 3, 4, 5, 6, 7, 1.
         */
        private val weekdays: List<Int> = UsageHelper.createWeekCalendar().firstDayOfWeek.let { first ->
            (0 until DAYS_IN_WEEK).map { (first - 1 + it) % DAYS_IN_WEEK + 1 }
        }

        /**
         * Empty cells before the first day, so that it falls under its weekday.
         */
        private val offset: Int = weekdays.indexOf(toCalendarDay(month.firstDay.dayOfWeek))

        private val days = month.days()

        /**
         * Seven name cells, then offset blanks, then the days: a 31-day month starting on a
         * Wednesday with Monday first has offset 2 and 40 cells, which fill six grid rows.
         */
        override fun getItemCount(): Int = DAYS_IN_WEEK + offset + days.size

        override fun getItemViewType(position: Int): Int = if (position < DAYS_IN_WEEK) DAY_NAME else DAY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == DAY_NAME) {
                object : RecyclerView.ViewHolder(NbwUsageCalendarDayNameBinding.inflate(inflater, parent, false).root) {}
            } else {
                object : RecyclerView.ViewHolder(UsageCalendarDayBinding.inflate(inflater, parent, false).root) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position < DAYS_IN_WEEK) {
                NbwUsageCalendarDayNameBinding.bind(holder.itemView).dayNameText.text =
                        ConfigurationManager.getInstance().localize(UsageHelper.Weekday.getTextKeyByDayNumber(weekdays[position]))
                return
            }
            val dayBinding = UsageCalendarDayBinding.bind(holder.itemView)
            // Positions after the names but before the first day give a negative index and a blank
            // cell; the listener and selection are reset because holders are reused across cells.
            val index = position - DAYS_IN_WEEK - offset
            if (index < 0) {
                dayBinding.dayText.text = ""
                dayBinding.root.setOnClickListener(null)
                dayBinding.root.isSelected = false
                return
            }
            val day = days[index]
            // Today and earlier days can be chosen; later days are dimmed and get no click
            // listener.
            val selectable = !day.isAfter(LocalDate.now())
            dayBinding.dayText.text = day.dayOfMonth.toString()
            dayBinding.dayText.alpha = if (selectable) 1f else 0.4f
            dayBinding.root.isSelected = day == month.selectedDay
            // Resource 0 clears the background of days that are not chosen.
            dayBinding.dayText.setBackgroundResource(if (day == month.selectedDay) R.drawable.icon_calendar_active_background else 0)
            dayBinding.root.setOnClickListener(if (selectable) { _ -> select(day) } else null)
        }
    }

    /**
     * toCalendarDay maps Joda Sunday 7 to 7 % 7 + 1 = 1 and Monday 1 to 2, matching
     * Calendar.SUNDAY and Calendar.MONDAY.
     */
    private companion object {
        const val DAYS_IN_WEEK = 7
        const val DAY_NAME = 0
        const val DAY = 1

        /**
         * Joda numbers Monday 1 to Sunday 7, Calendar Sunday 1 to Saturday 7.
         */
        fun toCalendarDay(jodaDayOfWeek: Int): Int = jodaDayOfWeek % 7 + Calendar.SUNDAY
    }
}

package com.brarera.iqos.main.fragments.nbw2_usage.filters

import org.joda.time.DateTime
import p5.NbwProductFilter

interface FilterPresenter {

    /**
     * Shows the filter as it stands, the calendar on the given date (null: none chosen).
     */
    fun setSelectedDate(date: DateTime?)

    fun saveType(type: NbwProductFilter.FilterType)

    fun applyFilter(type: NbwProductFilter.FilterType, is12HoursFormat: Boolean, date: DateTime?)

    fun clearFilter()

    fun onResume()

    fun onPause()
}

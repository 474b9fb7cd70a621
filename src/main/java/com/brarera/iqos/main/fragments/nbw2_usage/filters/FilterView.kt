/*
 * The calls FilterPresenterImpl makes on the usage filter dialog to show products, the clock
 * setting and the calendar months.
 */
package com.brarera.iqos.main.fragments.nbw2_usage.filters

import com.brarera.iqos.viewpresenter.DeviceDialogView
import p5.NbwProductFilter
import q5.MonthItem

interface FilterView : DeviceDialogView {

    /**
     * The second argument is the product to mark as chosen.
     */
    fun showFilterTypes(filterTypes: List<NbwProductFilter.FilterType>, oldSelectedFilterType: NbwProductFilter.FilterType)

    fun showMonths(months: List<MonthItem>)

    fun setCheckboxChecked(checked: Boolean)

    /**
     * There is one product only: no choice to offer.
     */
    fun hideHeader()

    fun hideCalendarViews()
}

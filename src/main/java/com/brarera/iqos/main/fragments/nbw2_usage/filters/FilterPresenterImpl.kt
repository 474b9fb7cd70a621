package com.brarera.iqos.main.fragments.nbw2_usage.filters

import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageStore
import com.brarera.iqos.main.application.IQOSApplication
import com.brarera.iqos.main.fragments.usage.UsageHelper
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.viewpresenter.BasePresenter
import org.joda.time.DateTime
import p5.NbwProductFilter
import q5.MonthItem

/**
 * The NBW2 usage filter: which product's usage to show, the 12-hour clock and the date. Applying
 * stores the product and clock and posts the NbwProductFilter for the usage screen.
 */
class FilterPresenterImpl(view: FilterView) : BasePresenter<FilterView>(view), FilterPresenter {

    private var selectedType: NbwProductFilter.FilterType? = null

    /**
     * The products of the usage types the user's devices or usage history offer.
     */
    private fun availableTypes(): List<NbwProductFilter.FilterType> {
        val usageTypes = UsageHelper.getAvailableUsageOptions(DeviceUsageStore.getInstance().usage).map { it.usageType }
        return NbwProductFilter.FilterType.forUsageTypes(usageTypes)
    }

    override fun setSelectedDate(date: DateTime?) {
        val types = availableTypes()
        val saved = AppPreferences.getInstance().nbw2ConsumableType
        val type = if (saved != null && saved in types) saved else types.firstOrNull() ?: NbwProductFilter.FilterType.HEETS
        selectedType = type

        if (types.size <= 1) {
            viewTarget.hideHeader()
        }
        viewTarget.showFilterTypes(types, type)
        viewTarget.setCheckboxChecked(UserManager.getInstance().isUsageDay12HourClock)

        // The calendar spans the months of the usage history, up to this month.
        val statistics = DeviceUsageStore.getInstance().usage?.statistics.orEmpty()
        if (statistics.isEmpty()) {
            viewTarget.hideCalendarViews()
        } else {
            viewTarget.showMonths(MonthItem.between(statistics.first().startDate, DateTime.now(), date))
        }
    }

    override fun saveType(type: NbwProductFilter.FilterType) {
        selectedType = type
    }

    override fun applyFilter(type: NbwProductFilter.FilterType, is12HoursFormat: Boolean, date: DateTime?) {
        AppPreferences.getInstance().setNbw2ConsumableType(type)
        UserManager.getInstance().isUsageDay12HourClock = is12HoursFormat
        IQOSApplication.getInstance().rxBus.post(NbwProductFilter(type, is12HoursFormat, date))
        viewTarget.dismiss()
    }

    /**
     * Back to the first product and the 24-hour clock.
     */
    override fun clearFilter() {
        val types = availableTypes()
        val type = types.firstOrNull() ?: NbwProductFilter.FilterType.HEETS
        selectedType = type
        viewTarget.showFilterTypes(types, type)
        viewTarget.setCheckboxChecked(false)
    }

    override fun onResume() {
        setActivityFlag(true)
    }

    override fun onPause() {
        setActivityFlag(false)
    }
}

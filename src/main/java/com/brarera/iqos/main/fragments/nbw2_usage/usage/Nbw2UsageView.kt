package com.brarera.iqos.main.fragments.nbw2_usage.usage

import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DaySummary
import com.brarera.iqos.viewpresenter.FragmentView
import p5.NbwProductFilter

@JvmSuppressWildcards
interface Nbw2UsageView : FragmentView {

    /**
     * Usage tracking is off: the consent invitation.
     */
    fun showConsent()

    /**
     * No device offers usage: the invitation to connect one.
     */
    fun showConnectDevice()

    fun showNoData(type: NbwProductFilter.FilterType, notRegistered: Boolean)

    /**
     * The days with usage and the weeks holding them, oldest first, on the chosen day.
     */
    fun showUsage(type: NbwProductFilter.FilterType, days: List<DaySummary>, weeks: List<Nbw2UsagePresenter.WeekUsage>,
                  selectedDay: Int, notRegistered: Boolean)
}

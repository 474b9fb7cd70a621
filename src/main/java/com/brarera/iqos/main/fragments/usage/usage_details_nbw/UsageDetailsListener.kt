package com.brarera.iqos.main.fragments.usage.usage_details_nbw

import com.brarera.iqos.main.fragments.usage.UsageHelper

/**
 * What the usage details screen reports to its presenter.
 */
interface UsageDetailsListener {

    /**
     * The state of the 12-hour clock switch of the day chart.
     */
    fun isChecked(): Boolean

    fun onExperienceSwitchChanged(enabled: Boolean, experienceType: UsageHelper.ConsumableType)

    fun onDeviceClicked()

    fun onKodakLearnMoreClicked()

    fun onDeviceRegistered()

    fun onFirmwareUpdateClicked()

    fun onDeviceDetailsShown()

    fun onPairDeviceClicked()

    fun showRegistrationNotification()

    fun onResume()

    fun onPause()
}

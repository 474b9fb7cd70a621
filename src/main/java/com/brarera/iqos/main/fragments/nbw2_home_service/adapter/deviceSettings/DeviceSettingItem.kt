package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.deviceSettings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The settings of the home's device card (LED, auto-start, vibration ...).
 */
enum class DeviceSettingType {
    BATTERY, LED, AUTO_START, VIBRATE, AEM_BATTERY_MODE, CLOUD, LOCK, RESPONSIVE
}

/**
 * One setting of the home's device card: which it is, the localization key of its state text,
 * its icon, and the colour its button takes when the setting is changed (0: unchanged).
 */
data class DeviceSettingItem(
    val type: DeviceSettingType,
    val textKey: String,
    @DrawableRes val iconResource: Int,
    @ColorRes val modifiedButtonColorResource: Int = 0
)

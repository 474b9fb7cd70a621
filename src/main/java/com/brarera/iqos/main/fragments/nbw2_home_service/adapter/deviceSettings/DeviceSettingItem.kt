package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.deviceSettings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType

/**
 * The settings of the home's device card (LED, auto-start, vibration ...). Each but the battery
 * is the device settings row of the same name, and is shown when the configuration enables that
 * row's step for the device type.
 */
enum class DeviceSettingType(private val item: DeviceItemType?) {
    BATTERY(null),
    LED(DeviceItemType.LED),
    AUTO_START(DeviceItemType.AUTO_START),
    VIBRATE(DeviceItemType.VIBRATE),
    AEM_BATTERY_MODE(DeviceItemType.AEM_BATTERY_MODE),
    CLOUD(DeviceItemType.CLOUD),
    LOCK(DeviceItemType.LOCK),
    RESPONSIVE(DeviceItemType.RESPONSIVE);

    fun getSettingsKey(): String = item?.settingsKey ?: ""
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

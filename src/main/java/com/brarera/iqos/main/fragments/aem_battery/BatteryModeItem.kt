package com.brarera.iqos.main.fragments.aem_battery

import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand.AdaptiveExpMode

/**
 * The battery (adaptive experience management) modes the AEM_BATTERY_MODE screen offers, with the
 * device value each one sends.
 */
sealed class BatteryMode(val deviceMode: AdaptiveExpMode) {
    object EcoBatteryMode : BatteryMode(AdaptiveExpMode.ECO)
    object PerformanceBatteryMode : BatteryMode(AdaptiveExpMode.PERFORMANCE)

    companion object {
        @JvmStatic
        fun of(mode: AdaptiveExpMode?): BatteryMode =
            if (mode == AdaptiveExpMode.PERFORMANCE) PerformanceBatteryMode else EcoBatteryMode
    }
}

/**
 * One row of the battery mode list: its texts are configuration keys.
 */
data class BatteryModeItem(
    val mode: BatteryMode,
    val titleKey: String,
    val descriptionKey: String,
    val iconResId: Int,
    val isChecked: Boolean
)

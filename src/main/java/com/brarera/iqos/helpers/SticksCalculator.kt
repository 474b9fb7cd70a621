/*
 * Estimates how many sticks a device's battery still allows and formats the remaining-experiences
 * label. The estimate applies a per-platform linear formula whose coefficients come from
 * ConfigurationManager. That same configuration lookup decides isCalculatorSupported, so the
 * estimate returns -1 exactly when that check is false. The label is shown only when the
 * platform's "REMAINING_EXPERIENCES_ENABLED" step is on.
 */
package com.brarera.iqos.helpers

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus
import calculator.SticksCalculatorConfig
import java.math.BigDecimal
import java.math.RoundingMode

const val MIN_STICKS_COUNT = 0

const val MAX_STICKS_COUNT = 20

@Suppress("UNUSED")
private const val TAG = "SticksCalculator"

object SticksCalculator {

    // Estimates the remaining sticks from the battery readings using the platform's calibration values
    @JvmStatic
    fun calculateSticksCount(deviceBatteryCharInfo: ExtendedStatus, devicePlatform: Device.DevicePlatform): Int {
        val params: SticksCalculatorConfig?
        val k: BigDecimal
        val resultInt: Int

        params = ConfigurationManager.getInstance().getSticksCalculatorConfig(DeviceCapabilityChecks.getDeviceTypeName(devicePlatform))
        if (params != null) {
            val param1 = deviceBatteryCharInfo.firstValue
            val param0 = deviceBatteryCharInfo.thirdValue
            // Example: fourthValue 65535 and thirdValue 100 give (65536 × 2^-16) × 100 × 32 =
            // 3200.
            val param3 = (deviceBatteryCharInfo.fourthValue + 1)*Math.pow(2.0, -16.0)*param0*32


            // Going through the Double's text and setScale DOWN truncates toward zero, for example
            // 7.9 → 7 and -0.5 → 0. A zero divisor yields Infinity or NaN, which BigDecimal cannot
            // parse, so a NumberFormatException is thrown.
            k = BigDecimal(((0.0
                    + params.intercept()
                    + (param3 - params.chargeOffset())*params.chargeFactor()
                    + (param1 - params.levelOffset())*params.levelFactor()
                    + param1*params.levelWeight())/params.divisor()).toString()).setScale(0, RoundingMode.DOWN)

            resultInt = k.toInt()

            return resultInt
        }
        // This uses the same configuration lookup as isCalculatorSupported, so -1 means no
        // coefficients exist for this platform.
        return -1
    }

    fun getRemainingExperiencesText(device: ChargerDevice): String? {
        var configurationManager: ConfigurationManager
        var experiencesNumber: Any
        var maxToShow: Int

        if (ConfigurationManager.getInstance().isStepEnabled(DeviceCapabilityChecks.getDeviceTypeName(device.platform), "REMAINING_EXPERIENCES_ENABLED"))
        {
            maxToShow = 20
            val remainingExperiences = device.remainingExperiences
            experiencesNumber = remainingExperiences
            // Examples: 25 → "20+", -3 → 0, 12 → 12. Because the argument can be either a String
            // or an Int, the template's format specifier must accept both.
            if (remainingExperiences > maxToShow) {
                experiencesNumber = maxToShow.toString() + "+"
            }
            else if (remainingExperiences < 0) {
                experiencesNumber = 0
            }
            try {
                configurationManager = ConfigurationManager.getInstance();
                return String.format(configurationManager.localize("DEVICE_SETTINGS_REMAINING_EXPERIENCES_TEMPLATE"), experiencesNumber);
            }
            catch (e: Exception) {
                configurationManager = ConfigurationManager.getInstance();
                return String.format(configurationManager.localize("DEVICE_SETTINGS_REMAINING_EXPERIENCES_TEMPLATE"), 0);
            }

        } else {
            return null
        }
    }

    fun isCalculatorSupported(devicePlatform: Device.DevicePlatform): Boolean {
        return ConfigurationManager.getInstance().getSticksCalculatorConfig(DeviceCapabilityChecks.getDeviceTypeName(devicePlatform)) != null
    }
}

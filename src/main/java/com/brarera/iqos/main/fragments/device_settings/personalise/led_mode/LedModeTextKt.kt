/*
 * Returns localized LED brightness labels for a device, choosing a P1V41-specific configuration
 * key when the device's platform reports isP1V41Platform and a general key otherwise. Each
 * function resolves its key through the ConfigurationManager singleton's localize.
 */
@file:JvmName("LedModeTextKt")

package com.brarera.iqos.main.fragments.device_settings.personalise.led_mode

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.reader.storage.wrapper.Device

fun getLedControlTitle100(device: Device): String {
    val key = if (device.platform.isP1V41Platform) {
        "DEVICE_SETTING_LED_P1V41_CONTROL_TITLE_100"
    } else {
        "DEVICE_SETTING_LED_CONTROLL_TITLE_100"
    }

    return ConfigurationManager.getInstance().localize(key)
}

fun getLedValueText100(device: Device): String {
    val key = if (device.platform.isP1V41Platform) {
        "DEVICE_SETTINGS_LED_P1V41_100_VALUE_TEXT"
    } else {
        "DEVICE_SETTINGS_LED_100_VALUE_TEXT"
    }

    return ConfigurationManager.getInstance().localize(key)
}

/**
 * On P1V41 platforms this reads the key marked 30 instead of 50, so the lower-level label depends
 * on the platform.
 */
fun getLedControlTitle50(device: Device): String {
    val key = if (device.platform.isP1V41Platform) {
        "DEVICE_SETTING_LED_P1V41_CONTROL_TITLE_30"
    } else {
        "DEVICE_SETTING_LED_CONTROLL_TITLE_50"
    }

    return ConfigurationManager.getInstance().localize(key)
}

fun getLedValueText50(device: Device): String {
    val key = if (device.platform.isP1V41Platform) {
        "DEVICE_SETTINGS_LED_P1V41_30_VALUE_TEXT"
    } else {
        "DEVICE_SETTINGS_LED_50_VALUE_TEXT"
    }

    return ConfigurationManager.getInstance().localize(key)
}

/*
 * Finds the DeviceItemType whose settingsKey equals key, else null.
 */
package com.brarera.iqos.main.fragments.device_settings.device_items.helper

fun findBySettingsKey(key: String): DeviceItemType? = DeviceItemType.values().find { item -> item.settingsKey == key }

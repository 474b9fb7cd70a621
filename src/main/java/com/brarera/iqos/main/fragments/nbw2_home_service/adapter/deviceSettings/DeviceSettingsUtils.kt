/*
 * Builds the home-screen settings tiles for a device and picks the drawable resources that show
 * it. buildSettingsItems assembles a per-platform list of setting items, each in its off state,
 * then filters the list through ConfigurationManager so that only enabled steps remain;
 * getVibrationIcon supplies the vibration tile's icon along the way. The device-icon functions
 * choose between restricted-market artwork, split by USB-only versus BLE, and per-platform
 * artwork, and getSyncingDeviceIcon falls back to getDeviceIcon. Every function reads
 * ConfigurationManager.getInstance() on each call, so results follow its current market flag and
 * step settings.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.deviceSettings

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.SticksCalculator.isCalculatorSupported
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform
import com.brarera.store.PMIAPPM06543.R

/**
 * Returns items in insertion order: the battery item first when present, then the platform's items
 * in the order its branch adds them. A null platform adds nothing in either block and yields an
 * empty list, and an unlisted platform yields at most the battery item.
 */
fun buildSettingsItems(device: Device): List<DeviceSettingItem> {
    val settingItems = mutableListOf<DeviceSettingItem>()
    if (device.platform != null) {
        // The battery tile needs all three conditions: a known platform, calculator support for
        // it, and isBatteryOff; otherwise no BATTERY item exists at all.
        if (isCalculatorSupported(device.platform!!)) {
            if (device.isBatteryOff)
                settingItems.add(DeviceSettingItem(DeviceSettingType.BATTERY,
                    "HOME_DEVICE_SETTINGS_BATTERY_OFF_TEXT",
                    R.drawable.nbw2_home_settings_icon_battery_off,
                    modifiedButtonColorResource = 0))
        }
    }
    // Every item starts in its off state, with the OFF text key, an off icon and
    // modifiedButtonColorResource 0; a null platform falls through to the empty else branch.
    when(device.platform) {
        DevicePlatform.P1V40M, DevicePlatform.P1V40 -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))

            settingItems.add(DeviceSettingItem(
                DeviceSettingType.AUTO_START,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_auto_start_off,
                modifiedButtonColorResource = 0))
            // Passing false asks getVibrationIcon for the off icon, which still depends on the
            // restricted-market flag and on whether the platform is ARIANE.
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.VIBRATE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                getVibrationIcon(device.platform, false),
                modifiedButtonColorResource = 0))
        }

        DevicePlatform.P1V40D ->  {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.VIBRATE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                getVibrationIcon(device.platform, false),
                modifiedButtonColorResource = 0))
        }

        // These platforms get AEM_BATTERY_MODE in place of VIBRATE, and P1V41J below gets only LED
        // and AUTO_START.
        DevicePlatform.P1V41M, DevicePlatform.P1V41P -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))

            settingItems.add(DeviceSettingItem(
                DeviceSettingType.AUTO_START,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_auto_start_off,
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.AEM_BATTERY_MODE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_eco_mode_off,
                modifiedButtonColorResource = 0))
        }

        DevicePlatform.P1V41J -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))

            settingItems.add(DeviceSettingItem(
                DeviceSettingType.AUTO_START,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_auto_start_off,
                modifiedButtonColorResource = 0))
        }
        DevicePlatform.ORDINARY_2_4 -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.VIBRATE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                getVibrationIcon(device.platform, false),
                modifiedButtonColorResource = 0))
        }
        // These five platforms get the same LED, VIBRATE and LOCK items as ARIANE; only the
        // vibration icon chosen by getVibrationIcon differs between them.
        DevicePlatform.CORTEZ, DevicePlatform.SOYUZ, DevicePlatform.VESPUCCI, DevicePlatform.P1V31, DevicePlatform.P1V31M -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.VIBRATE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                getVibrationIcon(device.platform, false),
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LOCK,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_lock_off,
                modifiedButtonColorResource = 0))
        }
        DevicePlatform.ARIANE -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))
            // For ARIANE outside a restricted market this resolves to the Ariane haptic
            // customise-off icon rather than the generic vibration-off icon.
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.VIBRATE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                getVibrationIcon(device.platform, false),
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LOCK,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_lock_off,
                modifiedButtonColorResource = 0))
        }
        // P4 gets RESPONSIVE and CLOUD instead of the vibration and lock items.
        DevicePlatform.P4 -> {
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.LED,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_led_off,
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.RESPONSIVE,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_icon_responsive_draw_none_active,
                modifiedButtonColorResource = 0))
            settingItems.add(DeviceSettingItem(
                DeviceSettingType.CLOUD,
                "HOME_DEVICE_SETTINGS_OFF_TEXT",
                R.drawable.nbw2_home_settings_icon_cloud_off,
                modifiedButtonColorResource = 0
            ))
        }
        else -> {}
    }

    // the battery item is always shown; the others only when enabled in the configuration
    val visibleItems = ArrayList<DeviceSettingItem>()

    // Filtering keeps the original order. For example, P1V40D with LED enabled and VIBRATE
    // disabled in the configuration yields just the LED item, preceded by the battery item when it
    // was added.
    settingItems.forEach {
        when (it.type) {
            DeviceSettingType.BATTERY -> {

                visibleItems.add(it)
            }

            else -> {
                if (device.platform != null) {
                    // The configuration is looked up by the device type name from
                    // DeviceCapabilityChecks and the type's own settings key, so a step missing
                    // from the configuration for that device hides the tile.
                    if (ConfigurationManager.getInstance().isStepEnabled(DeviceCapabilityChecks.getDeviceTypeName(device.platform!!), it.type.getSettingsKey()))
                        visibleItems.add(it)
                }
            }
        }
    }
    return visibleItems
}

/**
 * The restricted-market check wins over the platform: there the icon depends only on isUsbOnly,
 * and the platform must be non-null because it is read with !!. Outside a restricted market, a
 * null or unlisted platform gets the default device icon.
 */
fun getDeviceIcon(iqosDevice: Device): Int =
    if (ConfigurationManager.getInstance().isRestrictedMarket)
        if (iqosDevice.platform!!.isUsbOnly())
            R.drawable.nbw2_home_restricted_device_icon_usb
        else
            R.drawable.nbw2_home_restricted_device_icon_ble
    else
        when (iqosDevice.platform) {
            // Mono and two-or-three-device groupings here match those in
            // getDisconnectedDeviceIcon, so the connected and disconnected icons change together
            // per platform.
            DevicePlatform.P1V40D, DevicePlatform.P1V41J, DevicePlatform.VESPUCCI, DevicePlatform.P1V31M ->    R.drawable.nbw2_home_device_icon_mono
            DevicePlatform.ORDINARY_2_4,
            DevicePlatform.CORTEZ, DevicePlatform.SOYUZ, DevicePlatform.P1V31 ->    R.drawable.nbw2_home_device_icon_2_3_devices
            DevicePlatform.ARIANE ->    R.drawable.nbw2_home_device_icon_ariane
            DevicePlatform.P4 ->    R.drawable.nbw2_home_device_icon_p4
            else -> R.drawable.nbw2_home_device_icon
        }

/**
 * Mirrors getDeviceIcon with disconnected artwork, including the same non-null platform
 * requirement in a restricted market.
 */
fun getDisconnectedDeviceIcon(iqosDevice: Device): Int =
    if (ConfigurationManager.getInstance().isRestrictedMarket)
        if (iqosDevice.platform!!.isUsbOnly())
            R.drawable.nbw2_home_restricted_disconnected_device_icon_usb
        else
            R.drawable.nbw2_home_restricted_disconnected_device_icon_ble
    else
        when (iqosDevice.platform) {
            DevicePlatform.P1V40D, DevicePlatform.P1V41J, DevicePlatform.VESPUCCI, DevicePlatform.P1V31M ->
                R.drawable.nbw2_home_device_icon_mono_disconnected
            DevicePlatform.ORDINARY_2_4, DevicePlatform.CORTEZ, DevicePlatform.SOYUZ, DevicePlatform.P1V31 ->
                R.drawable.nbw2_home_device_icon_2_3_devices_disconnected
            DevicePlatform.ARIANE -> R.drawable.nbw2_ariane_icon_device_disconnected
            DevicePlatform.P4 -> R.drawable.nbw2_p4_icon_device_disconnected
            else -> R.drawable.nbw2_icon_device_disconnected
        }

/**
 * Only restricted-market BLE devices get a dedicated syncing icon; restricted USB-only devices and
 * every non-restricted device show their getDeviceIcon icon. The && short-circuits, so the
 * platform is only dereferenced when the market is restricted.
 */
fun getSyncingDeviceIcon(iqosDevice: Device): Int =
    if (ConfigurationManager.getInstance().isRestrictedMarket && !iqosDevice.platform!!.isUsbOnly())
         R.drawable.nbw2_home_restricted_device_syncing_icon_ble
    else
         getDeviceIcon(iqosDevice)

/**
 * The restricted-market flag is checked before the Ariane check, so a restricted ARIANE device
 * with isOn false gets the unselected restricted icon, not the Ariane one; the generic icon is
 * used only when neither applies.
 */
fun getVibrationIcon(deviceType: DevicePlatform, isOn: Boolean) : Int {
    val isArianePlatform = deviceType ==  DevicePlatform.ARIANE
    val isElectron = ConfigurationManager.getInstance().isRestrictedMarket
    return when {
        isOn -> {
            when {
                isElectron -> {
                    R.drawable.nbw2_icon_vibrations_on_selected_restricted
                }
                isArianePlatform -> {
                    R.drawable.nbw2_icon_haptic_ariane_management_mode_off_on
                }
                else -> {
                    R.drawable.nbw2_home_settings_icon_vibration_on
                }
            }
        }
        else -> {
            when {
                isElectron -> {
                    R.drawable.nbw2_icon_vibrations_on_unselected_restricted
                }
                isArianePlatform -> {
                    R.drawable.nbw2_icon_haptic_ariane_management_mode_customise_off
                }
                else -> {
                    R.drawable.nbw2_home_settings_icon_vibration_off
                }
            }
        }
    }
}

/**
 * Thresholds are strict: 76 and above map to the 100 icon, 51 to 75 to the 75 icon, 26 to 50 to
 * the 50 icon, and 25 or less, including 0 and negatives, to the 25 icon. So exactly 75 shows the
 * 75 icon, and values above 100 still show the 100 icon.
 */
fun getBatteryLevelIcon(percent:Int): Int {
    return when {
        percent > 75 -> R.drawable.icon_nbw2_battery_level_100
        percent > 50 -> R.drawable.icon_nbw2_battery_level_75
        percent > 25 -> R.drawable.icon_nbw2_battery_level_50
        else -> R.drawable.icon_nbw2_battery_level_25
    }
}

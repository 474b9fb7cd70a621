/*
 * Builds the rows of a device settings list and picks the icons, colours and texts those rows
 * show, from the connected ChargerDevice and the app configuration. buildDeviceItems is the entry
 * point. It gathers a fixed order of DeviceItem rows, asks a per-platform builder for the
 * personalise toggles, and may insert a pager of slides near the top. It then drops rows that the
 * configuration disables. The visibility helpers (isLockEnabled, isSettingEnabled,
 * isSettingMatched, shouldShowSetting, isItemAvailable, isTradeInVisible) combine
 * ConfigurationManager, UserManager and AppPreferences lookups with firmware matching. The sync
 * helpers compare the last stored sync timestamp against DEVICE_DATA_SYNC_INTERVAL.
 */
package com.brarera.iqos.main.fragments.device_settings.device_items.helper

import android.content.Context
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.brarera.iqos.helpers.DeviceNameHelper
import com.brarera.iqos.helpers.LocationHelper
import com.brarera.iqos.helpers.SticksCalculator
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.configuration.parser.ChargingInstruction
import com.brarera.iqos.helpers.configuration.parser.DeviceAboutConfig
import com.brarera.iqos.helpers.deviceSettingsHelper.parentalProtection.ParentalLockHelper
import com.brarera.iqos.helpers.network.NetworkConnectionManager
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.main.fragments.device_settings.device_items.DeviceSettingsItem
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform
import com.brarera.iqos.viewpresenter.BasePresenter
import com.brarera.store.PMIAPPM06543.R

private const val TAG = "DeviceSettingsHelper"

/**
 * Read once, when this file's top-level properties are first initialised. A later change of the
 * market setting in ConfigurationManager is therefore not seen by the icon choices below until the
 * process restarts.
 */
private val IS_RESTRICTED_MARKET = ConfigurationManager.getInstance().isRestrictedMarket()
const val KEY_NEED_UPDATE_FW_TO_ENABLE = "KEY_NEED_UPDATE_FW_TO_ENABLE"

/**
 * Minimum gap between two device data syncs in milliseconds: 2 * 60 * 1000 = 120000, that is two
 * minutes. It is used by isDataSyncDue and millisUntilSyncAvailable.
 */
const val DEVICE_DATA_SYNC_INTERVAL = 2 * 60 * 1000

/**
 * Covers all four combinations of the two flags. The large sun set is used when is100Led is true
 * and the small set otherwise, each with a selected and a deselected variant; for example false,
 * true gives icon_small_sun.
 */
fun getSunIcon(is100Led: Boolean, isEnabled: Boolean): Int = when {
    is100Led && isEnabled -> R.drawable.icon_sun
    is100Led && !isEnabled -> R.drawable.icon_sun_deselected
    !is100Led && isEnabled -> R.drawable.icon_small_sun
    else -> R.drawable.icon_small_sun_deselected
}

/**
 * Returns Triple(firstActionSelectedIcon, animationIconResId, secondActionSelectedIcon), in that
 * order. Callers pick single members, for example .second for the animation icon and .third for
 * the second-action icon.
 */
fun getVibrationIcons(platform: Device.DevicePlatform, isCustomizeEnabled: Boolean): Triple<Int, Int, Int> {
    val isArianeDevice = platform == Device.DevicePlatform.ARIANE
    val animationIconResId: Int
    val firstActionSelectedIcon: Int
    val secondActionSelectedIcon: Int
    // In a restricted market the platform is ignored, so ARIANE devices get the same restricted
    // icons as every other platform.
    if(IS_RESTRICTED_MARKET){
        if(isCustomizeEnabled){
            firstActionSelectedIcon = R.drawable.icon_vibrations_on_selected_restricted
            secondActionSelectedIcon = R.drawable.icon_vibrations_on_selected_restricted
            animationIconResId = R.drawable.icon_vibrations_off_unselected_restricted
        } else {
            firstActionSelectedIcon = R.drawable.icon_vibrations_off_selected_restricted
            secondActionSelectedIcon = R.drawable.icon_vibrations_on_unselected_restricted
            animationIconResId = R.drawable.icon_vibrations_off_selected_restricted
        }
    } else {
        // Outside restricted markets, ARIANE uses its own haptic icon set. When customising is on,
        // the first action shares the customise icon; when it is off, the first action shares the
        // animation icon. For example, a non-ARIANE device with customising off gets
        // icon_haptic_management_mode_off_on for both the first and the animation slot.
        if (isCustomizeEnabled) {
            secondActionSelectedIcon = if (isArianeDevice) R.drawable.icon_haptic_ariane_management_mode_customise_on
            else R.drawable.icon_haptic_management_mode_customise_on
            animationIconResId = if (isArianeDevice) R.drawable.icon_haptic_ariane_management_mode_off_off
            else R.drawable.icon_haptic_management_mode_off_off
            firstActionSelectedIcon = secondActionSelectedIcon
        } else {
            animationIconResId = if (isArianeDevice) R.drawable.icon_haptic_ariane_management_mode_off_on
            else R.drawable.icon_haptic_management_mode_off_on
            secondActionSelectedIcon = if (isArianeDevice) R.drawable.icon_haptic_ariane_management_mode_customise_off
            else R.drawable.icon_haptic_management_mode_customise_off
            firstActionSelectedIcon = animationIconResId
        }
    }


    return Triple(firstActionSelectedIcon, animationIconResId, secondActionSelectedIcon)
}

/**
 * Returns a resolved colour int, not a resource id: turquoise when either the P1V40 or the P1V41
 * platform check passes, teal otherwise. It resolves with a null theme.
 */
fun getDeviceColor(context: Context, device: Device): Int {
    return if (device.devicePlatform.isP1V40Platform() || device.devicePlatform.isP1V41Platform())
        ResourcesCompat.getColor(context.resources, R.color.turquoise, null)
    else ResourcesCompat.getColor(context.resources, R.color.teal, null)
}

/**
 * Thresholds are exclusive lower bounds: 76 and above gives the 100 icon, 51 to 75 the 75 icon, 26
 * to 50 the 50 icon. Everything at or below 25, including 0 and negative values, gives the 25
 * icon. For example, 75 maps to icon_battery_level_75.
 */
fun getBatteryIcon(level: Int): Int =
    when {
        level > 75 -> R.drawable.icon_battery_level_100
        level > 50 -> R.drawable.icon_battery_level_75
        level > 25 -> R.drawable.icon_battery_level_50
        else -> R.drawable.icon_battery_level_25
    }

/**
 * All six P1V4x platforms listed share the p1v40 icon. A null platform or any unlisted platform
 * falls to the default icon, and so does getInfoIcon64 below.
 */
fun getDoneIcon64(devicePlatform: Device.DevicePlatform?) =
    when (devicePlatform) {
        Device.DevicePlatform.ARIANE -> R.drawable.ariane_rename_my_device
        Device.DevicePlatform.P4 -> R.drawable.icon_p4_64_done
        Device.DevicePlatform.P1V40 -> R.drawable.icon_p1v40_64_done
        Device.DevicePlatform.P1V40M -> R.drawable.icon_p1v40_64_done
        Device.DevicePlatform.P1V41M -> R.drawable.icon_p1v40_64_done
        Device.DevicePlatform.P1V41P -> R.drawable.icon_p1v40_64_done
        Device.DevicePlatform.P1V40D -> R.drawable.icon_p1v40_64_done
        Device.DevicePlatform.P1V41J -> R.drawable.icon_p1v40_64_done
        else -> R.drawable.icon_default_device_64_done
    }

fun getInfoIcon64(devicePlatform: Device.DevicePlatform?) =
    when (devicePlatform) {
        Device.DevicePlatform.ARIANE -> R.drawable.bonds_about_my_device
        Device.DevicePlatform.P4 -> R.drawable.icon_p4_64_info
        Device.DevicePlatform.P1V40 -> R.drawable.icon_p1v40_64_info
        Device.DevicePlatform.P1V40M -> R.drawable.icon_p1v40_64_info
        Device.DevicePlatform.P1V41M -> R.drawable.icon_p1v40_64_info
        Device.DevicePlatform.P1V41P -> R.drawable.icon_p1v40_64_info
        Device.DevicePlatform.P1V40D -> R.drawable.icon_p1v40_64_info
        Device.DevicePlatform.P1V41J -> R.drawable.icon_p1v40_64_info
        else -> R.drawable.icon_default_device_64_info
    }

/**
 * Same platform grouping as getDoneIcon64, but each branch also chooses between an active and a
 * not-active variant. For ARIANE, the active variant reuses the rename drawable.
 */
fun getDoneIcon48(devicePlatform: Device.DevicePlatform?, active: Boolean) =
    when (devicePlatform) {
        Device.DevicePlatform.ARIANE -> {
            if (active) R.drawable.ariane_rename_my_device
            else R.drawable.ariane_about_my_device_not_activate

        }
        Device.DevicePlatform.P4 -> if (active) R.drawable.icon_p4_48_done_active
        else R.drawable.icon_p4_48_done_not_active
        Device.DevicePlatform.P1V40 -> if (active) R.drawable.icon_p1v40_48_done_active
        else R.drawable.icon_p1v40_48_done_not_active
        Device.DevicePlatform.P1V40M -> if (active) R.drawable.icon_p1v40_48_done_active
        else R.drawable.icon_p1v40_48_done_not_active
        Device.DevicePlatform.P1V41M -> if (active) R.drawable.icon_p1v40_48_done_active
        else R.drawable.icon_p1v40_48_done_not_active
        Device.DevicePlatform.P1V41P -> if (active) R.drawable.icon_p1v40_48_done_active
        else R.drawable.icon_p1v40_48_done_not_active
        Device.DevicePlatform.P1V40D -> if (active) R.drawable.icon_p1v40_48_done_active
        else R.drawable.icon_p1v40_48_done_not_active
        Device.DevicePlatform.P1V41J -> if (active) R.drawable.icon_p1v40_48_done_active
        else R.drawable.icon_p1v40_48_done_not_active
        else -> if (active) R.drawable.icon_default_device_48_done_active
        else R.drawable.icon_default_device_48_done_not_active
    }

fun getResetIcon(devicePlatform: Device.DevicePlatform?) =
    if (devicePlatform == Device.DevicePlatform.ARIANE) R.drawable.ariane_restart_my_device
    else R.drawable.icon_device_reset


/**
 * Builds the full settings list in display order and returns a new filtered list. The order is:
 * name, status, optional lock and register banner, then an optional pager inserted at
 * personalizeIndex, then promos and warning, the personalise header and toggles, the manage header
 * and actions, unpair, and links. Rows are then dropped by the registration rules, by the
 * per-platform step configuration, and finally by the caller's filter, which keeps everything by
 * default.
 */
fun buildDeviceItems(device: ChargerDevice,
                     presenter: BasePresenter<*>,
                     filter: (DeviceItem) -> Boolean = { true }
): List<DeviceItem>{
    val items = mutableListOf<DeviceItem>()

    // The name row carries the due and enabled sync flags as two separate values;
    // canPerformDataSync below is their conjunction.
    items.add(DeviceItem.DeviceName(DeviceItemType.DEVICE_NAME, device.name, isDataSyncDue(device),isDataSyncEnabled(device)))

    val batteryLevel = DeviceCapabilityChecks.getStoredStateCode(device)
    val batteryText: String
    val batteryIcon: Int
    // A percentage is shown only for a positive level on a ready device. Otherwise the row shows
    // the connection status text and icon 0. For example, level 60 gives the formatted battery
    // text and icon_battery_level_75, while level 0 always takes the status-text branch.
    if (batteryLevel > 0 && device.isReadyToUse) {
        batteryText = String.format(ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_BATTERY"), batteryLevel)
        batteryIcon = getBatteryIcon(batteryLevel)
    } else {
        batteryText = DeviceNameHelper.getConnectionStatus(device)
        batteryIcon = 0
    }


    val consumer = DeviceItemType.DEVICE_STATUS
    val usageExperiences = SticksCalculator.getRemainingExperiencesText(device)
    items.add(DeviceItem.Status(consumer, batteryText, batteryIcon, usageExperiences))

    if (isLockEnabled(device)) {
        items.add(DeviceItem.Lock(DeviceItemType.LOCK,
                ConfigurationManager.getInstance().getText("LOCK_DEVICE_BUTTON_LABEL"),
                device.isReadyToUse,
                ParentalLockHelper.isDeviceLocked(device)))
    }

    // An update flag stored for the device's serial number is enough. The flag stored under
    // holderProductId is consulted only when supportsPlatform is true.
    val firmwareNeedUpdate = AppPreferences.getInstance().isDeviceUpdateAvailable(device.serialNumber)
            || (device.supportsPlatform() && AppPreferences.getInstance().isDeviceUpdateAvailable(device.holderProductId))
    // The registration prompt is needed only when registration is enabled in configuration and the
    // device is connected but not registered.
    val isNeedShowBanner = ConfigurationManager.getInstance().isDeviceRegistrationEnabled()
            && device.isConnected && !device.isRegistered

    if (isNeedShowBanner) {
        // When a firmware update is also pending, the register banner row is not added. The
        // registration prompt then appears as the first pager slide further down instead.
        if (!firmwareNeedUpdate) {
            items.add(DeviceItem.Banner(DeviceItemType.REGISTER_BANNER) {
                val arguments = Bundle()
                arguments.putSerializable("device", device)
                presenter.navigateWithBundle("ABOUT_DEVICE", arguments)
            })
        }
    }

    // Shared by the per-platform builders as their enabled flag, and it also decides whether the
    // pager is built at all: the device must be unlocked and ready.
    val isAvailable = !ParentalLockHelper.isDeviceLocked(device) && device.isReadyToUse

    // The personalise rows are built here but appended only after the personalise header further
    // down. A platform not listed, including null, gets no personalise rows.
    val personalizeItems = when (device.devicePlatform) {
        Device.DevicePlatform.ORDINARY_2_4 -> buildVibrateRenameItems(device, isAvailable)
        Device.DevicePlatform.CORTEZ -> buildCortezItems(device, isAvailable)
        Device.DevicePlatform.SOYUZ -> buildSoyuzItems(device, isAvailable)
        Device.DevicePlatform.VESPUCCI -> buildVespucciItems(device, isAvailable)
        Device.DevicePlatform.P4 -> buildP4Items(device, isAvailable)
        Device.DevicePlatform.P1V40 -> buildAutoStartItems(device, isAvailable)
        Device.DevicePlatform.P1V40M -> buildP1V40MItems(device, isAvailable)
        Device.DevicePlatform.P1V41M -> buildP1V41MItems(device, isAvailable)
        Device.DevicePlatform.P1V41P -> buildFlexPuffItems(device, isAvailable)
        Device.DevicePlatform.P1V40D -> buildP1V40DItems(device, isAvailable)
        Device.DevicePlatform.P1V41J -> buildP1V41JItems(device, isAvailable)
        Device.DevicePlatform.P1V31 -> buildP1V31Items(device, isAvailable)
        Device.DevicePlatform.P1V31M -> buildP1V31MItems(device, isAvailable)
        Device.DevicePlatform.ARIANE -> buildArianeItems(device, isAvailable)

        else -> emptyList()
    }
    // Records the position just after the name, status, lock and banner rows, so that the pager
    // can be inserted there later, ahead of the promo rows added next.
    val personalizeIndex = items.size

    // The trade-in promo needs a store config for this device type as well as isTradeInVisible.
    // Missing text fields become empty strings and a missing highlighted flag becomes false. Its
    // arrow is hidden while a firmware update is pending.
    ConfigurationManager.getInstance().getStoreConfig(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform))?.let { tradeIn ->
        if(isTradeInVisible(device, tradeIn)){

            items.add(
                    DeviceItem.Promo(DeviceItemType.TRADE_IN, tradeIn.titleKey ?: "",
                            NetworkConnectionManager.getInstance().isConnected,
                            tradeIn.subtitle ?: "",
                            tradeIn.descriptionKey ?: "",
                            tradeIn.tradeInUrl,
                            tradeIn.badge ?: "",
                            tradeIn.buttonKey ?: "",
                            tradeIn.highlighted ?: false,
                            showArrow = !firmwareNeedUpdate
                    )
            )
        }
    }

    // While a firmware update is pending, this promo switches to the short subtitle, an empty
    // description and no arrow. The badge and button text come from the web config for the device
    // type, with empty strings when it is absent.
    if (isLeviaBannerVisible(device)) {
        val bannerConfig = ConfigurationManager.getInstance().getWebConfig(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform))
        items.add(
            DeviceItem.Promo(
                type = DeviceItemType.LEVIA_BANNER,
                title = "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_TITLE",
                showDot = true,
                subtitle = if (firmwareNeedUpdate) "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_SHORT_BANNER_DESCRIPTION" else "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_LONG_BANNER_SUBTITLE",
                description = if(firmwareNeedUpdate) "" else "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_LONG_BANNER_DESCRIPTION",
                null,
                badge = bannerConfig?.badge ?: "",
                buttonText = bannerConfig?.buttonKey ?: "",
                false,
                showArrow = !firmwareNeedUpdate
        ))
    }

    // This warning row is added only when the device type's instruction list has an entry for
    // AEM_BATTERY_MODE_WARNING that passes shouldShowSetting.
    if (isSettingMatched(device, DeviceItemType.AEM_BATTERY_MODE_WARNING)) {
        items.add(DeviceItem.Warning(
                type = DeviceItemType.AEM_BATTERY_MODE_WARNING,
                title = "DEVICE_SETTINGS_FLEX_BATTERY_SAVE_WARNING_TITLE",
                true,
                linkText = "DEVICE_SETTINGS_FLEX_BATTERY_SAVE_WARNING_DESCRIPTION",
                icon = R.drawable.icon_popup_warning))
    }

    // Both headers are always added here, but like every other row except trade-in and the pager
    // they can still be removed by the isStepEnabled filter at the end.
    items.add(DeviceItem.Header(DeviceItemType.PERSONALIZE_HEADER, ConfigurationManager.getInstance().getText("PERSONALIZE_YOUR_DEVICE_TITLE")))
    items.addAll(personalizeItems)
    items.add(DeviceItem.Header(DeviceItemType.MANAGE_HEADER, ConfigurationManager.getInstance().getText("MANAGE_YOUR_DEVICE_TITLE")))

    // The check-updates action is offered only when update checks are enabled for the user and no
    // update is already flagged, because a flagged update is shown as a pager slide instead. It is
    // enabled only while the network is connected.
    if (
            UserManager.getInstance().isFwUpdatesCheckEnabled()
            && !firmwareNeedUpdate
            ){
        items.add(DeviceItem.Action(DeviceItemType.CHECK_UPDATES,
                ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_CHECK_UPDATES_TEXT"),
                NetworkConnectionManager.getInstance().isConnected,
                R.drawable.icon_check_updates))
    }

    // The clean action exists only for the five platforms accepted by isSupportedPlatform.
    if (isSupportedPlatform(device)) {
        items.add(DeviceItem.Action(DeviceItemType.CLEAN,
                ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_CLEANING_TEXT"),
                true,
                R.drawable.icon_auto_clean))
    }
    // The find action needs background location to be available and is never shown for P1V31M. It
    // is enabled only while online.
    if (isNotP1V31M(device) && LocationHelper.isBackgroundLocationAvailable()) {
        items.add(DeviceItem.Action(DeviceItemType.FIND,
                ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_FIND_DEVICE"),
                NetworkConnectionManager.getInstance().isConnected,
                R.drawable.icon_find))
    }


    items.add(DeviceItem.Action(DeviceItemType.ADVANCED_DIAGNOSTICS,
            ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_ADVANCED_DIAGNOSTICS"),
            true,
            if(IS_RESTRICTED_MARKET) R.drawable.icon_advanced_diagnostic_restricted else R.drawable.icon_advanced_diagnostics))

    items.add(DeviceItem.Action(DeviceItemType.ABOUT,
            ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_ABOUT_TEXT"),
            true,
            if(IS_RESTRICTED_MARKET) R.drawable.icon_about_device_restricted else getInfoIcon64(device.devicePlatform) ))

    items.add(DeviceItem.Action(DeviceItemType.RESET,
            ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RESET_DEVICE_TEXT"),
            true,
            if(IS_RESTRICTED_MARKET) R.drawable.icon_device_reset_restricted else getResetIcon(device.devicePlatform)))


    // Unpair stays visible but is disabled while the device is parentally locked or already
    // unpaired.
    items.add(DeviceItem.Unpair(DeviceItemType.UNPAIR,
            ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_UNPAIR_BUTTON_TEXT"),
            !ParentalLockHelper.isDeviceLocked(device) && !device.isUnpaired))

    items.add(DeviceItem.Link(DeviceItemType.FAQ, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_FAQ_TEXT"), true))
    items.add(DeviceItem.Link(DeviceItemType.NEAR_SHOP, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_NEAREST_SHOP_TEXT"), true))
    items.add(DeviceItem.Link(DeviceItemType.SHOP_ONLINE, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_SHOP_ONLINE_TEXT"), true))
    items.add(DeviceItem.Link(DeviceItemType.TIPS, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_TIPS_AND_TUTORIALS_TEXT"), true))

    // The pager is built only for an unlocked, ready device, and it is inserted even when it ends
    // up with no slides.
    if (isAvailable) {
        val slides = ArrayList<DeviceSettingsItem>()
        // The registration slide replaces the register banner row that was skipped above, so only
        // one of the two appears.
        if (isNeedShowBanner && firmwareNeedUpdate){
            val icon = if(IS_RESTRICTED_MARKET) R.drawable.icon_edit_device_name_personalised_on else R.drawable.icon_my_devices
            slides.add(DeviceSettingsItem("REGISTRATION_BANNER_TITLE",
                    textKey = "REGISTRATION_BANNER_GRID_ITEM_TEXT", descKey = "REGISTRATION_BANNER_DESCRIPTION",
                    actionKey = "REGISTRATION_BANNER_BUTTON", icon = icon, true){
                val bundle = Bundle()

                bundle.putSerializable("device", device)

                presenter.navigateWithBundle("ABOUT_DEVICE", bundle)}
            )
        }
        if (firmwareNeedUpdate) {
            slides.add(DeviceSettingsItem("DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_TOP_TITLE_TEXT",
                    textKey = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_TITLE_TEXT", descKey = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_DESCRIPTION_TEXT",
                    actionKey = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_BUTTON_TEXT", icon = R.drawable.firmware_update_available)
            )
        }
        // Every configured instruction whose key maps to a DeviceItemType through
        // findBySettingsKey, and which passes shouldShowSetting, becomes a slide. A key with no
        // matching type is dropped.
        ConfigurationManager.getInstance().getDeviceList(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform))?.let {deviceItems->
            val platformDeviceItems = deviceItems.filter { instruction ->
                findBySettingsKey(instruction.key).let { type ->
                    val actionItem = items.firstOrNull { it.type == type }
                    // This sets a value on the instruction object returned by getDeviceList: it
                    // copies the icon of the row already in items with the same type, or 0 when
                    // that row is not a DeviceItem.Action. Because it runs before the final
                    // filters, a row those filters later remove can still provide the icon.
                    actionItem?.let { instruction.position = (it as? DeviceItem.Action)?.icon ?: 0 }
                    type?.let { shouldShowSetting(device, type, instruction) } ?: false }
            }
            slides.addAll(platformDeviceItems.map { DeviceSettingsItem(it) })
        }

        // Inserting at personalizeIndex shifts every row added after that point down by one, so
        // the pager sits directly under the status, lock and banner rows.
        items.add(personalizeIndex, DeviceItem.Pager(DeviceItemType.UPDATE_PAGER, "",
                NetworkConnectionManager.getInstance().isConnected, slides))

    }


    // Drop items hidden for this device or disabled by the platform configuration, then apply the caller's filter
    return items.filter { deviceItem ->
                when (deviceItem.type) {
                    // Rename and advanced diagnostics are kept either when registration is enabled
                    // in configuration or when the device is already registered. The two rows read
                    // that state differently: rename checks status and diagnostics checks
                    // isRegistered.
                    DeviceItemType.RENAME -> device.status == Device.RegistrationStatus.REGISTERED
                            || ConfigurationManager.getInstance().isDeviceRegistrationEnabled()
                    DeviceItemType.ADVANCED_DIAGNOSTICS -> device.isRegistered
                            || ConfigurationManager.getInstance().isDeviceRegistrationEnabled()
                    else -> true
                }
            }
            .filter { deviceItem ->
                when (deviceItem.type) {
                    // Trade-in and the pager bypass the step check. Every other row, including the
                    // name, status and header rows, is removed when the platform is null or when
                    // its settingsKey is not enabled for the device type.
                    DeviceItemType.TRADE_IN,
                    DeviceItemType.UPDATE_PAGER -> true
                    else -> device.devicePlatform != null
                            && ConfigurationManager.getInstance().isStepEnabled(
                                    DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform),
                                    deviceItem.type.settingsKey)
                }
            }
            .filter(filter)
}


/**
 * True only when three things hold: the consumables flag in ConfigurationManager is on, the web
 * config for the device type exists and is enabled (a missing config counts as false), and
 * isAvailableForUpdate returns false for the device.
 */
fun isLeviaBannerVisible(device: ChargerDevice) : Boolean {
    val wasEnabled = DeviceCapabilityChecks.isAvailableForUpdate(device)
    val bannerConfig = ConfigurationManager.getInstance().getWebConfig(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform))?.isEnabled ?: false
    return ConfigurationManager.getInstance().isKodakConsumablesEnabled() && bannerConfig && !wasEnabled
}

/**
 * A sync may run only when the configuration enables it and the interval has passed since the last
 * stored sync.
 */
val ChargerDevice.canPerformDataSync: Boolean
    get() = isDataSyncEnabled(this) && isDataSyncDue(this)

/**
 * Returns 0 as soon as a sync is due. The + 1 lines up with the strict greater-than in
 * isDataSyncDue. For example, with the last sync at 1000000 and now at 1100000, the result is
 * 1000000 + 120000 + 1 - 1100000 = 20001 ms; at now = 1120001 it is 0 and isDataSyncDue turns
 * true.
 */
val ChargerDevice.millisUntilSyncAvailable: Long
    get() = (AppPreferences.getInstance().getLastDeviceDataSyncTimestamp(serialNumber) + DEVICE_DATA_SYNC_INTERVAL + 1 - System.currentTimeMillis()).coerceAtLeast(0)

/**
 * Decides whether the clean action is added in buildDeviceItems. It accepts exactly five
 * platforms.
 */
fun isSupportedPlatform(device: ChargerDevice) = when(device.devicePlatform) {
    DevicePlatform.ORDINARY_2_4,
    DevicePlatform.CORTEZ,
    DevicePlatform.SOYUZ,
    DevicePlatform.VESPUCCI,
    DevicePlatform.P1V31 ->  true
    else -> false
}

/**
 * The lock row needs the device to be either restricted or in need of special handling, and the
 * LOCK_ENABLED step must also be on for its device type.
 */
fun isLockEnabled(device: Device): Boolean {
    val isDeviceRestricted: Boolean = DeviceCapabilityChecks.isRestrictedDevice(device)
    val requiresSpecialHandling: Boolean = DeviceCapabilityChecks.requiresSpecialHandling(device)
    val isStepEnabled: Boolean = ConfigurationManager.getInstance().isStepEnabled(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform), "LOCK_ENABLED")
    return (isDeviceRestricted || requiresSpecialHandling) && isStepEnabled
}

fun isDataSyncEnabled(device: ChargerDevice): Boolean {
    return ConfigurationManager.getInstance().isStepEnabled(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform), "DEVICE_DATA_SYNCHRONIZATION_ENABLED")
}

/**
 * A device that is not ready is never due. Otherwise the sync is due once strictly more than
 * DEVICE_DATA_SYNC_INTERVAL has passed since the timestamp stored for its serial number.
 */
fun isDataSyncDue(device: ChargerDevice): Boolean {
    return device.isReadyToUse && System.currentTimeMillis() > AppPreferences.getInstance().getLastDeviceDataSyncTimestamp(device.serialNumber) + DEVICE_DATA_SYNC_INTERVAL
}

fun isNotP1V31M(device: ChargerDevice) = device.devicePlatform != DevicePlatform.P1V31M

/**
 * Produces the initial on state of a toggle. All three must hold: the try-feature is shown for the
 * platform, it is shown for this setting's key, and the setting's step is enabled for the device
 * type.
 */
fun isSettingEnabled(device: ChargerDevice, setting: DeviceItemType): Boolean {
    return UserManager.getInstance().shouldShowDeviceSettingsTryFeature(device.devicePlatform)
            && UserManager.getInstance().shouldShowDeviceSettingsTryFeatureFor(device.devicePlatform, setting.settingsKey)
            && ConfigurationManager.getInstance().isStepEnabled(
                    DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform), setting.settingsKey)
}

/**
 * The vibrate toggle uses the animation icon from getVibrationIcons with customising off. Outside
 * restricted markets, for ARIANE, that is icon_haptic_ariane_management_mode_off_on.
 */
private fun buildArianeItems(device: ChargerDevice, available: Boolean): Collection<DeviceItem> {
    val items = mutableListOf<DeviceItem>()
    val vibrate = DeviceItemType.VIBRATE
    items.add(DeviceItem.Action.Toggle(vibrate, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_VIBRATE_TEXT"), available,
            getVibrationIcons(device.devicePlatform, false).second,
            isSettingEnabled(device, vibrate)))

    val led = DeviceItemType.LED
    items.add(DeviceItem.Action.Toggle(led, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_LED_TEXT"), available,
            R.drawable.icon_small_sun,
            isSettingEnabled(device, led)))

    val renameItem = DeviceItemType.RENAME
    // Rename ignores the available flag. It is enabled only while online and when the device
    // status is REGISTERED, which is the same rule as in every builder below.
    items.add(
            DeviceItem.Action(
                    type = renameItem,
                    text = ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RENAME_TEXT"),
                    enabled = NetworkConnectionManager.getInstance().isConnected && device.status == Device.RegistrationStatus.REGISTERED,
                    icon = R.drawable.icon_rename
            )
    )
    return items
}

/**
 * Produces vibrate, LED and rename rows. Vibrate uses the third Triple member with customising on;
 * outside restricted markets, for a non-ARIANE platform, that is
 * icon_haptic_management_mode_customise_on.
 */
private fun buildCortezItems(device: ChargerDevice, available: Boolean) = mutableListOf<DeviceItem>().apply {
    val vibrate = DeviceItemType.VIBRATE
    add(DeviceItem.Action.Toggle(vibrate, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_VIBRATE_TEXT"), available,
            getVibrationIcons(device.devicePlatform, true).third,
            isSettingEnabled(device, vibrate)))

    val led = DeviceItemType.LED
    add(DeviceItem.Action.Toggle(led, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_LED_TEXT"), available,
            R.drawable.icon_small_sun,
            isSettingEnabled(device, led)))

    val renameItem = DeviceItemType.RENAME
    add(
            DeviceItem.Action(
                    type = renameItem,
                    text = ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RENAME_TEXT"),
                    enabled = NetworkConnectionManager.getInstance().isConnected && device.status == Device.RegistrationStatus.REGISTERED,
                    icon = R.drawable.icon_rename
            )
    )
}

/**
 * P4 has its own set of toggles (vaping session, responsive, cloud, LED) plus rename, and unlike
 * the other builders it has no vibrate row.
 */
fun buildP4Items(device: ChargerDevice, notLockedAndReady: Boolean): Collection<DeviceItem> = mutableListOf<DeviceItem>().apply {
    val vapingSession = DeviceItemType.VAPING_SESSION
    add(DeviceItem.Action.Toggle(vapingSession, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_VAPING_SESSION_TEXT"), notLockedAndReady,
            R.drawable.icon_vaping_session,
            isSettingEnabled(device, vapingSession)))

    val responsive = DeviceItemType.RESPONSIVE
    add(DeviceItem.Action.Toggle(responsive, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RESPONSIVE_TEXT"), notLockedAndReady,
            R.drawable.icon_responsive,
            isSettingEnabled(device, responsive)))

    val cloud = DeviceItemType.CLOUD
    add(DeviceItem.Action.Toggle(cloud, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_CLOUD_TEXT"), notLockedAndReady,
            R.drawable.cloud_normal,
            isSettingEnabled(device, cloud)))

    val led = DeviceItemType.LED
    add(DeviceItem.Action.Toggle(led, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_LED_TEXT"), notLockedAndReady,
            R.drawable.icon_small_sun,
            isSettingEnabled(device, led)))

    val renameItem = DeviceItemType.RENAME
    add(
            DeviceItem.Action(
                    type = renameItem,
                    text = ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RENAME_TEXT"),
                    enabled = NetworkConnectionManager.getInstance().isConnected && device.status == Device.RegistrationStatus.REGISTERED,
                    icon = R.drawable.icon_rename
            )
    )
}

/**
 * These platforms reuse another platform's builder, so a change to buildCortezItems,
 * buildVibrateRenameItems, buildAutoStartItems or buildFlexPuffItems also changes the rows for the
 * platforms mapped to it here.
 */
private fun buildSoyuzItems(device: ChargerDevice, available: Boolean) = buildCortezItems(device, available)
private fun buildVespucciItems(device: ChargerDevice, available: Boolean) = buildVibrateRenameItems(device, available)

private fun buildP1V31Items(device: ChargerDevice, available: Boolean) = buildCortezItems(device, available)
private fun buildP1V31MItems(device: ChargerDevice, available: Boolean) = buildCortezItems(device, available)
private fun buildP1V40DItems(device: ChargerDevice, available: Boolean) = buildCortezItems(device, available)
private fun buildP1V40MItems(device: ChargerDevice, available: Boolean) = buildAutoStartItems(device, available)
private fun buildP1V41JItems(device: ChargerDevice, available: Boolean) = buildFlexPuffItems(device, available)
private fun buildP1V41MItems(device: ChargerDevice, available: Boolean) = buildFlexPuffItems(device, available)

/**
 * Produces only vibrate and rename rows, for ORDINARY_2_4 and VESPUCCI.
 */
@Suppress("UNUSED_PARAMETER")
private fun buildVibrateRenameItems(device: ChargerDevice, available: Boolean) = mutableListOf<DeviceItem>().apply {
    val vibrate = DeviceItemType.VIBRATE
    // The enabled state is derived here from the lock and ready state, with the same expression
    // buildDeviceItems uses for isAvailable.
    add(DeviceItem.Action.Toggle(vibrate, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_VIBRATE_TEXT"),
            !ParentalLockHelper.isDeviceLocked(device) && device.isReadyToUse,
            getVibrationIcons(device.devicePlatform, true).third,
            isSettingEnabled(device, vibrate)))

    val renameItem = DeviceItemType.RENAME
    add(
            DeviceItem.Action(
                    type = renameItem,
                    text = ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RENAME_TEXT"),
                    enabled = NetworkConnectionManager.getInstance().isConnected && device.status == Device.RegistrationStatus.REGISTERED,
                    icon = R.drawable.icon_rename
            )
    )
}

/**
 * Produces auto start, smart gestures, vibrate, LED and rename, in that order, for P1V40 and
 * P1V40M.
 */
private fun buildAutoStartItems(device: ChargerDevice, available: Boolean) = mutableListOf<DeviceItem>().apply {
    val autoStart = DeviceItemType.AUTO_START
    add(DeviceItem.Action.Toggle(autoStart, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_AUTO_START_TEXT"), available,
            R.drawable.icon_auto_start_off,
            isSettingEnabled(device, autoStart)))

    val smartGestures = DeviceItemType.SMART_GESTURES
    add(DeviceItem.Action.Toggle(smartGestures, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_SMART_GESTURES_TEXT"), available,
            R.drawable.icon_smart_gestures_off,
            isSettingEnabled(device, smartGestures)))

    val vibrate = DeviceItemType.VIBRATE
    add(DeviceItem.Action.Toggle(vibrate, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_VIBRATE_TEXT"), available,
            getVibrationIcons(device.devicePlatform, true).third,
            isSettingEnabled(device, vibrate)))

    val led = DeviceItemType.LED
    add(DeviceItem.Action.Toggle(led, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_LED_TEXT"), available,
            R.drawable.icon_small_sun,
            isSettingEnabled(device, led)))

    val renameItem = DeviceItemType.RENAME
    add(
            DeviceItem.Action(
                    type = renameItem,
                    text = ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RENAME_TEXT"),
                    enabled = NetworkConnectionManager.getInstance().isConnected && device.status == Device.RegistrationStatus.REGISTERED,
                    icon = R.drawable.icon_rename
            )
    )
}

/**
 * Adds the AEM battery and flex puff toggles on top of the auto-start builder's rows. It serves
 * P1V41P, P1V41J and P1V41M.
 */
private fun buildFlexPuffItems(device: ChargerDevice, available: Boolean) = mutableListOf<DeviceItem>().apply {
    val autoStart = DeviceItemType.AUTO_START
    add(DeviceItem.Action.Toggle(autoStart, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_AUTO_START_TEXT"), available,
            R.drawable.icon_auto_start_off,
            isSettingEnabled(device, autoStart)))

    val smartGestures = DeviceItemType.SMART_GESTURES
    add(DeviceItem.Action.Toggle(smartGestures, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_SMART_GESTURES_TEXT"), available,
            R.drawable.icon_smart_gestures_off,
            isSettingEnabled(device, smartGestures)))

    val vibrate = DeviceItemType.VIBRATE
    add(DeviceItem.Action.Toggle(vibrate, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_VIBRATE_TEXT"), available,
            getVibrationIcons(device.devicePlatform, true).third,
            isSettingEnabled(device, vibrate)))

    val led = DeviceItemType.LED
    add(DeviceItem.Action.Toggle(led, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_LED_TEXT"), available,
            R.drawable.icon_small_sun,
            isSettingEnabled(device, led)))

    // P1V41J is the only platform routed here that gets no AEM battery toggle.
    if( device.devicePlatform != DevicePlatform.P1V41J ){
        val aemMode = DeviceItemType.AEM_BATTERY_MODE
        add(DeviceItem.Action.Toggle(aemMode, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_FLEX_BATTERY_TITLE"), available,
                R.drawable.aem_flex_battery_eco,
                isSettingEnabled(device, aemMode)))

    }

    val flexPuffItem = DeviceItemType.FLEX_PUFF
    add(DeviceItem.Action.Toggle(flexPuffItem, ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_FLEXPUFF_TITLE"), available,
            R.drawable.icon_flex_puff_off,
            isSettingEnabled(device, flexPuffItem)))

    val renameItem = DeviceItemType.RENAME
    add(
            DeviceItem.Action(
                    type = renameItem,
                    text = ConfigurationManager.getInstance().getText("DEVICE_SETTINGS_RENAME_TEXT"),
                    enabled = NetworkConnectionManager.getInstance().isConnected && device.status == Device.RegistrationStatus.REGISTERED,
                    icon = R.drawable.icon_rename
            )
    )
}

/**
 * All three conditions must hold: trade-in is enabled, a store config exists, and the device is
 * ready to use.
 */
fun isTradeInVisible(device: ChargerDevice, settings: DeviceAboutConfig?): Boolean =
        ConfigurationManager.getInstance().isTradeInEnabled()
        && settings != null
        && device.isReadyToUse


/**
 * Returns false for a null device or when there is no instruction list, or an empty one, for the
 * device type.
 */
fun isSettingMatched(device: ChargerDevice?, id: DeviceItemType): Boolean {
    device?.let {
        val list: List<ChargingInstruction>? = ConfigurationManager.getInstance().getDeviceList(DeviceCapabilityChecks.getDeviceTypeName(device.devicePlatform))

        if (list.isNullOrEmpty()) return false

        list.forEach {
            // Keys are compared ignoring case. The first matching instruction alone decides the
            // result through shouldShowSetting, so later duplicates are never checked. Returns
            // false when nothing matches.
            if (id.settingsKey.equals(it.key, true)) {
                return shouldShowSetting(device, id, it)

            }
        }
    }

    return false
}

/**
 * Only the ten types listed here can return true; a null id or any other type returns false.
 */
fun shouldShowSetting(device: ChargerDevice, id: DeviceItemType?, item: ChargingInstruction): Boolean {
    return when (id) {
        DeviceItemType.VIBRATE,
        DeviceItemType.LED,
        DeviceItemType.FIND,
        DeviceItemType.SMART_GESTURES,
        DeviceItemType.AUTO_START -> {
            // On a device where supportsPlatform is true, these five types also need holder
            // charging and must pass isItemAvailable; without holder charging they are hidden.
            if (device.supportsPlatform()) {
                if (device.hasHolderCharging()) isItemAvailable(item, device)
                else false
            } else {
                // For these types, and for every type in the second group, the instruction needs a
                // charger value. The device's firmwareVersionOfRevision must not match it, while
                // its firmwareVersion must.
                val charger = item.charger
                charger != null
                        && !device.firmwareVersionOfRevision.matches(charger)
                        && device.firmwareVersion.matches(charger)
            }
        }
        DeviceItemType.CLEAN,
        DeviceItemType.RESPONSIVE,
        DeviceItemType.CLOUD,
        DeviceItemType.VAPING_SESSION,
        DeviceItemType.AEM_BATTERY_MODE_WARNING -> {
            val charger = item.charger
            charger != null
                    && !device.firmwareVersionOfRevision.matches(charger)
                    && device.firmwareVersion.matches(charger)
        }
        else -> false
    }
}

/**
 * Checks the charger side and the holder side differently. The charger value must be present and
 * match either the device's revision or its version. The holder value and holderDevice must both
 * be present, and the holder's firmwareRevision must not match while its firmwareVersion must.
 */
fun isItemAvailable(item: ChargingInstruction, device: ChargerDevice): Boolean {
    val isLiquid = item.charger
    val isArmature = item.holder
    val holderDevice = device.holderDevice
    return isLiquid != null
            && (device.firmwareVersionOfRevision.matches(isLiquid) || device.firmwareVersion.matches(isLiquid))
            && isArmature != null && holderDevice != null
            && !holderDevice.firmwareRevision.matches(isArmature) && holderDevice.firmwareVersion.matches(isArmature)
}

/**
 * Chooses a per-platform text key and looks it up through getText; any other platform, including
 * null, passes the else branch's key.
 */
fun getTryFeatureText(
        device: ChargerDevice,
): String {
    return ConfigurationManager.getInstance().getText(
            when (device.devicePlatform) {
                DevicePlatform.ARIANE -> "DEVICE_SETTINGS_ARIANE_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.ORDINARY_2_4 -> "DEVICE_SETTINGS_ORDINARY_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.CORTEZ -> "DEVICE_SETTINGS_CORTEZ_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.SOYUZ -> "DEVICE_SETTINGS_SOYUZ_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.VESPUCCI -> "DEVICE_SETTINGS_VESPUCCI_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P4 -> "DEVICE_SETTINGS_P4_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P1V40 -> "DEVICE_SETTINGS_P1V40_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P1V40M -> "DEVICE_SETTINGS_P1V40M_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P1V41M -> "DEVICE_SETTINGS_P1V41M_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P1V41P -> "DEVICE_SETTINGS_P1V41P_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P1V40D -> "DEVICE_SETTINGS_P1V40D_TRY_FEATURE_NOTIFICATION_TEXT"
                DevicePlatform.P1V41J -> "DEVICE_SETTINGS_P1V41J_TRY_FEATURE_NOTIFICATION_TEXT"
                else -> ""
            }
    )
}

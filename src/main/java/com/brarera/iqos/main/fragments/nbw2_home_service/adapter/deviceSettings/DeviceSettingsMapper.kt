package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.deviceSettings

import com.brarera.iqos.helpers.deviceSettingsHelper.parentalProtection.ParentalLockHelper
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState
import com.brarera.iqos.main.fragments.device_settings.personalise.led_mode.LedModePresenter
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand
import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration
import haptic.HapticPattern

/**
 * Stateless mapper that reads a Device's UAM or holder asset responses and turns them into the
 * values the home-service settings adapter shows. Most public methods first run the same gate: a
 * device that is both parental-locked and assigned to a user yields null or false.
 */
object DeviceSettingsMapper {

    /**
     * Returns null for a locked, user-assigned device; otherwise always returns a Pair whose
     * halves may each be null when the chosen asset chain is missing.
     */
    fun getAssetValues(iqosDevice: Device): Pair<AdaptiveExpManagementCommand?, PauseHeatingCommand?>? {
        if (ParentalLockHelper.isDeviceLocked(iqosDevice) && DeviceCapabilityChecks.isAssignedToUser(iqosDevice)) {
            return null
        }
        // The platform is read once and reused, so both halves of the pair come from the same
        // asset source rather than a mix of holder and UAM data.
        val platform = iqosDevice.platform
        // These platforms take their values from the holder assets
        val usesHolderAssets = platform == Device.DevicePlatform.P1V41M || platform == Device.DevicePlatform.P1V41P
        return Pair(
            if (usesHolderAssets) {
                iqosDevice.holderAssets?.device?.adaptiveExpManagement
            } else {
                iqosDevice.uamAssets?.device?.adaptiveExpManagement
            }, if (usesHolderAssets) {
                iqosDevice.holderAssets?.device?.pauseHeating
            } else {
                iqosDevice.uamAssets?.device?.pauseHeating
            }
        )
    }

    /**
     * The condition is the negated form of the lock gate used elsewhere, so the heating profile is
     * returned unless the device is both locked and assigned to a user. The profile is read only
     * from UAM assets, whatever the platform.
     */
    fun getStatusFlag(iqosDevice: Device): VapeCloudSize.HeatingProfile? {
        return if (!ParentalLockHelper.isDeviceLocked(iqosDevice) || !DeviceCapabilityChecks.isAssignedToUser(iqosDevice)) {
            iqosDevice.uamAssets?.device?.vapeCloudSize?.heatingProfile
        } else {
            null
        }
    }

    fun getLedMode(iqosDevice: Device): LedModePresenter.LedMode? {
        if (ParentalLockHelper.isDeviceLocked(iqosDevice) && DeviceCapabilityChecks.isAssignedToUser(iqosDevice)) {
            return null
        }
        // Supported devices read LED intensity from UAM assets. Other devices fall back to holder
        // assets, but only when their holder device passes the compatibility check; otherwise
        // there is no mode.
        val deviceLedMode = if (DeviceCapabilityChecks.isSupportedDevice(iqosDevice)) {
            iqosDevice.uamAssets?.device?.ledIntensity?.intensity
        } else {
            if (DeviceCapabilityChecks.isHolderCompatible(iqosDevice.holderDevice)) {
                iqosDevice.holderAssets?.device?.ledIntensity?.intensity
            } else {
                null
            }
        }
        // Only two intensities map to a presenter mode: DAY_MODE gives MAX and NIGHT_MODE gives
        // MID. Any other intensity, or a missing one, gives null.
        return when (deviceLedMode) {
            LedIntensityCommand.LedIntensityMode.DAY_MODE -> LedModePresenter.LedMode.MAX
            LedIntensityCommand.LedIntensityMode.NIGHT_MODE -> LedModePresenter.LedMode.MID
            else -> null
        }
    }

    /**
     * Unlike the other getters, this does not check the parental lock. Any device assigned to a
     * user gives false. Otherwise the result is true only when the chosen asset's protectionType
     * equals ENABLED, and a missing asset compares as null, which gives false.
     */
    fun isFeatureEnabled(iqosDevice: Device): Boolean {
        return !DeviceCapabilityChecks.isAssignedToUser(iqosDevice) && ((if (DeviceCapabilityChecks.requiresSpecialHandling(iqosDevice)) {
            iqosDevice.holderAssets?.device?.parentProtection?.protectionType
        } else {
            iqosDevice.uamAssets?.device?.parentProtection?.protectionType
        }) == ParentProtection.ProtectionType.ENABLED)
    }

    fun getResponsiveFlow(iqosDevice: Device): HapticPattern? {
        if (ParentalLockHelper.isDeviceLocked(iqosDevice) && DeviceCapabilityChecks.isAssignedToUser(iqosDevice)) {
            return null
        }
        // The safe-call chain stops at the first missing asset, and a null value skips the
        // HapticPattern lookup entirely.
        val value = iqosDevice.uamAssets?.device?.responsiveDrawProfile?.hapticPattern?.value
        return if (value != null) HapticPattern.getByResponsiveFlow(value) else null
    }

    fun getCommandsLayout(iqosDevice: Device): DeviceSettingsState? {
        return if (ParentalLockHelper.isDeviceLocked(iqosDevice) && DeviceCapabilityChecks.isAssignedToUser(iqosDevice)) {
            null
        } else {
            // A device that passes none of the three capability checks gets a state with only
            // assetsState filled in. If any one check passes, the device gets the full
            // per-platform layout built below.
            if (!DeviceCapabilityChecks.hasExtendedFeatures(iqosDevice)
                && !DeviceCapabilityChecks.isP1V40FamilyDevice(iqosDevice)
                && !DeviceCapabilityChecks.isControlDevice(iqosDevice)
            ) DeviceSettingsState().apply {
                assetsState = buildLayoutItem(iqosDevice)
            } else buildCommandsLayout(iqosDevice)
        }
    }

    /**
     * True only when the lock gate does not apply and the holder asset reports ON. A missing
     * holder asset compares as null, which gives false.
     */
    fun isFlagOn(iqosDevice: Device): Boolean {
        return !(ParentalLockHelper.isDeviceLocked(iqosDevice) && DeviceCapabilityChecks.isAssignedToUser(iqosDevice)) &&
            iqosDevice.holderAssets?.device?.autoStartHeating?.featureState == AutoStartHeatingCommand.AutoStartFeatureState.ON
    }

    /**
     * Vespucci or Ariane devices take heatingVibration from holder assets, and every other device
     * takes it from UAM assets. The result is null when that asset is absent.
     */
    private fun buildLayoutItem(device: Device): DeviceSettingsState.ConfiguredAssetsState? {
        // Old generation devices are forced to haptic profile 16
        return when {
            DeviceCapabilityChecks.isVespucciOrAriane(device) -> {
                device.holderAssets?.device?.heatingVibration?.apply {
                    // apply sets hapticProfile on the object the asset chain returned before it is
                    // wrapped. The check against PROFILE_HIGH avoids rewriting a value that is
                    // already high.
                    if (DeviceCapabilityChecks.isOldGenerationDevice(device) && hapticProfile != HeatingVibration.PROFILE_HIGH) {
                        hapticProfile = HeatingVibration.PROFILE_HIGH
                    }
                }?.run { DeviceSettingsState.ConfiguredAssetsState(this) }
            }
            else -> {
                device.uamAssets?.device?.heatingVibration?.apply {
                    if (DeviceCapabilityChecks.isOldGenerationDevice(device) && hapticProfile != HeatingVibration.PROFILE_HIGH) {
                        hapticProfile = HeatingVibration.PROFILE_HIGH
                    }
                }?.run { DeviceSettingsState.ConfiguredAssetsState(this) }
            }
        }
    }

    /**
     * Starts from an empty DeviceSettingsState and fills only the fields that the device's
     * platform uses. Each field is set only when its asset exists, so any field may stay unset.
     */
    private fun buildCommandsLayout(iqosDevice: Device): DeviceSettingsState {
        val deviceSettingsState = DeviceSettingsState()
        when (iqosDevice.platform) {
            // These two platforms get only deviceAssets, built from UAM uiHeatingVibration, and no
            // toggle or assetsState.
            Device.DevicePlatform.P1V41J, Device.DevicePlatform.P1V40D -> {
                iqosDevice.uamAssets?.device?.uiHeatingVibration?.let {
                    deviceSettingsState.deviceAssets = DeviceSettingsState.DeviceAssetsState(it)
                }
            }
            // These platforms take their battery-charged toggle from holder assets. They also get
            // assetsState, whose source buildLayoutItem chooses by its own Vespucci/Ariane check,
            // not by this platform list.
            Device.DevicePlatform.P1V41M, Device.DevicePlatform.P1V41P, Device.DevicePlatform.P1V40, Device.DevicePlatform.P1V40M -> {
                iqosDevice.holderAssets?.device?.uiBatteryChargedVibration?.let {
                    deviceSettingsState.toggleState =
                        DeviceSettingsState.ConfigToggleState(
                            it
                        )
                }
                deviceSettingsState.assetsState = buildLayoutItem(iqosDevice)
            }
            // These platforms have no toggle and receive only the shared assetsState.
            Device.DevicePlatform.VESPUCCI, Device.DevicePlatform.ARIANE, Device.DevicePlatform.P1V31M -> {
                deviceSettingsState.assetsState = buildLayoutItem(iqosDevice)
            }
            // The toggle here is an item list built from the holder extHapticProfile rather than a
            // plain on/off vibration setting.
            Device.DevicePlatform.CORTEZ, Device.DevicePlatform.P1V31, Device.DevicePlatform.SOYUZ -> {
                iqosDevice.holderAssets?.device?.extHapticProfile?.let {
                    deviceSettingsState.toggleState =
                        DeviceSettingsState.ItemListToggleState(
                            it
                        )
                }
                deviceSettingsState.assetsState = buildLayoutItem(iqosDevice)
            }
            else -> {
                iqosDevice.uamAssets?.device?.batteryChargedVibration?.let {
                    deviceSettingsState.toggleState =
                        DeviceSettingsState.LegacyToggleState(
                            it
                        )
                }
                deviceSettingsState.assetsState = buildLayoutItem(iqosDevice)
            }
        }
        return deviceSettingsState
    }
}

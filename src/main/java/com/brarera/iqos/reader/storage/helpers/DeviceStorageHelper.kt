package com.brarera.iqos.reader.storage.helpers

import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

/**
 * Questions the screens ask about the stored chargers. "Kodak" is the remote firmware update
 * feature of the chargers that DeviceCapabilityChecks.isRemoteUpdateSupported accepts.
 */
object DeviceStorageHelper {

    /** Inserts or replaces the charger; false when the write failed. */
    fun save(device: ChargerDeviceRealm): Boolean = ChargerDeviceStorage.getInstance().save(device)

    fun saveRealm(device: ChargerDeviceRealm): Boolean = save(device)

    /** True once a registered charger is stored. */
    fun isStorageAvailable(): Boolean = getRegisteredDevices().isNotEmpty()

    fun getRegisteredDevices(): List<ChargerDevice> =
        ChargerDeviceStorage.getInstance().allDevices.filter { it.isRegistered }

    /** A connection whose assets report the Kodak feature ON. */
    fun isKodakConnected(): Boolean = DeviceCapabilityChecks.getConnectedDevices().isNotEmpty()

    /** No registered charger can take the Kodak update. */
    fun isPairYourIlumaRequired(): Boolean = getChargerDevice() == null

    fun isLearnMoreRequired(): Boolean = AppPreferences.getInstance().shouldShowKodakLearnMoreNotification()

    /** The first registered charger that can take the Kodak update, or null. */
    fun getChargerDevice(): ChargerDevice? =
        getRegisteredDevices().firstOrNull { DeviceCapabilityChecks.isRemoteUpdateSupported(it) }

    fun isChargerUnavailable(): Boolean = getChargerDevice() == null

    /** The first registered charger that is connected with the Kodak feature ON, or null. */
    fun getFirmwareDevice(): ChargerDevice? =
        getRegisteredDevices().firstOrNull { DeviceCapabilityChecks.isAvailableForUpdate(it) }

    fun isFirmwareDeviceUnavailable(): Boolean = getFirmwareDevice() == null
}

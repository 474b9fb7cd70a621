/*
 * Picks a haptic presenter for a charger device by its platform, so callers get the right
 * presenter for each platform group without naming the concrete class.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device

object HapticPresenterFactory {

    fun createHapticPresenter(device: ChargerDevice, view: HapticView): HapticManagementBasePresenter {
        return when(device.platform) {
            Device.DevicePlatform.P1V40,
            Device.DevicePlatform.P1V40M,
            Device.DevicePlatform.P1V41M,
            Device.DevicePlatform.P1V41P -> HapticProfilePresenter(view)
            // Platforms not listed in either group fall back to DefaultHapticPresenter.
            Device.DevicePlatform.P1V40D,
            Device.DevicePlatform.P1V41J -> P1V40DHapticPresenter(view)
            else -> DefaultHapticPresenter(view)
        }
    }
}

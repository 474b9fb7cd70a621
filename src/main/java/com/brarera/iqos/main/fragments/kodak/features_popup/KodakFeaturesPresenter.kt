package com.brarera.iqos.main.fragments.kodak.features_popup

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

/**
 * What the features popup asks of its presenter: load the rows for its type, and the popup's
 * three actions (check for updates, the configured learn-more link, start the firmware update).
 */
interface KodakFeaturesPresenter {
    fun bindDevice(type: FeaturesPopupType, chargerDevice: ChargerDevice?)

    fun sendCheckUpdates()

    fun openLearnMoreConfig()

    fun startFirmwareUpdate()
}

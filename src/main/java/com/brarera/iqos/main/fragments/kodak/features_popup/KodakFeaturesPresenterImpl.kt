/*
 * Keeps the charger device passed to bindDevice, picks the feature or firmware item list from the
 * media configuration and hands it to the view. The navigation methods put that stored device into
 * a Bundle under "device", so bindDevice must run first or they send null. The learn-more action
 * is read from the "KODAK_LEARN_MORE" store map and handled by ConfigurationManager.
 */
package com.brarera.iqos.main.fragments.kodak.features_popup

import android.os.Bundle
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.CHECK_COMPATIBILITY
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.FIRMWARE_UPDATE
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.LEARN_MORE
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.PAIR_YOUR_ILUMA
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.viewpresenter.BasePresenter
import features.FeatureItem

class KodakFeaturesPresenterImpl(view: KodakFeaturesView?) : BasePresenter<KodakFeaturesView>(view), KodakFeaturesPresenter {

    private var chargerDevice: ChargerDevice? = null

    override fun bindDevice(type: FeaturesPopupType, chargerDevice: ChargerDevice?) {
        // Stored before the config check, so navigation still carries the device when no media
        // config exists.
        this.chargerDevice = chargerDevice

        // With no media config the method returns and the view never receives a list.
        val config = ConfigurationManager.getInstance().mediaConfig?: return

        // Used as an expression with no else, so it has to cover every FeaturesPopupType value;
        // three types share featureItems.
        val items = when(type) {
            LEARN_MORE, CHECK_COMPATIBILITY, PAIR_YOUR_ILUMA -> config.featureItems
            FIRMWARE_UPDATE -> config.firmwareItems
        }

        // A null list from the config means nothing is delivered.
        if (items != null) {
            runOnBackground { deliverItems(items) }
        }
    }

    override fun sendCheckUpdates() {
        val args = Bundle()
        args.putSerializable("device", chargerDevice)
        navigateWithBundle("CHECK_UPDATES", args)
    }

    override fun openLearnMoreConfig() {
        // If the store map is absent, nothing happens.
        val kodakLearnMoreMap = ConfigurationManager.getInstance().getStoreMap("KODAK_LEARN_MORE")
        kodakLearnMoreMap?.let {
            ConfigurationManager.getInstance().handleAction(hostActivity, it, null)
        }
    }

    override fun startFirmwareUpdate() {
        val args = Bundle()
        args.putSerializable("device", chargerDevice)
        // Marks the flow as DeviceSettingsManual for the "BEFORE_START_FIRMWARE_UPDATE" route.
        args.putSerializable("INVOCATION_SOURCE", FirmwareUpdateView.InvocationSource.DeviceSettingsManual)
        navigateWithBundle("BEFORE_START_FIRMWARE_UPDATE", args)
    }

    /**
     * Called only from the runOnBackground lambda in bindDevice.
     */
    private fun deliverItems(items: List<FeatureItem>) {
        viewTarget.showFeatures(items)
    }

}

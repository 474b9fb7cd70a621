/*
 * Decides where the advanced-diagnostics about screen goes next and logs its entry event. On
 * continue it checks connectivity, resets the stored retry count and routes by the observed
 * charger. An absent or not-ready charger leads to the device-connection screen. A ready charger
 * leads to the consent screen, or, when consumer settings enable error display, to a diagnostic
 * screen chosen by whether a holder is present.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about

import app.analytics.firebase.FirebaseAnalyticsManager
import android.os.Bundle
import com.brarera.iqos.data.consumer.ConsumerConfig
import com.brarera.iqos.helpers.configuration.GsonHelper
import com.brarera.iqos.helpers.network.NetworkConnectionManager
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.main.analytics.firebase.events.Adp2EntryEvent
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.HolderDevice
import com.brarera.iqos.viewpresenter.BasePresenter
import java.io.Serializable

class DiagnosticAboutPresenter(view: AboutDiagnosticView?):AboutContract, BasePresenter<AboutDiagnosticView>(view){

    /**
     * Sends the entry analytics event for the charger held by the device observable; the value is
     * cast to ChargerDevice, so it must be one.
     */
    override fun trackAboutScreen() {
        with(FirebaseAnalyticsManager.instance){
            with(observeDevice().get() as ChargerDevice){
                trackFirebaseEvent(Adp2EntryEvent(this))
            }
        }
    }

    override fun onContinueClicked() {
        if(NetworkConnectionManager.getInstance().isConnected){
            // Every continue from this screen starts the diagnostics retry count over at zero.
            AppPreferences.getInstance().advancedDiagnosticsRetryNumber = 0
            observeDevice().ifPresentOrElse(
                    { deviceConnected(it) },
                    { navigateWithBundle("DIAGNOSTIC_DEVICE_CONNECTION", Bundle().apply { putSerializable("device", observeDevice().get() as Serializable?) }) }
            )
        } else {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false)
        }
    }

    private fun deviceConnected(device: ChargerDevice){
        with(device) {
            val holderDevice = getHolderDevice()
            // A charger that is not ready goes back to the connection screen whatever the
            // error-display setting says.
            if (isReadyToUse()) {
                // A ready charger skips the consent screen only when consumer settings turn error
                // display on.
                if (isErrorsDisplayEnabled()){
                    showDeviceState(this, holderDevice)
                } else {
                    navigateToConsent()
                }
            } else {
                navigateWithBundle("DIAGNOSTIC_DEVICE_CONNECTION", Bundle().apply { putSerializable("device", observeDevice().get() as Serializable?) })
            }
        }
    }


    private fun isErrorsDisplayEnabled() : Boolean{
        // Parses the cached aggregated-settings JSON; a missing settings blob, a missing
        // "EnableErrorsDisplay" entry or a null value all yield false.
        return getConsumerItems()?.find { it.key == "EnableErrorsDisplay" }?.value ?: false
    }

    private fun getConsumerItems() = GsonHelper.fromJsonClass(UserManager.getInstance().lastConsumerAggregatedSettings, ConsumerConfig::class.java)?.consumerAggregatedSettings

    private fun navigateToConsent(){
        navigateByDeviceOrFallback("DIAGNOSTIC_CONSENT")
    }

    private fun showDeviceState(device: ChargerDevice, holderDevice: HolderDevice?) {
        // Example: a new-generation BLE charger with no holder goes to DIAGNOSTIC_NO_HOLDER; the
        // same charger with a holder, or any other charger, goes to RUNNING_DIAGNOSTIC.
        navigateByDeviceOrFallback(if (device.isNewGenChargerWithBle() && holderDevice == null) {
            "DIAGNOSTIC_NO_HOLDER"
        } else {
            "RUNNING_DIAGNOSTIC"
        })
    }
}

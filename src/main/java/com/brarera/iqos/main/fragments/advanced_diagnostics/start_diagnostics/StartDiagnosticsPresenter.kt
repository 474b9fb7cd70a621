/*
 * Drives the screen that starts advanced diagnostics. It builds a localized description containing
 * the device name, then starts the damage check, passing the device and tracking an entry event.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics

import android.os.Bundle
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.analytics.firebase.events.AdEntryEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqos.viewpresenter.BasePresenter
import app.analytics.firebase.FirebaseAnalyticsManager
import java.io.Serializable

class StartDiagnosticsPresenter(view: StartDiagnosticsView?) : BasePresenter<StartDiagnosticsView>(view),StartDiagnosticsContract {
    override fun loadDescription() {
        // Returns without showing a description when no device is present or it is not a Device.
        val device = deviceObservable().orElse(null) as? Device ?: return
        val description = ConfigurationManager.getInstance()
            .formatLocalized("START_ADVANCED_DIAGNOSTICS_DESCRIPTION", device.name)
        runOnBackground {
            viewTarget.showDescription(description)
        }
    }

    override fun onStartDamageCheck() {
        // Navigation happens even with a null device; the entry event is tracked only for a
        // non-null device.
        val device = deviceObservable().orElse(null)
        navigateWithBundle("DAMAGE_CHECK", Bundle().apply {
            putSerializable("device", device as Serializable?)
        })
        device?.let { FirebaseAnalyticsManager.instance.trackFirebaseEvent(AdEntryEvent(it as ChargerDevice)) }
    }
}

/*
 * Shows the list of selectable issues for the current device and routes the user on from that
 * list. The issues are read from the analytics configuration, keyed by the device type name
 * derived from the platform. Clicking an issue opens the section that issue names. Choosing "none"
 * opens the about-diagnostic screen if the device is ready to use, and the connection screen if it
 * is not. Every navigation passes the current device in the bundle under the "device" key.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection

import android.os.Bundle
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.analytics.Analytics
import com.brarera.iqos.main.analytics.firebase.events.DeviceAdIssueSelectionEvent
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import app.diagnostics2.IssueItem
import app.analytics.device.AdvancedDiagnosticsQuestionnaireEvent
import app.analytics.firebase.FirebaseAnalyticsManager
import java.io.Serializable

class IssueSelectionPresenter(view: IssueSelectionView?) :
    AdvancedDiagnosticsBaseFragment<IssueSelectionView>(view), IssueSelectionContract {

    private fun openAboutDiagnostic() {
        val argsBundle = Bundle()
        // The device may be null and is still put into the bundle; the questionnaire event is
        // tracked only when the device is a ChargerDevice.
        val device = deviceObservable().orElse(null)
        argsBundle.putSerializable("device", device as Serializable?)
        navigateWithBundle("ABOUT_DIAGNOSTIC", argsBundle)
        (device as? ChargerDevice)?.let {
            Analytics.track(AdvancedDiagnosticsQuestionnaireEvent(it))
        }
    }

    private fun openDiagnosticConnection() {
        val argsBundle = Bundle()
        argsBundle.putSerializable("device", deviceObservable().orElse(null) as Serializable?)
        navigateWithBundle("DIAGNOSTIC_DEVICE_CONNECTION", argsBundle)
    }

    override fun onIssueClicked(issueItem: IssueItem) {
        // An issue with a null section name is ignored, so no navigation happens.
        issueItem.sectionName?.let {
            openSection(it, buildSectionArguments(it))
        }
    }

    override fun showIssues() {
        // With no device present, the view gets no issues and no event is tracked.
        deviceObservable().orElse(null)?.let {
            val deviceType = DeviceCapabilityChecks.getDeviceTypeName(it.platform)
            val items = loadIssues(deviceType)
            viewTarget.setIssues(items)
            FirebaseAnalyticsManager.instance.trackFirebaseEvent(DeviceAdIssueSelectionEvent(it as ChargerDevice))
        }
    }

    override fun onNoneClicked() {
        // ifPresent means an absent device leads to no navigation at all.
        deviceObservable().ifPresent {
            if (it.isReadyToUse) {
                openAboutDiagnostic()
            } else {
                openDiagnosticConnection()
            }
        }
    }

    /**
     * Null config, a missing map, no entry for the device type or null items all yield an empty
     * list, so the view never receives null.
     */
    private fun loadIssues(deviceType: String): List<IssueItem> {
        val config = ConfigurationManager.getInstance().analyticsConfig
        return config?.diagnosticsIssueSectionsSettingsMap?.get(deviceType)?.items ?: emptyList()
    }
}

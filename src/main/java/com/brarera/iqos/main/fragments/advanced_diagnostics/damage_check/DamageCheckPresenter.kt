/*
 * Runs the damage-check step of advanced diagnostics for the device held by deviceObservable(). On
 * start it shows that device, and loadInstructions fetches the configured instructions for the
 * device's type and logs an analytics event. Tapping an instruction opens its next section along
 * with an error model built from that instruction. navigateNext passes the device on to issue
 * selection or to the about-diagnostic screen, depending on its platform. Several methods cast the
 * observed device to ChargerDevice and throw if it is some other type.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check

import app.analytics.firebase.FirebaseAnalyticsManager
import android.os.Bundle
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.analytics.Analytics
import com.brarera.iqos.main.analytics.firebase.events.AdDamageCheckEvent
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment
import com.brarera.iqos.main.fragments.advanced_diagnostics.DiagnosticErrorModel
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import app.diagnostics2.DiagnosticInstruction
import app.analytics.device.AdvancedDiagnosticsQuestionnaireEvent
import java.io.Serializable

class DamageCheckPresenter(view: DamageCheckView?) : AdvancedDiagnosticsBaseFragment<DamageCheckView>(view), DamageCheckContract {

    /**
     * An instruction with no next section does nothing; otherwise the section's arguments get the
     * error model under KEY_DIAGNOSTIC_ERROR_MODEL before the section is opened.
     */
    override fun onInstructionClicked(instruction: DiagnosticInstruction) {
        val errorModel = buildErrorModel(instruction)
        val section = instruction.nextSection ?: return
        val arguments = buildSectionArguments(section).apply {
            putSerializable("KEY_DIAGNOSTIC_ERROR_MODEL", errorModel)
        }
        openSection(section, arguments)
    }

    override fun loadInstructions() {
        val device = deviceObservable().get() as ChargerDevice
        val deviceType = DeviceCapabilityChecks.getDeviceTypeName(device.getPlatform())
        val instructions = getInstructions(deviceType)
        // The instruction list is read on the calling thread, and only the view update is passed
        // to runOnBackground.
        runOnBackground { viewTarget.showInstructions(instructions) }
        FirebaseAnalyticsManager.instance.trackFirebaseEvent(AdDamageCheckEvent(device))
    }

    override fun navigateNext() {
        val bundle = Bundle()
        val device = deviceObservable().get() as Device
        bundle.putSerializable("device", device as Serializable)
        // Devices on neither the P1V40 nor the P1V41 platform go to ISSUE_SELECTION. Those two
        // platforms go to ABOUT_DIAGNOSTIC, and only there is a questionnaire event tracked, and
        // only for a ChargerDevice.
        if (!device.getPlatform().isP1V40Platform && !device.getPlatform().isP1V41Platform) navigateWithBundle("ISSUE_SELECTION", bundle)
        else {
            navigateWithBundle("ABOUT_DIAGNOSTIC", bundle)
            if (device is ChargerDevice) Analytics.track(AdvancedDiagnosticsQuestionnaireEvent(device))
        }
    }

    /**
     * Looks up the instructions by device type name; a missing analytics config, map or entry for
     * that type gives an empty list.
     */
    private fun getInstructions(deviceType: String): List<DiagnosticInstruction> =
        ConfigurationManager.getInstance().analyticsConfig?.damageCheckInstructionSettingsMap?.get(deviceType)?.instructions
            ?: emptyList()

    private fun buildErrorModel(instruction: DiagnosticInstruction): DiagnosticErrorModel {
        val device = deviceObservable().get() as ChargerDevice
        // A null deviceConnected value counts as false, so the image and title keys are picked for
        // the disconnected case.
        val deviceConnected = instruction.deviceConnected ?: false
        val deviceImageKey = getDeviceName(device, deviceConnected)
        val deviceTitleKey = getDeviceTitle(device, deviceConnected)
        return DiagnosticErrorModel(deviceImageKey, deviceTitleKey, instruction.errorKey, deviceConnected)
    }

    /**
     * refreshAndRun is given loadDevice as a function reference, so the device is shown as part of
     * the refresh.
     */
    override fun onStart() = refreshAndRun(::loadDevice)

    override fun onStop() = refreshHostContent()

    private fun loadDevice() {
        val device = deviceObservable().get() as ChargerDevice
        viewTarget.showDevice(device)
    }
}

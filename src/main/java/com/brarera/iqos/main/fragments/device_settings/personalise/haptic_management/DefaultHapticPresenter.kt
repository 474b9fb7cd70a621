/*
 * Sends the holder-charged vibration of a holder with the command that matches the kind of toggle
 * state stored in hapticHolder. On any outcome but success it redraws the screen from that stored
 * holder. The heat-ready and heat-not-ready cases are drawn the same way. A successful send hands
 * the toggle and the caller's action to onHolderChargedProfileSet.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management

import app.dispatch.CompletionCallback
import app.dispatch.UamServiceClient
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryVibrationSettings
import com.brarera.iqossdk.connection.uam.holder_assets_response.ExtHapticProfile
import com.brarera.iqossdk.sdk.IqosCommandFailException

/**
 * Presenter for holders outside the P1V40 and P1V41 families. The heating vibration is kept and
 * sent as HapticProfilePresenter does; the holder-charged vibration is sent in the form the holder
 * state was read in: a legacy battery-charged flag, a haptic duration list or the two battery switches.
 */
class DefaultHapticPresenter(view: HapticView?) : HapticProfilePresenter(view) {

    override fun showHeatReady() {
        // Binds both the heating views and the holder-charged views from hapticHolder, so any
        // unsaved switch flips back to the stored state, then hides progress and redraws the list.
        runOnBackground {
            bindHeatHolderView(hapticHolder)
            bindHapticHolder(hapticHolder)
            viewTarget.hideProgress()
            viewTarget.refresh()
        }
    }

    override fun showHeatNotReady() = showHeatReady()

    override fun startVibrationCheck(vibrationWrapper: DeviceSettingsState.ToggleState, action: Runnable) {
        // Without a connection the screen is redrawn from the stored holder instead of sending
        // anything.
        subscribeConnectionOrElse(device, { client -> sendToggle(client, vibrationWrapper, action) }, { showHeatReady() })
    }

    private fun sendToggle(client: UamServiceClient, toggle: DeviceSettingsState.ToggleState, action: Runnable) {
        val callback = object : CompletionCallback {
            override fun onSuccess() {
                onHolderChargedProfileSet(toggle, action)
            }

            override fun onCommandFailed(e: IqosCommandFailException) {
                showHeatReady()
            }

            override fun onReady() {
                showHeatReady()
            }
        }
        val enabled = toggle.isEnabled
        // The branch follows the type of the stored toggle state, not the new one. A legacy state
        // gets BatteryChargedVibration, and an item-list state gets an ExtHapticProfile that keeps
        // its stateCode. Anything else, including a missing holder or toggle state, falls through
        // to the battery switches.
        when (val current = hapticHolder?.toggleState) {
            is DeviceSettingsState.LegacyToggleState -> client.updateHolderStatus(BatteryChargedVibration(enabled), callback)
            is DeviceSettingsState.ItemListToggleState -> client.updateHolderDetails(
                ExtHapticProfile(current.stateCode, DeviceSettingsState.ItemListToggleState.createItems(enabled)), callback)
            else -> {
                val state = if (enabled) BatteryVibrationSettings.SwitchState.ON else BatteryVibrationSettings.SwitchState.OFF
                // Both battery switches get the same value; for example, enabled true sends ON,
                // ON.
                client.sendHolderRequest(BatteryVibrationSettings(state, state), callback)
            }
        }
    }
}

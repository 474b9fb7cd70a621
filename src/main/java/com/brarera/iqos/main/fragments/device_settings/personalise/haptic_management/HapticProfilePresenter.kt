/*
 * Presenter for a holder's heating and battery vibration settings. It keeps a snapshot of the last
 * bound holder state and an editable HeatingVibration built from its assets. Toggles change that
 * object, and it is sent through a UamServiceClient obtained from subscribeConnectionOrElse. Asset
 * updates report back through HapticProfileCallback, while battery vibration switches use an
 * inline callback in sendHapticCommand. Both refresh paths rebind the view from oldHapticHolder
 * inside runOnBackground, and the ready path calls observeHolderProfile first.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management

import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.adapter.HapticAdapter.HeatItem
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryVibrationSettings
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration
import com.brarera.iqossdk.sdk.IqosCommandFailException
import app.dispatch.CompletionCallback
import app.dispatch.UamServiceClient

open class HapticProfilePresenter(view: HapticView?) : HapticManagementBasePresenter(view) {

    private var oldHapticHolder: DeviceSettingsState? = null
    /**
     * Stays null until a holder with assets is bound. While it is null, setHeatItemState does
     * nothing and checkHolderFullyCharged just runs its callback.
     */
    private var heatingVibration: HeatingVibration? = null
    private fun createHapticCallback(hapticWrapper: DeviceSettingsState.ConfiguredAssetsState, onSetHapticDone: Runnable) =
        HapticProfileCallback(hapticWrapper, this, onSetHapticDone)

    /**
     * Does nothing when the holder or its assets state is null, which leaves the previous adapter
     * state, heatingVibration and snapshot in place. Otherwise it rebuilds heatingVibration from
     * the assets, so any toggle edits that were not sent are replaced.
     */
    override fun bindHeatHolderView(holder: DeviceSettingsState?) {
        holder?.let {
            it.getAssetsState()?.let { assetsState ->
                heatVibrationAdapter.setAssetsState(assetsState)
                heatVibrationAdapter.notifyDataSetChanged()
                heatingVibration = HeatingVibration(it.getAssetsState()?.toAssetsResponse())
                oldHapticHolder = it.copy()
            }
        }
    }

    override fun showHeatNotReady(): Unit = runOnBackground { refreshHapticView(this) }

    /**
     * Does the same rebind as showHeatNotReady but calls observeHolderProfile first. It is used
     * after battery vibration results, disconnection and state changes.
     */
    override fun showHeatReady(): Unit = runOnBackground { refreshHapticViewWithReset(this) }

    override fun onDisconnected() {
        showHeatReady()
        onLoadFailed()
    }


    override fun onStateChanged() {
        showHeatReady()
        onLoadFailed()
    }

    private fun refreshHapticView(presenter: HapticProfilePresenter) {
        presenter.bindHeatHolderView(presenter.oldHapticHolder)
        presenter.refreshHapticProfile()
        presenter.bindHapticHolder(presenter.oldHapticHolder)
        presenter.getViewTarget().refresh()
    }

    private fun refreshHapticViewWithReset(presenter: HapticProfilePresenter) {
        presenter.observeHolderProfile()
        presenter.bindHeatHolderView(presenter.oldHapticHolder)
        presenter.refreshHapticProfile()
        presenter.bindHapticHolder(presenter.oldHapticHolder)
        presenter.getViewTarget().refresh()
    }

    override fun setHeatItemState(heatItem: HeatItem, isOn: Boolean) {
        heatingVibration?.let {
            when (heatItem) {
                HeatItem.START_HEATING -> it.setStartHeating(isOn)
                HeatItem.FULLY_HEATED -> it.setFullyHeated(isOn)
                HeatItem.ALMOST_ENDED -> it.setNearEnd(isOn)
                HeatItem.ENDED -> it.setEndOfHeating(isOn)
                // The ordinary heating row maps to profile 3 when on and 0 when off. Any item not
                // listed is ignored.
                HeatItem.ORDINARY_HEAT -> it.setHapticProfile(if (isOn) 3 else 0)
                else -> { // Nothing to do
                }
            }
        }
    }

    override fun checkHolderCharging(onSetHapticDone: Runnable) {
        // Sends a disabled assets state built from the device, not the flags edited in
        // heatingVibration.
        val hapticWrapper = DeviceSettingsState.createDisabledAssetsState(device)
        applyHapticWrapper(hapticWrapper, onSetHapticDone)
    }

    override fun checkHolderFullyCharged(onSetHapticDone: Runnable) {
        heatingVibration?.let {
            val hapticWrapper = DeviceSettingsState.ConfiguredAssetsState(it)
            applyHapticWrapper(hapticWrapper, onSetHapticDone)
        } ?: onSetHapticDone.run()
    }

    override fun startVibrationCheck(newProfile: DeviceSettingsState.ToggleState, onSetHapticProfile: Runnable) {
        // Without a connection the view is only rebound through showHeatReady, and
        // onSetHapticProfile is not run.
        subscribeConnectionOrElse(device, { uamService -> sendHapticProfile(newProfile, this, onSetHapticProfile, uamService) }, { resetHapticViewOnError(this) })
    }

    class HapticProfileCallback(private val hapticWrapper: DeviceSettingsState.ConfiguredAssetsState, private val presenter: HapticProfilePresenter, val runnable: Runnable) : CompletionCallback {
        private fun pushHapticWrapper(presenter: HapticProfilePresenter, hapticWrapper: DeviceSettingsState.ConfiguredAssetsState) {
            presenter.hapticHolder?.setAssetsState(hapticWrapper)
        }

        /**
         * Failure and onReady both rebind from the snapshot without the observeHolderProfile step.
         * The done runnable is only passed on from onSuccess.
         */
        override fun onCommandFailed(e: IqosCommandFailException) {
            presenter.showHeatNotReady()
        }

        override fun onReady() {
            presenter.showHeatNotReady()
        }

        override fun onSuccess() {
            // The push into hapticHolder is queued through runOnBackground, and onHapticProfileSet
            // is called right after queuing without waiting for that push.
            postHapticUpdate(presenter, Runnable { pushHapticWrapper(presenter, hapticWrapper) })
            presenter.onHapticProfileSet(runnable, hapticWrapper)
        }
    }

    companion object {
        fun getHapticTag(): String {
            return PersonalisePresenter.TAG
        }

        private fun postHapticUpdate(presenter: HapticProfilePresenter, runnable: Runnable) {
            presenter.runOnBackground(runnable)
        }

        private fun executeHapticCommand(presenter: HapticProfilePresenter, hapticWrapper: DeviceSettingsState.ConfiguredAssetsState, onSetHapticDone: Runnable, uamService: UamServiceClient) {
            uamService.updateHolderAsset(presenter.createHapticCallback(hapticWrapper, onSetHapticDone), hapticWrapper.toAssetsResponse())
        }

        private fun sendHapticProfile(newProfile: DeviceSettingsState.ToggleState, presenter: HapticProfilePresenter, onSetHapticProfile: Runnable, uamService: UamServiceClient) {
            // One switch value fills both fields. For example, an enabled toggle sends
            // BatteryVibrationSettings(ON, ON).
            val state = if (newProfile.isEnabled()) BatteryVibrationSettings.SwitchState.ON else BatteryVibrationSettings.SwitchState.OFF
            presenter.sendHapticCommand(BatteryVibrationSettings(state, state), uamService, newProfile, onSetHapticProfile)
        }

        private fun resetHapticViewOnError(presenter: HapticProfilePresenter) {
            presenter.showHeatReady()
        }
    }

    private fun applyHapticWrapper(hapticWrapper: DeviceSettingsState.ConfiguredAssetsState, onSetHapticDone: Runnable) {
        // If no connection is available, the done callback runs directly, so callers carry on even
        // though nothing was sent.
        subscribeConnectionOrElse(device, { uamService -> executeHapticCommand(this, hapticWrapper, onSetHapticDone, uamService) }, onSetHapticDone)
    }

    private fun sendHapticCommand(settings: BatteryVibrationSettings, uamService: UamServiceClient, newProfile: DeviceSettingsState.ToggleState, onSetHapticProfile: Runnable) {
        uamService.sendHolderRequest(settings, object : CompletionCallback {

            override fun onCommandFailed(e: IqosCommandFailException) {
                showHeatReady()
            }

            override fun onReady() {
                showHeatReady()
            }

            // Only success reports the new profile. Failure and onReady just rebind the view.
            override fun onSuccess() {
                onHolderChargedProfileSet(newProfile, onSetHapticProfile)
            }
        })
    }
}

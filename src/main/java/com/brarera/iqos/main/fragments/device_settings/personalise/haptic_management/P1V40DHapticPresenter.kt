/*
 * Manages heating vibration settings by keeping an editable copy of the device's heating vibration
 * plus a snapshot of the state it came from; bindHeatHolderView fills both and must run before
 * edits count. checkHolderFullyCharged sends the edited copy, while checkHolderCharging sends the
 * current settings with all heating events off. Success stores the sent value and reports through
 * onHapticProfileSet; failures, onReady, state changes and disconnects restore the snapshot and
 * hide the progress.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management

import app.dispatch.CompletionCallback
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.adapter.HapticAdapter
import com.brarera.iqossdk.connection.uam.assets_resposne.UiHeatingVibration
import com.brarera.iqossdk.sdk.IqosCommandFailException

class P1V40DHapticPresenter(view: HapticView?) : HapticManagementBasePresenter(view) {

    private val TAG = P1V40DHapticPresenter::class.java.simpleName
    /**
     * Null until bindHeatHolderView sees assets; while null, toggles are dropped and the full send
     * is skipped.
     */
    private var newHeatingVibration: UiHeatingVibration? = null
    /**
     * Rebound by finishHapticUpdate to undo unsent or rejected changes.
     */
    private var oldHapticHolder: DeviceSettingsState? = null

    // Current heating vibration with all heating events switched off
    private fun getCurrentHeatingVibration(): UiHeatingVibration {
        val hapticHolder = hapticHolder
        val assetsResponse = hapticHolder?.deviceAssets?.toAssetsResponse()

        return (if (hapticHolder != null && assetsResponse != null) {
            assetsResponse
        } else {
            // With no holder or no assets the send still gets a value, all zeros.
            UiHeatingVibration(0, 0, 0, 0, 0)
        }).apply {
            // Clearing the four heating events makes checkHolderCharging switch every heating
            // vibration off, whatever was bound.
            preHeatVibration = 0
            nearEndHeatVibration = 0
            heatingVibration = 0
            heatingEndVibration = 0
        }
    }

    override fun checkHolderCharging(onSetHapticProfile: Runnable) {
        submitHapticProfile(getCurrentHeatingVibration(), onSetHapticProfile)
    }

    override fun setHeatItemState(heatItem: HapticAdapter.HeatItem, isOn: Boolean) {
        newHeatingVibration?.let {
            // On maps to 1, off to 0; other item kinds change nothing.
            val value = if (isOn) 1 else 0
            when (heatItem) {
                HapticAdapter.HeatItem.START_HEATING -> it.preHeatVibration = value
                HapticAdapter.HeatItem.FULLY_HEATED -> it.heatingVibration = value
                HapticAdapter.HeatItem.ALMOST_ENDED -> it.nearEndHeatVibration = value
                HapticAdapter.HeatItem.ENDED -> it.heatingEndVibration = value
                else -> {}
            }
        }
    }

    override fun checkHolderFullyCharged(onSetHapticDone: Runnable) {
        newHeatingVibration?.let {
            submitHapticProfile(it, onSetHapticDone)
        } ?: onSetHapticDone.run()
    }

    private fun submitHapticProfile(heatingVibrationP1V40D: UiHeatingVibration, onSetHapticProfile: Runnable) {
        subscribeConnectionOrElse(device, { executor ->
            executor.sendFirmwareRequest(heatingVibrationP1V40D, object : CompletionCallback {
                override fun onSuccess() {
                    runOnBackground {
                        val hapticHolder = this@P1V40DHapticPresenter.hapticHolder
                        // Storing the sent value first means a later getCurrentHeatingVibration
                        // starts from it.
                        hapticHolder?.deviceAssets = DeviceSettingsState.DeviceAssetsState(heatingVibrationP1V40D)
                        this@P1V40DHapticPresenter.onHapticProfileSet(
                            onSetHapticProfile,
                            DeviceSettingsState.DeviceAssetsState(heatingVibrationP1V40D)
                        )
                    }
                }

                override fun onCommandFailed(e: IqosCommandFailException) {
                    showHeatNotReady()
                }

                // onReady is handled like a failed command: the snapshot is restored.
                override fun onReady() {
                    showHeatNotReady()
                }
            })
        }, onSetHapticProfile)
    }

    override fun showHeatReady() {}

    override fun bindHeatHolderView(hapticHolder: DeviceSettingsState?) {
        if (hapticHolder != null && hapticHolder.deviceAssets != null) {
            heatVibrationAdapter.setDeviceAssets(hapticHolder.deviceAssets)
            heatVibrationAdapter.notifyDataSetChanged()
            newHeatingVibration = hapticHolder.deviceAssets?.toAssetsResponse()
            // A holder without assets leaves the previous snapshot in place.
            oldHapticHolder = hapticHolder.copy()
        }
    }

    override fun showHeatNotReady() {
        runOnBackground { finishHapticUpdate(this@P1V40DHapticPresenter) }
    }

    override fun onStateChanged() {
        showHeatNotReady()
        onLoadFailed()
    }

    override fun onDisconnected() {
        showHeatNotReady()
        onLoadFailed()
    }

    override fun startVibrationCheck(newProfile: DeviceSettingsState.ToggleState, onFail: Runnable) { }

    companion object {
        // Restores the previous haptic state and hides the progress
        private fun finishHapticUpdate(
            presenter: P1V40DHapticPresenter
        ) {
            // Rebinding the snapshot also resets newHeatingVibration, discarding unsent edits;
            // with no snapshot this call does nothing.
            presenter.bindHeatHolderView(presenter.oldHapticHolder)
            presenter.refreshHapticProfile()
            presenter.bindHapticHolder(presenter.oldHapticHolder)
            // Progress is hidden last, once the view is reset.
            presenter.viewTarget.hideProgress()
        }
    }
}

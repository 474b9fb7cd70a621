/*
 * Presenter logic for a vibration settings screen. start2 reads the settings holder from the view
 * into hapticHolder and sets up the screen: it shows the holder-charged toggle or an empty state,
 * attaches heatVibrationAdapter to the list, shows the holder as active or inactive, and lets the
 * subclass bind the heat rows. When a profile or toggle is set, subclasses call onHapticProfileSet
 * or onHolderChargedProfileSet. These update the adapter or hapticHolder, run the caller's
 * callback, send analytics events and request a review. syncVibration builds a fresh toggle state
 * and hands it to the abstract charging and vibration checks that subclasses implement. start2
 * must run first, because every later step reads hapticHolder.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management

import android.os.Bundle
import com.annimon.stream.Optional
import com.brarera.iqos.helpers.review.ReviewTrigger
import com.brarera.iqos.main.analytics.Analytics
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.getVibrationIcons
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.adapter.HapticAdapter
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform
import analytics.events.VibrationAnalyticsEvent
import app.analytics.firebase.FirebaseAnalyticsManager

abstract class HapticManagementBasePresenter internal constructor(view: HapticView?) :
    PersonalisePresenter<HapticView>(view), HapticManagementContract,
    HapticAdapter.HapticAdapterListener {
    /**
     * Passes this presenter as the adapter's listener; start2 attaches this same instance to the
     * list, and onHapticProfileSet updates it.
     */
    val heatVibrationAdapter: HapticAdapter = HapticAdapter(this)
    /**
     * Stays null until start2 runs, and stays null if the view has no current holder; later calls
     * then skip every hapticHolder?. access.
     */
    var hapticHolder: DeviceSettingsState? = null

    /**
     * Refresh haptic data
     */
    public override fun refreshHapticProfile() {
        // The icon set depends on the device platform and on whether the view reports the holder
        // as fully charged.
        runOnBackground {
            viewTarget.refreshFragment(
                getVibrationIcons(device.devicePlatform,
                    viewTarget.isHolderFullyCharged
                )
            )
        }
    }

    public override fun start2() {
        super.start2()

        hapticHolder = viewTarget.currentHapticHolder

        // If the device or the holder is missing, no setup runs: the adapter is not attached and
        // the heat rows are not bound.
        if (device != null && hapticHolder != null) {
            observeHolderProfile()

            viewTarget.recyclerView?.adapter = heatVibrationAdapter
            bindHapticHolder(hapticHolder)

            setupHeatAdapter()
        }
    }

    private fun setupHeatAdapter() {
        // Heat rows are enabled only for P1V40 and P1V40M; any other platform passes false.
        heatVibrationAdapter.setHeatEnabled(device.devicePlatform == DevicePlatform.P1V40 || device.devicePlatform == DevicePlatform.P1V40M)

        bindHeatHolderView(hapticHolder)
    }

    /**
     * Updates the vibration profile in the list and tracks the change
     *
     * @param hapticProfile the profile that was set
     */
    protected fun onHapticProfileSet(onSetHapticDone: Runnable, hapticProfile: DeviceSettingsState.AssetsState?) {
        runOnBackground {
            // A null profile does nothing at all, not even the onSetHapticDone callback.
            hapticProfile?.let {
                // Order inside the block: the callback runs, then the adapter is updated and
                // redrawn, then analytics are sent, then a review is requested.
                onSetHapticDone.run()

                heatVibrationAdapter.updateProfile(hapticProfile)
                heatVibrationAdapter.notifyDataSetChanged()

                trackHapticProfile(hapticProfile)

                requestReview(ReviewTrigger.SETTING_CHANGE)
            }
        }
    }

    protected fun onHolderChargedProfileSet(
        newProfile: DeviceSettingsState.ToggleState,
        onSetHolderChargedDone: Runnable
    ) {
        runOnBackground {
            // Storing the new toggle here means a later trackHapticProfile call reports this value
            // under HOLDER_FULLY_CHARGED_LABEL.
            hapticHolder?.toggleState = newProfile
            viewTarget.setVibrationSetting(deviceChargedTitleKey, newProfile.isEnabled)
            onSetHolderChargedDone.run()
            trackOrdinaryVibration(newProfile.isEnabled)

            requestReview(ReviewTrigger.SETTING_CHANGE)
        }
    }

    protected fun observeHolderProfile() {
        // The toggle is shown only when it exists and the device passes one of the two capability
        // checks; otherwise, including when hapticHolder is null, the empty state is shown.
        Optional.ofNullable(hapticHolder?.toggleState)
            .filter {
                DeviceCapabilityChecks.hasExtendedFeatures(device) || DeviceCapabilityChecks.isP1V40FamilyDevice(device)
            }
            .ifPresentOrElse({ toggleState: DeviceSettingsState.ToggleState? ->
                viewTarget.setVibrationSetting(deviceChargedTitleKey, toggleState?.isEnabled ?: false)
                viewTarget.refreshVibrationView()
            }, { viewTarget.showEmptyState() })
    }

    override fun syncVibration() {
        viewTarget.resetView()

        // A new toggle state is built on every call, so values set here never carry over between
        // syncs.
        val vibrationWrapper = DeviceSettingsState.createToggleState(device)

        // The two flags are checked independently; if both are true, both check chains run one
        // after the other, the first with isEnabled false and the second with the view's
        // isVibrationEnabled value.
        if (viewTarget.isHolderStartCharging) {
            vibrationWrapper.isEnabled = false

            runWhenVibrationReady(vibrationWrapper) {
                checkHolderCharging {
                    refreshHapticState()
                }
            }
        }

        if (viewTarget.isHolderFullyCharged) {
            vibrationWrapper.isEnabled = viewTarget.isVibrationEnabled

            runWhenVibrationReady(vibrationWrapper) {
                checkHolderFullyCharged {
                    refreshHapticState()
                }
            }
        }
    }

    protected fun bindHapticHolder(hapticHolder: DeviceSettingsState?) {
        runOnBackground {
            // A null holder and an inactive holder both lead to the inactive display.
            if (hapticHolder != null && hapticHolder.isActive) {
                viewTarget.showActiveHolder()
            } else {
                viewTarget.showInactiveHolder()
            }
        }
    }

    protected abstract fun bindHeatHolderView(holderWrapper: DeviceSettingsState?)

    abstract fun showHeatReady()

    abstract fun showHeatNotReady()

    abstract fun checkHolderFullyCharged(onFullyCharged: Runnable)

    abstract fun checkHolderCharging(onCharged: Runnable)

    /**
     * Hides the haptic view and refreshes the screen
     */
    private fun refreshHapticState() {
        // Only the hide step is wrapped in runOnBackground; refresh() is called directly after the
        // block is handed over.
        runOnBackground {
            viewTarget.hideHapticView()
        }

        viewTarget.refresh()
    }

    private fun runWhenVibrationReady(
        vibrationWrapper: DeviceSettingsState.ToggleState,
        action: Runnable
    ) {
        // This is the same capability test as in observeHolderProfile; devices that fail it skip
        // startVibrationCheck and run the action at once.
        if (DeviceCapabilityChecks.hasExtendedFeatures(device) || DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
            startVibrationCheck(vibrationWrapper, action)
        } else {
            action.run()
        }
    }

    abstract fun startVibrationCheck(
        vibrationWrapper: DeviceSettingsState.ToggleState,
        action: Runnable
    )

    /**
     * Devices in the P1V40 family label the toggle with the start-charging key; all others use the
     * battery-fully-charged key.
     */
    private val deviceChargedTitleKey: String
        get() = if (DeviceCapabilityChecks.isP1V40FamilyDevice(device)) {
            "DEVICE_SETTING_HOLDER_START_CHARGING_VIBRATION"
        } else {
            "DEVICE_SETTING_BATTERY_FULLY_CHARGED"
        }

    /**
     * Need to track changed vibration profile
     *
     * @param hapticProfile to be tracked
     */
    private fun trackHapticProfile(hapticProfile: DeviceSettingsState.AssetsState) {
        val eventParams = Bundle()

        var enabled: Boolean

        // Configured profiles report five keys: the holder flag comes from hapticHolder's toggle,
        // and is "off" when there is none, and the other four come from the boolean fields of
        // toAssetsResponse().
        if (hapticProfile is DeviceSettingsState.ConfiguredAssetsState) {
            enabled = hapticHolder?.toggleState?.isEnabled ?: false
            eventParams.putString(HOLDER_FULLY_CHARGED_LABEL, if (enabled) "on" else "off")
            eventParams.putString(
                START_HEAT_PROCESS_LABEL,
                if (hapticProfile.toAssetsResponse().isStartHeating) "on" else "off"
            )
            eventParams.putString(
                FULLY_HEATED_LABEL,
                if (hapticProfile.toAssetsResponse().isFullyHeated) "on" else "off"
            )
            eventParams.putString(
                ALMOST_FINISHED_LABEL,
                if (hapticProfile.toAssetsResponse().isNearEnd) "on" else "off"
            )
            eventParams.putString(
                HEET_ENDED_LABEL,
                if (hapticProfile.toAssetsResponse().isEndOfHeating) "on" else "off"
            )
        } else if (hapticProfile is DeviceSettingsState.DeviceAssetsState) {
            // Device profiles report four keys and no holder key; each key is "on" only when its
            // value is exactly 1, so a preHeatVibration of 0 or 2 gives "off".
            enabled = hapticProfile.toAssetsResponse().preHeatVibration == 1
            eventParams.putString(START_HEAT_PROCESS_LABEL, if (enabled) "on" else "off")

            enabled = hapticProfile.toAssetsResponse().heatingVibration == 1
            eventParams.putString(FULLY_HEATED_LABEL, if (enabled) "on" else "off")

            enabled = hapticProfile.toAssetsResponse().nearEndHeatVibration == 1
            eventParams.putString(ALMOST_FINISHED_LABEL, if (enabled) "on" else "off")

            enabled = hapticProfile.toAssetsResponse().heatingEndVibration == 1
            eventParams.putString(HEET_ENDED_LABEL, if (enabled) "on" else "off")
        }

        // Other profile subtypes reach this point with an empty bundle, so the settings event is
        // still sent, just without parameters.
        FirebaseAnalyticsManager.instance
            .trackFirebaseEvent(SettingsUpdateEvent("vibration", eventParams, device))

        // A second, separate event records only whether the profile as a whole is active.
        val isVibrationOn = hapticProfile.isActive
        Analytics.track(VibrationAnalyticsEvent(device, isVibrationOn))
    }

    private fun trackOrdinaryVibration(isVibrationOn: Boolean) {
        val eventParams = Bundle()
        // The toggle change is reported under its own single key, separate from the per-stage keys
        // that trackHapticProfile sends.
        eventParams.putString(ORDINARY_VIBRATION, if (isVibrationOn) "on" else "off")
        FirebaseAnalyticsManager.instance
            .trackFirebaseEvent(SettingsUpdateEvent("vibration", eventParams, device))
    }

    /**
     * These strings are the parameter keys in the vibration settings event bundles.
     */
    companion object {
        const val START_HEAT_PROCESS_LABEL: String = "startHeatProcess"
        const val FULLY_HEATED_LABEL: String = "fullyHeatedReady"
        const val ALMOST_FINISHED_LABEL: String = "heetAlmostFinished"
        const val HEET_ENDED_LABEL: String = "heetEnded"
        const val HOLDER_FULLY_CHARGED_LABEL: String = "holderFullyCharged"
        private const val ORDINARY_VIBRATION = "ordinaryVibration"
    }
}

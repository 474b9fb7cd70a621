/*
 * Renders heat vibration rows whose number and states are worked out again on every call from
 * three fields: heatEnabled, the configured assets and the device assets. The setters and
 * updateProfile only store values, so the owner must notify the adapter afterwards for the rows to
 * change. Each bound switch reports user changes to the HapticAdapterListener together with its
 * HeatItem. isOn reads the device assets before the configured assets.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HapticItemLayoutBinding
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState

/**
 * The heat vibration switches of the haptic management screen. P1V40 and P1V40M holders
 * (heat enabled) and device-asset holders (P1V40D family) switch each heating event; other holders
 * have one switch for the heating vibration as a whole. A switch change goes to the listener; the
 * shown states come from the bound assets.
 */
class HapticAdapter(private val listener: HapticAdapterListener) : RecyclerView.Adapter<HapticAdapter.HeatViewHolder>() {

    /**
     * Each item carries the text key of its row title; ORDINARY_HEAT is the single row for holders
     * without per-event switches.
     */
    enum class HeatItem(val titleKey: String) {
        START_HEATING("DEVICE_SETTING_HAPTIC_BEGINNING_OF_PREHEATING"),
        FULLY_HEATED("DEVICE_SETTING_HAPTIC_END_OF_PREHEATING"),
        ALMOST_ENDED("DEVICE_SETTING_HAPTIC_END_OF_HEATING_ALTERNATE"),
        ENDED("DEVICE_SETTING_HAPTIC_END_OF_HEATING"),
        ORDINARY_HEAT("DEVICE_DETAIL_HEATING_STATUS_VIBRATION_TITLE")
    }

    interface HapticAdapterListener {
        fun setHeatItemState(heatItem: HeatItem, isOn: Boolean)
    }

    private var heatEnabled = false
    private var assetsState: DeviceSettingsState.ConfiguredAssetsState? = null
    private var deviceAssets: DeviceSettingsState.DeviceAssetsState? = null

    /**
     * Example: heatEnabled false and no device assets gives one ORDINARY_HEAT row, while either
     * one set gives the four event rows in heating order.
     */
    private val items: List<HeatItem>
        get() = if (heatEnabled || deviceAssets != null) {
            listOf(HeatItem.START_HEATING, HeatItem.FULLY_HEATED, HeatItem.ALMOST_ENDED, HeatItem.ENDED)
        } else {
            listOf(HeatItem.ORDINARY_HEAT)
        }

    fun setHeatEnabled(enabled: Boolean) {
        heatEnabled = enabled
    }

    fun setAssetsState(state: DeviceSettingsState.ConfiguredAssetsState?) {
        assetsState = state
    }

    fun setDeviceAssets(state: DeviceSettingsState.DeviceAssetsState?) {
        deviceAssets = state
    }

    /** Takes the profile the device accepted. */
    fun updateProfile(profile: DeviceSettingsState.AssetsState) {
        // Other AssetsState kinds are ignored, and both stored states stay as they were.
        when (profile) {
            is DeviceSettingsState.ConfiguredAssetsState -> assetsState = profile
            is DeviceSettingsState.DeviceAssetsState -> deviceAssets = profile
        }
    }

    fun isOn(item: HeatItem): Boolean {
        // Device assets take priority when present and convertible; a null conversion falls
        // through to the configured assets.
        deviceAssets?.toAssetsResponse()?.let {
            return when (item) {
                // The flags are numbers, and only exactly 1 counts as on, so 0 or any other value
                // reads as off.
                HeatItem.START_HEATING -> it.preHeatVibration == 1
                HeatItem.FULLY_HEATED -> it.heatingVibration == 1
                HeatItem.ALMOST_ENDED -> it.nearEndHeatVibration == 1
                HeatItem.ENDED -> it.heatingEndVibration == 1
                // This row is never listed while device assets exist, because they force the four
                // event rows.
                HeatItem.ORDINARY_HEAT -> false
            }
        }
        // With neither state stored, every switch shows off.
        val vibration = assetsState?.toAssetsResponse() ?: return false
        return when (item) {
            HeatItem.START_HEATING -> vibration.isStartHeating
            HeatItem.FULLY_HEATED -> vibration.isFullyHeated
            HeatItem.ALMOST_ENDED -> vibration.isNearEnd
            HeatItem.ENDED -> vibration.isEndOfHeating
            // The single row is on when the haptic profile is any non-zero value.
            HeatItem.ORDINARY_HEAT -> vibration.hapticProfile != 0
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeatViewHolder =
        HeatViewHolder(HapticItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HeatViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class HeatViewHolder(private val binding: HapticItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HeatItem) {
            binding.title.setTextByKey(item.titleKey)
            // The old listener is removed first, so setting the checked state of a recycled row
            // does not report a change for its previous item.
            binding.hapticSwitch.setOnCheckedChangeListener(null)
            binding.hapticSwitch.isChecked = isOn(item)
            // Only user toggles made after binding reach the listener, and they carry this row's
            // item.
            binding.hapticSwitch.setOnCheckedChangeListener { _, isChecked -> listener.setHeatItemState(item, isChecked) }
        }
    }
}

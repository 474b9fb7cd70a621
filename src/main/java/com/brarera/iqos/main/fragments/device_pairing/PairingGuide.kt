/*
 * Picks the pairing video and the per-stage timeouts for one device type string. In a restricted
 * market, both come from the DeviceConfig that ConfigurationManager holds for that type. Otherwise
 * they come from the hard-coded tables and bundled raw videos below. Callers ask getStepTimeout
 * for each PairingFlow stage and call loadVideo with the view to play into.
 */
package com.brarera.iqos.main.fragments.device_pairing

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.obdefen.support.configurable.views.ConfigurableVideoView
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.configuration.parser.DeviceConfig
import com.brarera.store.PMIAPPM06543.R

class PairingGuide(
    private val deviceType: String,
    private val activity: FragmentActivity?
) {

    /**
     * Read once, at construction. It is null when the settings, the devices map or this type's
     * entry is missing, and the restricted paths then fall back.
     */
    private val restrictedPairingGuideInstruction: DeviceConfig? = ConfigurationManager.getInstance().getSettings()?.devices?.get(deviceType)

    private val removeSealTimeout: Int
        get() {
            // Only "P4" has a seal-removal timeout; every other type gets Int.MAX_VALUE.
            return if ("P4" == deviceType) {
                7700
            } else {
                Int.MAX_VALUE
            }
        }

    private val videoUri: Uri?
        get() {
            return activity?.let {
                // Null when activity is null; otherwise the URI is this prefix followed by the
                // numeric resource id.
                val path = "android.resource://${it.packageName}/"
                // Some types share a clip: "P1V31" reuses SOYUZ, "P1V41J" reuses P1V40D, and
                // unknown types get ORDINARY.
                val resId = when (deviceType) {
                    "SOYUZ" -> R.raw.pairing_video_soyuz
                    "CORTEZ" -> R.raw.pairing_video_cortez
                    "VESPUCCI" -> R.raw.pairing_video_vespucci
                    "ORDINARY" -> R.raw.pairing_video_ordinary
                    "P1V31" -> R.raw.pairing_video_soyuz
                    "P1V40" -> R.raw.pairing_video_p1v40
                    "P1V40M" -> R.raw.pairing_video_p1v40m
                    "P1V40D" -> R.raw.pairing_video_p1v40d
                    "P1V41M" -> R.raw.pairing_video_p1v41m
                    "P1V41P" -> R.raw.pairing_video_p1v41p
                    "P1V41J" -> R.raw.pairing_video_p1v40d
                    "P4" -> R.raw.pairing_video_p4
                    else -> R.raw.pairing_video_ordinary
                }
                Uri.parse("$path$resId")
            }
        }

    /**
     * Stages without an entry return Int.MAX_VALUE. For example, "P1V40D" at PAIRING_TURN_OFF_STEP
     * outside a restricted market gives 8300.
     */
    fun getStepTimeout(step: PairingFlow.PairingStage): Int {
        return if (ConfigurationManager.getInstance().isRestrictedMarket()) {
            getConfiguredStepTimeout(step)
        } else {
            when (step) {
                PairingFlow.PairingStage.PAIRING_REMOVE_SEAL -> removeSealTimeout
                PairingFlow.PairingStage.PAIRING_TURN_OFF_STEP -> getTurnOffTimeout()
                PairingFlow.PairingStage.PAIRING_TURN_ON_STEP -> getTurnOnTimeout()
                PairingFlow.PairingStage.PAIRING_FOUNDED_STEP -> getFoundedTimeout()
                else -> Int.MAX_VALUE
            }
        }
    }

    /**
     * Returns true only once a source is set on the view. A restricted market never falls back to
     * the bundled video, so a missing config or path returns false.
     */
    fun loadVideo(videoView: ConfigurableVideoView): Boolean {
         if (ConfigurationManager.getInstance().isRestrictedMarket()) {
            restrictedPairingGuideInstruction?.getVideoPath()?.let {
                videoView.setVideoPath(it)
                return true
            }
        } else videoUri?.let {
             videoView.setVideoURI(it)
             return true
         }
        return false
    }

    /**
     * Several types share values, e.g. "SOYUZ", "CORTEZ" and "P1V31" all give 12300.
     */
    private fun getTurnOffTimeout(): Int =
        when(deviceType) {
            "SOYUZ" -> 12300
            "CORTEZ" -> 12300
            "ORDINARY" -> 10300
            "VESPUCCI" -> 12500
            "P1V31" -> 12300
            "P1V40" -> 12200
            "P1V40M" -> 12200
            "P1V40D" -> 8300
            "P1V41M" -> 12500
            "P1V41P" -> 12500
            "P1V41J" -> 8300
            "P4" -> 10500
            else -> Int.MAX_VALUE
        }

    /**
     * For each listed type this exceeds its turn-off value, e.g. "P4" gives 16700 against 10500.
     */
    private fun getTurnOnTimeout(): Int {
        return when(deviceType) {
            "SOYUZ" -> 17300
            "CORTEZ" -> 17300
            "ORDINARY" -> 14900
            "VESPUCCI" -> 17800
            "P1V31" -> 17300
            "P1V40" -> 17100
            "P1V40M" -> 17100
            "P1V40D" -> 12300
            "P1V41M" -> 18220
            "P1V41P" -> 18220
            "P1V41J" -> 12300
            "P4" -> 16700
            else -> Int.MAX_VALUE
        }
    }

    /**
     * "P1V41M", "P1V41P" and "P4" share 19000.
     */
    private fun getFoundedTimeout(): Int {
        return when(deviceType) {
            "SOYUZ" -> 18000
            "CORTEZ" -> 18000
            "ORDINARY" -> 15200
            "VESPUCCI" -> 20500
            "P1V31" -> 18000
            "P1V40" -> 17800
            "P1V40M" -> 17800
            "P1V40D" -> 15800
            "P1V41M" -> 19000
            "P1V41P" -> 19000
            "P1V41J" -> 15800
            "P4" -> 19000
            else -> Int.MAX_VALUE
        }
    }

    /**
     * No config, no steps map or no entry for the stage all yield Int.MAX_VALUE.
     */
    private fun getConfiguredStepTimeout(stage: PairingFlow.PairingStage): Int {
        return restrictedPairingGuideInstruction?.getSteps()?.get(stage)?.getTimeout() ?: Int.MAX_VALUE
    }
}

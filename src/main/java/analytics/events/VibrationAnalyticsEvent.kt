package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class VibrationAnalyticsEvent(device: ChargerDevice, private val isVibrationOn: Boolean) : AmplitudeEvent(device) {

    /**
     * The vibration toggle's new state, as "on" or "off" under the same setting_value key as the
     * other selection events.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_value"] = if (isVibrationOn) "on" else "off"
    }

    override fun getEventType(): String = "Vibration Selected"
}

/*
 * Analytics event recording the smart gestures choice; the constructor's selectedValue goes out
 * under the shared "setting_value" key.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class SmartGesturesSelectedEvent(chargerDevice: ChargerDevice, private val selectedValue: String) : AmplitudeEvent(chargerDevice) {

    /**
     * Null base parameters short-circuit the chain, so the selection is dropped.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_value"] = selectedValue
    }

    override fun getEventType(): String = "Smart Gestures Selected"
}

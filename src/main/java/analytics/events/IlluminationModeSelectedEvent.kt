/*
 * Adds the chosen setting value to the base charger-device analytics parameters; the key is
 * "setting_value" despite the field name.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class IlluminationModeSelectedEvent(device: ChargerDevice, private val settingsValue: String): AmplitudeEvent(device){
    override fun getParameters(): Map<String, Any?>? {
        // Null from the base class makes the whole result null, setting value included.
        return super.getParameters()?.toMutableMap()?.apply {
            this["setting_value"] = settingsValue
        }
    }

    override fun getEventType(): String = "Illumination Mode Selected"
}

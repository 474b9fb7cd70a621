/*
 * Adds the selected setting value to the base analytics parameters for a charger device, keyed
 * "setting_value".
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class FlexPuffSelectedEvent(device: ChargerDevice, private val settingValue: String): AmplitudeEvent(device) {
    override fun getParameters(): Map<String, Any?>? {
        // Null base parameters short-circuit to null, so the setting value is then lost.
        return super.getParameters()?.toMutableMap()?.apply {
            this["setting_value"] = settingValue
        }
    }

    override fun getEventType(): String = "FlexPuff Selected"
}

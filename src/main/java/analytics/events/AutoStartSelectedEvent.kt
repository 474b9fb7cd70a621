/*
 * Extends the base charger-device analytics event by adding the selected setting value under the
 * "setting_value" key.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class AutoStartSelectedEvent(chargerDevice: ChargerDevice, private val settingValue: String) : AmplitudeEvent(chargerDevice){
    override fun getParameters(): Map<String, Any?>? {
        // If the base parameters are null, the result is null and the setting value is dropped
        // too.
        return super.getParameters()?.toMutableMap()?.apply {
            this["setting_value"] = settingValue
        }
    }

    override fun getEventType(): String = "Auto-Start Selected"
}

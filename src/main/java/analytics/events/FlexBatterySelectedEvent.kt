/*
 * Extends the base charger-device analytics event with the chosen setting value, stored under the
 * "setting_value" key.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class FlexBatterySelectedEvent(device: ChargerDevice, private val settingValue: String): AmplitudeEvent(device) {
    override fun getParameters(): Map<String, Any?>? {
        // Works on a mutable copy; null base parameters give null, so no setting value is sent.
        return super.getParameters()?.toMutableMap()?.apply {
            this["setting_value"] = settingValue
        }
    }

    override fun getEventType(): String = "FlexBattery Selected"
}

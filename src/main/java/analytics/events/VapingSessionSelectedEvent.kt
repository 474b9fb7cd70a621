/*
 * Analytics event for a vaping session setting choice; unlike its siblings it sends its value
 * under "setting_type", not "setting_value".
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class VapingSessionSelectedEvent(chargerDevice: ChargerDevice, private val settingsType: String) : AmplitudeEvent(chargerDevice) {

    /**
     * When the base gives null, this returns null rather than a map holding only "setting_type".
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_type"] = settingsType
    }

    override fun getEventType(): String = "Vaping Session Selected"
}

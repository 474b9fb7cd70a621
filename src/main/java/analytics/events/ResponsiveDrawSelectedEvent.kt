/*
 * Analytics event recording a responsive draw choice for a charger, sending the value under
 * "setting_value".
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class ResponsiveDrawSelectedEvent(chargerDevice: ChargerDevice, private val settingValue: String) : AmplitudeEvent(chargerDevice) {

    /**
     * Copying first keeps the base event's map untouched; if the base returns null, the event has
     * no parameters at all.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_value"] = settingValue
    }

    override fun getEventType(): String = "Responsive Draw (P4) Selected"

}

/*
 * Analytics event recording a pause mode choice, adding the selected value to the charger's base
 * parameters.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class PauseModeSelectedEvent(device: ChargerDevice, private val settingValue: String) : AmplitudeEvent(device) {

    /**
     * Works on a new mutable copy, so the base event's map is never modified; a null base stays
     * null.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_value"] = settingValue
    }

    override fun getEventType(): String = "Pause Mode Selected"
}

/*
 * Analytics event recording a vape cloud size choice, adding it to the charger's base parameters.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class VapeCloudSizeSelectedEvent(chargerDevice: ChargerDevice, private val settingValue: String) : AmplitudeEvent(chargerDevice) {

    /**
     * For example, base {a=1} with value "X" becomes {a=1, setting_value="X"}, while the base map
     * stays {a=1}.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_value"] = settingValue
    }

    override fun getEventType(): String = "Vape Cloud Size Selected"

}

/*
 * Analytics event marking the start of a device-locating flow for a charger, tagged with the
 * chosen mode string.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class LocateMyDeviceStartedEvent(chargerDevice: ChargerDevice, private val mode: String) : AmplitudeEvent(chargerDevice) {

    /**
     * Adds "mode" to a fresh copy of the base map; if the base returns null, the whole chain
     * yields null.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["mode"] = mode
    }

    override fun getEventType(): String = "Locate My Device Started"

}

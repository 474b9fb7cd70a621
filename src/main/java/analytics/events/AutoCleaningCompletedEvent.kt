/*
 * Gives the analytics event for a charger device its type name; parameters come from the base
 * class unchanged.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class AutoCleaningCompletedEvent (chargerDevice: ChargerDevice) : AmplitudeEvent(chargerDevice) {
    override fun getEventType(): String = "Auto-Cleaning Completed"
}

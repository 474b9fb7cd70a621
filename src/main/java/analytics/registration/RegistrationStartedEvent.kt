/*
 * Gives the analytics event for a generic device its type name; parameters come from the base
 * class.
 */
package analytics.registration

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device

class RegistrationStartedEvent (device: Device) : AmplitudeEvent(device) {
    override fun getEventType(): String = "Registration Started"
}

/*
 * Device analytics event that overrides only its type name and leaves its parameters to
 * AmplitudeEvent.
 */
package kodak

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device

class KodakUpdateFirmwareEvent(device: Device) : AmplitudeEvent(device) {

    override fun getEventType(): String {
        return "Kodak Update Firmware Screen"
    }
}

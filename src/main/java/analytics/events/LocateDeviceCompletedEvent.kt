/*
 * Reports a locate-device outcome for a charger device, adding a success flag and an optional
 * error message to the base parameters.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class LocateDeviceCompletedEvent(chargerDevice: ChargerDevice, private val success: Boolean, private val errorMessage: String?) : AmplitudeEvent(chargerDevice) {
    override fun getParameters(): Map<String, Any?>? {
        return super.getParameters()?.toMutableMap()?.apply {
            // No error_message key is added when the message is null.
            errorMessage?.let { this["error_message"] = it }
            this["success"] = success
        }
    }

    override fun getEventType(): String = "Locate My Device Completed"
}

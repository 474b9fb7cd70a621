/*
 * Reports the end of an unpairing for a charger device by extending the base event's parameters
 * with the outcome and the connection type.
 */
package app.device.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqossdk.connection.ConnectionType

class UnpairDeviceCompletedEvent(chargerDevice: ChargerDevice, private val success: Boolean) : AmplitudeEvent(chargerDevice) {
    override fun getEventType(): String {
        return "Unpair Device Completed"
    }

    override fun getParameters(): Map<String, Any?>? {
        // Works on a copy of the base map, and a null base map makes the whole result null with
        // nothing added.
        return super.getParameters()?.toMutableMap()?.apply {
            this["success"] = success
            this["connection_type"] = ConnectionType.BLE_DEVICE_CONNECTION
        }
    }

}

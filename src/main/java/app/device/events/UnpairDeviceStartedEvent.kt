/*
 * Reports the start of an unpairing for a charger device; unlike the completed event, it carries
 * no success flag.
 */
package app.device.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqossdk.connection.ConnectionType

class UnpairDeviceStartedEvent(chargerDevice: ChargerDevice) : AmplitudeEvent(chargerDevice) {
    override fun getEventType(): String {
        return "Unpair Device Started"
    }

    override fun getParameters(): Map<String, Any?>? {
        // A null base map yields null; otherwise a copy of it gains the connection type.
        return super.getParameters()?.toMutableMap()?.apply { this["connection_type"] = ConnectionType.BLE_DEVICE_CONNECTION }
    }

}

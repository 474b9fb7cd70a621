/*
 * Analytics event for starting a device reset; unlike its neighbours it takes a general Device and
 * records the connection type used.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqossdk.connection.ConnectionType

class ResetDeviceStartedEvent(device: Device, private val connectionType: ConnectionType) : AmplitudeEvent(device) {

    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        // Stored as the ConnectionType object itself, not converted to a string; with null base
        // parameters nothing is added.
        this["connection_type"] = connectionType
    }

    override fun getEventType(): String = "Reset Device Started"
}

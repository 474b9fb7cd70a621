package tracking

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView.InvocationSource
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqossdk.connection.ConnectionType

/**
 * A firmware update of the charger or the holder started: from where it was invoked, over which
 * connection, and from which firmware revision.
 */
class FirmwareUpdateStarted(device: Device,
                            val invocationSource: InvocationSource?,
                            val connectionType: ConnectionType?,
                            val fromVersion: String?) : AmplitudeEvent(device) {
    override fun getEventType() = "Firmware Update Started"

    override fun getParameters(): Map<String, Any?>? {
        return super.getParameters()?.toMutableMap()?.apply {
            put("invocation_source", invocationSource?.sourceName)
            put("connection_type", connectionType?.name)
            put("firmware_version", fromVersion)
        }
    }
}

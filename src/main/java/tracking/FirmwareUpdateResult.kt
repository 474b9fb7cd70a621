package tracking

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqossdk.connection.ConnectionType

/**
 * How a firmware update of the charger or the holder ended: success or not, over which connection,
 * the firmware version it ended on, and the error when it failed.
 */
class FirmwareUpdateResult(device: Device?,
                           val success: Boolean,
                           val connectionType: ConnectionType?,
                           val firmwareVersion: String?,
                           val errorMessage: String?) : AmplitudeEvent(device) {
    override fun getEventType() = "Firmware Update Result"

    override fun getParameters(): Map<String, Any?>? {
        return super.getParameters()?.toMutableMap()?.apply {
            put("success", success)
            put("connection_type", connectionType?.name)
            put("firmware_version", firmwareVersion)
            put("error_message", errorMessage)
        }
    }
}

/*
 * Builds the analytics payload for a pairing attempt, with a fixed event type and a parameter map
 * assembled fresh on each call. A paired device object goes into the map as-is. Without one, the
 * pairing model type string is turned into a reported model name through resolveDeviceName. The
 * success flag and connection type are always set, and the error text only when it is non-null.
 */
package app.device.events

import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqossdk.connection.ConnectionType

class DevicePairedEvent(
    val device: ChargerDevice?,
    val success: Boolean,
    private val pairingModelType: String,
    private val errorMessage: String?
) : AnalyticsEvent {

    // Maps a pairing model type to the device name reported to analytics; unknown types give an empty name.
    private fun resolveDeviceName(deviceType: String): String = when (deviceType) {
        "P1V31M" -> AnalyticsEvent.DeviceModel.P1V31M.deviceName
        "P1V40D" -> AnalyticsEvent.DeviceModel.P1V40D.deviceName
        "P1V40M" -> AnalyticsEvent.DeviceModel.P1V40M.deviceName
        "VESPUCCI" -> AnalyticsEvent.DeviceModel.VESPUCCI.deviceName
        "P4" -> AnalyticsEvent.DeviceModel.P4.deviceName
        "P1V31" -> AnalyticsEvent.DeviceModel.HOLDER_P1V31.deviceName
        "P1V40" -> AnalyticsEvent.DeviceModel.P1V40.deviceName
        "SOYUZ" -> AnalyticsEvent.DeviceModel.SOYUZ.deviceName
        "ARIANE" -> AnalyticsEvent.DeviceModel.ARIANE.deviceName
        "CORTEZ" -> AnalyticsEvent.DeviceModel.CORTEZ.deviceName
        "ORDINARY" -> AnalyticsEvent.DeviceModel.ORDINARY_2_4.deviceName
        else -> ""
    }

    override fun getEventType(): String {
        return "Device Paired"
    }

    override fun getParameters(): Map<String, Any?> {
        val parameters: MutableMap<String, Any?> = HashMap()
        device?.let { parameters["device"] = it }
        parameters["success"] = success
        // The model type is reported only when no device object is available, so the payload can
        // still name the hardware. For example, "SOYUZ" maps to the SOYUZ model name, while an
        // unknown string such as "XYZ" is sent as "".
        if (device == null) {
            val iqosProductModelType = resolveDeviceName(pairingModelType)
            parameters["iqos_product_model_type"] = iqosProductModelType
        }
        if (errorMessage != null) {
            parameters["error_message"] = errorMessage
        }
        parameters["connection_type"] = ConnectionType.BLE_DEVICE_CONNECTION
        return parameters
    }

}

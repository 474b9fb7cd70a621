/*
 * Device analytics event whose type is a fixed name marking automatically started advanced
 * diagnostics.
 */
package app.diagnostics

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device

class AdvancedDiagnosticsAutoStartedEvent(device: Device) : AmplitudeEvent(device) {
    override fun getEventType() = "Advanced Diagnostics Auto Diagnostics Started"
}

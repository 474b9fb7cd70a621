/*
 * Device analytics event whose type is a fixed name marking a started advanced diagnostics run.
 */
package app.diagnostics

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device

class AdvancedDiagnosticsStartedEvent(device: Device) : AmplitudeEvent(device) {
    override fun getEventType() = "Advanced Diagnostics Started"
}

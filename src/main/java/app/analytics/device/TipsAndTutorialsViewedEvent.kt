/*
 * Builds an AmplitudeEvent from a ChargerDevice, reporting the constant "Tips & Tutorials Viewed"
 * as its event type.
 */
package app.analytics.device

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class TipsAndTutorialsViewedEvent(device: ChargerDevice) :
    AmplitudeEvent(device) {
    public override fun getEventType(): String {
        return "Tips & Tutorials Viewed"
    }
}

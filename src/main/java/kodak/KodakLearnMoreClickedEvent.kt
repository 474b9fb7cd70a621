/*
 * Device analytics event that adds a fixed source entry to the parameters it inherits.
 */
package kodak

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device

class KodakLearnMoreClickedEvent(device: Device) : AmplitudeEvent(device) {

    override fun getEventType(): String {
        return "Kodak Learn More Clicked"
    }

    override fun getParameters(): Map<String, Any?>? {
        // A null parent result stays null; otherwise a copy gets "source", replacing any existing
        // value.
        return super.getParameters()?.toMutableMap()?.apply {
            put("source", "Learn More")
        }
    }
}

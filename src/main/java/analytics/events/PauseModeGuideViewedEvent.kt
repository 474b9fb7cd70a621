/*
 * Analytics event for viewing the pause mode guide; it keeps the base parameters unchanged and
 * only supplies its event name.
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class PauseModeGuideViewedEvent(chargerDevice: ChargerDevice) : AmplitudeEvent(chargerDevice) {

    override fun getEventType(): String = "Pause Mode Guide Viewed"

}

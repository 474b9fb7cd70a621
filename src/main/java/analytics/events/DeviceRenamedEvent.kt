package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

//There is no params for this event
class DeviceRenamedEvent(chargerDevice: ChargerDevice) : AmplitudeEvent(chargerDevice) {
    /**
     * The base class parameters are still sent; this class adds no keys.
     */
    override fun getEventType(): String = "Device Renamed"
}

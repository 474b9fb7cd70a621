/*
 * Analytics event recording a lock setting choice, sending the chosen value under "setting_value".
 */
package analytics.events

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice

class LockSelectedEvent(device: ChargerDevice, private val settingValue: String) : AmplitudeEvent(device) {

    /**
     * A same-named base key is overwritten only in this copy; null base parameters give null.
     */
    override fun getParameters(): Map<String, Any?>? = super.getParameters()?.toMutableMap()?.apply {
        this["setting_value"] = settingValue
    }

    override fun getEventType(): String = "Lock Selected"
}

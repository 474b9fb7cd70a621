/*
 * Analytics event for a viewed diagnosis, extending the device event's parameters with an error
 * code and a resolution label chosen from the scenario and, for some scenarios, the device
 * platform.
 */
package app.jalnenor

import com.brarera.iqos.helpers.connected_care.errors.JalneNorError.Scenario
import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent
import com.brarera.iqos.reader.storage.wrapper.Device

class JalneNorDiagnosisViewedEvent(device: Device,
                                        val l0Code: String,
                                        val scenario: Scenario) : AmplitudeEvent(device) {
    override fun getEventType() = "Connected Care Diagnosis Viewed"

    /**
     * Copies the base parameters into a mutable map and adds both keys; if the base returns null,
     * the safe calls make the whole result null.
     */
    override fun getParameters(): Map<String, Any?>? {
        return super.getParameters()?.toMutableMap()?.apply {
            put("error_message", l0Code)
            put("resolution_message", scenario.resolutionMessage())
        }
    }

    // Some scenarios report a P4 or P1 label depending on the device's platform.
    private fun Scenario.resolutionMessage(): String {
        // Example: SC_1 on a P4-platform device yields "CC P4 Scenario 1", otherwise "CC P1
        // Scenario 1"; scenarios not listed fall to the else branch.
        return when (this) {
            Scenario.SC_1 -> if (getDevice().getPlatform().isP4Platform) "CC P4 Scenario 1" else "CC P1 Scenario 1"
            Scenario.SC_1_1 -> "CC P1 Scenario 1.1"
            Scenario.SC_1_2 -> "CC P1 Scenario 1.2"
            Scenario.SC_1_3 -> "CC P1 Scenario 1.3"
            Scenario.SC_1_4 -> "CC P1 Scenario 1.4"
            Scenario.SC_1_5 -> "CC P1 Scenario 1.5"
            Scenario.SC_2 -> if (getDevice().getPlatform().isP4Platform) "CC P4 Scenario 2" else "CC P1 Scenario 2"
            Scenario.SC_2_1 -> "CC P1 Scenario 2.1"
            // SC_2_2, SC_5, SC_6 and SC_6_1 carry the P4 label whatever the device platform.
            Scenario.SC_2_2 -> "CC P4 Scenario 2.2"
            Scenario.SC_3 -> "CC P1 Scenario 3"
            Scenario.SC_3_1 -> "CC P1 Scenario 3.1"
            Scenario.SC_3_2 -> "CC P1 Scenario 3.2"
            Scenario.SC_3_3 -> "CC P1 Scenario 3.3"
            Scenario.SC_4 -> if (getDevice().getPlatform().isP4Platform) "CC P4 Scenario 4" else "CC P1 Scenario 4"
            Scenario.SC_4_1 -> "CC P1 Scenario 4.1"
            Scenario.SC_4_2 -> "CC P1 Scenario 4.2"
            Scenario.SC_5 -> "CC P4 Scenario 5"
            Scenario.SC_6 -> "CC P4 Scenario 6"
            Scenario.SC_6_1 -> "CC P4 Scenario 6.1"
            else -> ""
        }
    }
}

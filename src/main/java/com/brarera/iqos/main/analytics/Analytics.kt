package com.brarera.iqos.main.analytics

import android.content.Context
import android.os.Bundle
import app.analytics.AmplitudeAnalytics
import app.analytics.firebase.FirebaseAnalyticsManager
import app.ixvizo.JalneNorErrorRecord
import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent
import com.brarera.iqos.main.analytics.pririmex.PririmexAnalytics

/**
 * The app's analytics: events go to Amplitude, screen views to Amplitude, Firebase and Pririmex,
 * and user properties to the Amplitude and Firebase handlers.
 */
object Analytics {

    private val handlers: List<AnalyticsHandler>
        get() = listOf(AmplitudeAnalytics.instance, FirebaseAnalyticsManager.instance)

    /**
     * Sets the handlers up at application start.
     */
    fun init(context: Context) {
        handlers.forEach { it.initialize(context) }
    }

    /**
     * The configuration changed: each handler applies its enabled state again.
     */
    fun initialize() {
        handlers.forEach { it.clear() }
    }

    /**
     * Sends the current user properties to every handler.
     */
    fun flush() {
        handlers.forEach { it.flush() }
    }

    /**
     * The user id changed with the login, so the user properties are sent again.
     */
    fun onLogin() {
        flush()
    }

    fun track(event: AnalyticsEvent) {
        AmplitudeAnalytics.instance.trackEvent(event)
    }

    /**
     * A connected-care scenario was started for a device error.
     */
    fun trackJalneNorScenario(record: JalneNorErrorRecord) {
        track(JalneNorScenarioEvent(record))
    }

    /**
     * A screen was opened: Amplitude tracks the screens it knows, Firebase and Pririmex every
     * screen.
     */
    fun trackScreen(section: String, arguments: Bundle?) {
        AmplitudeAnalytics.instance.trackScreen(section, arguments)
        FirebaseAnalyticsManager.instance.trackFirebaseEvent(ScreenViewEvent(section, arguments))
        PririmexAnalytics.getInstance().trackEvent(section)
    }

    private class JalneNorScenarioEvent(private val record: JalneNorErrorRecord) : AnalyticsEvent {
        override fun getEventType(): String = "Connected Care Scenario Started"

        override fun getParameters(): Map<String, Any?> = mapOf(
            "error_name" to record.deviceErrorName,
            "scenario" to record.scenario?.toString(),
            "occurrence_count" to record.occurrenceCount
        )
    }
}

/*
 * Sends app analytics to Amplitude through one shared instance. initialize must run first to build
 * the client; until then, the track, identify and user id calls on the null client do nothing.
 * trackScreen maps screen names to events and hands them to trackEvent. trackEvent skips an event
 * equal in type and parameters to the last one sent, and rewrites parameters through
 * sanitizeParameters before tracking. flush sets the user id and user properties (market, device
 * models and hashed serials), and clear re-applies opt-out from the settings, calling flush when
 * tracking is enabled.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.analytics.device.AboutMyDeviceViewedEvent
import app.analytics.device.AdvancedDiagnosticsQuestionnaireEvent
import app.analytics.device.HomeScreenViewedEvent
import app.analytics.device.InboxViewedEvent
import app.analytics.events2.FaqOpenedEvent
import app.analytics.events2.NearestStoreOpenedEvent
import com.amplitude.core.events.Identify
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.ServerZone
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.main.analytics.AnalyticsHandler
import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.iqossdk.connection.ConnectionType

class AmplitudeAnalytics private constructor() : AnalyticsHandler {
    private val TAG = AmplitudeAnalytics::class.java.simpleName
    private var amplitude: Amplitude? = null
    @Volatile
    private var lastLoggedEvent: AnalyticsEvent? = null
    /**
     * Screen names not listed produce no event. "ABOUT_DEVICE" and "DIAGNOSTIC_RESOLUTION" need a
     * Bundle whose "device" entry is a Device or a ChargerDevice respectively, or nothing is
     * tracked. "STORE_LOCATOR" and "STORES" both log the same event.
     */
    fun trackScreen(section: String, arguments: Bundle?) {
        when (section) {
            "FAQ_WEB_MODULE" -> trackEvent(FaqOpenedEvent())
            "HOME" -> trackEvent(HomeScreenViewedEvent())
            "ABOUT_DEVICE" -> if (arguments != null) {
                val device = arguments.getSerializable("device")
                if (device is Device) {
                    trackEvent(AboutMyDeviceViewedEvent(device))
                }
            }

            "NOTIFICATION_INBOX" -> trackEvent(InboxViewedEvent())
            "STORE_LOCATOR" -> trackEvent(NearestStoreOpenedEvent())
            "STORES" -> trackEvent(NearestStoreOpenedEvent())
            "DIAGNOSTIC_RESOLUTION" -> if (arguments != null) {
                val device = arguments.getSerializable("device")
                if (device is ChargerDevice) {
                    trackEvent(
                        AdvancedDiagnosticsQuestionnaireEvent(
                            device
                        )
                    )
                }
            }
        }
    }

    @Synchronized
    override fun initialize(context: Context) {
        // optOut is fixed at build time from isAmplitudeEnabled, so both the configuration flag
        // and the user's setting must be on; clear later updates it on the same client without
        // rebuilding.
        val configuration = Configuration(
            apiKey = "YOUR_AMPLITUDE_API_KEY",
            context = context,
            optOut = !isAmplitudeEnabled(),
            serverZone = ServerZone.EU
        )
        amplitude = Amplitude(configuration)
        // SDK logging is switched off for this client.
        amplitude!!.logger.logMode = com.amplitude.common.Logger.LogMode.OFF
    }

    override fun flush() {
        val userProperties = Identify()
        // A logged-out user gets an empty user id, and a logged-in id is sent only as an md5 hash.
        val userId = if (UserManager.getInstance().isLoggedIn) {
            AnalyticsHandler.md5(UserManager.getInstance().currentUserId)
        } else {
            ""
        }
        var market = AppPreferences.getInstance().selectedCountryIso
        // Any market starting with "CA" is reported as "CA", so "CA-QC" becomes "CA". A null
        // market (no country chosen yet) is left out.
        if (market != null && market.startsWith("CA")) {
            market = "CA"
        }
        if (market != null) {
            userProperties.set("market", market)
        }
        userProperties.addDeviceInfo()
        // Both calls are skipped when initialize has not run yet.
        amplitude?.setUserId(userId)
        amplitude?.identify(userProperties)
    }

    // Re-applies the opt-out state from the current settings
    override fun clear() {
        applyOptOut(isAmplitudeEnabled())
    }

    @Synchronized
    fun trackEvent(event: AnalyticsEvent) {
        // Only the user-level setting is checked here, defaulting to true when unset; the
        // configuration flag acts through optOut instead.
        if (UserManager.getInstance().getBooleanByKey(UserManager.AMPLITUDE_ENABLED_KEY, true)) {
            if (isDifferentEvent(lastLoggedEvent, event)) {
                val filteredParameters = sanitizeParameters(event.parameters)
                amplitude?.track(event.eventType, filteredParameters)
                // lastLoggedEvent changes only after a send. For example, HOME, HOME, FAQ sends
                // two events, because the second HOME matches the first in type and parameters.
                // @Synchronized keeps this check and update together across callers.
                lastLoggedEvent = event
            }
        }
    }

    private fun isDifferentEvent(event1: AnalyticsEvent?, event2: AnalyticsEvent): Boolean {
        // Parameters are compared with map equality, so the same entries in any order count as
        // equal. A null map equals another null map.
        return event1 == null || event1.getEventType() != event2.getEventType() || event1.getParameters() != event2.getParameters()
    }

    /**
     * Returns a new map rather than the input, and null input gives null. For example,
     * {"connection_type": USB_DEVICE_CONNECTION, "x": 1} becomes {"connection_type": "USB", "x":
     * 1}.
     */
    fun sanitizeParameters(parameters: Map<String, Any?>?): Map<String, Any?>? {
        parameters?.let {
            val sanitizedParams = HashMap<String, Any?>()
            for ((key, value) in it) {
                // The device object itself is never sent. It becomes a model name, which may be
                // null, plus an md5 of the serial. A "device" value that is not a Device is
                // dropped.
                if ("device" == key) {
                    if (value is Device) {
                        sanitizedParams[DEVICE_MODEL_TYPE] = value.getDeviceModelName()
                        sanitizedParams[DEVICE_ID] = AnalyticsHandler.md5(value.deviceSerialNumber)
                    }
                } else {
                    when {
                        "connection_type" == key -> {
                            // USB maps to "USB" and every other connection type maps to
                            // "Bluetooth". Values that are not ConnectionType are dropped.
                            if (value is ConnectionType) {
                                sanitizedParams[key] =
                                    if (value == ConnectionType.USB_DEVICE_CONNECTION) "USB" else "Bluetooth"
                            }
                        }

                        else -> sanitizedParams[key] = value
                    }
                }
            }
            return sanitizedParams
        }
        return null
    }

    /**
     * Matches the device platform's enum name against DeviceModel constant names. The first match
     * wins, and the result is null when no constant matches.
     */
    private fun Device.getDeviceModelName(): String? {
        var deviceModelNameRet: String? = null
        for (deviceModel in AnalyticsEvent.DeviceModel.values()) {
            if (platform.name == deviceModel.name) {
                deviceModelNameRet = deviceModel.deviceName
                break
            }
        }
        return deviceModelNameRet
    }

    private fun isAmplitudeEnabled(): Boolean {
        return ConfigurationManager.getInstance().isAmplitudeEnabled && UserManager.getInstance().getBooleanByKey(
            UserManager.AMPLITUDE_ENABLED_KEY, true
        )
    }

    @Synchronized
    private fun applyOptOut(isAmplitudeEnabled: Boolean) {
        // Changes opt-out on the live client's configuration. With no client yet, nothing changes
        // here, and flush still runs when tracking is enabled.
        val configuration: com.amplitude.core.Configuration? = amplitude?.configuration
        configuration?.optOut = !isAmplitudeEnabled
        if (isAmplitudeEnabled) {
            flush()
        }
    }

    private fun Identify.addDeviceInfo(): Identify {
        if (UserManager.getInstance().isLoggedIn) {
            val deviceModels: MutableList<String> = ArrayList()
            val deviceIds: MutableList<String> = ArrayList()
            // Models with no DeviceModel match are left out, so the two lists can differ in length
            // and are not paired by index.
            val chargers = AppPreferences.getInstance().loggedInDevices
            deviceModels.addAll(
                chargers
                    .mapNotNull { it.getDeviceModelName() })
            deviceIds.addAll(
                chargers.mapNotNull {
                    AnalyticsHandler.md5(it.deviceSerialNumber)
                })
            set("iqos_devices_models", deviceModels)
            set("iqos_devices_ids", deviceIds)
        } else {
            set("iqos_devices_models", ArrayList<Any?>())
            set("iqos_devices_ids", ArrayList<Any?>())
        }
        return this
    }

    companion object {
        const val DEVICE_MODEL_TYPE = "iqos_product_model_type"
        const val DEVICE_ID = "iqos_product_device_id"

        /**
         * The one shared instance; the private constructor allows no other.
         */
        @JvmStatic
        val instance: AmplitudeAnalytics = AmplitudeAnalytics()
    }
}

/*
 * Sends app events and user properties to Firebase Analytics through one shared instance that
 * callers reach through the companion. initialize must run first: until then the FirebaseAnalytics
 * reference is null and every call through it does nothing. Collection is switched on only when
 * both the user and the configuration GA flags are true, and turning it on also calls flush to
 * push the user properties. Every logged event goes through logEvent, which adds country and
 * environment parameters. Screen views are filtered against the last logged screen, and terms
 * decisions are merged into one stored permissions property.
 */
package app.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brarera.iqos.data.consumer.LegalsSource
import com.brarera.iqos.helpers.DeviceUtils
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.main.analytics.AnalyticsHandler
import com.brarera.iqos.main.analytics.firebase.events.AnalyticsEvent
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent
import com.brarera.iqos.reader.helpers.AppPreferences

/**
 * The private constructor leaves the companion's instance as the only object of this class.
 */
class FirebaseAnalyticsManager private constructor() : AnalyticsHandler {

    private val logTag = FirebaseAnalyticsManager::class.java.simpleName
    /**
     * Stays null until initialize runs, so each ?. call made before then is silently skipped.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Only set by trackFirebaseEvent, for a screen view that passed its checks. It is read back to
     * drop repeats of the same screen.
     */
    @Volatile
    private var lastLoggedOpenScreenEvent: AnalyticsEvent? = null

    // Every country code starting with "CA" is reported as "CA"
    private val market: String?
        get() {
            val iso = AppPreferences.getInstance().selectedCountryIso
            // For example, "CA_FR" becomes "CA", "US" stays "US", and a null ISO stays null.
            return if (iso?.startsWith("CA") ?: false) "CA" else iso
        }

    /**
     * Both flags must be true for tracking.
     */
    private val shouldTrack: Boolean
        get() = (UserManager.getInstance().isGaEnabled && ConfigurationManager.getInstance().isGaEnabled)

    /**
     * A null list logs nothing. Each legal in each source gives one "termsAndConditions" event and
     * one map entry, "a" or "d". A code that appears twice keeps its last entry.
     */
    private fun logTermsEvents(termsList: List<LegalsSource>?, isAccepted: Boolean) {

        if (termsList != null) {

            val analyticsPermissionStateMap = mutableMapOf<String, String>()

            for (termsAndConditions in termsList) {
                val legals = termsAndConditions.legals

                for (legal in legals) {
                    val params = Bundle()
                    val code = legal.code

                    // The GA legal type is used when it is non-empty; otherwise the legal's code
                    // is used.
                    if (legal.gaLegalType != null && (legal.gaLegalType?.isNotEmpty() ?: false)) {
                        params.putString("type", legal.gaLegalType)
                    } else {
                        params.putString("type", legal.code)
                    }

                    val acceptString: String
                    if (isAccepted) {
                        acceptString = "accepted"
                        analyticsPermissionStateMap.put(code, "a")
                    } else {
                        acceptString = "declined"
                        analyticsPermissionStateMap.put(code, "d")
                    }

                    params.putString("state", acceptString)

                    logEvent("termsAndConditions", params)
                }
            }

            // This skips the property update when the sources held no legals.
            if (analyticsPermissionStateMap.isNotEmpty()) {
                updateTermsProperty(analyticsPermissionStateMap)
            }
        }
    }

    /**
     * New states override stored ones with the same code. The merged map is written as
     * "code:state" pairs joined by commas, for example {x=a, y=d} gives "x:a,y:d". It is saved
     * back so later calls add to it.
     */
    private fun updateTermsProperty(analyticsPermissionStateMap: MutableMap<String, String>) {
        val mergedMap = UserManager.getInstance().gaTermsProperties.toMutableMap()

        for (entry in analyticsPermissionStateMap.entries) {
            mergedMap[entry.key] = entry.value
        }

        val sb = StringBuilder()
        var first = true
        for (entry in mergedMap.entries) {
            if (first) {
                sb.append(entry.key + ":" + entry.value)
                first = false
            } else {
                sb.append("," + entry.key + ":" + entry.value)
            }
        }

        // The merged map is stored even if the Firebase reference is still null.
        firebaseAnalytics?.setUserProperty("user_app_permissions", sb.toString())
        UserManager.getInstance().gaTermsProperties = mergedMap
    }

    /**
     * A non-null bundle gets the parameters written into it in place, so the caller's Bundle
     * changes too. A null bundle is replaced by a new one.
     */
    private fun addCommonParams(params: Bundle?): Bundle {
        val parameters = params ?: Bundle()

        parameters.putString("country", market)
        parameters.putString("environment", if (DeviceUtils.isProduction()) "production" else "development")

        return parameters
    }

    @Synchronized
    private fun setCollectionEnabled(isEnabled: Boolean) {
        firebaseAnalytics?.setAnalyticsCollectionEnabled(isEnabled)

        if (isEnabled) {
            // Turning collection back on re-sends the user properties.
            flush()
        }
    }

    companion object {

        @JvmStatic
        val instance = FirebaseAnalyticsManager()
    }

    @Synchronized
    override fun flush() {
        // Registered users are "Registered" and all other users are "Anonymous".
        val userState = if (UserManager.getInstance().isRegistered) "Registered" else "Anonymous"
        var premiumPropertiesString = "user_affiliation:$userState;"

        firebaseAnalytics?.setUserProperty("user_affiliation", userState)

        if (UserManager.getInstance().isRegistered) {
            var uid = UserManager.getInstance().currentUserId
            if (uid != null) {
                // The setting defaults to true, so the id is MD5-hashed unless the key is
                // explicitly false.
                if (UserManager.getInstance().getBooleanByKey("EnableGAAnonymization", true)) {
                    uid = AnalyticsHandler.Md5Hasher.md5(uid)
                }

                premiumPropertiesString += "user_appid:$uid;"
                firebaseAnalytics?.setUserProperty("user_appid", uid)
                firebaseAnalytics?.setUserId(uid)
            }
        }

        // Birth year is always sent as an empty string.
        firebaseAnalytics?.setUserProperty("user_birth_year", "")
        val country = market
        firebaseAnalytics?.setUserProperty("country", country)
        premiumPropertiesString += "country:$country;"

        val environment = if (DeviceUtils.isProduction()) "production" else "development"
        firebaseAnalytics?.setUserProperty("environment", environment)
        premiumPropertiesString += "environment:$environment;"

        // Language is set only when both the language and the market are known, for example "en"
        // and "CA" give "en_CA".
        if (AppPreferences.getInstance().language != null && country != null) {
            firebaseAnalytics?.setUserProperty("language", "${AppPreferences.getInstance().language}_$country")
            premiumPropertiesString += "language:${AppPreferences.getInstance().language}_$country"
        }

        setNotificationProperty(UserManager.getInstance().isNotificationEnabled())
    }

    override fun initialize(context: Context) {
        // shouldTrack is read before the Firebase instance is fetched, and flush runs only when
        // tracking is allowed.
        val isEnabled = shouldTrack
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics?.setAnalyticsCollectionEnabled(isEnabled)

        if (isEnabled) {
            flush()
        }
    }

    override fun clear() {
        // The flags are checked again, so collection follows their current values.
        setCollectionEnabled(shouldTrack)
    }

    @Synchronized
    fun trackFirebaseEvent(event: AnalyticsEvent) {
        if (event is ScreenViewEvent) {
            var lastScreenVisited = ""
            if (lastLoggedOpenScreenEvent != null && lastLoggedOpenScreenEvent?.parameters != null) {

                val screenName = lastLoggedOpenScreenEvent?.parameters?.getString("screenName")

                if (screenName != null && screenName.isNotEmpty())
                    lastScreenVisited = screenName
            }

            val screenName = event.parameters?.getString("screenName")
            val screenID = event.parameters?.getString("screenID")
            val appCategory = event.parameters?.getString("primaryCategory")

            // the second condition is added to prevent sending the event multiple times
            if ((lastLoggedOpenScreenEvent == null || !lastScreenVisited.equals(screenName, ignoreCase = true))
                && (screenName != null) && (screenID != null) && (appCategory != null)
            ) {
                // The page user properties are set before the event so they match the screen being
                // logged.
                firebaseAnalytics?.setUserProperty("user_page_id", screenID)
                firebaseAnalytics?.setUserProperty("user_page_name", screenName)
                firebaseAnalytics?.setUserProperty("user_primary_category", appCategory)

                // The event is recorded before logging, so the next screen view is compared with
                // this one.
                lastLoggedOpenScreenEvent = event
                logEvent(event.getName(), event.parameters)
            }
        } else {
            val eventName = event.name
            logEvent(eventName, event.parameters)
        }
    }

    @Synchronized
    fun logEvent(eventName: String, params: Bundle?) {
        val parameters = addCommonParams(params)

        firebaseAnalytics?.logEvent(eventName, parameters)
    }

    @Synchronized
    fun trackOutboundClick(outboundUrl: String?, type: String) {
        // A null URL is stored as a null string value under "outboundUrl".
        val params = Bundle()
        params.putString("outboundUrl", outboundUrl)
        params.putString("type", type)
        logEvent("outboundClick", params)
    }

    @Synchronized
    fun trackTermsAccepted(termsList: List<LegalsSource>?) {
        logTermsEvents(termsList, true)
    }

    @Synchronized
    fun trackTermsDeclined(termsList: List<LegalsSource>?) {
        logTermsEvents(termsList, false)
    }

    @Synchronized
    fun setChargedNotificationProperty() {
        // The property key and its truncated spelling are used exactly as written.
        val chargedString = if (UserManager.getInstance().shouldShowHolderChargedNotification()) "enabled" else "disabled"
        firebaseAnalytics?.setUserProperty("holderChargedNotificatio", chargedString)
    }

    @Synchronized
    fun setChargeProblemProperty() {
        val chargeProblemString =
            if (UserManager.getInstance().isHolderChargingProblemNotificationEnabled) "enabled" else "disabled"
        firebaseAnalytics?.setUserProperty("holderChargProblemNotif", chargeProblemString)
    }

    @Synchronized
    fun setNotificationProperty(isEnabled: Boolean) {
        // flush also calls this method, using the user's current notification setting.
        firebaseAnalytics?.setUserProperty("notificationApp", if (isEnabled) "enabled" else "disabled")
    }
}

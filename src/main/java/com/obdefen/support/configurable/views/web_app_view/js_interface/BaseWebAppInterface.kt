/*
 * Base JavaScript bridge for a web view: the page calls the @JavascriptInterface methods, and the
 * query methods return Gson-serialized WebApp(WebAppDetail(command, payload)) envelopes. Market
 * locale combines the saved language code with the saved country, plus province when set. Social
 * link clicks wait until the application is ready, then dispatch by link type to the store
 * locator, the phone action, an external URL, or a configured contact item whose intent has one
 * alternative retry.
 */
package com.obdefen.support.configurable.views.web_app_view.js_interface

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.callbacks.Callback2
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.managershelper.ManagersHelper
import com.brarera.iqos.main.application.IQOSApplication
import com.brarera.iqos.reader.helpers.AppPreferences
import java.util.Locale
import market.MarketLocale
import webapp.WebApp
import webapp.WebAppDetail

@Instrumented
abstract class BaseWebAppInterface(val callback: Callback2) : WebAppInterface {

    /**
     * Shared with subclasses so that their messages serialize the same way.
     */
    protected val gson: Gson = Gson()

    private fun buildMarketLocaleMessage(): WebApp<MarketLocale> {
        val model = createMarketLocale()
        return WebApp(WebAppDetail(UwmConstants.UWM_INIT_MARKET_LOCALE_COMMAND, model))
    }

    /**
     * Country goes first and language second, matching the MarketLocale constructor order.
     */
    private fun createMarketLocale(): MarketLocale {
        val locale = getSelectedLanguage()
        val country = getMarketCode()
        return MarketLocale(country, locale)
    }

    protected fun createMessage(command: String, payload: Any): WebApp<Any> {
        return WebApp(WebAppDetail(command, payload))
    }

    private fun launchContactItem(socialLinkType: String?, activity: FragmentActivity) {
        // A missing contact config or no item whose module type matches the link type ends the
        // call silently.
        val contactUsSettings = ConfigurationManager.getInstance().getContactConfig() ?: return
        val contactUsItem =
            contactUsSettings.getMessageItems()?.firstOrNull { it.contactType.uwmModuleType == socialLinkType }
        contactUsItem?.let {
            // A null intent starts nothing and throws nothing, so the fallback is tried only when
            // no activity handles the first intent; if the fallback also fails, the error is
            // swallowed.
            val socialIntent: Intent? = it.contactType.getContactIntent(it, activity)
            try {
                startIntentSafely(socialIntent, activity)
            } catch (e: ActivityNotFoundException) {
                // Retry with the alternative contact intent
                val fallbackIntent: Intent? = it.contactType.getContactIntent(it, activity, true)
                try {
                    startIntentSafely(fallbackIntent, activity)
                } catch (e2: ActivityNotFoundException) {
                    // Nothing can handle the intent
                }
            }
        }
    }

    private fun getMarketCode(): String {
        var selectedCountry = AppPreferences.getInstance().getSelectedCountryIso()
        // The province is appended with no separator, e.g. "CA" and "ON" give "CAON"; with no
        // country, the default is used even if a province is saved.
        if (selectedCountry != null && AppPreferences.getInstance().getSelectedProvinceIso() != null) {
            selectedCountry = selectedCountry + AppPreferences.getInstance().getSelectedProvinceIso()
        }
        return selectedCountry ?: UwmConstants.UWM_DEFAULT_COUNTRY_CODE
    }

    private fun startIntentSafely(intent: Intent?, activity: FragmentActivity) {
        intent?.let {
            // The assignment replaces any existing flags, so it must run before addFlags or
            // NEW_TASK would be lost.
            it.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(it)
        }
    }

    private fun handleSocialLinkClick(socialLinkType: String?, externalValue: String?, baseWebAppInterface: BaseWebAppInterface) {
        // Returns without action if no activity is current.
        val activity = ManagersHelper.getCurrentActivity() ?: return

        // Any unmatched type, including null, falls through to the contact item lookup.
        when (socialLinkType) {
            "STORE_LINK" -> {
                ConfigurationManager.openSectionLink(activity, "STORE_LOCATOR", null)
            }
            UwmConstants.UWM_CALL_US_LINK -> {
                // Without a contact config, a call-us click does nothing.
                val contactUsSettings = ConfigurationManager.getInstance().getContactConfig() ?: return
                ConfigurationManager.getInstance().handleAction(
                    activity,
                    contactUsSettings.getPhoneAction(),
                    null
                )
            }
            UwmConstants.UWM_EXTERNAL_LINK_TYPE -> {
                ConfigurationManager.openExternalUrl(externalValue, activity)
            }
            else -> baseWebAppInterface.launchContactItem(socialLinkType, activity)
        }
    }

    private fun getSelectedLanguage(): String {
        val selectedLocale: Locale = AppPreferences.getInstance().getLocale()
        // Only the language code is used, e.g. "en" for an en_US locale.
        val language: String = selectedLocale.getLanguage()
        return language
    }

    @JavascriptInterface
    override fun getBackCommand(): String {
        val model = createMessage(UwmConstants.UWM_BACK_COMMAND, "")
        return gson.toJson(model)
    }

    @JavascriptInterface
    override fun getMarketLocale(): String {
        val model = buildMarketLocaleMessage()
        return gson.toJson(model)
    }

    @JavascriptInterface
    override fun exit() {
        // The page exiting is reported to the callback as a load failure.
        callback.onLoadFailed()
    }

    @JavascriptInterface
    override fun log(text: String) {
    }

    @JavascriptInterface
    fun onSocialLinkClick(socialLinkType: String?, externalValue: String?) {
        // Deferred until the app is ready, so early clicks are handled later rather than dropped.
        IQOSApplication.getInstance().runWhenAppReady {
            handleSocialLinkClick(socialLinkType, externalValue, this)
        }
    }
}

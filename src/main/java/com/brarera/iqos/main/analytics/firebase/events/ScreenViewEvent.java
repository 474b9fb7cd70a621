/*
 * Builds an openScreen analytics event for a screen the user opens, collecting every parameter
 * into one Bundle during construction. The constructor taking arguments adds country and language
 * first, then maps the screen id to a screen name and primary category through a fixed table, and
 * finally sets environment. The string constructors skip the table and store the caller's values
 * directly. getParameters adds screenID last and returns the same Bundle, while getPrimaryCategory
 * reflects only the table lookup.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.Map;

import faq.FaqQuestion;
import app.locale.LocaleManager;

public class ScreenViewEvent implements AnalyticsEvent {
    /**
     * Shared by all constructors and getParameters; a later put overwrites an earlier one under
     * the same key.
     */
    private final Bundle parameters = new Bundle();
    private final String screenId;
    /**
     * Set only by resolveScreen; both stay null when no case assigns them or when a string
     * constructor is used.
     */
    private String screenName = null;
    private String primaryCategory = null;

    /**
     * Order matters: locale parameters come first, resolveScreen then adds screenName and
     * primaryCategory, and environment is written last so it ends as production.
     */
    public ScreenViewEvent(@NonNull final String screenId, @Nullable final Bundle arguments) {
        this.screenId = screenId;
        addLocaleParameters();
        resolveScreen(screenId, arguments);
        setEnvironment();
    }

    @SuppressWarnings("unchecked")
    private void addLocaleParameters() {
        String country = AppPreferences.getInstance().getSelectedCountryIso();
        if (country != null) {
            // Canadian country codes are reported as CA
            if (country.startsWith("CA")) {
                country = "CA";
            }
            // The normalized value, such as "CA" for a code like "CA-QC", is also what the
            // language value below appends.
            parameters.putString("country", country);
        }
        // A stored language wins and is joined with the country, so "fr" and "CA" give "fr_CA".
        if (AppPreferences.getInstance().getLanguage() != null) {
            parameters.putString("language", AppPreferences.getInstance().getLanguage() + "_" + country);
        } else if (ConfigurationManager.getInstance().getLanguageConfiguration() != null) {
            final Map<String, Object> data = ConfigurationManager.getInstance().getLanguageConfiguration().getLanguages();
            if (data != null) {
                if (data.get(LocaleManager.getInstance().resolveLanguage()) instanceof Map) {
                    parameters.putString("language", LocaleManager.getInstance().resolveLanguage() + "_" + "ACME");
                }
            }
        }
    }

    /**
     * screenId must not be null, since switching on a null String throws NullPointerException.
     * After any branch, both keys are written to the Bundle, even when their values are null.
     */
    private void resolveScreen(final String screenId, final Bundle arguments) {
        switch (screenId) {
            case "HOME":
                screenName = "home";
                primaryCategory = "home";
                break;
            case "ACCOUNT":
                screenName = "my account";
                primaryCategory = "my account";
                break;
            case "ACCOUNT_DETAIL":
                screenName = "my details";
                primaryCategory = "my account";
                break;
            // The page and its overlay form report as the same screen.
            case "PREFERENCE_CENTER":
            case "PREFERENCE_CENTER_OVERLAY":
                screenName = "preference center";
                primaryCategory = "my account";
                break;
            case "QUIT_SET_UP":
                screenName = "pairing - abandon confirmation";
                primaryCategory = "device";
                break;
            case "YAP_AFTER_PAIRING":
                screenName = "activation - activation";
                primaryCategory = "device";
                break;
            case "DEVICE_CONNECTED":
                screenName = "pairing - success";
                primaryCategory = "device";
                break;
            case "NO_REGISTERED_DEVICES_LEARN_MORE":
                screenName = "pairing - home - detail";
                primaryCategory = "device";
                break;
            case "USB_PAIRING_INSTRUCTION":
                screenName = "pairing - usb instructions";
                primaryCategory = "device";
                break;
            case "LOCATION_SERVICES":
                screenName = "pairing - allow location";
                primaryCategory = "device";
                break;
            case "DEVICE_LIST_CHOOSER":
                screenName = "pairing - select device";
                primaryCategory = "device";
                break;
            case "WELCOME":
                screenName = "Register - success";
                primaryCategory = "register";
                break;
            case "DEACTIVATION_USAGE":
                screenName = "warning - reset usage history";
                primaryCategory = "device";
                break;
            case "NOTIFICATION_INBOX":
                screenName = "my notifications";
                primaryCategory = "my account";
                break;
            case "AGE_GATE":
                screenName = "register - age verification";
                primaryCategory = "register";
                break;
            case "LOGIN_BY_PASSWORD":
                screenName = "login";
                primaryCategory = "login";
                break;
            case "BENEFIT":
                screenName = "get started tutorial";
                primaryCategory = "register";
                break;
            case "TERMS_SUMMARY":
                screenName = "terms of use";
                primaryCategory = "terms";
                break;
            case "DATA_COLLECTION":
                screenName = "analytics notice";
                primaryCategory = "terms";
                break;
            case "LEGAL_DISCLAIMER":
                screenName = "register - legal disclaimer";
                primaryCategory = "register";
                break;
            case "STORE_LOCATOR":
                screenName = "store locator";
                primaryCategory = "store locator";
                break;
            case "NAVIGATION_MORE":
                screenName = "more";
                primaryCategory = "more";
                break;
            case "QUICK_START_GUIDE":
                screenName = "quick start guide";
                primaryCategory = "support";
                break;
            case "CONTACT_US":
                screenName = "contact us";
                primaryCategory = "support";
                break;
            case "FIRMWARE_UPDATE":
                screenName = "installing update";
                primaryCategory = "firmware update";
                break;
            case "ADVANCED_DIAGNOSTICS":
                screenName = "ad phase 1 - entry point";
                primaryCategory = "advanced diagnostic";
                break;
            case "DAMAGE_CHECK":
                screenName = "ad phase 1 - questionnaire 1";
                primaryCategory = "advanced diagnostic";
                break;
            case "ISSUE_SELECTION":
                screenName = "ad phase 1 - questionnaire 2";
                primaryCategory = "advanced diagnostic";
                break;
            case "CANT_FIT_STICKS":
                screenName = "ad phase 1 - questionnaire 3";
                primaryCategory = "advanced diagnostic";
                break;
            case "IMPORTANT_INFORMATION":
                screenName = "important information";
                primaryCategory = "terms";
                break;
            case "USAGE_CONSENT":
                screenName = "usage consent";
                primaryCategory = "usage";
                break;
            case "DIAGNOSTIC_CONSENT":
                screenName = "device security consent";
                primaryCategory = "advanced diagnostic";
                break;
            case "DIAGNOSTIC_NO_HOLDER":
                screenName = "ad phase 2 - holder detected";
                primaryCategory = "advanced diagnostic";
                break;
            case "ABOUT_DIAGNOSTIC":
                screenName = "ad phase 2 - start diagnostic";
                primaryCategory = "advanced diagnostic";
                break;
            case "DIAGNOSTIC_FW_CHECK":
                screenName = "ad phase 2 - fwu check";
                primaryCategory = "advanced diagnostic";
                break;
            case "BEFORE_START_FIRMWARE_UPDATE":
                screenName = "firmware update confirm";
                primaryCategory = "firmware update";
                break;
            case "DIAGNOSTIC_DEVICE_CONNECTION":
                screenName = "ad phase 2 - connection";
                primaryCategory = "advanced diagnostic";
                break;
            case "BEFORE_CLEANING_CHARGING_ISSUE":
                screenName = "ad phase 1/phase 2 - charging issue";
                primaryCategory = "advanced diagnostic";
                break;
            case "RUNNING_DIAGNOSTIC":
                screenName = "ad phase 2 - running diagnostic";
                primaryCategory = "advanced diagnostic";
                break;
            case "DIAGNOSTIC_FAILED":
                screenName = "ad phase 2 - error";
                primaryCategory = "advanced diagnostic";
                break;
            case "DIAGNOSTIC_RESULT":
                screenName = "ad phase 2 - resolution";
                primaryCategory = "advanced diagnostic";
                break;
            case "REMOVE_TEREA_STICK_INCTRUCTION":
                screenName = "ad phase 1 - remove stick instruction";
                primaryCategory = "advanced diagnostic";
                break;
            case "DIAGNOSTIC_RESOLUTION":
                screenName = "ad phase 1 - resolution";
                primaryCategory = "advanced diagnostic";
                break;
            case "SELECTOR":
                screenName = "country language selection";
                primaryCategory = "country language selection";
                break;
            case "FAQ_QUESTIONS":
                // With no arguments the node is null and the name ends at "faq - category -" with
                // nothing after it; otherwise the FaqNode's category enum name is appended with no
                // space.
                final FaqNode faqNode = arguments != null ? SafeCasts.castOrNull(arguments.getSerializable("FAQ_QUESTIONS"), FaqNode.class) : null;
                screenName = "faq - category -" + (faqNode != null ? faqNode.getFaq().getCategory().name() : "");
                primaryCategory = "support";
                break;
            case "FAQ_CATEGORY":
                screenName = "faq - search";
                primaryCategory = "support";
                break;
            case "FAQ_ANSWER":
                // Both fields stay null when there are no arguments or no QUESTION entry; the cast
                // throws ClassCastException if QUESTION holds another type.
                if (arguments != null) {
                    final FaqQuestion question = (FaqQuestion) arguments.getSerializable("QUESTION");
                    if (question != null) {
                        screenName = "faq - category -" + question.getCategoryName();
                        primaryCategory = "support";
                    }
                }
                break;
            default:
                // Ids such as "QUESTION_12" get a fixed support detail name, and any other unknown
                // id keeps a null screenName; every unknown id gets primaryCategory "default".
                if (screenId.matches("QUESTION_\\d+")) {
                    screenName = "Support - Category - Detail";
                }
                primaryCategory = "default";
                break;
        }
        parameters.putString("screenName", screenName);
        parameters.putString("primaryCategory", primaryCategory);
    }

    @Override
    public Bundle getParameters() {
        // screenID is written at read time, so it overwrites any screenID supplied through
        // additionalParameters; repeated calls rewrite the same key.
        parameters.putString("screenID", screenId);
        return parameters;
    }

    /**
     * Skips the lookup table: the screenId argument is stored under screenName and the screenName
     * argument under primaryCategory, while the primaryCategory field stays null.
     */
    public ScreenViewEvent(@NonNull final String screenId, @NonNull final String screenName) {
        this.screenId = screenId;
        addLocaleParameters();
        parameters.putString("screenName", screenId);
        parameters.putString("primaryCategory", screenName);
        setEnvironment();
    }

    /**
     * additionalParameters are merged after all built-in keys, so they can replace country,
     * language, screenName, primaryCategory or environment.
     */
    public ScreenViewEvent(@NonNull final String screenId, @NonNull final String screenName,
                           final Bundle additionalParameters) {
        this(screenId, screenName);
        parameters.putAll(additionalParameters);
    }

    /**
     * The only environment value this class itself writes.
     */
    private void setEnvironment() {
        parameters.putString("environment", "production");
    }

    /**
     * Passes this event and the given platform to ProductCodeResolver, the same delegation every
     * event type here uses.
     */
    @Override
    public String getProductCode(final Device.DevicePlatform activeDevice) {
        return ProductCodeResolver.resolveProductCode(this, activeDevice);
    }

    /**
     * Returns the category chosen by resolveScreen, or null for events built with the string
     * constructors or for FAQ_ANSWER without a question.
     */
    public String getPrimaryCategory() {
        return primaryCategory;
    }

    /**
     * Every screen view shares the event name openScreen; screens are told apart by their
     * screenName and screenID parameters.
     */
    @Override
    public String getName() {
        return "openScreen";
    }
}

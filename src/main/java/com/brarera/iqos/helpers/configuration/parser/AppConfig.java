/*
 * Gson fills this object from the settings JSON. Each field receives the entry named by its
 * SerializedName annotation, and with no setters, values are set only when Gson builds the object.
 * Nearly every getter hands back the stored field itself, not a copy, so a caller that edits a
 * returned map or list edits what every later reader sees. Four accessors do more than return a
 * field: getNestedSettings, getLocalization and getLink look inside a block and answer null when
 * the block or key is missing, and getConsumerProfileOptions answers an empty list instead.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactConfig;
import com.brarera.iqos.helpers.review.ReviewSettings;
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.for_you.ForYouItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import account.AccountInfo;
import app.content.QuickStartConfig;
import app.diagnostics2.AdvancedDiagnosticsSettings;
import app.home.HomeConfig;
import app.ixnotor.IxnoTorSettings;
import benefits.BenefitsInfo;
import calculator.SticksCalculatorConfig;
import consumables.ConsumablesConfig;
import deviceinfo.DeviceInfoSectionSettings;
import devicesettings.DeviceSettings;
import errorgrouping.ErrorDisplayConfig;
import faq.DevicePointer;
import faq.FaqConfig;
import faq.FaqContent;
import features.PopupContentLists;
import notifications.NotificationConfig;
import pairing.DevicePairingSectionSettings;
import preferencecenter.PreferenceCenterSettings;
import promo.PromoConfig;
import registration.RegistrationFailPopupsSettings;
import responses.DeviceInfo;
import responses.ErrorResponse;
import settingsmodel.NotificationSettings;
import statistics.StatisticsSettings;
import usage.Nbw2UsageSettings;
import webapp.WebAppModuleSettings;

/**
 * The downloaded settings (settings.json of the configuration package): the market's settings
 * values, its localizations and countries, its links, and one entry per feature or screen. Entries
 * the file lacks are null.
 */
public class AppConfig {

    /**
     * Values are typed as Object, so Gson picks each value's Java type from the JSON. By Gson's
     * default, objects become maps, arrays become lists and every number becomes a Double, so a
     * value written as 30 is read back as 30.0 and needs converting before integer use.
     */
    @SerializedName("SETTINGS")
    private Map<String, Object> settings;

    /**
     * A LinkedHashMap keeps the languages in the order the JSON lists them, so iterating this map,
     * or the one getLocalizations returns, follows the file's order.
     */
    @SerializedName("LOCALIZATIONS")
    private LinkedHashMap<String, LocaleConfig> localizations;

    /**
     * CountryConfig.getCountryIsoCode falls back to the code, so matching this list by ISO code
     * also covers entries that omit iso_code.
     */
    @SerializedName("COUNTRIES")
    private List<CountryConfig> countries;

    /**
     * Values stay untyped, so a link may be a plain string or a nested object; getLink passes the
     * value through and leaves the choice to the caller.
     */
    @SerializedName("LINKS")
    private Map<String, Object> links;

    /**
     * Values are Boolean objects: get on a key the JSON lacks returns null, and unboxing that into
     * a boolean throws NullPointerException, so a reader must compare with Boolean.TRUE or supply
     * a default.
     */
    @SerializedName("SECTION_FLAGS")
    private Map<String, Boolean> sectionFlags;

    /**
     * Same Boolean-object rule as the section flags: a missing key is null, not false.
     */
    @SerializedName("BOOLEAN_FLAGS")
    private Map<String, Boolean> booleanFlags;

    @SerializedName("CONFIG")
    private Map<String, Object> configMap;

    @SerializedName("CUSTOM_VALUES")
    private Map<String, Object> customValues;

    @SerializedName("SUPPLEMENTAL_VALUES")
    private Map<String, Object> supplementalValues;

    @SerializedName("EXTRA_VALUES")
    private Map<String, Object> extraValues;

    @SerializedName("EVENT_VALUES")
    private Map<String, Object> eventValues;

    @SerializedName("EXTRA_MAP")
    private Map<String, Object> extraMap;

    @SerializedName("FEATURES")
    private FeaturesConfig features;

    @SerializedName("ADDITIONAL_INFO")
    private Map<String, Map<String, Object>> additionalInfo;

    @SerializedName("DEVICES")
    private List<DeviceInfo> devices;

    @SerializedName("VALUE_LIMITS")
    private ValueLimits valueLimits;

    /**
     * Filled from the LOGO_PATH entry, whatever the field is called; getLocaleCode returns exactly
     * that string.
     */
    @SerializedName("LOGO_PATH")
    private String localeCode;

    @SerializedName("APP_LOGO_TEXT")
    private String appLogoText;

    @SerializedName("POPUPS")
    private Map<String, PopupConfig> popupConfigs;

    @SerializedName("UPDATE_STRINGS")
    private Map<String, Object> updateStrings;

    @SerializedName("SCREEN_SETTINGS")
    private Map<String, Map<String, Object>> screenSettings;

    /**
     * Filled from DEVICE_ABOUT: one DeviceAboutConfig per device type key, read through
     * getStoreSettings.
     */
    @SerializedName("DEVICE_ABOUT")
    private Map<String, DeviceAboutConfig> storeSettings;

    /**
     * Filled from WEB_BANNERS: one AssetConfig per device type key; a banner whose ENABLED is
     * missing reads as disabled.
     */
    @SerializedName("WEB_BANNERS")
    private Map<String, AssetConfig> webConfigs;

    /**
     * Notifications and prompts share the NotificationConfig type but come from separate blocks,
     * so a key defined under PROMPTS is not found here and the other way round.
     */
    @SerializedName("NOTIFICATIONS")
    private Map<String, NotificationConfig> notifications;

    @SerializedName("PROMPTS")
    private Map<String, NotificationConfig> prompts;

    @SerializedName("NOTIFICATION_SETTINGS")
    private NotificationSettings notificationSettings;

    /**
     * Filled from STICKS_CALCULATOR, keyed as in the JSON and returned by
     * getRemainingExperienceCalcs.
     */
    @SerializedName("STICKS_CALCULATOR")
    private Map<String, SticksCalculatorConfig> remainingExperienceCalcs;

    @SerializedName("FEATURE_MAP")
    private Map<String, TipsContent> featureMap;

    @SerializedName("ERROR_DISPLAY")
    private ErrorDisplayConfig errorDisplayConfig;

    @SerializedName("ERROR_RESPONSE")
    private ErrorResponse errorResponse;

    @SerializedName("PAUSE_POPUP")
    private PausePopupSettings pausePopupSettings;

    @SerializedName("DEVICE_POINTERS")
    private DisconnectedPointerConfig devicePointers;

    @SerializedName("OFFLINE_MODE_FAQ_ITEM")
    private DevicePointer offlineModeFaqItem;

    @SerializedName("HOME_SERVICE")
    private HomeServiceSettings homeServiceSettings;

    @SerializedName("FOR_YOU")
    private Map<String, ForYouItem> forYouItems;

    @SerializedName("BENEFITS_INFO")
    private BenefitsInfo benefitsInfo;

    @SerializedName("ACCOUNT")
    private AccountInfo accountSettings;

    /**
     * A present APP_LOCK block without LOCKED reads as unlocked, since the primitive boolean stays
     * false.
     */
    @SerializedName("APP_LOCK")
    private AppLockState appLockSettings;

    /**
     * AgeGateConfig starts its flag at true and keeps it when ENABLED is missing, because Gson
     * builds it through its no-argument constructor; that default only exists once the AGE_GATE
     * block is present, so a null here needs its own handling.
     */
    @SerializedName("AGE_GATE")
    private AgeGateConfig ageGateSettings;

    @SerializedName("AGE_VERIFICATION")
    private AgeVerificationConfig ageVerificationConfig;

    @SerializedName("UI")
    private UiSettings uiSettings;

    /**
     * Both this and toggleSettings are ToggleSettings instances, but from FEATURE_FLAGS and TOGGLE
     * respectively; they are independent objects and one never fills the other.
     */
    @SerializedName("FEATURE_FLAGS")
    private ToggleSettings featureFlags;

    @SerializedName("LOGIN")
    private LoginScreenSettings loginScreenSettings;

    @SerializedName("DEVICE_PAIRING")
    private DevicePairingSettings devicePairingSettings;

    @SerializedName("DEVICE_PAIRING_SCREEN")
    private DevicePairingScreenSettings devicePairingScreenSettings;

    @SerializedName("DEVICE_PAIRING_SECTION")
    private DevicePairingSectionSettings devicePairingSectionSettings;

    @SerializedName("DEVICE_INFO_SECTION")
    private DeviceInfoSectionSettings deviceInfoSectionSettings;

    @SerializedName("DEVICE_SETTINGS")
    private Map<String, DeviceSettings> deviceSettingsMap;

    /**
     * User and default settings share the RestrictedValue type but are read from different keys,
     * USER_SETTING and DEFAULT_SETTING.
     */
    @SerializedName("USER_SETTING")
    private RestrictedValue userSetting;

    @SerializedName("DEFAULT_SETTING")
    private RestrictedValue defaultSetting;

    /**
     * Callers reach the per-row flags through this object, so they must handle a null block before
     * asking any flag.
     */
    @SerializedName("DISABLE_SETTINGS")
    private DisableSettings disableSettings;

    @SerializedName("CONSUMABLES")
    private ConsumablesConfig consumablesConfig;

    @SerializedName("FAQ")
    private FaqConfig faqSection;

    @SerializedName("FAQ_CONTENT")
    private FaqContent faqContent;

    @SerializedName("RESTRICTED_MARKET")
    private RestrictedMarketSettings restrictedMarketSettings;

    @SerializedName("WEB_APP_MODULE")
    private WebAppModuleSettings webAppModuleSettings;

    @SerializedName("IXNOTOR")
    private IxnoTorSettings ixnoTorSettings;

    @SerializedName("REGISTRATION")
    private RegistrationConfig registrationConfig;

    @SerializedName("REGISTRATION_FAIL_POPUPS")
    private RegistrationFailPopupsSettings registrationFailPopupsSettings;

    @SerializedName("CONSUMER_PROFILE")
    private Map<String, Object> consumerProfile;

    /**
     * Per profile field key, a list of option objects, each kept as an untyped map;
     * getConsumerProfileOptions reads one key.
     */
    @SerializedName("CONSUMER_PROFILE_OPTIONS")
    private Map<String, List<Map<String, Object>>> consumerProfileOptions;

    /**
     * Keyed by terms code; get on a code the JSON does not list returns null, not an unavailable
     * entry.
     */
    @SerializedName("LEGAL_PRODUCTS")
    private Map<String, LegalProductInfo> legalProducts;

    @SerializedName("CONTACT")
    private ContactConfig contactConfig;

    @SerializedName("HOME")
    private HomeConfig homeConfig;

    @SerializedName("MEDIA")
    private PopupContentLists mediaConfig;

    @SerializedName("REVIEW")
    private ReviewSettings reviewSettings;

    @SerializedName("QUICK_START_GUIDES")
    private Map<String, QuickStartConfig> quickStartGuides;

    @SerializedName("STATISTICS")
    private StatisticsSettings statisticsSettings;

    @SerializedName("USAGE")
    private Nbw2UsageSettings nbw2UsageSettings;

    @SerializedName("USAGE_FALLBACK")
    private UsageFallback usageFallback;

    @SerializedName("LANGUAGE_CONFIGURATION")
    private LanguageConfiguration languageConfiguration;

    @SerializedName("SMOKER")
    private SmokerConfig smokerConfig;

    @SerializedName("TOGGLE")
    private ToggleSettings toggleSettings;

    @SerializedName("APP_CONFIG_DATA")
    private AppConfigData appConfigData;

    @SerializedName("ANALYTICS")
    private AdvancedDiagnosticsSettings analyticsConfig;

    @SerializedName("PROMO")
    private PromoConfig promoConfig;

    @SerializedName("LIST_ITEMS")
    private List<ListItemConfig> listItems;

    @SerializedName("PREFERENCE_CENTER")
    private PreferenceCenterSettings preferenceCenterSettings;

    public Map<String, Object> getSettings() {
        // Returns the raw block; getNestedSettings is the checked way to read a nested map from
        // it.
        return settings;
    }

    /**
     * A settings entry that is itself a map, e.g. "LOGIN_SCREEN_SETTINGS"; null when absent or not
     * a map.
     */
    public Map<String, Object> getNestedSettings(Object key) {
        // Without a SETTINGS block there is nothing to search, and calling get on null would
        // throw, so this check comes first.
        if (settings == null) {
            return null;
        }
        Object value = settings.get(key);
        // The instanceof test filters out scalars instead of casting them: with {"TIMEOUT": 30,
        // "LOGIN_SCREEN_SETTINGS": {"A": 1}}, key "TIMEOUT" yields null while
        // "LOGIN_SCREEN_SETTINGS" yields the inner map through SafeCasts.toMap.
        return value instanceof Map ? SafeCasts.toMap(value) : null;
    }

    public LinkedHashMap<String, LocaleConfig> getLocalizations() {
        return localizations;
    }

    public LocaleConfig getLocalization(String language) {
        // A missing block or a null language returns null without a lookup; a language the JSON
        // lacks, e.g. "de" when only "en" is listed, also returns null, so callers need their own
        // fallback.
        return localizations != null && language != null ? localizations.get(language) : null;
    }

    public List<CountryConfig> getCountries() {
        return countries;
    }

    public Object getLink(String key) {
        // A missing LINKS block and a missing key give the same null, so callers cannot tell them
        // apart.
        return links != null ? links.get(key) : null;
    }

    public Map<String, Boolean> getSectionFlags() {
        return sectionFlags;
    }

    public Map<String, Boolean> getBooleanFlags() {
        return booleanFlags;
    }

    public Map<String, Object> getConfigMap() {
        return configMap;
    }

    public Map<String, Object> getCustomValues() {
        return customValues;
    }

    public Map<String, Object> getSupplementalValues() {
        return supplementalValues;
    }

    public Map<String, Object> getExtraValues() {
        return extraValues;
    }

    public Map<String, Object> getEventValues() {
        return eventValues;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public FeaturesConfig getFeatures() {
        return features;
    }

    public Map<String, Map<String, Object>> getAdditionalInfo() {
        return additionalInfo;
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }

    public ValueLimits getValueLimits() {
        return valueLimits;
    }

    /**
     * Returns the LOGO_PATH value; see the field.
     */
    public String getLocaleCode() {
        return localeCode;
    }

    public String getAppLogoText() {
        return appLogoText;
    }

    public Map<String, PopupConfig> getPopupConfigs() {
        return popupConfigs;
    }

    public Map<String, Object> getUpdateStrings() {
        return updateStrings;
    }

    public Map<String, Map<String, Object>> getScreenSettings() {
        return screenSettings;
    }

    public Map<String, DeviceAboutConfig> getStoreSettings() {
        return storeSettings;
    }

    public Map<String, AssetConfig> getWebConfigs() {
        return webConfigs;
    }

    public Map<String, NotificationConfig> getNotifications() {
        return notifications;
    }

    public Map<String, NotificationConfig> getPrompts() {
        return prompts;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public Map<String, SticksCalculatorConfig> getRemainingExperienceCalcs() {
        return remainingExperienceCalcs;
    }

    public Map<String, TipsContent> getFeatureMap() {
        return featureMap;
    }

    public ErrorDisplayConfig getErrorDisplayConfig() {
        return errorDisplayConfig;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public PausePopupSettings getPausePopupSettings() {
        return pausePopupSettings;
    }

    public DisconnectedPointerConfig getDevicePointers() {
        return devicePointers;
    }

    public DevicePointer getOfflineModeFaqItem() {
        return offlineModeFaqItem;
    }

    public HomeServiceSettings getHomeServiceSettings() {
        return homeServiceSettings;
    }

    public Map<String, ForYouItem> getForYouItems() {
        return forYouItems;
    }

    public BenefitsInfo getBenefitsInfo() {
        return benefitsInfo;
    }

    public AccountInfo getAccountSettings() {
        return accountSettings;
    }

    public AppLockState getAppLockSettings() {
        return appLockSettings;
    }

    public AgeGateConfig getAgeGateSettings() {
        return ageGateSettings;
    }

    public AgeVerificationConfig getAgeVerificationConfig() {
        return ageVerificationConfig;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public ToggleSettings getFeatureFlags() {
        return featureFlags;
    }

    public LoginScreenSettings getLoginScreenSettings() {
        return loginScreenSettings;
    }

    public DevicePairingSettings getDevicePairingSettings() {
        return devicePairingSettings;
    }

    public DevicePairingScreenSettings getDevicePairingScreenSettings() {
        return devicePairingScreenSettings;
    }

    public DevicePairingSectionSettings getDevicePairingSectionSettings() {
        return devicePairingSectionSettings;
    }

    public DeviceInfoSectionSettings getDeviceInfoSectionSettings() {
        return deviceInfoSectionSettings;
    }

    public Map<String, DeviceSettings> getDeviceSettingsMap() {
        return deviceSettingsMap;
    }

    public RestrictedValue getUserSetting() {
        return userSetting;
    }

    public RestrictedValue getDefaultSetting() {
        return defaultSetting;
    }

    public DisableSettings getDisableSettings() {
        return disableSettings;
    }

    public ConsumablesConfig getConsumablesConfig() {
        return consumablesConfig;
    }

    public FaqConfig getFaqSection() {
        return faqSection;
    }

    public FaqContent getFaqContent() {
        return faqContent;
    }

    public RestrictedMarketSettings getRestrictedMarketSettings() {
        return restrictedMarketSettings;
    }

    public WebAppModuleSettings getWebAppModuleSettings() {
        return webAppModuleSettings;
    }

    public IxnoTorSettings getIxnoTorSettings() {
        return ixnoTorSettings;
    }

    public RegistrationConfig getRegistrationConfig() {
        return registrationConfig;
    }

    public RegistrationFailPopupsSettings getRegistrationFailPopupsSettings() {
        return registrationFailPopupsSettings;
    }

    public Map<String, Object> getConsumerProfile() {
        return consumerProfile;
    }

    /**
     * The options of one consumer profile field, e.g. "GENDER"; an empty list when the settings
     * have none.
     */
    public List<Map<String, Object>> getConsumerProfileOptions(String key) {
        // Both a missing block and a missing key end in a new empty ArrayList, so callers can
        // iterate without a null check; items added to that list are lost, while a list found in
        // the map is returned as stored and changes to it persist.
        List<Map<String, Object>> options = consumerProfileOptions != null ? consumerProfileOptions.get(key) : null;
        // Example: with {"GENDER": [{...}, {...}]}, key "GENDER" gives that two-element list and
        // key "COUNTRY" gives [].
        return options != null ? options : new ArrayList<>();
    }

    public Map<String, LegalProductInfo> getLegalProducts() {
        return legalProducts;
    }

    public ContactConfig getContactConfig() {
        return contactConfig;
    }

    public HomeConfig getHomeConfig() {
        return homeConfig;
    }

    public PopupContentLists getMediaConfig() {
        return mediaConfig;
    }

    public ReviewSettings getReviewSettings() {
        return reviewSettings;
    }

    public Map<String, QuickStartConfig> getQuickStartGuides() {
        return quickStartGuides;
    }

    public StatisticsSettings getStatisticsSettings() {
        return statisticsSettings;
    }

    public Nbw2UsageSettings getNbw2UsageSettings() {
        return nbw2UsageSettings;
    }

    public UsageFallback getUsageFallback() {
        return usageFallback;
    }

    public LanguageConfiguration getLanguageConfiguration() {
        return languageConfiguration;
    }

    public SmokerConfig getSmokerConfig() {
        return smokerConfig;
    }

    /**
     * Comes from TOGGLE, not FEATURE_FLAGS; use getFeatureFlags for the other block.
     */
    public ToggleSettings getToggleSettings() {
        return toggleSettings;
    }

    public AppConfigData getAppConfigData() {
        return appConfigData;
    }

    public AdvancedDiagnosticsSettings getAnalyticsConfig() {
        return analyticsConfig;
    }

    public PromoConfig getPromoConfig() {
        return promoConfig;
    }

    public List<ListItemConfig> getListItems() {
        return listItems;
    }

    public PreferenceCenterSettings getPreferenceCenterSettings() {
        return preferenceCenterSettings;
    }
}

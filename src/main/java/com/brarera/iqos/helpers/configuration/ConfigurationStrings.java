package com.brarera.iqos.helpers.configuration;

// Keys and constant values used to read the application configuration.
public class ConfigurationStrings {

    /**
     * Holds the two account action values, "LOG_OUT" and "UNREGISTER".
     */
    public static class AccountActions {

        public static final String logOut = "LOG_OUT";
        public static final String unregister = "UNREGISTER";
    }

    /**
     * Every field here is a compile-time String constant, so javac copies the value into each
     * class that reads it. After editing a value, recompile every user, not just this file.
     * Renaming a field never changes the key string itself.
     */
    public static final String visible = "visible";
    public static final String forceCriticalUpdatePopup = "FORCE_CRITICAL_UPDATE_POPUP";
    public static final String aggregateExperienceMaxTimeDelta = "AGGREGATE_EXPERIENCE_MAXIMUM_TIME_DELTA_IN_S";
    public static final String shouldShowStoreStatus = "SHOULD_SHOW_STORE_STATUS";
    public static final String dataReadingStartTimeoutSeconds = "DATA_READING_START_TIMEOUT_SECONDS";
    public static final String faqReconnectionQuestionItem = "FAQ_RECONNECTION_QUESTION_ITEM";
    public static final String watermarkText = "watermark_text";
    public static final String gpsNotFoundPopup = "GPS_NOT_FOUND_POPUP";
    public static final String deviceUsageRefreshInterval = "DEVICE_USAGE_REFRESH_INTERVAL";
    public static final String filters = "FILTERS";
    public static final String dataReadingRestartPeriodHours = "DATA_READING_RESTART_PERIOD_HOURS";
    public static final String fwUpdateEnabled = "FW_UPDATE_ENABLED";
    public static final String validationRegexp = "validation_regexp";
    public static final String unpairOsPairedDevicesPopup = "UNPAIR_OS_PAIRED_DEVICES_POPUP";
    public static final String nonMandatoryRegistrationEnabled = "IS_NON_MANDATORY_REGISTRATION_ENABLED";
    public static final String noHeatsModeEnabled = "NO_HEATS_MODE_ENABLED";
    public static final String postNotificationsPermissionShowIntervalH = "POST_NOTIFICATIONS_PERMISSION_REQUEST_SHOW_INTERVAL_H";
    public static final String additionalImportantInformationEnabled = "ADDITIONAL_IMPORTANT_INFORMATION_ENABLED";
    public static final String mandatory = "mandatory";
    public static final String forgotPasswordLink = "FORGOT_PASSWORD_LINK";
    public static final String registrationPromoted = "IS_REGISTRATION_PROMOTED";
    public static final String loginScreenSettings = "LOGIN_SCREEN_SETTINGS";
    public static final String usageWeekStartsFromSunday = "IS_USAGE_WEEK_STARTS_FROM_SUNDAY";
    public static final String buddyAppNotification = "BUDDY_APP_NOTIFICATION";
    public static final String color = "color";
    public static final String loginPrivacyLink = "LOGIN_PRIVACY_LINK";
    public static final String remainingExperiencesEnabled = "REMAINING_EXPERIENCES_ENABLED";
    public static final String loginByCodeSettings = "LOGIN_BY_CODE_SETTINGS";
    public static final String ordinaryShopUrl = "ORDINARY_SHOP_URL";
    public static final String openedFromIotConnection = "IS_OPENED_FROM_IOT_CONNECTION";
    public static final String borderColor = "border_color";
    public static final String signUpLink = "SIGN_UP_LINK";
    public static final String deviceDataSynchronizationEnabled = "DEVICE_DATA_SYNCHRONIZATION_ENABLED";
    public static final String stores = "STORES";
    public static final String cortezShopUrl = "CORTEZ_SHOP_URL";
    public static final String videoUrl = "video_url";
    public static final String progressTermsAndCondPopup = "PROGRESS_TERMS_AND_COND_POPUP";
    public static final String amplitudeEnabled = "ENABLE_AMPLITUDE";
    public static final String storesUrls = "STORES_URLS";
    public static final String vespucciShopUrl = "VESPUCCI_SHOP_URL";
    public static final String media = "MEDIA";
    public static final String chargerDisconnectedDuringHolderResetPopup = "CHARGER_DISCONNECTED_DURING_HOLDER_RESET_POPUP";
    public static final String gaEnabled = "ENABLE_GA";
    public static final String usernameSettings = "USERNAME_SETTINGS";
    public static final String p4ShopUrl = "P4_SHOP_URL";
    public static final String localizedVideoUrl = "LOCALIZED_VIDEO_URL";
    public static final String holderEjectedDuringHolderResetPopup = "HOLDER_EJECTED_DURING_HOLDER_RESET_POPUP";
    public static final String kodakConsumablesEnabled = "IS_KODAK_CONSUMABLES_ENABLED";
    public static final String passwordSettings = "PASSWORD_SETTINGS";
    public static final String soyuzShopUrl = "SOYUZ_SHOP_URL";
    public static final String videoGuid = "video_guid";
    public static final String resetDevicePopup = "RESET_DEVICE_POPUP";
    public static final String maxSuccessfulAttemptsResolved = "MAX_SUCCESSFUL_ATTEMPTS_RESOLVED";
    public static final String mobileIdSetting = "MOBILE_ID_SETTING";
    public static final String p1v31ShopUrl = "P1V31_SHOP_URL";
    public static final String localizedVideoGuid = "LOCALIZED_VIDEO_GUID";
    public static final String garnoVexInsertedPopup = "UNREGISTERED_HOLDER_INSERTED_POPUP";
    public static final String neonDeviceDependencyEnabled = "NEON_DEVICE_DEPENDENCY_ENABLED";
    public static final String mobileIdPresence = "MOBILE_ID_PRESENCE";
    public static final String p1v31mShopUrl = "P1V31M_SHOP_URL";
    public static final String fullscreenImage = "fullscreen_image";
    public static final String noGoogleServicesForLocationPopup = "NO_GOOGLE_SERVICES_FOR_LOCATION_POPUP";
    public static final String assetsV4 = "assets_v4";
    public static final String signInSuffix = "SIGN_IN_SUFFIX";
    public static final String p1v40ShopUrl = "P1V40_SHOP_URL";
    public static final String url = "url";
    public static final String rateLimitExceededPopup = "RATE_LIMIT_EXCEEDED_POPUP";
    public static final String yesterday = "YESTERDAY";
    public static final String foregroundNotification = "FOREGROUND_NOTIFICATION";
    public static final String p1v40dShopUrl = "P1V40D_SHOP_URL";
    public static final String localizedUrl = "LOCALIZED_URL";
    public static final String unknownServerErrorMessage = "MESSAGE_UNKNOWN_SERVER_ERROR";
    public static final String inboxReceivedOneMinuteAgo = "INBOX_RECEIVED_ONE_MINUTE_AGO";
    public static final String disableBleSupport = "DISABLE_BLE_SUPPORT";
    public static final String p1v40mShopUrl = "P1V40M_SHOP_URL";
    public static final String action = "action";
    public static final String connectionErrorText = "CONNECTION_ERROR_TEXT";
    public static final String inboxReceivedFewMinutesAgo = "INBOX_RECEIVED_FEW_MINUTES_AGO";
    public static final String usbSupportEnabled = "ENABLE_USB_SUPPORT";
    public static final String p1v41mShopUrl = "P1V41M_SHOP_URL";
    public static final String htmlFileInApp = "html_file_in_app";
    public static final String googleMapsNotInstalled = "GOOGLE_MAPS_IS_NOT_INSTALLED";
    public static final String inboxReceivedOneHourAgo = "INBOX_RECEIVED_ONE_HOUR_AGO";
    public static final String deviceDisconnectedNotificationEnabled = "ENABLE_DEVICE_DISCONNECTED_NOTIFICATION";
    public static final String p1v41pShopUrl = "P1V41P_SHOP_URL";
    public static final String htmlFile = "html_file";
    public static final String items = "ITEMS";
    public static final String inboxReceivedFewHoursAgo = "INBOX_RECEIVED_FEW_HOURS_AGO";
    public static final String disableUsageDisplayFromConsentDate = "DISABLE_USAGE_DISPLAY_FROM_CONSENT_DATE";
    public static final String p1v41jShopUrl = "P1V41J_SHOP_URL";
    public static final String urlInApp = "url_in_app";
    public static final String sectionLink = "section_link";
    public static final String inboxReceivedOneDayAgo = "INBOX_RECEIVED_ONE_DAY_AGO";
    public static final String disableP1SupportSetting = "DISABLE_P1_SUPPORT_SETTING";
    public static final String arianeShopUrl = "ARIANE_SHOP_URL";
    public static final String ssoLinkInApp = "sso_link_in_app";
    public static final String configSection = "config_section";
    public static final String inboxReceivedFewDaysAgo = "INBOX_RECEIVED_FEW_DAYS_AGO";
    public static final String disableUnregisterOption = "DISABLE_UNREGISTER_OPTION";
    public static final String downloadWidgetUrl = "DOWNLOAD_WIDGET_URL";
    public static final String localizedSsoLinkInApp = "LOCALIZED_SSO_LINK_IN_APP";
    public static final String subSectionLink = "sub_section_link";
    public static final String inboxReceivedOneWeekAgo = "INBOX_RECEIVED_ONE_WEEK_AGO";
    public static final String disableP4SupportSetting = "DISABLE_P4_SUPPORT_SETTING";
    public static final String kodakLearnMore = "KODAK_LEARN_MORE";
    public static final String localizedUrlInApp = "LOCALIZED_URL_IN_APP";
    public static final String description = "description";
    public static final String inboxReceivedFewWeeksAgo = "INBOX_RECEIVED_FEW_WEEKS_AGO";
    public static final String disableP1v40SupportSetting = "DISABLE_P1V40_SUPPORT_SETTING";
    public static final String signInMandatory = "SIGN_IN_MANDATORY";
    public static final String popups = "POPUPS";
    public static final String name = "name";
    public static final String inboxReceivedOneMonthAgo = "INBOX_RECEIVED_ONE_MONTH_AGO";
    public static final String disableP1v40mSupportSetting = "DISABLE_P1V40M_SUPPORT_SETTING";
    public static final String clearStack = "CLEAR_STACK";
    public static final String buttonHelpBanner = "BUTTON_HELP_BANNER";
    public static final String key = "key";
    public static final String inboxReceivedFewMonthsAgo = "INBOX_RECEIVED_FEW_MONTHS_AGO";
    public static final String disableP1v40dSupportSetting = "DISABLE_P1V40D_SUPPORT_SETTING";
    public static final String benefitsScreenPresence = "BENEFITS_SCREEN_PRESENCE";
    public static final String inputsNumber = "inputs_number";
    public static final String phone = "phone";
    public static final String inboxReceivedOneYearAgo = "INBOX_RECEIVED_ONE_YEAR_AGO";
    public static final String disableP1v41mSupportSetting = "DISABLE_P1V41M_SUPPORT_SETTING";
    public static final String responsiveEnabled = "RESPONSIVE_ENABLED";
    public static final String isReversed = "isReversed";
    public static final String email = "email";
    public static final String inboxReceivedFewYearsAgo = "INBOX_RECEIVED_FEW_YEARS_AGO";
    public static final String disableP1v41pSupportSetting = "DISABLE_P1V41P_SUPPORT_SETTING";
    public static final String cloudEnabled = "CLOUD_ENABLED";
    public static final String enterPinTimeInterval = "ENTER_PIN_TIME_INTERVAL";
    public static final String actionType = "action_type";
    public static final String shouldInboxNotificationDisplayRelativeTime = "SHOULD_INBOX_NOTIFICATION_DISPLAY_RELATIVE_TIME";
    public static final String disableP1v41jSupportSetting = "DISABLE_P1V41J_SUPPORT_SETTING";
    public static final String deviceNameEnabled = "DEVICE_NAME_ENABLED";
    public static final String noScreenStack = "no_screen_stack";
    public static final String statusBarColor = "STATUS_BAR_COLOR";
    public static final String noPadding = "no_padding";
    public static final String inboxNextMessageTitle = "INBOX_NEXT_MESSAGE_TITLE";
    public static final String disableP1v31SupportSetting = "DISABLE_P1V31_SUPPORT_SETTING";
    public static final String deviceStatusEnabled = "DEVICE_STATUS_ENABLED";
    public static final String background = "BACKGROUND";
    public static final String language = "LANGUAGE";
    public static final String legalCode = "LEGAL_CODE";
    public static final String tintColor = "tint_color";
    public static final String disableP1v31mSupportSetting = "DISABLE_P1V31M_SUPPORT_SETTING";
    public static final String personaliseDeviceHeaderEnabled = "PERSONALISE_DEVICE_HEADER_ENABLED";
    public static final String text = "text";
    public static final String gender = "GENDER";
    public static final String screenId = "SCREEN_ID";
    public static final String trackColor = "track_color";
    public static final String disableP1UsageSupport = "DISABLE_P1_USAGE_SUPPORT";
    public static final String updateDevicePagerEnabled = "UPDATE_DEVICE_PAGER_ENABLED";
    public static final String clickableText = "CLICKABLE_TEXT";
    public static final String ssoLink = "sso_link";
    public static final String categoriesList = "CATEGORIES_LIST";
    /**
     * Unlike the other entries, this value is a dotted package-style name rather than a key.
     */
    public static final String configurationPackage = "com.brarera.configuration";
    public static final String arianeUsageEnabled = "ENABLE_ARIANE_USAGE";
    public static final String manageDeviceHeaderEnabled = "MANAGE_DEVICE_HEADER_ENABLED";
    public static final String errorText = "error_text";
    public static final String configurableUrl = "configurable_url";
    public static final String questionsList = "QUESTIONS_LIST";
    public static final String shouldShowSoftGateKey = "SHOULD_SHOW_SOFT_GATE_KEY";
    public static final String disableP4UsageSupport = "DISABLE_P4_USAGE_SUPPORT";
    public static final String cleanEnabled = "CLEAN_ENABLED";
    public static final String separator = "SEPARATOR";
    public static final String localizedSsoLink = "LOCALIZED_SSO_LINK";
    public static final String list = "LIST";
    public static final String countrySelectorHeaderText = "COUNTRY_SELECTOR_HEADER_TEXT";
    public static final String disableP1v40UsageSupport = "DISABLE_P1V40_USAGE_SUPPORT";
    public static final String vibrateEnabled = "VIBRATE_ENABLED";
    public static final String value = "value";
    /**
     * The value is "ExpiryDate" in CamelCase. Changing its case changes the key string.
     */
    public static final String expiryDate = "ExpiryDate";
    /**
     * This is the same uppercase marker word that LinkPatterns.deviceModelNamePattern matches. A
     * change to one spelling has to be made in both.
     */
    public static final String deviceModelNamePlaceholder = "@DEVICE_MODEL_NAME";
    public static final String languageSelectorHeaderText = "LANGUAGE_SELECTOR_HEADER_TEXT";
    public static final String disabledDevices = "DISABLED_DEVICES";
    public static final String aemBatteryModeEnabled = "AEM_BATTERY_MODE_ENABLED";
    public static final String minCount = "min_count";
    public static final String campaignUrlPersonal = "CampaignUrlPersonal";
    public static final String defaultLocalization = "DEFAULT_LOCALIZATION";
    public static final String welcomeTo = "WELCOME_TO";
    public static final String bleFwUpdateDisabled = "BLE_FW_UPDATE_DISABLED";
    public static final String aemBatteryModeWarningEnabled = "AEM_BATTERY_MODE_WARNING_ENABLED";
    public static final String maxCount = "max_count";
    public static final String questionSubCategory1 = "question_sub_category_1";
    public static final String type = "type";
    public static final String nextText = "NEXT_TEXT";
    public static final String disableJalneNorP4SupportSetting = "DISABLE_CONNECTED_CARE_P4_SUPPORT_SETTING";
    public static final String aemBatteryModeWarningPopupEnabled = "AEM_BATTERY_MODE_WARNING_POPUP_ENABLED";
    public static final String image = "image";
    public static final String gaEvent = "GA_EVENT";
    public static final String readonly = "readonly";
    public static final String backText = "BACK_TEXT";
    public static final String disableJalneNorP1SupportSetting = "DISABLE_CONNECTED_CARE_P1_SUPPORT_SETTING";
    public static final String ledEnabled = "LED_ENABLED";
    public static final String errorImage = "error_image";
    public static final String parameters = "PARAMETERS";
    public static final String dateFormat = "date_format";
    public static final String firstAppLaunch = "FIRST_APP_LAUNCH";
    public static final String tipHowToUseP4Enabled = "TIP_HOW_TO_USE_P4_ENABLED";
    public static final String findDeviceEnabled = "FIND_DEVICE_ENABLED";
    public static final String synchronous = "synchronous";
    public static final String checkbox = "CHECKBOX";
    public static final String packageRefreshInterval = "PACKAGE_REFRESH_INTERVAL";
    public static final String bleErrorLogIntervalM = "BLE_ERROR_LOG_INTERVAL_M";
    public static final String disableQsgOnConnection = "DISABLE_QSG_ON_CONNECTION";
    public static final String aboutDeviceEnabled = "ABOUT_DEVICE_ENABLED";
    public static final String style = "style";
    public static final String argsConfigMap = "ARGS_CONFIG_MAP";
    public static final String debugConfigMode = "DEBUG_CONFIG_MODE";
    public static final String bleGroupRepeatIntervalM = "BLE_GROUP_REPEAT_INTERVAL_M";
    public static final String disableYap = "DISABLE_YAP";
    public static final String tipsEnabled = "TIPS_ENABLED";
    public static final String activeStyle = "active_style";
    public static final String argSection = "ARG_SECTION";
    public static final String contentWhiteList = "CONTENT_WHITE_LIST";
    public static final String jalneNorP4RepeatInterval = "CONNECTED_CARE_P4_REPEAT_INTERVAL";
    public static final String tradeInEnabled = "TRADE_IN_ENABLED";
    public static final String faqEnabled = "FAQ_ENABLED";
    public static final String disabledStyle = "disabled_style";
    public static final String settings = "SETTINGS";
    public static final String consumptionMaxRecordsPerRequest = "CONSUMPTION_MAX_RECORDS_PER_REQUEST";
    public static final String viberNotInstalledText = "VIBER_NOT_INSTALLED_TEXT";
    public static final String shouldSentCodentifyToTradeIn = "SHOULD_SENT_CODENTIFY_TO_TRADE_IN";
    public static final String nearShopEnabled = "NEAR_SHOP_ENABLED";
    public static final String colors = "COLORS";
    public static final String customIntent = "custom_intent";
    public static final String defaultMarket = "DEFAULT_MARKET";
    public static final String whatsappNotInstalledText = "WHATSAPP_NOT_INSTALLED_TEXT";
    public static final String yapTwoEnabled = "ENABLE_YAP_2";
    public static final String shopOnlineEnabled = "SHOP_ONLINE_ENABLED";
    public static final String positions = "POSITIONS";
    public static final String drawable = "drawable";
    /**
     * The value contains an '&' character, and it is part of the key.
     */
    public static final String loginBeforeTc = "LOGIN_BEFORE_T&C";
    public static final String telegramNotInstalledText = "TELEGRAM_NOT_INSTALLED_TEXT";
    public static final String shouldShowDeviceSecurityErrorAlert = "IS_SHOULD_SHOW_DEVICE_SECURITY_ERROR_ALERT";
    public static final String renameDeviceEnabled = "RENAME_DEVICE_ENABLED";
    public static final String angle = "angle";
    /**
     * This is the same marker that LinkPatterns.linkPattern matches on both sides of the body.
     */
    public static final String linkPlaceholder = "@link";
    public static final String appUseRequiredAge = "APP_USE_REQUIRED_AGE";
    public static final String facebookNotInstalledText = "FACEBOOK_NOT_INSTALLED_TEXT";
    public static final String shouldShowFirmwareUpdateAvailableNotification = "IS_SHOULD_SHOW_FIRMWARE_UPDATE_AVAILABLE_NOTIFICATION";
    public static final String unpairDeviceEnable = "UNPAIR_DEVICE_ENABLE";
    public static final String controlIdKey = "controlId";
    public static final String serviceErrorPopup = "SERVICE_ERROR_POPUP";
    public static final String fullDateOfBirthRequired = "IS_REQUIRED_FULL_DATE_OF_BIRTH";
    public static final String twitterNotInstalledText = "TWITTER_NOT_INSTALLED_TEXT";
    public static final String shouldShowNoRegisteredDevicesScreen = "SHOULD_SHOW_NO_REGISTERED_DEVICES_SCREEN";
    public static final String resetDeviceEnable = "RESET_DEVICE_ENABLE";
    public static final String section = "section";
    public static final String applicationVersionNotSupportedPopup = "APPLICATION_VERSION_NOT_SUPPORTED_POPUP";
    /**
     * The value is CamelCase, unlike most keys here. Changing its case changes the key string.
     */
    public static final String buddyDisplayEnabled = "EnableBuddyDisplay";
    public static final String instagramNotInstalledText = "INSTAGRAM_NOT_INSTALLED_TEXT";
    public static final String activationMaxTimeoutSeconds = "ACTIVATION_MAX_TIMEOUT_SECONDS";
    public static final String vapingSessionEnabled = "VAPING_SESSION_ENABLED";
    public static final String tabId = "tab_id";
    public static final String backendDownErrorPopup = "BACKEND_DOWN_ERROR_POPUP";
    public static final String deviceRegistrationEnabled = "ENABLE_DEVICE_REGISTRATION";
    public static final String chooseApplicationText = "CHOOSE_APPLICATION_TEXT";
    public static final String registrationMaxTimeoutSeconds = "REGISTRATION_MAX_TIMEOUT_SECONDS";
    public static final String autoStartEnabled = "AUTO_START_ENABLED";
    public static final String inputType = "input_type";
    public static final String backendError404Popup = "BACKEND_ERROR_404_POPUP";
    /**
     * This is a distinct key from deviceRegistrationEnabled ("ENABLE_DEVICE_REGISTRATION"). The
     * two strings differ, so they cannot stand in for each other.
     */
    public static final String deviceRegistrationFlag = "EnableDeviceRegistration";
    public static final String storeLocatorSettings = "STORE_LOCATOR_SETTINGS";
    public static final String timeoutDisplayInAppNotificationSeconds = "TIMEOUT_DISPLAY_IN_APP_NOTIFICATION_SECONDS";
    public static final String lockEnabled = "LOCK_ENABLED";
    public static final String defaultCapitalized = "default_capitalized";
    public static final String authenticationProgressPopup = "AUTHENTICATION_PROGRESS_POPUP";
    /**
     * The value is CamelCase, unlike most keys here. Changing its case changes the key string.
     */
    public static final String gaAnonymizationEnabled = "EnableGAAnonymization";
    public static final String replaceNavigationStore = "REPLACE_NAVIGATION_STORE";
    public static final String smokerConfirmationScreenEnabled = "ENABLE_SMOKER_CONFIRMATION_SCREEN";
    public static final String gesturesEnabled = "GESTURES_ENABLED";
    public static final String numeric = "numeric";
    public static final String noLocationsSupportPopup = "NO_LOCATIONS_SUPPORT_POPUP";
    /**
     * The value is CamelCase and ends in "Sec". Changing its case changes the key string.
     */
    public static final String newExperiencePuffReadingTimeoutSec = "NewExperiencePuffDataReadingTimeoutSec";
    public static final String countryRelated = "IS_COUNTRY_RELATED";
    public static final String videoControlsEnabled = "VIDEO_CONTROLS_ENABLED";
    public static final String checkUpdatesEnabled = "CHECK_UPDATES_ENABLED";
    /**
     * This has the same value as email. The two are separate constants, so editing one leaves the
     * other unchanged.
     */
    public static final String emailType = "email";
    public static final String locationsPopupShown = "IS_LOCATIONS_POPUP_SHOWN";
    public static final String liveChatEnabled = "EnableLiveChat";
    public static final String defaultLatitude = "DEFAULT_LATITUDE";
    public static final String reviewIntervalM = "REVIEW_INTERVAL_M";
    public static final String advancedDiagnosticsEnabled = "ADVANCED_DIAGNOSTICS_ENABLED";
    /**
     * This has the same value as phone. The two are separate constants, so editing one leaves the
     * other unchanged.
     */
    public static final String phoneType = "phone";
    public static final String forceUpdatePopup = "FORCE_UPDATE_POPUP";
    public static final String scenario6CcEnabled = "ENABLE_SCENARIO_6_CC";
    public static final String defaultLongitude = "DEFAULT_LONGITUDE";
    public static final String reviewEnabled = "REVIEW_ENABLED";
    public static final String flexPuffEnabled = "FLEX_PUFF_ENABLED";

    /**
     * These values mix capitals and underscores, for example "First_Used" and "Android_version".
     * They are kept exactly as written.
     */
    public static class AnalyticsKeys {

        public static final String ecomId = "EcomID";
        public static final String firstUsed = "First_Used";
        public static final String featureFrequencyOfUse = "Feature_Frequency_of_use";
        public static final String frequencyOfUse = "Frequency_of_use";
        public static final String androidVersion = "Android_version";
        public static final String display = "Display";
    }

    public static class ConsentKeys {

        /**
         * The four consent type values, nested inside ConsentKeys.
         */
        public static class ConsentTypes {

            public static final String preferenceCenter = "PREFERENCE_CENTER";
            public static final String termsOfUse = "TERMS_OF_USE";
            public static final String privacyNotice = "PRIVACY_NOTICE";
            public static final String analytics = "ANALYTICS";
        }
    }

    /**
     * Regular expressions for inline markup in configured texts. Each marker pattern takes the
     * same marker word before and after the body and captures the body as group 1. The atomic
     * groups (?>…) mean that once an alternative matches at a position, the engine does not go
     * back to try the others there.
     */
    public static class LinkPatterns {

        public static final String linkPattern = "[@](?>link)((?>.|\n|\r|\t| )*?)[@](?>link)";
        public static final String weblinkPattern = "[@](?>Weblink|weblink)((?>.|\n|\r|\t| )*?)[@](?>Weblink|weblink)";
        /**
         * Same matching rules as linkPattern, with "text" or "TEXT" as the marker word. Mixed case
         * such as "Text" is not matched.
         */
        public static final String textPattern = "[@](?>text|TEXT)((?>.|\n|\r|\t| )*?)[@](?>text|TEXT)";
        /**
         * The marker word is case-sensitive, and only "termsCode" is accepted.
         */
        public static final String termsCodePattern = "[@](?>termsCode)((?>.|\n|\r|\t| )*?)[@](?>termsCode)";
        /**
         * Accepts "changelist" or "changeList" in either marker, chosen independently.
         */
        public static final String changelistPattern = "[@](?>changelist|changeList)((?>.|\n|\r|\t| )*?)[@](?>changelist|changeList)";
        /**
         * The value is split over two literals only for line length. The concatenation is still
         * one compile-time constant. The marker word is "DEVICE_MODEL_NAME" or
         * "device_model_name". The uppercase form is also held in deviceModelNamePlaceholder, so
         * keep the two in step.
         */
        public static final String deviceModelNamePattern = "[@](?>DEVICE_MODEL_NAME|device_model_name)((?>.|\n|\r|\t| )*?)" +
                "[@](?>DEVICE_MODEL_NAME|device_model_name)";
        /**
         * The lookbehind and lookahead keep the tags out of the match, so only the inner text is
         * returned. In "<b><u>Terms</u></b>" the match is "Terms". The tags must nest in exactly
         * this order, so "<u><b>Terms</b></u>" does not match. Without DOTALL the inner text
         * cannot contain a line break, and the lazy .*? stops at the first closing pair. There is
         * no capture group, so the text is group 0.
         */
        public static final String boldUnderlinePattern = "(?<=<b><u>).*?(?=</u></b>)";
    }

    /**
     * Durations in milliseconds, typed long.
     */
    public static class TimeConstants {

        /**
         * The product is computed in int arithmetic and only then widened to long. 48 * 60 * 60 *
         * 1000 = 172,800,000, which is below Integer.MAX_VALUE (2,147,483,647). A product above
         * that limit wraps before widening unless one factor carries an L suffix. For example, 25
         * days would need 2,160,000,000.
         */
        public static final long twoDaysMillis = 48 * 60 * 60 * 1000;
        /**
         * 30 * 1000 = 30,000 ms, computed in int and then widened to long.
         */
        public static final long thirtySecondsMillis = 30 * 1000;
    }

    /**
     * Text keys. languageSelectorHeaderText here repeats a top-level constant with the same value.
     */
    public static class TextKeys {

        public static final String deviceDetailConnectionDisconnected = "DEVICE_DETAIL_CONNECTION_DISCONNECTED";
        public static final String deviceGlobalP1v31mName = "DEVICE_GLOBAL_P1V31M_NAME";
        public static final String settingsChangeLanguage = "SETTINGS_CHANGE_LANGUAGE";
        public static final String deviceSettingsAutoStartText = "DEVICE_SETTINGS_AUTO_START_TEXT";
        public static final String ledModeLeftButtonText = "LED_MODE_LEFT_BUTTON_TEXT";
        public static final String jalneNorWaitPopup = "CONNECTED_CARE_WAIT_POPUP";
        public static final String locationDisclaimerDescriptionText = "LOCATION_DISCLAIMER_DESCRIPTION_TEXT";
        public static final String deviceSettingsP1v40dTryFeatureNotificationText = "DEVICE_SETTINGS_P1V40D_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageP4ButtonTextKey = "USAGE_P4_BUTTON_TEXT_KEY";
        public static final String pairDeviceVespucciTurnoffDescription2 = "PAIR_DEVICE_VESPUCCI_TURNOFF_DESCRIPTION_2";
        public static final String pairDeviceP1v41pSuccessfullyPairedTitle = "PAIR_DEVICE_P1V41P_SUCCESSFULLY_PAIRED_TITLE";
        public static final String termsOfUseTitle = "TERMS_OF_USE_TITLE";
        public static final String holderRegisteredNotificationText = "HOLDER_REGISTERED_NOTIFICATION_TEXT";
        public static final String noRegisteredDevicesDescriptionText = "NO_REGISTERED_DEVICES_DESCRIPTION_TEXT";
        public static final String shortAprilText = "SHORT_APRIL_TEXT";
        public static final String jalneNorScenario33Description = "CONNECTED_CARE_SCENARIO_3_3_DESCRIPTION";
        public static final String autoStartStateOn = "AUTO_START_STATE_ON";
        public static final String advancedDiagnosticsIssueNotFoundDescription = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_DESCRIPTION";
        public static final String loginEnterPhoneRateLimitWarning = "LOGIN_ENTER_PHONE_RATE_LIMIT_EXCEEDED_WARNING";
        public static final String nonMandatoryRegistrationNotificationText = "NON_MANDATORY_REGISTRATION_NOTIFICATION_TEXT";
        public static final String askForGoogleReviewPopupPositiveButton = "ASK_FOR_GOOGLE_REVIEW_POPUP_POSITIVE_BUTTON";
        public static final String nbw2UsageDayEvening12HoursText = "NBW2_USAGE_DAY_EVENING_12_HOURS_TEXT";
        public static final String findDeviceTitle = "FIND_DEVICE_TITLE";
        public static final String deviceGlobalArianeName = "DEVICE_GLOBAL_ARIANE_NAME";
        /**
         * This has the same value as the top-level languageSelectorHeaderText. Editing one
         * constant leaves the other unchanged.
         */
        public static final String languageSelectorHeaderText = "LANGUAGE_SELECTOR_HEADER_TEXT";
    }
}

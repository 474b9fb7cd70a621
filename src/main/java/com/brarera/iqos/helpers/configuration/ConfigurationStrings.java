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

        /*
         * Static nested class, so its constants are reached as ConfigurationStrings.TextKeys.name
         * without any outer instance. Every member is a public static final String set from a literal,
         * which makes each a compile-time constant. Such constants are copied into every class that
         * uses them when that class is compiled, so a changed value reaches callers only after they
         * are rebuilt as well. Being constants, they can also serve as switch case labels and
         * annotation values. No initializer depends on another, so the order of declarations carries
         * no meaning and new keys can go anywhere.
         */
        /**
         * Most values are the field name in upper snake case, for example
         * deviceSettingsSmartGesturesText becomes DEVICE_SETTINGS_SMART_GESTURES_TEXT. Several
         * fields below do not follow that pattern, so always copy the literal rather than deriving
         * it from the name. Renaming a field leaves its value, which is what callers receive,
         * unchanged.
         */
        public static final String deviceSettingsSmartGesturesText = "DEVICE_SETTINGS_SMART_GESTURES_TEXT";
        public static final String ledModeRightButtonText = "LED_MODE_RIGHT_BUTTON_TEXT";
        public static final String deviceListDeviceHasErrors = "DEVICE_LIST_DEVICE_HAS_ERRORS";
        public static final String locationDisclaimerOkGotItScreenTitleText = "LOCATION_DISCLAIMER_OK_GOT_IT_SCREEN_TITLE_TEXT";
        public static final String deviceSettingsP1v40mTryFeatureNotificationText = "DEVICE_SETTINGS_P1V40M_TRY_FEATURE_NOTIFICATION_TEXT";
        /**
         * The value keeps the KEY suffix along with the rest of the name, giving
         * USAGE_P1V40_BUTTON_TEXT_KEY; the suffix belongs to the string and is not added elsewhere
         * in this file.
         */
        public static final String usageP1v40ButtonTextKey = "USAGE_P1V40_BUTTON_TEXT_KEY";
        public static final String pairDeviceVespucciEnablePairingTitle = "PAIR_DEVICE_VESPUCCI_ENABLE_PAIRING_TITLE";
        public static final String pairDeviceP1v41jTurnOffTitle1 = "PAIR_DEVICE_P1V41J_TURN_OFF_TITLE_1";
        public static final String usageDisclaimerTitleText = "USAGE_DISCLAIMER_TITLE_TEXT";
        public static final String deviceConnectionToIotDeviceRegistrationTitle = "DEVICE_CONNECTION_TO_IOT_DEVICE_REGISTRATION_TITLE";
        public static final String noRegisteredDevicesUsbTitleText = "NO_REGISTERED_DEVICES_USB_TITLE_TEXT";
        public static final String shortMayText = "SHORT_MAY_TEXT";
        /**
         * The digits 33 in the field name become 3_3 in the value, giving
         * CONNECTED_CARE_SCENARIO_3_3_FIRST_ACTION_BUTTON. Converting the name mechanically would
         * produce SCENARIO_33 and match nothing defined here.
         */
        public static final String jalneNorScenario33FirstActionButton = "CONNECTED_CARE_SCENARIO_3_3_FIRST_ACTION_BUTTON";
        public static final String autoStartStateOff = "AUTO_START_STATE_OFF";
        public static final String advancedDiagnosticsIssueNotFoundQureDescription = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_QURE_DESCRIPTION";
        public static final String codeResendFailedNotificationText = "CODE_RESEND_FAILED_NOTIFICATION_TEXT";
        public static final String aboutDeviceRegisterDeviceText = "ABOUT_DEVICE_REGISTER_DEVICE_TEXT";
        public static final String askForGoogleReviewPopupNegativeButton = "ASK_FOR_GOOGLE_REVIEW_POPUP_NEGATIVE_BUTTON";
        public static final String nbw2UsageDailyFlatBatteryDisclaimer = "NBW2_USAGE_DAILY_FLAT_BATTERY_DISCLAIMER";
        public static final String findDeviceDescription = "FIND_DEVICE_DESCRIPTION";
        public static final String deviceGlobalP1v41pName = "DEVICE_GLOBAL_P1V41P_NAME";
        public static final String welcomeTo = "WELCOME_TO";
        public static final String deviceSettingsGridTemGetFeatureText = "DEVICE_SETTINGS_GRID_TEM_GET_FEATURE_TEXT";
        public static final String firmwareInstallRemainingTime = "FIRMWARE_INSTALL_REMAINING_TIME";
        public static final String deviceListDevicesAvailableNotActivatedText = "DEVICE_LIST_DEVICES_AVAILABLE_NOT_ACTIVATED_TEXT";
        public static final String locationDisclaimerOkGotItDescriptionText = "LOCATION_DISCLAIMER_OK_GOT_IT_DESCRIPTION_TEXT";
        public static final String deviceSettingsP1v41mTryFeatureNotificationText = "DEVICE_SETTINGS_P1V41M_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsP1TitleKey = "USAGE_DETAILS_P1_TITLE_KEY";
        public static final String pairDeviceVespucciEnablePairingDescription = "PAIR_DEVICE_VESPUCCI_ENABLE_PAIRING_DESCRIPTION";
        public static final String pairDeviceP1v41jTurnOffDescription1 = "PAIR_DEVICE_P1V41J_TURN_OFF_DESCRIPTION_1";
        public static final String termsSummaryUpdateTitleText = "TERMS_SUMMARY_UPDATE_TITLE_TEXT";
        public static final String deviceConnectionToIotOutsideRegisterButton = "DEVICE_CONNECTION_TO_IOT_OUTSIDE_REGISTER_BUTTON";
        public static final String noRegisteredDevicesUsbDescriptionText = "NO_REGISTERED_DEVICES_USB_DESCRIPTION_TEXT";
        public static final String shortJuneText = "SHORT_JUNE_TEXT";
        /**
         * Same split as the first action button: 33 in the name, 3_3 in the value.
         */
        public static final String jalneNorScenario33SecondActionButton = "CONNECTED_CARE_SCENARIO_3_3_SECOND_ACTION_BUTTON";
        public static final String progressPopupTextAccessibility = "PROGRESS_POPUP_TEXT_ACCESSIBILITY";
        public static final String advancedDiagnosticsIssueNotFoundBackButton = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_BACK_BUTTON";
        public static final String rateLimitExceededPopupTitle = "RATE_LIMIT_EXCEEDED_POPUP_TITLE";
        public static final String deviceSettingsGlobalError = "DEVICE_SETTINGS_GLOBAL_ERROR";
        public static final String homeDeviceSettingsDeviceDisconnected = "HOME_DEVICE_SETTINGS_DEVICE_DISCONNECTED";
        public static final String nbw2UsageDailyNoDataYetDisclaimer = "NBW2_USAGE_DAILY_NO_DATA_YET_DISCLAIMER";
        public static final String findDeviceActiveButton = "FIND_DEVICE_ACTIVE_BUTTON";
        public static final String deviceGlobalP1v41mName = "DEVICE_GLOBAL_P1V41M_NAME";
        public static final String nextText = "NEXT_TEXT";
        public static final String deviceSettingsGridItemTryFeatureText = "DEVICE_SETTINGS_GRID_ITEM_TRY_FEATURE_TEXT";
        public static final String findDeviceModeVibrateMapDescription = "FIND_DEVICE_MODE_VIBRATE_MAP_DESCRIPTION";
        public static final String deviceListDevicesAvailableBatteryLevel = "DEVICE_LIST_DEVICES_AVAILABLE_BATTERY_LEVEL";
        public static final String faqTitleText = "FAQ_TITLE_TEXT";
        public static final String deviceSettingsP1v41pTryFeatureNotificationText = "DEVICE_SETTINGS_P1V41P_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsArianeTitleKey = "USAGE_DETAILS_ARIANE_TITLE_KEY";
        public static final String pairDeviceVespucciPairingInProcessTitle = "PAIR_DEVICE_VESPUCCI_PAIRING_IN_PROCESS_TITLE";
        public static final String pairDeviceP1v41jEnablePairingTitle = "PAIR_DEVICE_P1V41J_ENABLE_PAIRING_TITLE";
        public static final String termsSummaryUpdateDescriptionHeaderText = "TERMS_SUMMARY_UPDATE_DESCRIPTION_HEADER_TEXT";
        public static final String qsgBannerTitle = "QSG_BANNER_TITLE";
        public static final String deviceListNoDeviceTitleText = "DEVICE_LIST_NO_DEVICE_TITLE_TEXT";
        public static final String shortJulyText = "SHORT_JULY_TEXT";
        /**
         * A single digit needs no split: scenario 4 gives SCENARIO_4, whereas 41 and 42 further
         * down give SCENARIO_4_1 and SCENARIO_4_2.
         */
        public static final String jalneNorScenario4Title = "CONNECTED_CARE_SCENARIO_4_TITLE";
        public static final String usageExpandButtonTextAccessibility = "USAGE_EXPAND_BUTTON_TEXT_ACCESSIBILITY";
        public static final String advancedDiagnosticsIssueNotFoundFindStoreButton = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_FIND_STORE_BUTTON";
        public static final String loginEnterPhoneInvalidPhoneNumberWarningText = "LOGIN_ENTER_PHONE_INVALID_PHONE_NUMBER_WARNING_TEXT";
        public static final String garnoVexInsertedPopupCancelButton = "UNREGISTERED_HOLDER_INSERTED_POPUP_CANCEL_BUTTON";
        public static final String homeDeviceSettingsDeviceSyncing = "HOME_DEVICE_SETTINGS_DEVICE_SYNCING";
        public static final String nbw2UsageFiltersCalendarDayMonday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_MONDAY";
        public static final String findDeviceStopButton = "FIND_DEVICE_STOP_BUTTON";
        public static final String deviceGlobalP1v41jName = "DEVICE_GLOBAL_P1V41J_NAME";
        public static final String backText = "BACK_TEXT";
        /**
         * The level 50 stands alone in the value as LED_50, with no device segment; compare the
         * P1V41 LED values further down.
         */
        public static final String deviceSettingsLed50ValueText = "DEVICE_SETTINGS_LED_50_VALUE_TEXT";
        public static final String findDeviceModeMapDescription = "FIND_DEVICE_MODE_MAP_DESCRIPTION";
        public static final String yapActivationSuccessfullyPairedTitle = "YAP_ACTIVATION_SUCCESSFULLY_PAIRED_TITLE";
        public static final String faqSearchSuccessfulTitleText = "FAQ_SEARCH_SUCCESSFUL_TITLE_TEXT";
        public static final String deviceSettingsP1v41jTryFeatureNotificationText = "DEVICE_SETTINGS_P1V41J_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsP4TitleKey = "USAGE_DETAILS_P4_TITLE_KEY";
        public static final String pairDeviceVespucciSuccessfullyPairedTitle = "PAIR_DEVICE_VESPUCCI_SUCCESSFULLY_PAIRED_TITLE";
        public static final String pairDeviceP1v41jEnablePairingDescription = "PAIR_DEVICE_P1V41J_ENABLE_PAIRING_DESCRIPTION";
        public static final String termsSummaryUpdateDescriptionFooterText = "TERMS_SUMMARY_UPDATE_DESCRIPTION_FOOTER_TEXT";
        public static final String qsgBannerDescription = "QSG_BANNER_DESCRIPTION";
        public static final String deviceListNoDeviceDescriptionText = "DEVICE_LIST_NO_DEVICE_DESCRIPTION_TEXT";
        public static final String shortAugustText = "SHORT_AUGUST_TEXT";
        public static final String jalneNorScenario4Description = "CONNECTED_CARE_SCENARIO_4_DESCRIPTION";
        public static final String usageCollapseButtonTextAccessibility = "USAGE_COLLAPSE_BUTTON_TEXT_ACCESSIBILITY";
        public static final String advancedDiagnosticsIssueNotFoundContactUsButton = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_CONTACT_US_BUTTON";
        public static final String firmwareInstallConnectionFailedSkipButtonText = "FIRMWARE_INSTALL_CONNECTION_FAILED_SKIP_BUTTON_TEXT";
        public static final String deviceSettingsFlexBatteryTitleEcoModeDescription = "DEVICE_SETTINGS_FLEX_BATTERY_TITLE_ECO_MODE_DESCRIPTION";
        public static final String homeDeviceSettingsOffText = "HOME_DEVICE_SETTINGS_OFF_TEXT";
        public static final String nbw2UsageFiltersCalendarDayTuesday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_TUESDAY";
        public static final String findDeviceFindingTitle = "FIND_DEVICE_FINDING_TITLE";
        public static final String deviceUnregisterPopupText = "DEVICE_UNREGISTER_POPUP_TEXT";
        public static final String externalSystemUnavailable = "EXTERNAL_SYSTEM_UNAVAILABLE";
        public static final String deviceSettingsLed100ValueText = "DEVICE_SETTINGS_LED_100_VALUE_TEXT";
        public static final String findDeviceModeWarningNotificationText = "FIND_DEVICE_MODE_WARNING_NOTIFICATION_TEXT";
        public static final String yapActivationDevicesAvailableActivationDescriptionText = "YAP_ACTIVATION_DEVICES_AVAILABLE_ACTIVATION_DESCRIPTION_TEXT";
        public static final String faqSearchFailedTitleText = "FAQ_SEARCH_FAILED_TITLE_TEXT";
        public static final String deviceSettingsCortezTryFeatureNotificationText = "DEVICE_SETTINGS_CORTEZ_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsP1v40TitleKey = "USAGE_DETAILS_P1V40_TITLE_KEY";
        public static final String pairDeviceOrdinaryTurnOnTitle1 = "PAIR_DEVICE_ORDINARY_TURN_ON_TITLE_1";
        public static final String pairDeviceP1v41jPairingInProcessTitle = "PAIR_DEVICE_P1V41J_PAIRING_IN_PROCESS_TITLE";
        public static final String preferenceCenterUpdateDescriptionHeaderText = "PREFERENCE_CENTER_UPDATE_DESCRIPTION_HEADER_TEXT";
        public static final String deviceConnectionToIotDeviceOutsideRegistrationTitle = "DEVICE_CONNECTION_TO_IOT_DEVICE_OUTSIDE_REGISTRATION_TITLE";
        public static final String deviceListNoDeviceUsbTitleText = "DEVICE_LIST_NO_DEVICE_USB_TITLE_TEXT";
        public static final String shortSeptemberText = "SHORT_SEPTEMBER_TEXT";
        public static final String jalneNorScenario4FirstActionButton = "CONNECTED_CARE_SCENARIO_4_FIRST_ACTION_BUTTON";
        public static final String deviceListDeviceSettingsCollapseButtonTextAccessibility = "DEVICE_LIST_DEVICE_SETTINGS_COLLAPSE_BUTTON_TEXT_ACCESSIBILITY";
        public static final String advancedDiagnosticsIssueNotFoundVisitQureButton = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_VISIT_QURE_BUTTON";
        public static final String startAdvancedDiagnosticsDescription = "START_ADVANCED_DIAGNOSTICS_DESCRIPTION";
        public static final String deviceSettingsFlexBatteryTitle = "DEVICE_SETTINGS_FLEX_BATTERY_TITLE";
        public static final String homeDeviceSettingsBatteryOffText = "HOME_DEVICE_SETTINGS_BATTERY_OFF_TEXT";
        public static final String nbw2UsageFiltersCalendarDayWednesday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_WEDNESDAY";
        public static final String deviceDetailLocateDeviceTitle = "DEVICE_DETAIL_LOCATE_DEVICE_TITLE";
        public static final String deviceDetailCleanModeTitle = "DEVICE_DETAIL_CLEAN_MODE_TITLE";
        public static final String deviceAlreadyOwned = "DEVICE_ALREADY_OWNED";
        /**
         * The name runs P1v41 and 30 together as P1v4130, but the value separates them as
         * P1V41_30. The same text cannot be derived from the name alone.
         */
        public static final String deviceSettingsLedP1v4130ValueText = "DEVICE_SETTINGS_LED_P1V41_30_VALUE_TEXT";
        public static final String lastKnownLocationAddress = "LAST_KNOWN_LOCATION_ADDRESS";
        public static final String yapActivationRegistrationStateActivationFlowText = "YAP_ACTIVATION_REGISTRATION_STATE_ACTIVATION_FLOW_TEXT";
        public static final String faqDescriptionText = "FAQ_DESCRIPTION_TEXT";
        public static final String deviceSettingsVespucciTryFeatureNotificationText = "DEVICE_SETTINGS_VESPUCCI_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsP1ValueMaskKey = "USAGE_DETAILS_P1_VALUE_MASK_KEY";
        public static final String pairDeviceOrdinaryTurnOnTitle2 = "PAIR_DEVICE_ORDINARY_TURN_ON_TITLE_2";
        public static final String pairDeviceP1v41jSuccessfullyPairedTitle = "PAIR_DEVICE_P1V41J_SUCCESSFULLY_PAIRED_TITLE";
        public static final String preferenceCenterUpdateDescriptionFooterText = "PREFERENCE_CENTER_UPDATE_DESCRIPTION_FOOTER_TEXT";
        public static final String deviceConnectionToIotDeviceOutsideRegistrationDescription = "DEVICE_CONNECTION_TO_IOT_DEVICE_OUTSIDE_REGISTRATION_DESCRIPTION";
        public static final String deviceListNoDeviceUsbDescriptionText = "DEVICE_LIST_NO_DEVICE_USB_DESCRIPTION_TEXT";
        public static final String shortOctoberText = "SHORT_OCTOBER_TEXT";
        /**
         * The digits 41 in the name become 4_1 in the value, giving
         * CONNECTED_CARE_SCENARIO_4_1_TITLE.
         */
        public static final String jalneNorScenario41Title = "CONNECTED_CARE_SCENARIO_4_1_TITLE";
        public static final String faqSearchCancelTextAccessibility = "FAQ_SEARCH_CANCEL_TEXT_ACCESSIBILITY";
        public static final String advancedDiagnosticsIssueNotFoundFindStoreDescription = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_FIND_STORE_DESCRIPTION";
        public static final String smartGesturesDescription = "SMART_GESTURES_DESCRIPTION";
        public static final String deviceSettingsFlexBatteryEcoModeTitle = "DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_TITLE";
        public static final String homeDeviceSettingsExperiences = "HOME_DEVICE_SETTINGS_EXPERIENCES";
        public static final String nbw2UsageFiltersCalendarDayThursday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_THURSDAY";
        public static final String usernameText = "USERNAME_TEXT";
        public static final String messageGeneralServerError = "MESSAGE_GENERAL_SERVER_ERROR";
        public static final String deviceRemovedFromMasterDb = "DEVICE_REMOVED_FROM_MASTER_DB";
        /**
         * The name joins P1v41 and 100 as P1v41100, while the value keeps them apart as P1V41_100.
         */
        public static final String deviceSettingsLedP1v41100ValueText = "DEVICE_SETTINGS_LED_P1V41_100_VALUE_TEXT";
        public static final String getDirectionButtonText = "GET_DIRECTION_BUTTON_TEXT";
        public static final String yapActivationRegistrationStateBluetoothActivationFlowProgressText = "YAP_ACTIVATION_REGISTRATION_STATE_BLUETOOTH_ACTIVATION_FLOW_PROGRESS_TEXT";
        public static final String faqSearchSuccessfulDescriptionText = "FAQ_SEARCH_SUCCESSFUL_DESCRIPTION_TEXT";
        public static final String deviceSettingsSoyuzTryFeatureNotificationText = "DEVICE_SETTINGS_SOYUZ_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsArianeValueMaskKey = "USAGE_DETAILS_ARIANE_VALUE_MASK_KEY";
        public static final String pairDeviceOrdinaryTurnOnDescription1 = "PAIR_DEVICE_ORDINARY_TURN_ON_DESCRIPTION_1";
        public static final String pairDeviceP1v40dTurnOffTitle1 = "PAIR_DEVICE_P1V40D_TURN_OFF_TITLE_1";
        public static final String privacyNoticeUpdateDescriptionText = "PRIVACY_NOTICE_UPDATE_DESCRIPTION_TEXT";
        public static final String deviceConnectionToIotDeviceConnectionTitle = "DEVICE_CONNECTION_TO_IOT_DEVICE_CONNECTION_TITLE";
        public static final String mileTraPairingConfirmButtonText = "QUIT_SET_UP_PAIRING_CONFIRM_BUTTON_TEXT";
        public static final String shortNovemberText = "SHORT_NOVEMBER_TEXT";
        public static final String jalneNorScenario41Description = "CONNECTED_CARE_SCENARIO_4_1_DESCRIPTION";
        public static final String faqSearchTextAccessibility = "FAQ_SEARCH_TEXT_ACCESSIBILITY";
        public static final String advancedDiagnosticsIssueNotFoundContactUsDescription = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_CONTACT_US_DESCRIPTION";
        /**
         * The digits 41 in the name become 4_1 in the value, giving
         * SMART_GESTURES_4_1_DESCRIPTION.
         */
        public static final String smartGestures41Description = "SMART_GESTURES_4_1_DESCRIPTION";
        public static final String deviceSettingsFlexBatteryPerformanceModeTitle = "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_TITLE";
        public static final String homeDeviceSettingsChargerDataLoaded = "HOME_DEVICE_SETTINGS_CHARGER_DATA_LOADED";
        public static final String nbw2UsageFiltersCalendarDayFriday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_FRIDAY";
        public static final String passwordText = "PASSWORD_TEXT";
        public static final String locationServicesNewTitleText = "LOCATION_SERVICES_NEW_TITLE_TEXT";
        public static final String languageSelectorText = "LANGUAGE_SELECTOR_TEXT";
        /**
         * The field name and the value both spell CONTROLL and use the singular SETTING. Any
         * string compared against this key has to use exactly that spelling. The P1V41 variants
         * further down spell CONTROL with one L.
         */
        public static final String deviceSettingLedControllTitle100 = "DEVICE_SETTING_LED_CONTROLL_TITLE_100";
        public static final String stopFindingButtonText = "STOP_FINDING_BUTTON_TEXT";
        public static final String yapActivationRegistrationStateUsbActivationFlowProgressText = "YAP_ACTIVATION_REGISTRATION_STATE_USB_ACTIVATION_FLOW_PROGRESS_TEXT";
        public static final String faqSearchFailedDescriptionText = "FAQ_SEARCH_FAILED_DESCRIPTION_TEXT";
        public static final String deviceSettingsArianeTryFeatureNotificationText = "DEVICE_SETTINGS_ARIANE_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String usageDetailsP4ValueMaskKey = "USAGE_DETAILS_P4_VALUE_MASK_KEY";
        public static final String pairDeviceOrdinaryTurnOnDescription2 = "PAIR_DEVICE_ORDINARY_TURN_ON_DESCRIPTION_2";
        public static final String pairDeviceP1v40dTurnOffDescription1 = "PAIR_DEVICE_P1V40D_TURN_OFF_DESCRIPTION_1";
        public static final String dataCollectionTitleText = "DATA_COLLECTION_TITLE_TEXT";
        public static final String deviceConnectionToIotHolderRegistrationTitle = "DEVICE_CONNECTION_TO_IOT_HOLDER_REGISTRATION_TITLE";
        public static final String mileTraNoRegisteredConfirmButtonText = "QUIT_SET_UP_NO_REGISTERED_CONFIRM_BUTTON_TEXT";
        public static final String shortDecemberText = "SHORT_DECEMBER_TEXT";
        public static final String jalneNorScenario41FirstActionButton = "CONNECTED_CARE_SCENARIO_4_1_FIRST_ACTION_BUTTON";
        public static final String iqosDuoFirmwareUpdateSuccess = "IQOS_DUO_FIRMWARE_UPDATE_SUCCESS";
        public static final String advancedDiagnosticsIssueNotFoundVisitQureDescription = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_VISIT_QURE_DESCRIPTION";
        public static final String smartGesturesDoubleTapText = "SMART_GESTURES_DOUBLE_TAP_TEXT";
        public static final String deviceSettingsFlexBatteryEcoModeDescription = "DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_DESCRIPTION";
        public static final String homeDeviceSettingsHolderDataLoaded = "HOME_DEVICE_SETTINGS_HOLDER_DATA_LOADED";
        public static final String nbw2UsageFiltersCalendarDaySaturday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_SATURDAY";
        public static final String bottomNavigationMenuProfile = "BOTTOM_NAVIGATION_MENU_PROFILE";
        public static final String locationServicesNewDescriptionText = "LOCATION_SERVICES_NEW_DESCRIPTION_TEXT";
        public static final String mobileIdHintText = "MOBILE_ID_HINT_TEXT";
        /**
         * Shares the CONTROLL spelling and the singular SETTING prefix of the 100 variant above.
         */
        public static final String deviceSettingLedControllTitle50 = "DEVICE_SETTING_LED_CONTROLL_TITLE_50";
        public static final String startFindingButtonText = "START_FINDING_BUTTON_TEXT";
        public static final String yapActivationStateActivationFlowText = "YAP_ACTIVATION_STATE_ACTIVATION_FLOW_TEXT";
        public static final String faqSearchHintText = "FAQ_SEARCH_HINT_TEXT";
        public static final String reminderDataReadingFirstNotificationText = "REMINDER_DATA_READING_FIRST_NOTIFICATION_TEXT";
        public static final String usageDetailsP1v40ValueMaskKey = "USAGE_DETAILS_P1V40_VALUE_MASK_KEY";
        public static final String pairDeviceOrdinaryEnablePairingTitle = "PAIR_DEVICE_ORDINARY_ENABLE_PAIRING_TITLE";
        public static final String pairDeviceP1v40dEnablePairingTitle = "PAIR_DEVICE_P1V40D_ENABLE_PAIRING_TITLE";
        public static final String usageConsentTitle = "USAGE_CONSENT_TITLE";
        public static final String deviceConnectionToIotDescription2 = "DEVICE_CONNECTION_TO_IOT_DESCRIPTION_2";
        public static final String autoStartModeButtonActionTextOn = "AUTO_START_MODE_BUTTON_ACTION_TEXT_ON";
        public static final String jalneNorScenario1Title = "CONNECTED_CARE_SCENARIO_1_TITLE";
        /**
         * The digits 42 in the name become 4_2 in the value, giving
         * CONNECTED_CARE_SCENARIO_4_2_TITLE.
         */
        public static final String jalneNorScenario42Title = "CONNECTED_CARE_SCENARIO_4_2_TITLE";
        public static final String appLockedDescription = "APP_LOCKED_DESCRIPTION";
        public static final String advancedDiagnosticsIssueNotFoundPerformUpdateDescription = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_DESCRIPTION";
        public static final String smartGesturesLiftUpText = "SMART_GESTURES_LIFT_UP_TEXT";
        public static final String deviceSettingsFlexBatteryTitlePerformanceModePauseOnDescription = "DEVICE_SETTINGS_FLEX_BATTERY_TITLE_PERFORMANCE_MODE_PAUSE_ON_DESCRIPTION";
        public static final String homeDeviceSettingsDataLoadedDismiss = "HOME_DEVICE_SETTINGS_DATA_LOADED_DISMISS";
        public static final String nbw2UsageFiltersCalendarDaySunday = "NBW2_USAGE_FILTERS_CALENDAR_DAY_SUNDAY";
        public static final String bottomNavigationMenuSignIn = "BOTTOM_NAVIGATION_MENU_SIGN_IN";
        /**
         * The trailing digit joins TEXT directly as TEXT1, with no underscore, unlike the 3_3 and
         * 4_1 scenario keys. Inserting an underscore would give a different string.
         */
        public static final String locationServicesItemText1 = "LOCATION_SERVICES_ITEM_TEXT1";
        public static final String loginHintText = "LOGIN_HINT_TEXT";
        /**
         * This key spells CONTROL with one L and separates the level as P1V41_CONTROL_TITLE_100.
         * It is a different string from DEVICE_SETTING_LED_CONTROLL_TITLE_100, although the two
         * names are close.
         */
        public static final String deviceSettingLedP1v41ControlTitle100 = "DEVICE_SETTING_LED_P1V41_CONTROL_TITLE_100";
        public static final String termsOfUseDeclinedError = "TERMS_OF_USE_DECLINED_ERROR";
        public static final String yapActivationStateActivatedText = "YAP_ACTIVATION_STATE_ACTIVATED_TEXT";
        public static final String storeLocatorSearchHintText = "STORE_LOCATOR_SEARCH_HINT_TEXT";
        public static final String reminderDataReadingSecondNotificationText = "REMINDER_DATA_READING_SECOND_NOTIFICATION_TEXT";
        public static final String usageDetailsP1DescriptionKey = "USAGE_DETAILS_P1_DESCRIPTION_KEY";
        public static final String pairDeviceOrdinaryEnablePairingDescription = "PAIR_DEVICE_ORDINARY_ENABLE_PAIRING_DESCRIPTION";
        public static final String pairDeviceP1v40dEnablePairingDescription = "PAIR_DEVICE_P1V40D_ENABLE_PAIRING_DESCRIPTION";
        public static final String dataCollectionUpdateTitle = "DATA_COLLECTION_UPDATE_TITLE";
        public static final String deviceConnectionToIotFailedText = "DEVICE_CONNECTION_TO_IOT_FAILED_TEXT";
        public static final String autoStartModeButtonActionTextOff = "AUTO_START_MODE_BUTTON_ACTION_TEXT_OFF";
        public static final String jalneNorScenario1Description = "CONNECTED_CARE_SCENARIO_1_DESCRIPTION";
        public static final String jalneNorScenario42Description = "CONNECTED_CARE_SCENARIO_4_2_DESCRIPTION";
        public static final String deviceLockedPopupTitle = "DEVICE_LOCKED_POPUP_TITLE";
        public static final String advancedDiagnosticsIssueNotFoundPerformUpdateUpdateButton = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_UPDATE_BUTTON";
        /**
         * The name joins 41 and Juno, while the value splits them as 4_1_JUNO, giving
         * SMART_GESTURES_LIFT_UP_4_1_JUNO_TEXT.
         */
        public static final String smartGesturesLiftUp41JunoText = "SMART_GESTURES_LIFT_UP_4_1_JUNO_TEXT";
        public static final String deviceSettingsFlexBatteryTitlePerformanceModePauseOffDescription = "DEVICE_SETTINGS_FLEX_BATTERY_TITLE_PERFORMANCE_MODE_PAUSE_OFF_DESCRIPTION";
        public static final String homeDeviceSettingsNoConnectedBleClickedTitle = "HOME_DEVICE_SETTINGS_NO_CONNECTED_BLE_CLICKED_TITLE";
        public static final String nbw2UsageFiltersCalendarThisMonth = "NBW2_USAGE_FILTERS_CALENDAR_THIS_MONTH";
        public static final String requiredFieldText = "REQUIRED_FIELD_TEXT";
        /**
         * The digit is joined as TEXT2 with no underscore, matching LOCATION_SERVICES_ITEM_TEXT1.
         */
        public static final String locationServicesItemText2 = "LOCATION_SERVICES_ITEM_TEXT2";
        public static final String loginPasswordHintText = "LOGIN_PASSWORD_HINT_TEXT";
        /**
         * The value ends in TITLE_30. The field ControlTitle30 keeps the single-L CONTROL of the
         * 100 variant above, not the CONTROLL spelling.
         */
        public static final String deviceSettingLedP1v41ControlTitle30 = "DEVICE_SETTING_LED_P1V41_CONTROL_TITLE_30";

        /*
         * Holds only compile-time String constants, so it needs no instance and is reached as
         * ConfigurationStrings.TextKeys.NAME. Because each field is static final with a literal
         * initializer, javac copies the value into every class that reads it. A changed value
         * therefore only takes effect in classes that are recompiled against this file.
         */
        /**
         * Every key below follows the same rule: the string is spelled exactly like its field
         * name, and no value is null or empty. The string is the key itself, so a field can be
         * renamed freely, but editing the literal changes which text is looked up. Since each name
         * is unique and each value equals its name, no two fields share a key. A new field whose
         * literal copies an existing one would silently resolve to the same text.
         */
        public static final String AGE_GATE_ERROR_NOTIFICATION_TEXT = "AGE_GATE_ERROR_NOTIFICATION_TEXT";
        public static final String APP_SETTINGS_ITEM_NOTIFICATION_TITLE_TEXT = "APP_SETTINGS_ITEM_NOTIFICATION_TITLE_TEXT";
        public static final String REMINDER_DATA_READING_FINISHED_NOTIFICATION_TEXT = "REMINDER_DATA_READING_FINISHED_NOTIFICATION_TEXT";
        public static final String REMINDER_DATA_SYNCING_FIRST_NOTIFICATION_TEXT = "REMINDER_DATA_SYNCING_FIRST_NOTIFICATION_TEXT";
        public static final String REMINDER_DATA_SYNCING_SECOND_NOTIFICATION_TEXT = "REMINDER_DATA_SYNCING_SECOND_NOTIFICATION_TEXT";
        public static final String REMINDER_DATA_SYNCING_FINISHED_NOTIFICATION_TEXT = "REMINDER_DATA_SYNCING_FINISHED_NOTIFICATION_TEXT";
        public static final String FIRMWARE_INSTALL_SUCCESSFULLY_UPDATE_NOTIFICATION_TEXT = "FIRMWARE_INSTALL_SUCCESSFULLY_UPDATE_NOTIFICATION_TEXT";
        public static final String FIRMWARE_INSTALL_USB_CONNECTION_FAILED_DESCRIPTION = "FIRMWARE_INSTALL_USB_CONNECTION_FAILED_DESCRIPTION";
        public static final String YAP_DEACTIVATION_SUCCESSFULLY_TEXT = "YAP_DEACTIVATION_SUCCESSFULLY_TEXT";
        public static final String CLEANING_SUCCESSFUL_NOTIFICATION_TEXT = "CLEANING_SUCCESSFUL_NOTIFICATION_TEXT";
        public static final String CLEANING_DEVICE_DISCONNECTED_NOTIFICATION_TEXT = "CLEANING_DEVICE_DISCONNECTED_NOTIFICATION_TEXT";
        public static final String DEVICE_CONNECTION_TO_IOT_CHARGER_SYNCHRONIZED_NOTIFICATION_TEXT = "DEVICE_CONNECTION_TO_IOT_CHARGER_SYNCHRONIZED_NOTIFICATION_TEXT";
        public static final String DEVICE_CONNECTION_TO_IOT_HOLDER_SYNCHRONIZED_NOTIFICATION_TEXT = "DEVICE_CONNECTION_TO_IOT_HOLDER_SYNCHRONIZED_NOTIFICATION_TEXT";
        public static final String RESET_DEVICE_SUCCESS_NOTIFICATION_TEXT = "RESET_DEVICE_SUCCESS_NOTIFICATION_TEXT";
        public static final String RESET_DEVICE_FAILED_NOTIFICATION_TEXT = "RESET_DEVICE_FAILED_NOTIFICATION_TEXT";
        public static final String LED_CHARGER_NOT_CHANGED_NOTIFICATION_TEXT = "LED_CHARGER_NOT_CHANGED_NOTIFICATION_TEXT";
        public static final String LED_HOLDER_NOT_CHANGED_NOTIFICATION_TEXT = "LED_HOLDER_NOT_CHANGED_NOTIFICATION_TEXT";
        public static final String TURN_ON_BLUETOOTH_NOTIFICATION_TEXT = "TURN_ON_BLUETOOTH_NOTIFICATION_TEXT";
        /**
         * ON and OFF are two separate keys, one for each state, rather than one key with a
         * parameter. A caller picks between them, so removing either leaves that state with no
         * key.
         */
        public static final String VIBRATION_STATE_ON = "VIBRATION_STATE_ON";
        public static final String VIBRATION_STATE_OFF = "VIBRATION_STATE_OFF";
        public static final String YAP_ACTIVATION_STATE_REMAINING_TEXT = "YAP_ACTIVATION_STATE_REMAINING_TEXT";
        public static final String YAP_ACTIVATION_STATE_ACTIVATED_DESCRIPTION_TEXT = "YAP_ACTIVATION_STATE_ACTIVATED_DESCRIPTION_TEXT";
        public static final String SERVICES_SECTION_TITLE = "SERVICES_SECTION_TITLE";
        public static final String CONNECTED_CARE_SCENARIO_1_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_1_1_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_1_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_4_2_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_4_2_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_4_2_INBOX_TEXT = "CONNECTED_CARE_SCENARIO_4_2_INBOX_TEXT";
        public static final String CONNECTED_CARE_SCENARIO_1_2_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_2_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_1_2_TITLE = "CONNECTED_CARE_SCENARIO_1_2_TITLE";
        public static final String CONNECTED_CARE_SCENARIO_1_2_SECOND_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_2_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_BATTERY_WARNING_TITLE = "CONNECTED_CARE_BATTERY_WARNING_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_1_TITLE = "CONNECTED_CARE_P4_SCENARIO_1_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_1_FIRST_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_1_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_1_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_1_DESCRIPTION";
        public static final String CONNECTED_CARE_P4_SCENARIO_1_SECOND_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_1_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_1_1_SECOND_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_1_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_1_1_DESCRIPTION = "CONNECTED_CARE_SCENARIO_1_1_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_1_2_DESCRIPTION = "CONNECTED_CARE_SCENARIO_1_2_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_4_X_INBOX_BUTTON_TEXT = "CONNECTED_CARE_SCENARIO_4_X_INBOX_BUTTON_TEXT";
        public static final String CONNECTED_CARE_SCENARIO_4_1_INBOX_TEXT = "CONNECTED_CARE_SCENARIO_4_1_INBOX_TEXT";
        public static final String CONNECTED_CARE_SCENARIO_4_INBOX_TEXT = "CONNECTED_CARE_SCENARIO_4_INBOX_TEXT";
        public static final String CONNECTED_CARE_SCENARIO_1_1_TITLE = "CONNECTED_CARE_SCENARIO_1_1_TITLE";
        public static final String APP_SETTINGS_ITEM_LANGUAGE_SELECTOR_TITLE_TEXT = "APP_SETTINGS_ITEM_LANGUAGE_SELECTOR_TITLE_TEXT";
        public static final String APP_SETTINGS_ITEM_PREFERENCE_CENTER_TEXT = "APP_SETTINGS_ITEM_PREFERENCE_CENTER_TEXT";
        public static final String APP_SETTINGS_ITEM_LEGAL_STATEMENTS_TEXT = "APP_SETTINGS_ITEM_LEGAL_STATEMENTS_TEXT";
        public static final String APP_SETTINGS_ITEM_CONTESTS_VIEW_HISTORY_TEXT = "APP_SETTINGS_ITEM_CONTESTS_VIEW_HISTORY_TEXT";
        public static final String DEVICE_SETTINGS_CHECK_UPDATES_TEXT = "DEVICE_SETTINGS_CHECK_UPDATES_TEXT";
        public static final String DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_TOP_TITLE_TEXT = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_TOP_TITLE_TEXT";
        public static final String DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_TITLE_TEXT = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_TITLE_TEXT";
        public static final String DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_DESCRIPTION_TEXT = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_DESCRIPTION_TEXT";
        public static final String DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_BUTTON_TEXT = "DEVICE_SETTINGS_UPDATE_AVAILABLE_CARD_BUTTON_TEXT";
        public static final String DEVICE_SETTINGS_DISCONNECTED = "DEVICE_SETTINGS_DISCONNECTED";
        public static final String DEVICE_SETTINGS_BATTERY = "DEVICE_SETTINGS_BATTERY";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_VIVACE_TITLE_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_VIVACE_TITLE_TEXT_KEY";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_CRESCENDO_TITLE_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_CRESCENDO_TITLE_TEXT_KEY";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_STACCATO_TITLE_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_STACCATO_TITLE_TEXT_KEY";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_SIREN_TITLE_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_SIREN_TITLE_TEXT_KEY";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_BUBBLY_TITLE_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_BUBBLY_TITLE_TEXT_KEY";
        public static final String DEVICE_SETTINGS_TRADE_IN_DESCRIPTION = "DEVICE_SETTINGS_TRADE_IN_DESCRIPTION";
        public static final String DEVICE_SETTINGS_TRADE_IN_TITLE = "DEVICE_SETTINGS_TRADE_IN_TITLE";
        public static final String DEVICE_LOCKED_POPUP_MESSAGE = "DEVICE_LOCKED_POPUP_MESSAGE";
        public static final String DEVICE_LOCKED_POPUP_UNREGISTER_BUTTON = "DEVICE_LOCKED_POPUP_UNREGISTER_BUTTON";
        public static final String DEVICE_LOCKED_POPUP_CANCEL_BUTTON = "DEVICE_LOCKED_POPUP_CANCEL_BUTTON";
        public static final String DEVICE_LOCKED_POPUP_CONTINUE_BUTTON = "DEVICE_LOCKED_POPUP_CONTINUE_BUTTON";
        public static final String DEVICE_SECURITY_AND_ERRORS_TITLE_TEXT = "DEVICE_SECURITY_AND_ERRORS_TITLE_TEXT";
        public static final String USER_PROFILE_TITLE = "USER_PROFILE_TITLE";
        public static final String NAVIGATION_MORE_TITLE_TEXT = "NAVIGATION_MORE_TITLE_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_ADAPTOR_TITLE_CHARGER_TEXT = "ADVANCED_DIAGNOSTICS_ADAPTOR_TITLE_CHARGER_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_ADAPTOR_TITLE_HOLDER_TEXT = "ADVANCED_DIAGNOSTICS_ADAPTOR_TITLE_HOLDER_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_TITLE = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_DESCRIPTION = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_OK_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_OK_BUTTON";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_DEVICE_TITLE = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_DEVICE_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_CHARGER_TITLE = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_CHARGER_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_HOLDER_TITLE = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_HOLDER_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_DESCRIPTION = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_NOT_NOW_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_NOT_NOW_BUTTON";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_TITLE_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_TITLE_TEXT";
        public static final String AUTO_DELIVERY_TITLE = "AUTO_DELIVERY_TITLE";
        public static final String STORE_LOCATOR_SERVICES_TITLE_TEXT = "STORE_LOCATOR_SERVICES_TITLE_TEXT";
        public static final String STORE_LOCATOR_PAYMENTS_TITLE_TEXT = "STORE_LOCATOR_PAYMENTS_TITLE_TEXT";
        public static final String STORE_LOCATOR_FILTERS_FIRST_TAB_TEXT = "STORE_LOCATOR_FILTERS_FIRST_TAB_TEXT";
        public static final String STORE_LOCATOR_FILTERS_SECOND_TAB_TEXT = "STORE_LOCATOR_FILTERS_SECOND_TAB_TEXT";
        public static final String WELCOME_TEXT = "WELCOME_TEXT";
        public static final String LOGIN_PASSWORD_WRONG_TEXT = "LOGIN_PASSWORD_WRONG_TEXT";
        public static final String SIGN_IN_TEXT = "SIGN_IN_TEXT";
        public static final String NOT_VALID_USERNAME_TEXT = "NOT_VALID_USERNAME_TEXT";
        public static final String NOT_VALID_PASSWORD_TEXT = "NOT_VALID_PASSWORD_TEXT";
        public static final String NOT_VALID_MOBILE_ID_TEXT = "NOT_VALID_MOBILE_ID_TEXT";
        public static final String LINK_NOT_VALID = "LINK_NOT_VALID";
        public static final String OPTIONS_TEXT = "OPTIONS_TEXT";
        public static final String SERVICE_NOTIFICATION_MESSAGE = "SERVICE_NOTIFICATION_MESSAGE";
        public static final String BLE_PAIRING_FAIL_MESSAGE = "BLE_PAIRING_FAIL_MESSAGE";
        public static final String POPUP_RESTART_DEVICE_TITLE = "POPUP_RESTART_DEVICE_TITLE";
        public static final String ADDITIONAL_IMPORTANT_INFORMATION_PROCEED_BUTTON_TEXT = "ADDITIONAL_IMPORTANT_INFORMATION_PROCEED_BUTTON_TEXT";
        public static final String ADDITIONAL_IMPORTANT_INFORMATION_DESCRIPTION_TEXT = "ADDITIONAL_IMPORTANT_INFORMATION_DESCRIPTION_TEXT";
        public static final String EDIT_DEVICE_NAME_ERROR_EMPTY_NAME_TEXT = "EDIT_DEVICE_NAME_ERROR_EMPTY_NAME_TEXT";
        public static final String EDIT_DEVICE_NAME_CHARACTERS_TEXT = "EDIT_DEVICE_NAME_CHARACTERS_TEXT";
        /**
         * The pairing titles come in parallel families named P1V40D, ORDINARY and SOYUZ. Each
         * family has an in-process key and a successfully-paired key. The family name is part of
         * the literal, so each resolves to its own text.
         */
        public static final String PAIR_DEVICE_P1V40D_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_P1V40D_PAIRING_IN_PROCESS_TITLE";
        public static final String PAIR_DEVICE_ORDINARY_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_ORDINARY_PAIRING_IN_PROCESS_TITLE";
        public static final String PAIR_DEVICE_SOYUZ_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_SOYUZ_PAIRING_IN_PROCESS_TITLE";
        public static final String PAIR_DEVICE_P1V40D_SUCCESSFULLY_PAIRED_TITLE = "PAIR_DEVICE_P1V40D_SUCCESSFULLY_PAIRED_TITLE";
        public static final String PAIR_DEVICE_ORDINARY_SUCCESSFULLY_PAIRED_TITLE = "PAIR_DEVICE_ORDINARY_SUCCESSFULLY_PAIRED_TITLE";
        public static final String PAIR_DEVICE_SOYUZ_SUCCESSFULLY_PAIRED_TITLE = "PAIR_DEVICE_SOYUZ_SUCCESSFULLY_PAIRED_TITLE";
        /**
         * Only the SOYUZ family adds turn-off and enable-pairing keys. The _1 and _2 suffixes
         * belong to the key strings and are not indices computed anywhere in this class.
         */
        public static final String PAIR_DEVICE_SOYUZ_TURNOFF_TITLE_1 = "PAIR_DEVICE_SOYUZ_TURNOFF_TITLE_1";
        public static final String PAIR_DEVICE_SOYUZ_TURNOFF_DESCRIPTION_1 = "PAIR_DEVICE_SOYUZ_TURNOFF_DESCRIPTION_1";
        public static final String PAIR_DEVICE_SOYUZ_TURNOFF_TITLE_2 = "PAIR_DEVICE_SOYUZ_TURNOFF_TITLE_2";
        public static final String PAIR_DEVICE_SOYUZ_TURNOFF_DESCRIPTION_2 = "PAIR_DEVICE_SOYUZ_TURNOFF_DESCRIPTION_2";
        public static final String PAIR_DEVICE_SOYUZ_ENABLE_PAIRING_TITLE = "PAIR_DEVICE_SOYUZ_ENABLE_PAIRING_TITLE";
        public static final String PAIR_DEVICE_SOYUZ_ENABLE_PAIRING_DESCRIPTION = "PAIR_DEVICE_SOYUZ_ENABLE_PAIRING_DESCRIPTION";
        public static final String REGISTRATION_BANNER_DESCRIPTION = "REGISTRATION_BANNER_DESCRIPTION";
        public static final String REGISTRATION_BANNER_GRID_ITEM_TEXT = "REGISTRATION_BANNER_GRID_ITEM_TEXT";
        public static final String REGISTRATION_BANNER_TITLE = "REGISTRATION_BANNER_TITLE";
        public static final String REGISTRATION_BANNER_BUTTON = "REGISTRATION_BANNER_BUTTON";
        public static final String DEVICE_SETTING_UPDATE_FIRMWARE_TO_GET_IT_BUTTON_TEXT = "DEVICE_SETTING_UPDATE_FIRMWARE_TO_GET_IT_BUTTON_TEXT";
        public static final String AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_BUTTON_TEXT = "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_BUTTON_TEXT";
        public static final String AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_DESCRIPTION = "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_DESCRIPTION";
        public static final String AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_INBOX_HEADLINE = "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_INBOX_HEADLINE";
        public static final String AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_TITLE = "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_TITLE";

        /**
         * From here on, declarations are interleaved across unrelated prefixes instead of grouped.
         * Declaration order has no effect in Java or on lookups, so related keys have to be found
         * by prefix rather than by position. Reordering these lines is harmless.
         */
        public static final String USAGE_DETAILS_ARIANE_DESCRIPTION_KEY = "USAGE_DETAILS_ARIANE_DESCRIPTION_KEY";
        public static final String USAGE_DETAILS_P4_DESCRIPTION_KEY = "USAGE_DETAILS_P4_DESCRIPTION_KEY";
        public static final String USAGE_DETAILS_P1V40_DESCRIPTION_KEY = "USAGE_DETAILS_P1V40_DESCRIPTION_KEY";
        public static final String USAGE_DETAILS_DAY_TITLE_KEY = "USAGE_DETAILS_DAY_TITLE_KEY";
        public static final String USAGE_DETAILS_WEEK_TITLE_KEY = "USAGE_DETAILS_WEEK_TITLE_KEY";
        public static final String SMART_GESTURES_LIFT_UP_4_1_TEXT = "SMART_GESTURES_LIFT_UP_4_1_TEXT";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_ON_DESCRIPTION = "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_ON_DESCRIPTION";
        public static final String HOME_DEVICE_SETTINGS_NO_CONNECTED_BLE_CLICKED_DESCRIPTION = "HOME_DEVICE_SETTINGS_NO_CONNECTED_BLE_CLICKED_DESCRIPTION";
        /**
         * This starts the NBW2_USAGE_FILTERS_CALENDAR series: LAST_MONTH plus 1_MONTH through
         * 8_MONTH, nine keys in all, spread over the following lines. The digit is part of the
         * literal, so a ninth numbered month would need its own field.
         */
        public static final String NBW2_USAGE_FILTERS_CALENDAR_LAST_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_LAST_MONTH";
        /**
         * This key and LOCATION_SERVICES_ITEM_TEXT3_ANDROID_10 further down are distinct strings.
         * The _ANDROID_10 suffix makes a separate key, not a variant picked automatically from
         * this one.
         */
        public static final String LOCATION_SERVICES_ITEM_TEXT3 = "LOCATION_SERVICES_ITEM_TEXT3";
        public static final String CONNECTED_CARE_SCENARIO_1_SECOND_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_SECOND_ACTION_BUTTON";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_OFF_DESCRIPTION = "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_OFF_DESCRIPTION";
        public static final String HOME_DEVICE_SETTINGS_NO_CONNECTED_USB_CLICKED_TITLE = "HOME_DEVICE_SETTINGS_NO_CONNECTED_USB_CLICKED_TITLE";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_1_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_1_MONTH";
        /**
         * The _ANDROID_10 location-services keys are a set of five: a title, a description and
         * item texts 1 to 3. Only item text 3 also exists without the suffix.
         */
        public static final String LOCATION_SERVICES_TITLE_TEXT_ANDROID_10 = "LOCATION_SERVICES_TITLE_TEXT_ANDROID_10";
        public static final String YAP_ACTIVATION_PAUSED_TITLE = "YAP_ACTIVATION_PAUSED_TITLE";
        public static final String USB_DEVICE_PAIRING_INSTRUCTION_TITLE = "USB_DEVICE_PAIRING_INSTRUCTION_TITLE";
        public static final String DEVICE_CONNECTION_TO_IOT_NOT_NOW_BUTTON = "DEVICE_CONNECTION_TO_IOT_NOT_NOW_BUTTON";
        public static final String IQOS_CLUB_SECTION_TITLE = "IQOS_CLUB_SECTION_TITLE";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_INFO_TEXT = "DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_INFO_TEXT";
        public static final String HOME_DEVICE_SETTINGS_NO_CONNECTED_USB_CLICKED_DESCRIPTION = "HOME_DEVICE_SETTINGS_NO_CONNECTED_USB_CLICKED_DESCRIPTION";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_2_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_2_MONTH";
        public static final String LOCATION_SERVICES_DESCRIPTION_TEXT_ANDROID_10 = "LOCATION_SERVICES_DESCRIPTION_TEXT_ANDROID_10";
        public static final String CLOUD_SIZE_NORMAL_BUTTON_TEXT = "CLOUD_SIZE_NORMAL_BUTTON_TEXT";
        public static final String YAP_ACTIVATION_PAUSED_INTERNET_DESCRIPTION = "YAP_ACTIVATION_PAUSED_INTERNET_DESCRIPTION";
        public static final String USB_DEVICE_PAIRING_INSTRUCTION_OTHER_TITLE = "USB_DEVICE_PAIRING_INSTRUCTION_OTHER_TITLE";
        public static final String FOR_YOU_SECTION_TITLE = "FOR_YOU_SECTION_TITLE";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_INFO_TEXT = "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_INFO_TEXT";
        public static final String HOME_DEVICE_SETTINGS_NO_CONNECTED_CLICKED_GOT_IT_BUTTON = "HOME_DEVICE_SETTINGS_NO_CONNECTED_CLICKED_GOT_IT_BUTTON";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_3_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_3_MONTH";
        public static final String LOCATION_SERVICES_ITEM_TEXT1_ANDROID_10 = "LOCATION_SERVICES_ITEM_TEXT1_ANDROID_10";
        public static final String LOCK_DEVICE_BUTTON_LABEL = "LOCK_DEVICE_BUTTON_LABEL";
        public static final String CLOUD_SIZE_REDUCED_BUTTON_TEXT = "CLOUD_SIZE_REDUCED_BUTTON_TEXT";
        public static final String YAP_ACTIVATION_PAUSED_BLUETOOTH_DESCRIPTION = "YAP_ACTIVATION_PAUSED_BLUETOOTH_DESCRIPTION";
        /**
         * Names ending in MASK still hold just their own name as the value. Whatever pattern is
         * used comes from the text fetched under this key, not from this literal.
         */
        public static final String USAGE_WEEK_ONE_MONTH_MASK = "USAGE_WEEK_ONE_MONTH_MASK";
        public static final String USB_DEVICE_PAIRING_INSTRUCTION_FIRST_ITEM = "USB_DEVICE_PAIRING_INSTRUCTION_FIRST_ITEM";
        public static final String HOME_COLLAPSE_SWIPE_TEXT = "HOME_COLLAPSE_SWIPE_TEXT";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_INFO_BUTTON = "DEVICE_SETTINGS_FLEX_BATTERY_INFO_BUTTON";
        public static final String HOME_DEVICE_SETTINGS_NO_CONNECTED_CLICKED_PAIR_BUTTON = "HOME_DEVICE_SETTINGS_NO_CONNECTED_CLICKED_PAIR_BUTTON";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_4_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_4_MONTH";
        public static final String LOCATION_SERVICES_ITEM_TEXT2_ANDROID_10 = "LOCATION_SERVICES_ITEM_TEXT2_ANDROID_10";
        public static final String UNLOCK_DEVICE_BUTTON_LABEL = "UNLOCK_DEVICE_BUTTON_LABEL";
        public static final String YAP_ACTIVATION_PAUSED_USB_DESCRIPTION = "YAP_ACTIVATION_PAUSED_USB_DESCRIPTION";
        public static final String HOME_USAGE_BLOCKER_TITLE_TEXT = "HOME_USAGE_BLOCKER_TITLE_TEXT";
        public static final String USAGE_WEEK_TWO_MONTH_MASK = "USAGE_WEEK_TWO_MONTH_MASK";
        public static final String USAGE_DETAILS_TIMEFORMAT_TEXT_KEY = "USAGE_DETAILS_TIMEFORMAT_TEXT_KEY";
        public static final String USB_DEVICE_PAIRING_INSTRUCTION_SECOND_ITEM = "USB_DEVICE_PAIRING_INSTRUCTION_SECOND_ITEM";
        /**
         * The collapsed-title mask keys exist once per name part: P1, P4 and P1V40. They are three
         * independent keys with no shared fallback in this class.
         */
        public static final String HOME_USAGE_WEEK_P1_COLLAPSED_TITLE_TEXT_MASK = "HOME_USAGE_WEEK_P1_COLLAPSED_TITLE_TEXT_MASK";
        public static final String FIRMWARE_UPDATE_RESET_FAILED_DESCRIPTION = "FIRMWARE_UPDATE_RESET_FAILED_DESCRIPTION";
        public static final String AUTO_DELIVERY_DETAILS_DAYS_RANGE_DESCRIPTION = "AUTO_DELIVERY_DETAILS_DAYS_RANGE_DESCRIPTION";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_TEXT = "DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_TEXT";
        /**
         * This literal and HOMEPAGE_COULD_SIZE_REGULAR are spelled exactly as their field names.
         * Lookups depend on that spelling, not on the similar CLOUD_SIZE_ keys nearby.
         */
        public static final String HOMEPAGE_COULD_SIZE_REDUCED = "HOMEPAGE_COULD_SIZE_REDUCED";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_5_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_5_MONTH";
        public static final String LOCATION_SERVICES_ITEM_TEXT3_ANDROID_10 = "LOCATION_SERVICES_ITEM_TEXT3_ANDROID_10";
        public static final String LOCK_HOLDER_BUTTON_LABEL = "LOCK_HOLDER_BUTTON_LABEL";
        public static final String YAP_ACTIVATION_BLUETOOTH_DESCRIPTION_SKIP_TEXT = "YAP_ACTIVATION_BLUETOOTH_DESCRIPTION_SKIP_TEXT";
        public static final String USAGE_DISCLAIMER_DESCRIPTION_TEXT = "USAGE_DISCLAIMER_DESCRIPTION_TEXT";
        public static final String USAGE_WEEK_SELECTION_CURRENT_WEEK_TEXT = "USAGE_WEEK_SELECTION_CURRENT_WEEK_TEXT";
        public static final String USAGE_PARTIAL_DATA_SHOWN = "USAGE_PARTIAL_DATA_SHOWN";
        /**
         * The successfully-connected titles form one key per name part: ARIANE, CORTEZ, P4 and
         * VESPUCCI. Each is its own lookup.
         */
        public static final String USB_DEVICE_ARIANE_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_ARIANE_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_WEEK_P4_COLLAPSED_TITLE_TEXT_MASK = "HOME_USAGE_WEEK_P4_COLLAPSED_TITLE_TEXT_MASK";
        public static final String AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_TITLE = "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_TITLE";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_BUTTON = "DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_BUTTON";
        public static final String HOMEPAGE_COULD_SIZE_REGULAR = "HOMEPAGE_COULD_SIZE_REGULAR";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_6_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_6_MONTH";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_QURE_TITLE_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_QURE_TITLE_TEXT";
        public static final String UNLOCK_HOLDER_BUTTON_LABEL = "UNLOCK_HOLDER_BUTTON_LABEL";
        public static final String YAP_ACTIVATION_USB_DESCRIPTION_SKIP_TEXT = "YAP_ACTIVATION_USB_DESCRIPTION_SKIP_TEXT";
        /**
         * The IQOS_USAGE_ value keys for day, week and average are separate from the USAGE_DAY_
         * and USAGE_WEEK_ keys. Sharing a word in their names does not link them.
         */
        public static final String IQOS_USAGE_DAY_VALUE_TEXT = "IQOS_USAGE_DAY_VALUE_TEXT";
        public static final String USAGE_DAY_SELECTION_MASK = "USAGE_DAY_SELECTION_MASK";
        public static final String USAGE_VALUE_NOT_AVAILABLE_YET = "USAGE_VALUE_NOT_AVAILABLE_YET";
        public static final String USB_DEVICE_CORTEZ_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_CORTEZ_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_WEEK_P1V40_COLLAPSED_TITLE_TEXT_MASK = "HOME_USAGE_WEEK_P1V40_COLLAPSED_TITLE_TEXT_MASK";
        public static final String AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_DESCRIPTION = "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_DESCRIPTION";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_NOT_SHOW_AGAIN_BUTTON = "DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_NOT_SHOW_AGAIN_BUTTON";
        public static final String NBW2_USAGE_NO_DATA_LEVIA_TITLE = "NBW2_USAGE_NO_DATA_LEVIA_TITLE";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_7_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_7_MONTH";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_QURE_DESCRIPTION_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_QURE_DESCRIPTION_TEXT";
        public static final String IQOS_USAGE_WEEK_VALUE_TEXT = "IQOS_USAGE_WEEK_VALUE_TEXT";
        public static final String USAGE_DAY_TODAY_TEXT = "USAGE_DAY_TODAY_TEXT";
        public static final String USAGE_EXPLANATION_POSTFIX = "USAGE_EXPLANATION_POSTFIX";
        public static final String USB_DEVICE_P4_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P4_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_P4_VALUE_DESCRIPTION_TEXT = "HOME_USAGE_P4_VALUE_DESCRIPTION_TEXT";
        public static final String AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_SUBTITLE = "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_SUBTITLE";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_SAVE_WARNING_TITLE = "DEVICE_SETTINGS_FLEX_BATTERY_SAVE_WARNING_TITLE";
        public static final String NBW2_USAGE_NO_DATA_LEVIA_DESCRIPTION = "NBW2_USAGE_NO_DATA_LEVIA_DESCRIPTION";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_8_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_8_MONTH";
        public static final String DEVICE_DETAIL_HEATING_STATUS_VIBRATION_TITLE = "DEVICE_DETAIL_HEATING_STATUS_VIBRATION_TITLE";
        public static final String IQOS_USAGE_AVERAGE_VALUE_TEXT = "IQOS_USAGE_AVERAGE_VALUE_TEXT";
        public static final String USAGE_DAY_YESTERDAY_TEXT = "USAGE_DAY_YESTERDAY_TEXT";
        public static final String USAGE_LEVIA_VIEW_TAB_TITLE = "USAGE_LEVIA_VIEW_TAB_TITLE";
        public static final String USB_DEVICE_VESPUCCI_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_VESPUCCI_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_P1V40_VALUE_DESCRIPTION_TEXT = "HOME_USAGE_P1V40_VALUE_DESCRIPTION_TEXT";



        // Lookup keys for on-screen text.
        /**
         * Every value here is a compile-time constant that javac copies into each class that reads
         * it. Changing a string therefore takes effect only in classes recompiled afterwards, and
         * stale builds keep looking up the old key.
         */
        public static final String AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_DESCRIPTION2 = "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_DESCRIPTION2";
        public static final String DEVICE_SETTINGS_FLEX_BATTERY_SAVE_WARNING_DESCRIPTION = "DEVICE_SETTINGS_FLEX_BATTERY_SAVE_WARNING_DESCRIPTION";
        /**
         * Declaration order carries no meaning. Each constant is independent, so entries can be
         * moved or grouped without changing any value.
         */
        public static final String NBW2_USAGE_NO_DATA_LEARN_MORE_BUTTON = "NBW2_USAGE_NO_DATA_LEARN_MORE_BUTTON";
        /**
         * The month count is written into the key string and is not a parameter. Each of 9, 10, 11
         * and 12 is its own constant.
         */
        public static final String NBW2_USAGE_FILTERS_CALENDAR_9_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_9_MONTH";
        /**
         * BEGIN_PREHEAT, PREHEAT, BEGIN_END and END are four separate keys. None of them is built
         * from the others.
         */
        public static final String HOLDER_HAPTIC_PROFILE_BEGIN_PREHEAT = "HOLDER_HAPTIC_PROFILE_BEGIN_PREHEAT";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_DESCRIPTION_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_DESCRIPTION_TEXT";
        public static final String DEVICE_SETTINGS_REMAINING_EXPERIENCES_TEMPLATE = "DEVICE_SETTINGS_REMAINING_EXPERIENCES_TEMPLATE";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_TITLE = "ABOUT_DEVICE_CHARGER_MODEL_TITLE";
        /**
         * The _TEXT_KEY suffix is part of the stored string, as it is on every other DRAW key with
         * that suffix. Dropping it from the value produces a different key.
         */
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_NONE_TITLE_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_NONE_TITLE_TEXT_KEY";
        /**
         * Both DEVICE_SETTING_ and DEVICE_SETTINGS_ prefixes occur in this class. The singular or
         * plural form must be kept exactly as declared, because the two never refer to the same
         * key.
         */
        public static final String DEVICE_SETTING_HEATING_TITLE_TEXT_KEY = "DEVICE_SETTING_HEATING_TITLE_TEXT_KEY";
        public static final String P1V40_USAGE_DAY_VALUE_TEXT = "P1V40_USAGE_DAY_VALUE_TEXT";
        public static final String USAGE_DAY_TITLE_TEXT = "USAGE_DAY_TITLE_TEXT";
        public static final String USAGE_TEREA_VIEW_TAB_TITLE = "USAGE_TEREA_VIEW_TAB_TITLE";
        /**
         * The trailing _1 and _2 make separate keys for the two titles and the two descriptions.
         * Both members of a pair are declared as independent constants.
         */
        public static final String PAIR_DEVICE_P1V31_TURNOFF_TITLE_1 = "PAIR_DEVICE_P1V31_TURNOFF_TITLE_1";
        public static final String USB_DEVICE_ORDINARY_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_ORDINARY_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_P1_VALUE_DESCRIPTION_TEXT = "HOME_USAGE_P1_VALUE_DESCRIPTION_TEXT";
        public static final String CLEANING_HOLDER_NOT_PRESENT_NOTIFICATION_TEXT = "CLEANING_HOLDER_NOT_PRESENT_NOTIFICATION_TEXT";
        public static final String AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_INBOX_DESCRIPTION = "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_INBOX_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_1_3_TITLE = "CONNECTED_CARE_SCENARIO_1_3_TITLE";
        /**
         * SCENARIO_2_TITLE and SCENARIO_2_2_TITLE are different keys. Because of the extra _2
         * segment, neither one is a shortened form of the other.
         */
        public static final String CONNECTED_CARE_P4_SCENARIO_2_TITLE = "CONNECTED_CARE_P4_SCENARIO_2_TITLE";
        public static final String EDIT_DEVICE_NAME_ERROR_TOO_LONG_NAME_TEXT = "EDIT_DEVICE_NAME_ERROR_TOO_LONG_NAME_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_BUTTON";
        public static final String AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_STATUS = "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_STATUS";
        public static final String LEVIA_CTA_TOAST_NOTIFICATION_TITLE_LEARN_MORE = "LEVIA_CTA_TOAST_NOTIFICATION_TITLE_LEARN_MORE";
        public static final String NBW2_USAGE_LEVIA_GET_STARTED_BANNER_TITLE = "NBW2_USAGE_LEVIA_GET_STARTED_BANNER_TITLE";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_10_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_10_MONTH";
        public static final String HOLDER_HAPTIC_PROFILE_PREHEAT = "HOLDER_HAPTIC_PROFILE_PREHEAT";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_DO_IT_LATER_BUTTON_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_DO_IT_LATER_BUTTON_TEXT";
        public static final String DEVICE_SETTINGS_REMAINING_EXPERIENCES_INFO_TEXT = "DEVICE_SETTINGS_REMAINING_EXPERIENCES_INFO_TEXT";
        public static final String ABOUT_DEVICE_HOLDER_MODEL_TITLE = "ABOUT_DEVICE_HOLDER_MODEL_TITLE";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_SWITCHED_OFF_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_SWITCHED_OFF_TEXT_KEY";
        public static final String DEVICE_SETTING_HOLDER_START_CHARGING_VIBRATION = "DEVICE_SETTING_HOLDER_START_CHARGING_VIBRATION";
        public static final String P1V40_USAGE_WEEK_VALUE_TEXT = "P1V40_USAGE_WEEK_VALUE_TEXT";
        public static final String USAGE_AVERAGE_TITLE_TEXT = "USAGE_AVERAGE_TITLE_TEXT";
        public static final String USAGE_LEVIA_COUNTER_STICKS = "USAGE_LEVIA_COUNTER_STICKS";
        public static final String PAIR_DEVICE_P1V31_TURNOFF_TITLE_2 = "PAIR_DEVICE_P1V31_TURNOFF_TITLE_2";
        public static final String USB_DEVICE_SOYUZ_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_SOYUZ_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_WEEK_TITLE_TEXT = "HOME_USAGE_WEEK_TITLE_TEXT";
        public static final String CLEANING_HOLDER_NOT_CHARGED_NOTIFICATION_TEXT = "CLEANING_HOLDER_NOT_CHARGED_NOTIFICATION_TEXT";
        public static final String NOTIFICATION_INBOX_FIRMWARE_UPDATE_DESCRIPTION = "NOTIFICATION_INBOX_FIRMWARE_UPDATE_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_1_3_DESCRIPTION = "CONNECTED_CARE_SCENARIO_1_3_DESCRIPTION";
        public static final String CONNECTED_CARE_P4_SCENARIO_2_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_2_DESCRIPTION";
        public static final String EDIT_DEVICE_NAME_UNABLE_RENAME_DEVICE_TEXT = "EDIT_DEVICE_NAME_UNABLE_RENAME_DEVICE_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_DESCRIPTION = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_DESCRIPTION";
        public static final String AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_TITLE = "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_TITLE";
        public static final String LEVIA_CTA_TOAST_NOTIFICATION_DESCRIPTION_LEARN_MORE = "LEVIA_CTA_TOAST_NOTIFICATION_DESCRIPTION_LEARN_MORE";
        public static final String NBW2_USAGE_LEVIA_GET_STARTED_BANNER_DESCRIPTION = "NBW2_USAGE_LEVIA_GET_STARTED_BANNER_DESCRIPTION";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_11_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_11_MONTH";
        /**
         * BEGIN_END is its own key and is distinct from HOLDER_HAPTIC_PROFILE_END below.
         */
        public static final String HOLDER_HAPTIC_PROFILE_BEGIN_END = "HOLDER_HAPTIC_PROFILE_BEGIN_END";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_TITLE_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_TITLE_TEXT";
        public static final String DEVICE_SETTINGS_REMAINING_EXPERIENCES_INFO_GOT_IT_BUTTON = "DEVICE_SETTINGS_REMAINING_EXPERIENCES_INFO_GOT_IT_BUTTON";
        public static final String ABOUT_DEVICE_CODENTIFY_NO_TITLE = "ABOUT_DEVICE_CODENTIFY_NO_TITLE";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_VIVACE_DESCRIPTION_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_VIVACE_DESCRIPTION_TEXT_KEY";
        public static final String DEVICE_SETTING_BATTERY_FULLY_CHARGED = "DEVICE_SETTING_BATTERY_FULLY_CHARGED";
        public static final String P4_USAGE_DAY_VALUE_TEXT = "P4_USAGE_DAY_VALUE_TEXT";
        public static final String USAGE_AVERAGE_NO_STATISTIC_TITLE_TEXT = "USAGE_AVERAGE_NO_STATISTIC_TITLE_TEXT";
        public static final String PAIR_DEVICE_PAIRING_DESCRIPTION = "PAIR_DEVICE_PAIRING_DESCRIPTION";
        public static final String PAIR_DEVICE_P1V31_TURNOFF_DESCRIPTION_1 = "PAIR_DEVICE_P1V31_TURNOFF_DESCRIPTION_1";
        public static final String USB_DEVICE_P1V40_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P1V40_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_WEEK_P1_DESCRIPTION_TEXT = "HOME_USAGE_WEEK_P1_DESCRIPTION_TEXT";
        public static final String CLEANING_DOOR_NOT_CLOSED_NOTIFICATION_TEXT = "CLEANING_DOOR_NOT_CLOSED_NOTIFICATION_TEXT";
        public static final String NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_BUTTON_TEXT = "NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_BUTTON_TEXT";
        public static final String CONNECTED_CARE_SCENARIO_1_3_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_3_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_2_FIRST_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_2_FIRST_ACTION_BUTTON";
        public static final String DEVICE_SETTING_DEVICE_LOCKED_POPUP_RETURN_BUTTON = "DEVICE_SETTING_DEVICE_LOCKED_POPUP_RETURN_BUTTON";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_BUTTON";
        public static final String AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_DESCRIPTION = "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_DESCRIPTION";
        public static final String LEVIA_TOAST_NOTIFICATION_TITLE_GET_STARTED = "LEVIA_TOAST_NOTIFICATION_TITLE_GET_STARTED";
        public static final String NBW2_USAGE_NO_DATA_LEVIA_SUBTITLE = "NBW2_USAGE_NO_DATA_LEVIA_SUBTITLE";
        public static final String NBW2_USAGE_FILTERS_CALENDAR_12_MONTH = "NBW2_USAGE_FILTERS_CALENDAR_12_MONTH";
        public static final String HOLDER_HAPTIC_PROFILE_END = "HOLDER_HAPTIC_PROFILE_END";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_DESCRIPTION_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_DESCRIPTION_TEXT";
        public static final String MANAGE_YOUR_DEVICE_TITLE = "MANAGE_YOUR_DEVICE_TITLE";
        public static final String ABOUT_DEVICE_FIRMWARE_NO_TITLE = "ABOUT_DEVICE_FIRMWARE_NO_TITLE";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_BUBBLY_DESCRIPTION_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_BUBBLY_DESCRIPTION_TEXT_KEY";
        public static final String DEVICE_SETTING_HAPTIC_BEGINNING_OF_PREHEATING = "DEVICE_SETTING_HAPTIC_BEGINNING_OF_PREHEATING";
        public static final String P4_USAGE_WEEK_VALUE_TEXT = "P4_USAGE_WEEK_VALUE_TEXT";
        /**
         * LAST_COLLECTED, LAST_COLLECTED_TODAY and LAST_COLLECTED_YESTERDAY are three full keys.
         * The shorter one does not cover the longer ones.
         */
        public static final String USAGE_CHART_DATA_LAST_COLLECTED = "USAGE_CHART_DATA_LAST_COLLECTED";
        public static final String USB_DEVICE_PAIRED_DESCRIPTION = "USB_DEVICE_PAIRED_DESCRIPTION";
        public static final String PAIR_DEVICE_P1V31_TURNOFF_DESCRIPTION_2 = "PAIR_DEVICE_P1V31_TURNOFF_DESCRIPTION_2";
        public static final String USB_DEVICE_P1V40M_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P1V40M_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_WEEK_P4_DESCRIPTION_TEXT = "HOME_USAGE_WEEK_P4_DESCRIPTION_TEXT";
        public static final String CLEANING_NOT_NEEDED_NOTIFICATION_TEXT = "CLEANING_NOT_NEEDED_NOTIFICATION_TEXT";
        public static final String NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_HEADLINE = "NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_HEADLINE";
        public static final String CONNECTED_CARE_SCENARIO_1_3_SECOND_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_3_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_2_2_TITLE = "CONNECTED_CARE_P4_SCENARIO_2_2_TITLE";
        public static final String MANUAL_RESET_PERFORMING_RESTART = "MANUAL_RESET_PERFORMING_RESTART";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_FOUND_RESET_PROGRESS_TEXT = "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_RESET_PROGRESS_TEXT";
        public static final String AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_SUBTITLE = "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_SUBTITLE";
        public static final String LEVIA_TOAST_NOTIFICATION_DESCRIPTION_GET_STARTED = "LEVIA_TOAST_NOTIFICATION_DESCRIPTION_GET_STARTED";
        public static final String NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_TITLE = "NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_TITLE";
        public static final String DEVICE_SETTINGS_FLEXPUFF_TITLE = "DEVICE_SETTINGS_FLEXPUFF_TITLE";
        public static final String DEVICE_ABOUT_RETRY_BUTTON_TEXT = "DEVICE_ABOUT_RETRY_BUTTON_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_SKIP_BUTTON_TEXT = "ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_SKIP_BUTTON_TEXT";
        public static final String PERSONALIZE_YOUR_DEVICE_TITLE = "PERSONALIZE_YOUR_DEVICE_TITLE";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_ORDINARY = "ABOUT_DEVICE_CHARGER_MODEL_ORDINARY";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_SIREN_DESCRIPTION_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_SIREN_DESCRIPTION_TEXT_KEY";
        public static final String DEVICE_SETTING_HAPTIC_END_OF_PREHEATING = "DEVICE_SETTING_HAPTIC_END_OF_PREHEATING";
        public static final String P4_USAGE_AVERAGE_VALUE_TEXT = "P4_USAGE_AVERAGE_VALUE_TEXT";
        public static final String USAGE_CHART_DATA_LAST_COLLECTED_TODAY = "USAGE_CHART_DATA_LAST_COLLECTED_TODAY";
        public static final String BLE_DEVICE_PAIRED_DESCRIPTION = "BLE_DEVICE_PAIRED_DESCRIPTION";
        public static final String PAIR_DEVICE_P1V31_ENABLE_PAIRING_TITLE = "PAIR_DEVICE_P1V31_ENABLE_PAIRING_TITLE";
        public static final String USB_DEVICE_P1V41M_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P1V41M_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_WEEK_P1V40_DESCRIPTION_TEXT = "HOME_USAGE_WEEK_P1V40_DESCRIPTION_TEXT";
        public static final String CLEANING_TOP_CAP_OPENED_NOTIFICATION_TEXT = "CLEANING_TOP_CAP_OPENED_NOTIFICATION_TEXT";
        public static final String NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_DESCRIPTION = "NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_1_4_TITLE = "CONNECTED_CARE_SCENARIO_1_4_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_2_2_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_2_2_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_1_TITLE = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_1_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_TITLE = "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_TITLE";
        /**
         * Like the one at the top of the class, this DESCRIPTION2 key has no separating underscore
         * and is distinct from the plain DESCRIPTION key.
         */
        public static final String AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_DESCRIPTION2 = "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_DESCRIPTION2";
        public static final String USAGE_LEVIA_IN_LINE_NOTIFICATION_TITLE = "USAGE_LEVIA_IN_LINE_NOTIFICATION_TITLE";
        public static final String NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_SUBTITLE = "NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_SUBTITLE";
        public static final String DEVICE_SETTINGS_FLEXPUFF_DESCRIPTION = "DEVICE_SETTINGS_FLEXPUFF_DESCRIPTION";
        public static final String PHONE_TITLE_TEXT = "PHONE_TITLE_TEXT";
        public static final String DEVICE_ABOUT_OWNED_BY_OTHER_USER_TEXT = "DEVICE_ABOUT_OWNED_BY_OTHER_USER_TEXT";
        public static final String STORE_LOCATOR_TAG_DEVICES_TEXT = "STORE_LOCATOR_TAG_DEVICES_TEXT";
        public static final String DEVICE_SETTINGS_CLEANING_TEXT = "DEVICE_SETTINGS_CLEANING_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_CORTEZ = "ABOUT_DEVICE_CHARGER_MODEL_CORTEZ";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_STACCATO_DESCRIPTION_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_STACCATO_DESCRIPTION_TEXT_KEY";
        public static final String DEVICE_SETTING_HAPTIC_BEGINNING_OF_HEATING = "DEVICE_SETTING_HAPTIC_BEGINNING_OF_HEATING";
        public static final String P4_USAGE_DAY_HEADER_TEXT = "P4_USAGE_DAY_HEADER_TEXT";
        public static final String USAGE_CHART_DATA_LAST_COLLECTED_YESTERDAY = "USAGE_CHART_DATA_LAST_COLLECTED_YESTERDAY";
        public static final String DEVICE_PAIRED_NOT_REGISTERED = "DEVICE_PAIRED_NOT_REGISTERED";
        public static final String PAIR_DEVICE_P1V31_ENABLE_PAIRING_DESCRIPTION = "PAIR_DEVICE_P1V31_ENABLE_PAIRING_DESCRIPTION";
        public static final String USB_DEVICE_P1V41P_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P1V41P_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String HOME_USAGE_ACTION_BUTTON_TEXT = "HOME_USAGE_ACTION_BUTTON_TEXT";
        public static final String CLEANING_UNKNOWN_ERROR_NOTIFICATION_TEXT = "CLEANING_UNKNOWN_ERROR_NOTIFICATION_TEXT";
        public static final String BOTTOM_NAVIGATION_ITEM_HOME = "BOTTOM_NAVIGATION_ITEM_HOME";
        public static final String CONNECTED_CARE_SCENARIO_1_4_DESCRIPTION = "CONNECTED_CARE_SCENARIO_1_4_DESCRIPTION";
        public static final String CONNECTED_CARE_P4_SCENARIO_2_2_FIRST_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_2_2_FIRST_ACTION_BUTTON";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_2_TITLE = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_2_TITLE";
        /**
         * QURE is part of the key as written. Any correction to the spelling changes the lookup
         * key.
         */
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_QURE_DESCRIPTION = "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_QURE_DESCRIPTION";
        public static final String AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_STATUS = "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_STATUS";
        public static final String USAGE_LEVIA_IN_LINE_NOTIFICATION_DESCRIPTION = "USAGE_LEVIA_IN_LINE_NOTIFICATION_DESCRIPTION";
        public static final String NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_DESCRIPTION = "NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_DESCRIPTION";
        /**
         * The ON and OFF values are two separate keys, and the toggle ARIA_LABEL entries further
         * down are split into ENABLE and DISABLE keys in the same way.
         */
        public static final String DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_ON = "DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_ON";
        public static final String EMAIL_TITLE_TEXT = "EMAIL_TITLE_TEXT";
        public static final String REGISTER_DEVICE_TEXT = "REGISTER_DEVICE_TEXT";
        public static final String STORE_LOCATOR_TAG_STICKS_TEXT = "STORE_LOCATOR_TAG_STICKS_TEXT";
        public static final String DEVICE_SETTINGS_VIBRATE_TEXT = "DEVICE_SETTINGS_VIBRATE_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_SOYUZ = "ABOUT_DEVICE_CHARGER_MODEL_SOYUZ";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_CRESCENDO_DESCRIPTION_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_CRESCENDO_DESCRIPTION_TEXT_KEY";
        public static final String DEVICE_SETTING_HAPTIC_END_OF_HEATING = "DEVICE_SETTING_HAPTIC_END_OF_HEATING";
        public static final String IQOS_USAGE_DAY_HEADER_TEXT = "IQOS_USAGE_DAY_HEADER_TEXT";
        public static final String USAGE_WEEK_NO_STATISTIC_HEADER_TEXT = "USAGE_WEEK_NO_STATISTIC_HEADER_TEXT";
        public static final String PAIR_DEVICE_CORTEZ_TURN_OFF_TITLE_1 = "PAIR_DEVICE_CORTEZ_TURN_OFF_TITLE_1";
        public static final String PAIR_DEVICE_P1V31_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_P1V31_PAIRING_IN_PROCESS_TITLE";
        public static final String USB_DEVICE_P1V41J_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P1V41J_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String REGISTRATION_FAILED_TRY_AGAIN_BUTTON_TEXT = "REGISTRATION_FAILED_TRY_AGAIN_BUTTON_TEXT";
        public static final String CLEANING_SUCCESSFULLY_FINISHED_NOTIFICATION_TEXT = "CLEANING_SUCCESSFULLY_FINISHED_NOTIFICATION_TEXT";
        public static final String BOTTOM_NAVIGATION_ITEM_DEVICES = "BOTTOM_NAVIGATION_ITEM_DEVICES";
        public static final String CONNECTED_CARE_SCENARIO_1_4_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_4_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_4_INBOX_TEXT = "CONNECTED_CARE_P4_SCENARIO_4_INBOX_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_3_TITLE = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_3_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_DESCRIPTION = "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_DESCRIPTION";
        public static final String AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_TITLE = "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_TITLE";
        public static final String LEVIA_LEARN_MORE_TITLE = "LEVIA_LEARN_MORE_TITLE";
        public static final String NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_BUTTON = "NBW2_USAGE_LEVIA_UPDATE_FIRMWARE_BUTTON";
        public static final String DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_OFF = "DEVICE_SETTINGS_FLEXPUFF_MODE_BUTTON_ACTION_TEXT_OFF";
        public static final String URL_TITLE_TEXT = "URL_TITLE_TEXT";
        public static final String NOTIFICATION_LAST_KNOWN_LOCATION_TEXT = "NOTIFICATION_LAST_KNOWN_LOCATION_TEXT";
        public static final String STORE_LOCATOR_TAG_ACCESSORIES_TEXT = "STORE_LOCATOR_TAG_ACCESSORIES_TEXT";
        public static final String DEVICE_SETTINGS_LED_TEXT = "DEVICE_SETTINGS_LED_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V40 = "ABOUT_DEVICE_CHARGER_MODEL_P1V40";
        public static final String DEVICE_SETTINGS_RESPONSIVE_DRAW_OFF_DESCRIPTION_TEXT_KEY = "DEVICE_SETTINGS_RESPONSIVE_DRAW_OFF_DESCRIPTION_TEXT_KEY";
        /**
         * The _ALTERNATE key is separate from DEVICE_SETTING_HAPTIC_END_OF_HEATING. Both exist
         * side by side, and neither replaces the other.
         */
        public static final String DEVICE_SETTING_HAPTIC_END_OF_HEATING_ALTERNATE = "DEVICE_SETTING_HAPTIC_END_OF_HEATING_ALTERNATE";
        public static final String P1V40_USAGE_DAY_HEADER_TEXT = "P1V40_USAGE_DAY_HEADER_TEXT";
        public static final String USAGE_DAY_NO_STATISTIC_HEADER_TEXT = "USAGE_DAY_NO_STATISTIC_HEADER_TEXT";
        public static final String PAIR_DEVICE_CORTEZ_TURN_OFF_TITLE_2 = "PAIR_DEVICE_CORTEZ_TURN_OFF_TITLE_2";
        public static final String PAIR_DEVICE_P1V31_SUCCESSFULLY_PAIRED_TITLE = "PAIR_DEVICE_P1V31_SUCCESSFULLY_PAIRED_TITLE";
        public static final String USB_DEVICE_P1V40D_SUCCESSFULLY_CONNECTED_TITLE = "USB_DEVICE_P1V40D_SUCCESSFULLY_CONNECTED_TITLE";
        public static final String REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT = "REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT";
        public static final String NO_INTERNET_CONNECTION_SCENARIO_1_NOTIFICATION_TEXT = "NO_INTERNET_CONNECTION_SCENARIO_1_NOTIFICATION_TEXT";
        public static final String BOTTOM_NAVIGATION_ITEM_USAGE = "BOTTOM_NAVIGATION_ITEM_USAGE";
        public static final String CONNECTED_CARE_SCENARIO_1_4_SECOND_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_4_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_4_TITLE = "CONNECTED_CARE_P4_SCENARIO_4_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_4_TITLE = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_4_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_CONTACT_US_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_CONTACT_US_BUTTON";
        public static final String AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_DESCRIPTION = "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_DESCRIPTION";
        public static final String LEVIA_LEARN_MORE_DESCRIPTION = "LEVIA_LEARN_MORE_DESCRIPTION";
        public static final String NBW2_USAGE_LEVIA_PAIR_ILUMA_DESCRIPTION = "NBW2_USAGE_LEVIA_PAIR_ILUMA_DESCRIPTION";
        public static final String DEVICE_SETTINGS_FLEXPUFF_TOGGLE_ENABLE_ARIA_LABEL = "DEVICE_SETTINGS_FLEXPUFF_TOGGLE_ENABLE_ARIA_LABEL";
        public static final String VIBER_TITLE_TEXT = "VIBER_TITLE_TEXT";
        public static final String DEVICE_CAROUSEL_CORTEZ_NAME = "DEVICE_CAROUSEL_CORTEZ_NAME";
        public static final String STORE_LOCATOR_TAG_IQOS_FRIENDLY_TEXT = "STORE_LOCATOR_TAG_IQOS_FRIENDLY_TEXT";
        public static final String DEVICE_SETTINGS_FIND_DEVICE = "DEVICE_SETTINGS_FIND_DEVICE";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V40M = "ABOUT_DEVICE_CHARGER_MODEL_P1V40M";
        public static final String DEVICE_SETTINGS_DEVICE_DATA_SYNC_PROGRESS_TEXT = "DEVICE_SETTINGS_DEVICE_DATA_SYNC_PROGRESS_TEXT";
        public static final String NAVIGATION_MORE_MENU_STORE_LOCATOR_TITLE_TEXT = "NAVIGATION_MORE_MENU_STORE_LOCATOR_TITLE_TEXT";
        /**
         * Since these are constant expressions, they can appear as case labels in a switch on
         * String. A switch over a constant that is no longer compile-time constant would fail to
         * compile.
         */
        public static final String P4_USAGE_WEEK_HEADER_TEXT = "P4_USAGE_WEEK_HEADER_TEXT";
        public static final String NOTIFICATION_BATTERY_LOW_FIRST_TITLE = "NOTIFICATION_BATTERY_LOW_FIRST_TITLE";
        public static final String PAIR_DEVICE_CORTEZ_TURN_OFF_DESCRIPTION_1 = "PAIR_DEVICE_CORTEZ_TURN_OFF_DESCRIPTION_1";
        public static final String PAIR_DEVICE_P1V40_TURN_OFF_TITLE_1 = "PAIR_DEVICE_P1V40_TURN_OFF_TITLE_1";
        public static final String USAGE_IQOS_TITLE = "USAGE_IQOS_TITLE";
        public static final String REGISTRATION_FAILED_CONTACT_BUTTON_TEXT = "REGISTRATION_FAILED_CONTACT_BUTTON_TEXT";
        public static final String NO_INTERNET_CONNECTION_SCENARIO_2_NOTIFICATION_TEXT = "NO_INTERNET_CONNECTION_SCENARIO_2_NOTIFICATION_TEXT";
        public static final String BOTTOM_NAVIGATION_ITEM_SERVICES = "BOTTOM_NAVIGATION_ITEM_SERVICES";
        public static final String CONNECTED_CARE_SCENARIO_1_5_TITLE = "CONNECTED_CARE_SCENARIO_1_5_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_4_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_4_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_1_DESCRIPTION = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_1_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_ELIGIBILITY_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_ELIGIBILITY_BUTTON";
        public static final String AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_SUBTITLE = "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_SUBTITLE";
        public static final String LEVIA_LEARN_MORE_ABOUT = "LEVIA_LEARN_MORE_ABOUT";
        public static final String NBW2_USAGE_LEVIA_PAIR_ILUMA_BUTTON = "NBW2_USAGE_LEVIA_PAIR_ILUMA_BUTTON";
        public static final String DEVICE_SETTINGS_FLEXPUFF_TOGGLE_DISABLE_ARIA_LABEL = "DEVICE_SETTINGS_FLEXPUFF_TOGGLE_DISABLE_ARIA_LABEL";
        public static final String WHATSAPP_TITLE_TEXT = "WHATSAPP_TITLE_TEXT";
        public static final String DEVICE_CAROUSEL_VESPUCCI_NAME = "DEVICE_CAROUSEL_VESPUCCI_NAME";
        public static final String STORE_LOCATOR_SEPARATOR_TEXT = "STORE_LOCATOR_SEPARATOR_TEXT";
        public static final String DEVICE_SETTINGS_HEALTH_DEVICE = "DEVICE_SETTINGS_HEALTH_DEVICE";
        /**
         * All values in this class are distinct from one another. A new entry whose string repeats
         * an existing one would make two names resolve to the same text.
         */
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V41M = "ABOUT_DEVICE_CHARGER_MODEL_P1V41M";

        /*
         * Every constant in this class holds a value spelled exactly like its own name, e.g.
         * LOCK_BUTTON_TEXT holds "LOCK_BUTTON_TEXT". Java forbids two fields with the same name in one
         * class, so keeping that rule also keeps every value distinct. A value typed differently from
         * its name loses both the match and that guarantee. Renaming a field without its literal
         * changes only the Java references, while editing the literal alone changes the string other
         * code receives.
         */
        //========================
        //==== SOCIAL NETWORKS ===
        //========================
        public static final String TELEGRAM_TITLE_TEXT = "TELEGRAM_TITLE_TEXT";
        public static final String FACEBOOK_TITLE_TEXT = "FACEBOOK_TITLE_TEXT";
        public static final String TWITTER_TITLE_TEXT = "TWITTER_TITLE_TEXT";
        public static final String INSTAGRAM_TITLE_TEXT = "INSTAGRAM_TITLE_TEXT";
        public static final String KAKAOTALK_TITLE_TEXT = "KAKAOTALK_TITLE_TEXT";

        //========================
        //======= STORE LOCATOR
        //========================
        public static final String STORE_LOCATOR_TAG_APPOINTMENT_TEXT = "STORE_LOCATOR_TAG_APPOINTMENT_TEXT";
        public static final String STORE_LOCATOR_TAG_PICKUPPOINT_TEXT = "STORE_LOCATOR_TAG_PICKUPPOINT_TEXT";
        public static final String STORE_LOCATOR_TAG_DESIGN_MY_IQOS_TEXT = "STORE_LOCATOR_TAG_DESIGN_MY_IQOS_TEXT";

        public static final String STORE_LOCATOR_FILTER_DEVICES = "STORE_LOCATOR_FILTER_DEVICES";
        /**
         * Filter titles carry the STORE_LOCATOR_FILTER_ prefix, but their descriptions start with
         * FILTER_DESCRIPTION_. The device description is singular while the accessories one is
         * plural, so each has to be used exactly as spelled.
         */
        public static final String FILTER_DESCRIPTION_DEVICE = "FILTER_DESCRIPTION_DEVICE";
        public static final String STORE_LOCATOR_FILTER_ACCESSORIES = "STORE_LOCATOR_FILTER_ACCESSORIES";
        public static final String FILTER_DESCRIPTION_ACCESSORIES = "FILTER_DESCRIPTION_ACCESSORIES";
        public static final String STORE_LOCATOR_FILTER_HEATSTICKS = "STORE_LOCATOR_FILTER_HEATSTICKS";

        /**
         * These five keys sit under the store locator heading but carry usage and registration
         * prefixes. The heading above them does not describe them.
         */
        public static final String P1V40_USAGE_WEEK_HEADER_TEXT = "P1V40_USAGE_WEEK_HEADER_TEXT";
        public static final String USAGE_P1V40_TITLE = "USAGE_P1V40_TITLE";
        public static final String REGISTRATION_FAILED_WEB_BUTTON_TEXT = "REGISTRATION_FAILED_WEB_BUTTON_TEXT";
        public static final String USAGE_P4_TITLE = "USAGE_P4_TITLE";
        public static final String REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION = "REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION";
        //========================
        //==== DEVICE CAROUSEL ===
        //========================
        public static final String DEVICE_CAROUSEL_ORDINARY_NAME = "DEVICE_CAROUSEL_ORDINARY_NAME";
        public static final String DEVICE_CAROUSEL_P4_NAME = "DEVICE_CAROUSEL_P4_NAME";
        public static final String DEVICE_CAROUSEL_SOYUZ_NAME = "DEVICE_CAROUSEL_SOYUZ_NAME";
        public static final String DEVICE_CAROUSEL_P1V40_NAME = "DEVICE_CAROUSEL_P1V40_NAME";
        /**
         * Each model variant has its own key, differing only by the letters after the base name,
         * e.g. P1V40M and P1V40D. Nothing in this class makes one fall back to
         * DEVICE_CAROUSEL_P1V40_NAME.
         */
        public static final String DEVICE_CAROUSEL_P1V40M_NAME = "DEVICE_CAROUSEL_P1V40M_NAME";
        public static final String DEVICE_CAROUSEL_P1V41M_NAME = "DEVICE_CAROUSEL_P1V41M_NAME";
        public static final String DEVICE_CAROUSEL_P1V41J_NAME = "DEVICE_CAROUSEL_P1V41J_NAME";
        public static final String DEVICE_CAROUSEL_P1V41P_NAME = "DEVICE_CAROUSEL_P1V41P_NAME";
        public static final String DEVICE_CAROUSEL_P1V40D_NAME = "DEVICE_CAROUSEL_P1V40D_NAME";
        //========================
        //===== AGE GATE ========
        //========================
        public static final String AGE_GATE_DESCRIPTION = "AGE_GATE_DESCRIPTION";
        public static final String IMPORTANT_INFORMATION_TITLE_TEXT = "IMPORTANT_INFORMATION_TITLE_TEXT";
        //========================
        //==== OTHER ===
        //========================
        public static final String DEVICE_SETTINGS_DEVICE_DATA_SYNC_SUCCESS_NOTIFICATION = "DEVICE_SETTINGS_DEVICE_DATA_SYNC_SUCCESS_NOTIFICATION";
        /**
         * Section headings in this file are layout only, since Java attaches no grouping to
         * comments. Keys under one heading need not share a prefix, as the rows in this block
         * show: each row mixes device settings, about, notification, navigation, usage and pairing
         * keys.
         */
        public static final String NAVIGATION_MORE_MENU_FAQ_TITLE_TEXT = "NAVIGATION_MORE_MENU_FAQ_TITLE_TEXT";
        public static final String NOTIFICATION_BATTERY_LOW_FIRST_MESSAGE = "NOTIFICATION_BATTERY_LOW_FIRST_MESSAGE";
        /**
         * Pairing keys repeat one step per model, so CORTEZ, P1V40, P1V40M and P4 each carry their
         * own title and description keys. A step present for one model in this class does not
         * imply a key for another.
         */
        public static final String PAIR_DEVICE_CORTEZ_TURN_OFF_DESCRIPTION_2 = "PAIR_DEVICE_CORTEZ_TURN_OFF_DESCRIPTION_2";
        public static final String PAIR_DEVICE_P1V40_TURN_OFF_DESCRIPTION_1 = "PAIR_DEVICE_P1V40_TURN_OFF_DESCRIPTION_1";
        
        public static final String DEVICE_SETTINGS_ABOUT_TEXT = "DEVICE_SETTINGS_ABOUT_TEXT";
        /**
         * The ABOUT_DEVICE_CHARGER_MODEL_ and ABOUT_DEVICE_HOLDER_MODEL_ keys are spread one per
         * row through this block rather than kept together. Collecting them by prefix finds them
         * all.
         */
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V41J = "ABOUT_DEVICE_CHARGER_MODEL_P1V41J";
        public static final String DEVICE_SETTINGS_DEVICE_DATA_SYNC_FAIL_NOTIFICATION = "DEVICE_SETTINGS_DEVICE_DATA_SYNC_FAIL_NOTIFICATION";
        public static final String NAVIGATION_MORE_MENU_BUY_HEETS_TITLE_TEXT = "NAVIGATION_MORE_MENU_BUY_HEETS_TITLE_TEXT";
        public static final String IQOS_USAGE_WEEK_HEADER_TEXT = "IQOS_USAGE_WEEK_HEADER_TEXT";
        public static final String NOTIFICATION_P4_BATTERY_LOW_FIRST_TITLE = "NOTIFICATION_P4_BATTERY_LOW_FIRST_TITLE";
        public static final String PAIR_DEVICE_CORTEZ_ENABLE_PAIRING_TITLE = "PAIR_DEVICE_CORTEZ_ENABLE_PAIRING_TITLE";
        public static final String PAIR_DEVICE_P1V40_ENABLE_PAIRING_TITLE = "PAIR_DEVICE_P1V40_ENABLE_PAIRING_TITLE";

        public static final String DEVICE_SETTINGS_RENAME_TEXT = "DEVICE_SETTINGS_RENAME_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V41P = "ABOUT_DEVICE_CHARGER_MODEL_P1V41P";
        public static final String DEVICE_SETTINGS_DEVICE_DATA_SYNC_TRY_LATER_NOTIFICATION = "DEVICE_SETTINGS_DEVICE_DATA_SYNC_TRY_LATER_NOTIFICATION";
        public static final String NAVIGATION_MORE_MENU_PROFILE_SETTINGS_TITLE_TEXT = "NAVIGATION_MORE_MENU_PROFILE_SETTINGS_TITLE_TEXT";
        public static final String USAGE_DAY_MORNING_TEXT = "USAGE_DAY_MORNING_TEXT";
        public static final String NOTIFICATION_P4_BATTERY_LOW_FIRST_MESSAGE = "NOTIFICATION_P4_BATTERY_LOW_FIRST_MESSAGE";
        public static final String PAIR_DEVICE_CORTEZ_ENABLE_PAIRING_DESCRIPTION = "PAIR_DEVICE_CORTEZ_ENABLE_PAIRING_DESCRIPTION";
        public static final String PAIR_DEVICE_P1V40_ENABLE_PAIRING_DESCRIPTION = "PAIR_DEVICE_P1V40_ENABLE_PAIRING_DESCRIPTION";
        
        public static final String DEVICE_SETTINGS_NEAREST_SHOP_TEXT = "DEVICE_SETTINGS_NEAREST_SHOP_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V40D = "ABOUT_DEVICE_CHARGER_MODEL_P1V40D";
        public static final String NOTIFICATION_INBOX_CONNECTED_CARE_HEADLINE = "NOTIFICATION_INBOX_CONNECTED_CARE_HEADLINE";
        public static final String NAVIGATION_MORE_MENU_CONTACT_US_TITLE_TEXT = "NAVIGATION_MORE_MENU_CONTACT_US_TITLE_TEXT";
        public static final String USAGE_DAY_DAILY_TEXT = "USAGE_DAY_DAILY_TEXT";
        public static final String NOTIFICATION_BATTERY_LOW_SECOND_TITLE = "NOTIFICATION_BATTERY_LOW_SECOND_TITLE";
        public static final String PAIR_DEVICE_CORTEZ_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_CORTEZ_PAIRING_IN_PROCESS_TITLE";
        public static final String PAIR_DEVICE_P1V40_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_P1V40_PAIRING_IN_PROCESS_TITLE";
        
        public static final String DEVICE_SETTINGS_SHOP_ONLINE_TEXT = "DEVICE_SETTINGS_SHOP_ONLINE_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V31 = "ABOUT_DEVICE_CHARGER_MODEL_P1V31";
        public static final String NOTIFICATION_INBOX_FIRMWARE_UPDATE_HEADLINE = "NOTIFICATION_INBOX_FIRMWARE_UPDATE_HEADLINE";
        public static final String NAVIGATION_MORE_MENU_LIVE_CHAT_TITLE_TEXT = "NAVIGATION_MORE_MENU_LIVE_CHAT_TITLE_TEXT";
        public static final String USAGE_DAY_EVENING_TEXT = "USAGE_DAY_EVENING_TEXT";
        public static final String NOTIFICATION_BATTERY_LOW_SECOND_MESSAGE = "NOTIFICATION_BATTERY_LOW_SECOND_MESSAGE";
        public static final String PAIR_DEVICE_CORTEZ_SUCCESSFULLY_PAIRED_TITLE = "PAIR_DEVICE_CORTEZ_SUCCESSFULLY_PAIRED_TITLE";
        public static final String PAIR_DEVICE_P1V40_SUCCESSFULLY_PAIRED_TITLE = "PAIR_DEVICE_P1V40_SUCCESSFULLY_PAIRED_TITLE";
        
        public static final String DEVICE_SETTINGS_UNPAIR_BUTTON_TEXT = "DEVICE_SETTINGS_UNPAIR_BUTTON_TEXT";
        /**
         * The charger model keys use both code-like endings such as P1V31M and word endings such
         * as ARIANE. The ending is part of the literal, and no two of these keys share one.
         */
        public static final String ABOUT_DEVICE_CHARGER_MODEL_ARIANE = "ABOUT_DEVICE_CHARGER_MODEL_ARIANE";
        public static final String NOTIFICATION_INBOX_PUSH_NOTIFICATION_LABEL = "NOTIFICATION_INBOX_PUSH_NOTIFICATION_LABEL";
        public static final String NAVIGATION_MORE_MENU_ABOUT_APP_TITLE_TEXT = "NAVIGATION_MORE_MENU_ABOUT_APP_TITLE_TEXT";
        public static final String USAGE_DAY_NIGHTLY_TEXT = "USAGE_DAY_NIGHTLY_TEXT";
        public static final String NOTIFICATION_LOST_CONNECTION_TITLE = "NOTIFICATION_LOST_CONNECTION_TITLE";
        public static final String PAIR_DEVICE_P4_INSTRUCTION_TITLE_TEXT = "PAIR_DEVICE_P4_INSTRUCTION_TITLE_TEXT";
        public static final String PAIR_DEVICE_P1V40M_TURN_OFF_TITLE_1 = "PAIR_DEVICE_P1V40M_TURN_OFF_TITLE_1";
        
        public static final String DEVICE_SETTINGS_RESET_DEVICE_TEXT = "DEVICE_SETTINGS_RESET_DEVICE_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P1V31M = "ABOUT_DEVICE_CHARGER_MODEL_P1V31M";
        public static final String NOTIFICATION_DELETED_TEXT = "NOTIFICATION_DELETED_TEXT";
        public static final String NAVIGATION_MORE_MENU_IMPORTANT_INFORMATION_TITLE_TEXT = "NAVIGATION_MORE_MENU_IMPORTANT_INFORMATION_TITLE_TEXT";
        /**
         * These four _12_HOURS_ keys repeat the MORNING, DAILY, EVENING and NIGHTLY day parts of
         * the USAGE_DAY_ keys above, with _12_HOURS inserted before _TEXT. The two sets list the
         * same four day parts.
         */
        public static final String USAGE_DAY_MORNING_12_HOURS_TEXT = "USAGE_DAY_MORNING_12_HOURS_TEXT";
        public static final String CONNECTED_CARE_ERROR_WAS_RESOLVED_POPUP = "CONNECTED_CARE_ERROR_WAS_RESOLVED_POPUP";
        public static final String PAIR_DEVICE_P4_INSTRUCTION_DESCRIPTION_TEXT = "PAIR_DEVICE_P4_INSTRUCTION_DESCRIPTION_TEXT";
        public static final String PAIR_DEVICE_P1V40M_TURN_OFF_DESCRIPTION_1 = "PAIR_DEVICE_P1V40M_TURN_OFF_DESCRIPTION_1";
        
        public static final String DEVICE_SETTINGS_TIPS_AND_TUTORIALS_TEXT = "DEVICE_SETTINGS_TIPS_AND_TUTORIALS_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_VESPUCCI = "ABOUT_DEVICE_CHARGER_MODEL_VESPUCCI";
        public static final String NOTIFICATION_DELETED_UNDO_TEXT = "NOTIFICATION_DELETED_UNDO_TEXT";
        /**
         * The unlock success key and the holder unlock success key are separate literals.
         * UNLOCK_SUCCESS_NOTIFICATION is not a prefix of the holder key, so a prefix match on it
         * would not find both.
         */
        public static final String UNLOCK_SUCCESS_NOTIFICATION = "UNLOCK_SUCCESS_NOTIFICATION";
        public static final String USAGE_DAY_DAILY_12_HOURS_TEXT = "USAGE_DAY_DAILY_12_HOURS_TEXT";
        public static final String CONSUMER_PROFILE_DETAILS_TITLE = "CONSUMER_PROFILE_DETAILS_TITLE";
        public static final String PAIR_DEVICE_P4_TURN_OFF_TITLE_1 = "PAIR_DEVICE_P4_TURN_OFF_TITLE_1";
        public static final String PAIR_DEVICE_P1V40M_ENABLE_PAIRING_TITLE = "PAIR_DEVICE_P1V40M_ENABLE_PAIRING_TITLE";

        public static final String DEVICE_SETTINGS_FAQ_TEXT = "DEVICE_SETTINGS_FAQ_TEXT";
        public static final String ABOUT_DEVICE_CHARGER_MODEL_P4 = "ABOUT_DEVICE_CHARGER_MODEL_P4";
        public static final String POPUP_CARE_RESET_DEVICE_TITLE_TEXT = "POPUP_CARE_RESET_DEVICE_TITLE_TEXT";
        public static final String UNLOCK_HOLDER_SUCCESS_NOTIFICATION = "UNLOCK_HOLDER_SUCCESS_NOTIFICATION";
        public static final String USAGE_DAY_EVENING_12_HOURS_TEXT = "USAGE_DAY_EVENING_12_HOURS_TEXT";
        /**
         * This second P4 turn-off title is separated from the first by another row. Both are plain
         * literals, so their position in the file has no effect on their values.
         */
        public static final String PAIR_DEVICE_P4_TURN_OFF_TITLE_2 = "PAIR_DEVICE_P4_TURN_OFF_TITLE_2";
        public static final String PAIR_DEVICE_P1V40M_ENABLE_PAIRING_DESCRIPTION = "PAIR_DEVICE_P1V40M_ENABLE_PAIRING_DESCRIPTION";

        public static final String DEVICE_SETTINGS_RESPONSIVE_TEXT = "DEVICE_SETTINGS_RESPONSIVE_TEXT";
        public static final String ABOUT_DEVICE_HOLDER_MODEL_CORTEZ = "ABOUT_DEVICE_HOLDER_MODEL_CORTEZ";
        public static final String POPUP_CARE_RESET_DEVICE_DESCRIPTION_TEXT = "POPUP_CARE_RESET_DEVICE_DESCRIPTION_TEXT";
        public static final String LOCK_BUTTON_TEXT = "LOCK_BUTTON_TEXT";
        public static final String USAGE_DAY_NIGHTLY_12_HOURS_TEXT = "USAGE_DAY_NIGHTLY_12_HOURS_TEXT";
        public static final String PAIR_DEVICE_P4_TURN_OFF_DESCRIPTION_1 = "PAIR_DEVICE_P4_TURN_OFF_DESCRIPTION_1";
        public static final String PAIR_DEVICE_P1V40M_PAIRING_IN_PROCESS_TITLE = "PAIR_DEVICE_P1V40M_PAIRING_IN_PROCESS_TITLE";
        
        /**
         * This carousel name sits outside the DEVICE CAROUSEL block. Gathering carousel keys by
         * the DEVICE_CAROUSEL_ prefix finds it, and gathering them by heading does not.
         */
        public static final String DEVICE_CAROUSEL_ORIGINALS_DUO_NAME = "DEVICE_CAROUSEL_ORIGINALS_DUO_NAME";
        public static final String GLOBAL_POPUP_OK = "GLOBAL_POPUP_OK";
        public static final String DEVICE_SETTINGS_CLOUD_TEXT = "DEVICE_SETTINGS_CLOUD_TEXT";
        public static final String ABOUT_DEVICE_HOLDER_MODEL_SOYUZ = "ABOUT_DEVICE_HOLDER_MODEL_SOYUZ";
        public static final String POPUP_CARE_RESET_DEVICE_ACTION_BUTTON_TEXT = "POPUP_CARE_RESET_DEVICE_ACTION_BUTTON_TEXT";

        public static final String CLEANING_DESCRIPTION_TEXT = "CLEANING_DESCRIPTION_TEXT";
        public static final String DEVICE_ABOUT_HOLDER_TITLE = "DEVICE_ABOUT_HOLDER_TITLE";
        public static final String DEVICE_ABOUT_CHARGER_TITLE = "DEVICE_ABOUT_CHARGER_TITLE";
        public static final String ABOUT_DEVICE_DEACTIVATING_DEVICE_BUTTON_TEXT = "ABOUT_DEVICE_DEACTIVATING_DEVICE_BUTTON_TEXT";
        public static final String UNREGISTERED_HOLDER_INSERTED_POPUP_PROCEED_WITHOUT_REGISTRATION = "UNREGISTERED_HOLDER_INSERTED_POPUP_PROCEED_WITHOUT_REGISTRATION";
        public static final String EXTERNAL_SYSTEM_UNAVAILABLE_TITLE = "EXTERNAL_SYSTEM_UNAVAILABLE_TITLE";
        public static final String EXTERNAL_SYSTEM_UNAVAILABLE_MESSAGE = "EXTERNAL_SYSTEM_UNAVAILABLE_MESSAGE";
        /**
         * SCENARIO1 and SCENARIO2 are written here with no underscore, while the
         * CONNECTED_CARE_SCENARIO_ keys put one before the number. Each string only matches as
         * spelled.
         */
        public static final String BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT = "BACKEND_DOWN_ERROR_POPUP_SCENARIO1_MESSAGE_TEXT";
        public static final String BACKEND_DOWN_ERROR_POPUP_SCENARIO2_MESSAGE_TEXT = "BACKEND_DOWN_ERROR_POPUP_SCENARIO2_MESSAGE_TEXT";
        //========================
        //==== DEVICE SETTINGS ===
        //========================
        public static final String DEVICE_SETTINGS_FLEXPUFF_INFO_TEXT = "DEVICE_SETTINGS_FLEXPUFF_INFO_TEXT";
        public static final String DEVICE_SETTINGS_FLEXPUFF_INFO_BUTTON = "DEVICE_SETTINGS_FLEXPUFF_INFO_BUTTON";

        //========================
        //=== CHOOSE DEVICE SCREEN ====
        //========================

        public static final String NOT_FOUND_MESSAGE = "NOT_FOUND_MESSAGE";
        public static final String NOT_FOUND_TITLE = "NOT_FOUND_TITLE";

        public static final String DEVICE_ALREADY_OWNED_TITLE = "DEVICE_ALREADY_OWNED_TITLE";
        public static final String DEVICE_ALREADY_OWNED_MESSAGE = "DEVICE_ALREADY_OWNED_MESSAGE";

        public static final String INVALID_CODENTIFYID_TITLE = "INVALID_CODENTIFYID_TITLE";

        //========================
        //====== GET PROFILE ERROR =====
        //========================
        public static final String GET_PROFILE_ERROR_404_POPUP_MESSAGE_TEXT = "GET_PROFILE_ERROR_404_POPUP_MESSAGE_TEXT";

        //========================
        //=== DEVICE CHOOSER SCREEN ====
        //========================

        public static final String DEVICE_LIST_CHOOSER_YAP_NOTIFICATION_TEXT = "DEVICE_LIST_CHOOSER_YAP_NOTIFICATION_TEXT";

        //========================
        //=== NBW 2.0 ====
        //========================

        public static final String NBW2_USAGE_LEVIA_CHECK_COMPATIBILITY_BUTTON = "NBW2_USAGE_LEVIA_CHECK_COMPATIBILITY_BUTTON";

        /**
         * The NBW2_USAGE_CONSUMABLE_NAME_ keys differ only in their last word. Joining the shared
         * prefix with a word gives the same string only if the word matches the spelling here,
         * e.g. "NBW2_USAGE_CONSUMABLE_NAME_" plus "TEREA".
         */
        public static final String NBW2_USAGE_CONSUMABLE_NAME_PUFFS = "NBW2_USAGE_CONSUMABLE_NAME_PUFFS";
        public static final String NBW2_USAGE_CONSUMABLE_NAME_TEREA = "NBW2_USAGE_CONSUMABLE_NAME_TEREA";
        public static final String NBW2_USAGE_CONSUMABLE_NAME_LEVIA = "NBW2_USAGE_CONSUMABLE_NAME_LEVIA";
        public static final String NBW2_USAGE_CONSUMABLE_NAME_HEETS = "NBW2_USAGE_CONSUMABLE_NAME_HEETS";

        /**
         * The keys for short day names spell each day out in full, and each value uses that same
         * full spelling.
         */
        public static final String NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_MONDAY = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_MONDAY";
        public static final String NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_TUESDAY = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_TUESDAY";
        public static final String NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_WEDNESDAY = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_WEDNESDAY";
        public static final String NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_THURSDAY = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_THURSDAY";
        public static final String NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_FRIDAY = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_FRIDAY";

        //========================
        //=== BOTTOM NAVIGATION ===
        //========================

        public static final String BOTTOM_NAVIGATION_ITEM_ACCOUNT = "BOTTOM_NAVIGATION_ITEM_ACCOUNT";
        public static final String BOTTOM_NAVIGATION_ITEM_MORE = "BOTTOM_NAVIGATION_ITEM_MORE";

        //========================
        //=== FIRMWARE ===
        //========================

        public static final String FIRMWARE_UPDATE_DEVICE_BATTERY_LOW_NOTIFICATION_TEXT = "FIRMWARE_UPDATE_DEVICE_BATTERY_LOW_NOTIFICATION_TEXT";
        public static final String FIRMWARE_UPDATE_PHONE_BATTERY_LOW_NOTIFICATION_TEXT = "FIRMWARE_UPDATE_PHONE_BATTERY_LOW_NOTIFICATION_TEXT";
        public static final String FIRMWARE_UPDATE_UNABLE_TO_START_NOTIFICATION_TEXT = "FIRMWARE_UPDATE_UNABLE_TO_START_NOTIFICATION_TEXT";
        public static final String FIRMWARE_RETRY_NOTIFICATION_TEXT = "FIRMWARE_RETRY_NOTIFICATION_TEXT";
        public static final String DEVICE_DISCONNECTED_NOTIFICATION_TEXT = "DEVICE_DISCONNECTED_NOTIFICATION_TEXT";
        public static final String DEVICE_CONNECTED_TIPS_NOTIFICATION_TEXT = "DEVICE_CONNECTED_TIPS_NOTIFICATION_TEXT";
        public static final String VESPUCCI_CLEANING_STARTED_NOTIFICATION_TEXT = "VESPUCCI_CLEANING_STARTED_NOTIFICATION_TEXT";
        /**
         * DEVICE_FIRMWARE_INSTALLING_REMAINING begins with DEVICE_ rather than FIRMWARE_, unlike
         * its neighbours under this heading. A prefix match on FIRMWARE_ skips it, along with the
         * disconnected, connected-tips, cleaning and inbox keys in this block.
         */
        public static final String DEVICE_FIRMWARE_INSTALLING_REMAINING = "DEVICE_FIRMWARE_INSTALLING_REMAINING";
        public static final String FIRMWARE_INSTALL_CHARGER_UPDATES_COUNT = "FIRMWARE_INSTALL_CHARGER_UPDATES_COUNT";
        public static final String FIRMWARE_INSTALL_HOLDER_UPDATES_COUNT = "FIRMWARE_INSTALL_HOLDER_UPDATES_COUNT";
        public static final String FIRMWARE_MODAL_VIEW_TITLE = "FIRMWARE_MODAL_VIEW_TITLE";
        public static final String FIRMWARE_MODAL_VIEW_DESCRIPTION = "FIRMWARE_MODAL_VIEW_DESCRIPTION";
        public static final String FIRMWARE_MODAL_VIEW_FEATURES_LIST_TITLE = "FIRMWARE_MODAL_VIEW_FEATURES_LIST_TITLE";
        public static final String FIRMWARE_MODAL_VIEW_UPDATE_BUTTON = "FIRMWARE_MODAL_VIEW_UPDATE_BUTTON";
        public static final String FIRMWARE_MODAL_VIEW_SKIP_UPDATE_BUTTON = "FIRMWARE_MODAL_VIEW_SKIP_UPDATE_BUTTON";
        public static final String LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_TITLE = "LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_TITLE";

        //========================
        //=== VAPING SESSION ===
        //========================

        public static final String VAPING_SESSION_OFF_BUTTON_TEXT = "VAPING_SESSION_OFF_BUTTON_TEXT";
        public static final String VAPING_SESSION_PUFF_TIME_BUTTON_TEXT = "VAPING_SESSION_PUFF_TIME_BUTTON_TEXT";
        public static final String VAPING_SESSION_NUMBER_OF_PUFFS_BUTTON_TEXT = "VAPING_SESSION_NUMBER_OF_PUFFS_BUTTON_TEXT";

        //========================
        //=== LEGAL STATEMENTS ===
        //========================

        public static final String LEGAL_STATEMENTS_ITEM_TERMS_TITLE_TEXT = "LEGAL_STATEMENTS_ITEM_TERMS_TITLE_TEXT";
        public static final String LEGAL_STATEMENTS_ITEM_PRIVACY_TITLE_TEXT = "LEGAL_STATEMENTS_ITEM_PRIVACY_TITLE_TEXT";
        public static final String LEGAL_STATEMENTS_ITEM_ATTRIBUTION_NOTICE_TITLE_TEXT = "LEGAL_STATEMENTS_ITEM_ATTRIBUTION_NOTICE_TITLE_TEXT";

        //========================
        //=== USAGE CONSENT ===
        //========================

        public static final String USAGE_CONSENT_BENEFIT_SUMMARY_TITLE_TEXT = "USAGE_CONSENT_BENEFIT_SUMMARY_TITLE_TEXT";
        /**
         * The usage consent keys split into SUMMARY and DETAILED forms after
         * USAGE_CONSENT_BENEFIT_. The SUMMARY_USAGE_ keys add HEADER, TITLE and VALUE_DESCRIPTION,
         * each as its own literal.
         */
        public static final String USAGE_CONSENT_BENEFIT_SUMMARY_USAGE_HEADER_TEXT = "USAGE_CONSENT_BENEFIT_SUMMARY_USAGE_HEADER_TEXT";
        public static final String USAGE_CONSENT_BENEFIT_SUMMARY_USAGE_TITLE_TEXT = "USAGE_CONSENT_BENEFIT_SUMMARY_USAGE_TITLE_TEXT";
        public static final String USAGE_CONSENT_BENEFIT_SUMMARY_USAGE_VALUE_DESCRIPTION_TEXT = "USAGE_CONSENT_BENEFIT_SUMMARY_USAGE_VALUE_DESCRIPTION_TEXT";
        public static final String USAGE_CONSENT_BENEFIT_DETAILED_USAGE_TITLE_TEXT = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_TITLE_TEXT";

        //========================
        //=== MONTHS ===
        //========================

        public static final String FULL_JANUARY_TEXT = "FULL_JANUARY_TEXT";
        public static final String FULL_FEBRUARY_TEXT = "FULL_FEBRUARY_TEXT";
        public static final String FULL_MARCH_TEXT = "FULL_MARCH_TEXT";

        //========================
        //=== CONNECTED CARE ===
        //========================

        public static final String CONNECTED_CARE_SCENARIO_1_5_DESCRIPTION = "CONNECTED_CARE_SCENARIO_1_5_DESCRIPTION";
        /**
         * The 1_5 in these names and values is literal text, not a range. Nothing in this class
         * expands it into separate scenarios 1 to 5, and the 2_1 and P4 6_1 keys below work the
         * same way.
         */
        public static final String CONNECTED_CARE_SCENARIO_1_5_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_5_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_1_5_SECOND_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_1_5_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_2_TITLE = "CONNECTED_CARE_SCENARIO_2_TITLE";
        public static final String CONNECTED_CARE_SCENARIO_2_DESCRIPTION = "CONNECTED_CARE_SCENARIO_2_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_2_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_2_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_2_1_TITLE = "CONNECTED_CARE_SCENARIO_2_1_TITLE";
        public static final String CONNECTED_CARE_SCENARIO_2_1_DESCRIPTION = "CONNECTED_CARE_SCENARIO_2_1_DESCRIPTION";
        public static final String CONNECTED_CARE_SCENARIO_2_1_FIRST_ACTION_BUTTON = "CONNECTED_CARE_SCENARIO_2_1_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_SCENARIO_3_TITLE = "CONNECTED_CARE_SCENARIO_3_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_4_FIRST_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_4_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_5_TITLE = "CONNECTED_CARE_P4_SCENARIO_5_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_5_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_5_DESCRIPTION";
        public static final String CONNECTED_CARE_P4_SCENARIO_5_FIRST_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_5_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_5_SECOND_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_5_SECOND_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_6_TITLE = "CONNECTED_CARE_P4_SCENARIO_6_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_6_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_6_DESCRIPTION";
        public static final String CONNECTED_CARE_P4_SCENARIO_6_FIRST_ACTION_BUTTON = "CONNECTED_CARE_P4_SCENARIO_6_FIRST_ACTION_BUTTON";
        public static final String CONNECTED_CARE_P4_SCENARIO_6_1_TITLE = "CONNECTED_CARE_P4_SCENARIO_6_1_TITLE";
        public static final String CONNECTED_CARE_P4_SCENARIO_6_1_DESCRIPTION = "CONNECTED_CARE_P4_SCENARIO_6_1_DESCRIPTION";

        //========================
        //=== ADVANCED DIAGNOSTICS ===
        //========================

        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_2_DESCRIPTION = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_2_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_3_DESCRIPTION = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_3_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_4_DESCRIPTION = "ADVANCED_DIAGNOSTICS_DAMAGE_CHECK_OPTION_4_DESCRIPTION";
        /**
         * The _1, _2 and _3 endings are part of each literal, so moving or deleting a line never
         * renumbers the keys that remain. The titles and descriptions in this run use the same
         * three digits, and the button key uses only _1.
         */
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_1 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_1";
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_2 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_2";
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_3 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_TITLE_3";
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_DESCRIPTION_1 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_DESCRIPTION_1";
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_DESCRIPTION_2 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_DESCRIPTION_2";
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_DESCRIPTION_3 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_DESCRIPTION_3";
        /**
         * This is the only button key in the cannot-fit-sticks run. It carries the _1 ending like
         * the first title and description.
         */
        public static final String ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_YES_1 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_YES_1";
        public static final String ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_NOT_NOW_BUTTON = "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_NOT_NOW_BUTTON";
        public static final String ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_TITLE = "ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_DESCRIPTION = "ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_DESCRIPTION";
        public static final String ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_CLEAN_MY_DEVICE_BUTTON_TEXT = "ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_CLEAN_MY_DEVICE_BUTTON_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_DEVICE_ERROR_CODE_SUBTITLE = "ADVANCED_DIAGNOSTICS_DEVICE_ERROR_CODE_SUBTITLE";
        public static final String ADVANCED_DIAGNOSTICS_CHARGER_ERROR_CODE_SUBTITLE = "ADVANCED_DIAGNOSTICS_CHARGER_ERROR_CODE_SUBTITLE";
        public static final String ADVANCED_DIAGNOSTICS_HOLDER_ERROR_CODE_SUBTITLE = "ADVANCED_DIAGNOSTICS_HOLDER_ERROR_CODE_SUBTITLE";
        public static final String ADVANCED_DIAGNOSTICS_ERROR_COPIED_TEXT = "ADVANCED_DIAGNOSTICS_ERROR_COPIED_TEXT";
        public static final String ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_TITLE = "ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_TITLE";
        public static final String ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_DESCRIPTION = "ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_DESCRIPTION";

        //========================
        //=== AUTO DELIVERY ===
        //========================

        public static final String AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_DESCRIPTION2 = "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_DESCRIPTION2";
        public static final String AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_STATUS = "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_STATUS";
        public static final String AUTO_DELIVERY_DETAILS_SUMMARY_DELIVERY_FREE = "AUTO_DELIVERY_DETAILS_SUMMARY_DELIVERY_FREE";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_SUBTITLE = "AUTO_DELIVERY_DELIVER_ASAP_SUBTITLE";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_DATE = "AUTO_DELIVERY_DELIVER_ASAP_DATE";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_DESCRIPTION = "AUTO_DELIVERY_DELIVER_ASAP_DESCRIPTION";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_POPUP_FAIL_TITLE = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_FAIL_TITLE";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_POPUP_SUCCESS_TITLE = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_SUCCESS_TITLE";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_BACK_TO_DASHBOARD_BUTTON = "AUTO_DELIVERY_DELIVER_ASAP_BACK_TO_DASHBOARD_BUTTON";
        public static final String AUTO_DELIVERY_DELIVER_ASAP_POPUP_DESCRIPTION = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_DESCRIPTION";

        //========================
        //=== LEVIA ===
        //========================

        public static final String LEVIA_LEARN_MORE_BUTTON = "LEVIA_LEARN_MORE_BUTTON";
        public static final String LEVIA_LEARN_MORE_CHECK_DEVICE_COMPATIBILITY_BUTTON = "LEVIA_LEARN_MORE_CHECK_DEVICE_COMPATIBILITY_BUTTON";
        public static final String LEVIA_LEARN_MORE_SKIP_BUTTON = "LEVIA_LEARN_MORE_SKIP_BUTTON";
        public static final String LEVIA_USAGE_PAIR_BUTTON = "LEVIA_USAGE_PAIR_BUTTON";

        /*
         * Each value is the key text that is looked up, so the value, not the field name, is what has
         * to match the configured strings. Renaming a field changes nothing at lookup time, while
         * changing a value stops it from finding its entry until the configured strings use the same
         * text. No two fields here share a value; keep it that way, because a shared value would make
         * both fields read the same entry. These are static final Strings set from literals, so they
         * are compile-time constants: the compiler copies them into every class that uses them, and
         * they can serve as switch case labels.
         */
        //Built-in strings
        public static final String lockHolderSuccessNotification = "LOCK_HOLDER_SUCCESS_NOTIFICATION";
        public static final String lockHolderSuccessLowBatteryNotification = "LOCK_HOLDER_SUCCESS_LOW_BATTERY_NOTIFICATION";
        public static final String lockUnlockNotInsertedHolderNotification = "LOCK_UNLOCK_NOT_INSERTED_HOLDER_NOTIFICATION";
        public static final String deviceReconnectedNotification = "DEVICE_RECONNECTED_NOTIFICATION";
        public static final String tipHowToUseP4NotificationText = "TIP_HOW_TO_USE_P4_NOTIFICATION_TEXT";
        public static final String deviceNotificationChannelName = "DEVICE_NOTIFICATION_CHANNEL_NAME";
        public static final String bleServiceNotificationChannelName = "BLE_SERVICE_NOTIFICATION_CHANNEL_NAME";
        public static final String pushNotificationChannelName = "PUSH_NOTIFICATION_CHANNEL_NAME";
        public static final String parentalControlDeviceLockedMessage = "PARENTAL_CONTROL_DEVICE_LOCKED_MESSAGE";
        public static final String parentalControlDeviceLockedLowBatteryMessage = "PARENTAL_CONTROL_DEVICE_LOCKED_LOW_BATTERY_MESSAGE";
        public static final String lockedStatusText = "LOCKED_STATUS_TEXT";
        public static final String unlockedStatusText = "UNLOCKED_STATUS_TEXT";
        public static final String p1v40HolderLockedStatusText = "P1V40_HOLDER_LOCKED_STATUS_TEXT";
        public static final String p1v40HolderUnlockedStatusText = "P1V40_HOLDER_UNLOCKED_STATUS_TEXT";
        public static final String deviceRemovedFromMasterDbTitle = "DEVICE_REMOVED_FROM_MASTER_DB_TITLE";
        public static final String deviceRemovedFromMasterDbMessage = "DEVICE_REMOVED_FROM_MASTER_DB_MESSAGE";
        public static final String deviceRemovedFromMasterDbRegisterDeviceAgainButton = "DEVICE_REMOVED_FROM_MASTER_DB_REGISTER_DEVICE_AGAIN_BUTTON";
        public static final String invalidDeviceStatusTitle = "INVALID_DEVICE_STATUS_TITLE";
        public static final String invalidDeviceStatusMessage = "INVALID_DEVICE_STATUS_MESSAGE";
        /**
         * The value writes CODENTIFYID as one word although the field name splits it; lookup uses
         * the value exactly as written, so the two spellings need not agree.
         */
        public static final String invalidCodentifyIdMessage = "INVALID_CODENTIFYID_MESSAGE";

        // Bottom navigation
        public static final String bottomNavigationMenuSettings = "BOTTOM_NAVIGATION_MENU_SETTINGS";

        //Auxiliary strings
        public static final String shortJanuaryText = "SHORT_JANUARY_TEXT";

        public static final String fullAprilText = "FULL_APRIL_TEXT";
        public static final String fullMayText = "FULL_MAY_TEXT";
        public static final String fullJuneText = "FULL_JUNE_TEXT";
        public static final String fullJulyText = "FULL_JULY_TEXT";
        public static final String fullAugustText = "FULL_AUGUST_TEXT";
        public static final String fullSeptemberText = "FULL_SEPTEMBER_TEXT";
        public static final String fullOctoberText = "FULL_OCTOBER_TEXT";
        public static final String fullNovemberText = "FULL_NOVEMBER_TEXT";
        public static final String fullDecemberText = "FULL_DECEMBER_TEXT";

        public static final String onText = "ON_TEXT";
        public static final String offText = "OFF_TEXT";
        public static final String notAvailable = "NOT_AVAILABLE";

        //Auxiliary Holder Model Strings
        public static final String aboutDeviceHolderModelP1v31 = "ABOUT_DEVICE_HOLDER_MODEL_P1V31";
        public static final String aboutDeviceHolderModelP1v40 = "ABOUT_DEVICE_HOLDER_MODEL_P1V40";
        public static final String aboutDeviceHolderModelP1v41m = "ABOUT_DEVICE_HOLDER_MODEL_P1V41M";
        public static final String aboutDeviceHolderModelP1v41p = "ABOUT_DEVICE_HOLDER_MODEL_P1V41P";
        public static final String aboutDeviceHolderModelOrdinaryOld = "ABOUT_DEVICE_HOLDER_MODEL_ORDINARY_OLD";
        public static final String aboutDeviceHolderModelOrdinary = "ABOUT_DEVICE_HOLDER_MODEL_ORDINARY";
        public static final String aboutDeviceNa = "ABOUT_DEVICE_NA";

        public static final String aboutDeviceIsRegisteredText = "ABOUT_DEVICE_IS_REGISTERED_TEXT";
        /**
         * The field says Yap2 but the value says YAP_2 with an underscore; only the value takes
         * part in the lookup.
         */
        public static final String aboutDeviceUnableUnregisterDisconnectedYap2DeviceNotificationText = "ABOUT_DEVICE_UNABLE_UNREGISTER_DISCONNECTED_YAP_2_DEVICE_NOTIFICATION_TEXT";

        //Pair Device Vespucci
        public static final String pairDeviceVespucciTurnoffTitle1 = "PAIR_DEVICE_VESPUCCI_TURNOFF_TITLE_1";
        public static final String pairDeviceVespucciTurnoffTitle2 = "PAIR_DEVICE_VESPUCCI_TURNOFF_TITLE_2";


        //Pair Device P1V41M
        public static final String pairDeviceP1v41mTurnOffTitle1 = "PAIR_DEVICE_P1V41M_TURN_OFF_TITLE_1";
        public static final String pairDeviceP1v41mTurnOffDescription1 = "PAIR_DEVICE_P1V41M_TURN_OFF_DESCRIPTION_1";

        public static final String pairDeviceP1v41mEnablePairingTitle = "PAIR_DEVICE_P1V41M_ENABLE_PAIRING_TITLE";
        public static final String pairDeviceP1v41mEnablePairingDescription = "PAIR_DEVICE_P1V41M_ENABLE_PAIRING_DESCRIPTION";

        public static final String pairDeviceP1v41mPairingInProcessTitle = "PAIR_DEVICE_P1V41M_PAIRING_IN_PROCESS_TITLE";
        public static final String pairDeviceP1v41mSuccessfullyPairedTitle = "PAIR_DEVICE_P1V41M_SUCCESSFULLY_PAIRED_TITLE";


        //Pair Device P4
        public static final String pairDeviceP4TurnOffDescription2 = "PAIR_DEVICE_P4_TURN_OFF_DESCRIPTION_2";

        public static final String pairDeviceP4EnablePairingTitle1 = "PAIR_DEVICE_P4_ENABLE_PAIRING_TITLE_1";
        public static final String pairDeviceP4EnablePairingDescription1 = "PAIR_DEVICE_P4_ENABLE_PAIRING_DESCRIPTION_1";

        public static final String pairDeviceP4EnablePairingTitle2 = "PAIR_DEVICE_P4_ENABLE_PAIRING_TITLE_2";
        public static final String pairDeviceP4EnablePairingDescription2 = "PAIR_DEVICE_P4_ENABLE_PAIRING_DESCRIPTION_2";

        public static final String pairDeviceP4EnablePairingTitle3 = "PAIR_DEVICE_P4_ENABLE_PAIRING_TITLE_3";
        public static final String pairDeviceP4EnablePairingDescription3 = "PAIR_DEVICE_P4_ENABLE_PAIRING_DESCRIPTION_3";

        public static final String pairDeviceP4PairingInProcessTitle = "PAIR_DEVICE_P4_PAIRING_IN_PROCESS_TITLE";
        public static final String pairDeviceP4SuccessfullyPairedTitle = "PAIR_DEVICE_P4_SUCCESSFULLY_PAIRED_TITLE";


        // Pair Device P1V40M and P1V41P
        public static final String pairDeviceP1v40mSuccessfullyPairedTitle = "PAIR_DEVICE_P1V40M_SUCCESSFULLY_PAIRED_TITLE";

        public static final String pairDeviceP1v41pTurnOffTitle1 = "PAIR_DEVICE_P1V41P_TURN_OFF_TITLE_1";
        public static final String pairDeviceP1v41pTurnOffDescription1 = "PAIR_DEVICE_P1V41P_TURN_OFF_DESCRIPTION_1";

        public static final String pairDeviceP1v41pEnablePairingTitle = "PAIR_DEVICE_P1V41P_ENABLE_PAIRING_TITLE";


        //Auxiliary Usage History
        public static final String usageConnectYourDeviceText = "USAGE_CONNECT_YOUR_DEVICE_TEXT";
        public static final String usageWeekSundayText = "USAGE_WEEK_SUNDAY_TEXT";
        public static final String usageWeekMondayText = "USAGE_WEEK_MONDAY_TEXT";
        public static final String usageWeekTuesdayText = "USAGE_WEEK_TUESDAY_TEXT";
        public static final String usageWeekWednesdayText = "USAGE_WEEK_WEDNESDAY_TEXT";

        public static final String usageWeekThursdayText = "USAGE_WEEK_THURSDAY_TEXT";
        public static final String usageWeekFridayText = "USAGE_WEEK_FRIDAY_TEXT";
        public static final String usageWeekSaturdayText = "USAGE_WEEK_SATURDAY_TEXT";

        //  Auxiliary Device Status
        public static final String deviceStatusConnected = "DEVICE_STATUS_CONNECTED";
        public static final String deviceStatusDisconnected = "DEVICE_STATUS_DISCONNECTED";
        public static final String deviceStatusNotPaired = "DEVICE_STATUS_NOT_PAIRED";

        public static final String deviceUnregisterInProgressText = "DEVICE_UNREGISTER_IN_PROGRESS_TEXT";
        public static final String deviceUnregisterFailedText = "DEVICE_UNREGISTER_FAILED_TEXT";
        public static final String deviceUnregisterSuccessfulText = "DEVICE_UNREGISTER_SUCCESSFUL_TEXT";
        public static final String deviceUnpairedSuccessfulText = "DEVICE_UNPAIRED_SUCCESSFUL_TEXT";


        //Usage Connect Page Strings
        public static final String usagePairYourDeviceText = "USAGE_PAIR_YOUR_DEVICE_TEXT";

        //Usage device descriptions
        public static final String usageP1TitleKey = "USAGE_P1_TITLE_KEY";
        public static final String usageP1DescriptionKey = "USAGE_P1_DESCRIPTION_KEY";
        public static final String usageP1ButtonTextKey = "USAGE_P1_BUTTON_TEXT_KEY";

        public static final String usageArianeTitleKey = "USAGE_ARIANE_TITLE_KEY";
        public static final String usageArianeDescriptionKey = "USAGE_ARIANE_DESCRIPTION_KEY";

        public static final String usageP1v40TitleKey = "USAGE_P1V40_TITLE_KEY";
        public static final String usageP1v40DescriptionKey = "USAGE_P1V40_DESCRIPTION_KEY";

        public static final String usageP4TitleKey = "USAGE_P4_TITLE_KEY";
        public static final String usageP4DescriptionKey = "USAGE_P4_DESCRIPTION_KEY";

        //Usage consent
        public static final String usageConsentBenefitDetailedUsageTitleText2 = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_TITLE_TEXT";
        public static final String usageConsentBenefitDetailedUsageLastCollectedText = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_LAST_COLLECTED_TEXT";
        public static final String usageConsentBenefitDetailedUsageHeaderText = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_HEADER_TEXT";

        public static final String usageConsentBenefitDetailedUsageSelectionCurrentText = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_SELECTION_CURRENT_TEXT";
        public static final String usageConsentBenefitDetailedUsageSelectionPreviousText = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_SELECTION_PREVIOUS_TEXT";
        public static final String usageConsentBenefitDetailedUsageSelectionNextText = "USAGE_CONSENT_BENEFIT_DETAILED_USAGE_SELECTION_NEXT_TEXT";

        //Device Settings
        public static final String deviceSettingsConnectDeviceNotificationText = "DEVICE_SETTINGS_CONNECT_DEVICE_NOTIFICATION_TEXT";
        public static final String deviceSettingsInsertHolderNotificationText = "DEVICE_SETTINGS_INSERT_HOLDER_NOTIFICATION_TEXT";
        public static final String deviceSettingsUnlockDeviceNotificationText = "DEVICE_SETTINGS_UNLOCK_DEVICE_NOTIFICATION_TEXT";

        public static final String deviceSettingsUsingHeader = "DEVICE_SETTINGS_USING_HEADER";

        public static final String deviceSettingsAdvancedDiagnostics = "DEVICE_SETTINGS_ADVANCED_DIAGNOSTICS";
        public static final String deviceSettingsActivateDeviceNotificationText = "DEVICE_SETTINGS_ACTIVATE_DEVICE_NOTIFICATION_TEXT";
        public static final String deviceSettingsFeatureUnavailableNotificationText = "DEVICE_SETTINGS_FEATURE_UNAVAILABLE_NOTIFICATION_TEXT";



        public static final String deviceSettingsOrdinaryTryFeatureNotificationText = "DEVICE_SETTINGS_ORDINARY_TRY_FEATURE_NOTIFICATION_TEXT";
        public static final String deviceSettingsP4TryFeatureNotificationText = "DEVICE_SETTINGS_P4_TRY_FEATURE_NOTIFICATION_TEXT";

        //Push notifications
        public static final String smokeScreenWarningText = "SMOKE_SCREEN_WARNING_TEXT";
        public static final String successFirmwareUpdateNotificationText = "SUCCESS_FIRMWARE_UPDATE_NOTIFICATION_TEXT";
        /**
         * The value spells TITTLE while the field name says Title. The key is matched character
         * for character, so change it only together with the configured strings.
         */
        public static final String successFirmwareUpdateNotificationTitle = "SUCCESS_FIRMWARE_UPDATE_NOTIFICATION_TITTLE";

        public static final String failedFirmwareUpdateNotificationText = "FAILED_FIRMWARE_UPDATE_NOTIFICATION_TEXT";
        /**
         * Same spelling as the success title above; the two pairs of text and title keys are kept
         * parallel.
         */
        public static final String failedFirmwareUpdateNotificationTitle = "FAILED_FIRMWARE_UPDATE_NOTIFICATION_TITTLE";
        public static final String holderIsChargedNotificationText = "HOLDER_IS_CHARGED_NOTIFICATION_TEXT";
        public static final String holderIsChargedNotificationTitle = "HOLDER_IS_CHARGED_NOTIFICATION_TITLE";
        public static final String holderIsChargedForOneExperienceNotificationText = "HOLDER_IS_CHARGED_FOR_ONE_EXPERIENCE_NOTIFICATION_TEXT";
        public static final String holderIsChargedForOneExperienceNotificationTitle = "HOLDER_IS_CHARGED_FOR_ONE_EXPERIENCE_NOTIFICATION_TITLE";

        // Check updates
        public static final String checkUpdatesUpdateAvailableTitleText = "CHECK_UPDATES_UPDATE_AVAILABLE_TITLE_TEXT";
        public static final String checkUpdatesUpdateAvailableDescriptionText = "CHECK_UPDATES_UPDATE_AVAILABLE_DESCRIPTION_TEXT";
        public static final String checkUpdatesUpdateUnavailableTitleText = "CHECK_UPDATES_UPDATE_UNAVAILABLE_TITLE_TEXT";

        //General strings
        public static final String saveText = "SAVE_TEXT";

        //Connected Care Related Strings - Scenario 3.1
        public static final String jalneNorScenario31Description = "CONNECTED_CARE_SCENARIO_3_1_DESCRIPTION";
        public static final String jalneNorScenario31Title = "CONNECTED_CARE_SCENARIO_3_1_TITLE";
        public static final String jalneNorScenario31FirstActionButton = "CONNECTED_CARE_SCENARIO_3_1_FIRST_ACTION_BUTTON";
        public static final String jalneNorScenario31SecondActionButton = "CONNECTED_CARE_SCENARIO_3_1_SECOND_ACTION_BUTTON";

        //Connected Care Related Strings - Scenario 3.2
        public static final String jalneNorScenario32Description = "CONNECTED_CARE_SCENARIO_3_2_DESCRIPTION";
        public static final String jalneNorScenario32Title = "CONNECTED_CARE_SCENARIO_3_2_TITLE";
        public static final String jalneNorScenario32FirstActionButton = "CONNECTED_CARE_SCENARIO_3_2_FIRST_ACTION_BUTTON";

        //Connected Care Related Strings - Scenario 3
        public static final String jalneNorScenario3Description = "CONNECTED_CARE_SCENARIO_3_DESCRIPTION";
        public static final String jalneNorScenario3FirstActionButton = "CONNECTED_CARE_SCENARIO_3_FIRST_ACTION_BUTTON";
        public static final String jalneNorScenario3SecondActionButton = "CONNECTED_CARE_SCENARIO_3_SECOND_ACTION_BUTTON";

        //Connected Care P4 Related Strings - Scenario 6.1
        public static final String jalneNorP4Scenario61FirstActionButton = "CONNECTED_CARE_P4_SCENARIO_6_1_FIRST_ACTION_BUTTON";

        //Connected Care P4 Related Strings - Reset Instruction
        public static final String jalneNorP4ResetInstructionTitle = "CONNECTED_CARE_P4_RESET_INSTRUCTION_TITLE";
        public static final String jalneNorP4ResetInstructionDescription = "CONNECTED_CARE_P4_RESET_INSTRUCTION_DESCRIPTION";
        public static final String jalneNorP4ResetInstructionFirstActionButton = "CONNECTED_CARE_P4_RESET_INSTRUCTION_FIRST_ACTION_BUTTON";

        //Connected Care P4 Related Strings - Reset Fail
        public static final String jalneNorP4ResetFailTitle = "CONNECTED_CARE_P4_RESET_FAIL_TITLE";
        public static final String jalneNorP4ResetFailDescription = "CONNECTED_CARE_P4_RESET_FAIL_DESCRIPTION";
        public static final String jalneNorP4ResetFailFirstActionButton = "CONNECTED_CARE_P4_RESET_FAIL_FIRST_ACTION_BUTTON";

        //Advanced Diagnostics Related Strings
        public static final String advancedDiagnosticsNoHolderTitle = "ADVANCED_DIAGNOSTICS_NO_HOLDER_TITLE";
        public static final String advancedDiagnosticsNoHolderDescription = "ADVANCED_DIAGNOSTICS_NO_HOLDER_DESCRIPTION";
        public static final String advancedDiagnosticsNoHolderProceedButton = "ADVANCED_DIAGNOSTICS_NO_HOLDER_PROCEED_BUTTON";
        public static final String advancedDiagnosticsNoHolderNotNowButton = "ADVANCED_DIAGNOSTICS_NO_HOLDER_NOT_NOW_BUTTON";
        public static final String advancedDiagnosticsNoHolderIssueButton = "ADVANCED_DIAGNOSTICS_NO_HOLDER_ISSUE_BUTTON";
        public static final String advancedDiagnosticsCleaningResolutionTitle = "ADVANCED_DIAGNOSTICS_CLEANING_RESOLUTION_TITLE";
        public static final String advancedDiagnosticsCleaningResolutionDescription = "ADVANCED_DIAGNOSTICS_CLEANING_RESOLUTION_DESCRIPTION";
        public static final String advancedDiagnosticsCleaningResolutionFinishButton = "ADVANCED_DIAGNOSTICS_CLEANING_RESOLUTION_FINISH_BUTTON";
        public static final String advancedDiagnosticsCheckFwTitle = "ADVANCED_DIAGNOSTICS_CHECK_FW_TITLE";
        public static final String advancedDiagnosticsCheckFwDescription = "ADVANCED_DIAGNOSTICS_CHECK_FW_DESCRIPTION";

        public static final String advancedDiagnosticsCantFitSticksButtonNo1 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_NO_1";
        public static final String advancedDiagnosticsCantFitSticksButtonYes2 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_YES_2";
        public static final String advancedDiagnosticsCantFitSticksButtonNo2 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_NO_2";
        public static final String advancedDiagnosticsCantFitSticksButtonYes3 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_YES_3";
        public static final String advancedDiagnosticsCantFitSticksButtonNo3 = "ADVANCED_DIAGNOSTICS_CANT_FIT_STICKS_BUTTON_NO_3";
        public static final String advancedDiagnosticsPartialChargerIssueTitle = "ADVANCED_DIAGNOSTICS_PARTIAL_CHARGER_ISSUE_TITLE";
        public static final String advancedDiagnosticsPartialChargerDescription = "ADVANCED_DIAGNOSTICS_PARTIAL_CHARGER_DESCRIPTION";
        public static final String advancedDiagnosticsPartialHolderIssueTitle = "ADVANCED_DIAGNOSTICS_PARTIAL_HOLDER_ISSUE_TITLE";
        public static final String advancedDiagnosticsPartialHolderDescription = "ADVANCED_DIAGNOSTICS_PARTIAL_HOLDER_DESCRIPTION";
        //Profile Device Detail
        public static final String profileDeviceDetailHolderPresent = "PROFILE_DEVICE_DETAIL_HOLDER_PRESENT";
        public static final String profileDeviceDetailHolderAbsent = "PROFILE_DEVICE_DETAIL_HOLDER_ABSENT";
        public static final String profileDeviceDetailHolderUnknown = "PROFILE_DEVICE_DETAIL_HOLDER_UNKNOWN";
        // Group Label Names
        public static final String deviceGlobalP4Name = "DEVICE_GLOBAL_P4_NAME";
        public static final String deviceGlobalP1v40dName = "DEVICE_GLOBAL_P1V40D_NAME";
        public static final String deviceGlobalP1v40mName = "DEVICE_GLOBAL_P1V40M_NAME";
        public static final String deviceGlobalP1v40Name = "DEVICE_GLOBAL_P1V40_NAME";
        public static final String deviceGlobalVespucciName = "DEVICE_GLOBAL_VESPUCCI_NAME";
        public static final String deviceGlobalCortezName = "DEVICE_GLOBAL_CORTEZ_NAME";
        public static final String deviceGlobalSoyuzName = "DEVICE_GLOBAL_SOYUZ_NAME";
        public static final String deviceGlobalOrdinaryName = "DEVICE_GLOBAL_ORDINARY_NAME";
        public static final String deviceDetailResetDeviceTitle = "DEVICE_DETAIL_RESET_DEVICE_TITLE";
        // Device Carousel Labels
        public static final String deviceCarouselOriginalOneName = "DEVICE_CAROUSEL_ORIGINAL_ONE_NAME";
        public static final String deviceCarouselArianeName = "DEVICE_CAROUSEL_ARIANE_NAME";

        // Information and legal screens
        public static final String importantInformationDescriptionText = "IMPORTANT_INFORMATION_DESCRIPTION_TEXT";
        public static final String evlaLioScreenDescriptionText = "LEGAL_DISCLAIMER_SCREEN_DESCRIPTION_TEXT";
        public static final String contactButton = "CONTACT_BUTTON";
        // Care contact popup
        public static final String popupCareContactDeviceTitleText = "POPUP_CARE_CONTACT_DEVICE_TITLE_TEXT";
        public static final String popupCareContactDeviceActionButtonText = "POPUP_CARE_CONTACT_DEVICE_ACTION_BUTTON_TEXT";

        // Care clean device popup
        public static final String popupCareCleanDeviceTitleText = "POPUP_CARE_CLEAN_DEVICE_TITLE_TEXT";
        public static final String popupCareCleanDeviceDescriptionText = "POPUP_CARE_CLEAN_DEVICE_DESCRIPTION_TEXT";
        public static final String popupCareCleanDeviceActionButtonText = "POPUP_CARE_CLEAN_DEVICE_ACTION_BUTTON_TEXT";

        // Vaping session
        public static final String vapingSessionPuffTimeSecondsText = "VAPING_SESSION_PUFF_TIME_SECONDS_TEXT";
        /**
         * Minute and Minutes, and the MinuteSeconds and MinutesSeconds pair below, are separate
         * keys, so singular and plural wording is configured for each form rather than built from
         * one string.
         */
        public static final String vapingSessionPuffTimeMinuteText = "VAPING_SESSION_PUFF_TIME_MINUTE_TEXT";
        public static final String vapingSessionPuffTimeMinutesText = "VAPING_SESSION_PUFF_TIME_MINUTES_TEXT";
        public static final String vapingSessionPuffTimeMinuteSecondsText = "VAPING_SESSION_PUFF_TIME_MINUTE_SECONDS_TEXT";
        public static final String vapingSessionPuffTimeMinutesSecondsText = "VAPING_SESSION_PUFF_TIME_MINUTES_SECONDS_TEXT";
        public static final String vapingSessionNumberOfPuffsText = "VAPING_SESSION_NUMBER_OF_PUFFS_TEXT";
        /**
         * A key of its own, separate from OFF_TEXT, so the off label here can be worded
         * differently from the general one.
         */
        public static final String vapingSessionOffText = "VAPING_SESSION_OFF_TEXT";

        // Eligible for LEVIA
        public static final String eligibleForLeviaBadgeDeviceListTitle = "ELIGIBLE_FOR_LEVIA_BADGE_DEVICE_LIST_TITLE";
        public static final String eligibleForLeviaAboutMyDeviceTitle = "ELIGIBLE_FOR_LEVIA_ABOUT_MY_DEVICE_TITLE";
        public static final String eligibleForLeviaAboutMyDeviceDescription = "ELIGIBLE_FOR_LEVIA_ABOUT_MY_DEVICE_DESCRIPTION";
        public static final String eligibleForLeviaAboutMyDeviceButton = "ELIGIBLE_FOR_LEVIA_ABOUT_MY_DEVICE_BUTTON";
        public static final String eligibleForLeviaNewConsumableTitle = "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_TITLE";
        public static final String eligibleForLeviaNewConsumableLongBannerSubtitle = "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_LONG_BANNER_SUBTITLE";
        public static final String eligibleForLeviaNewConsumableShortBannerDescription = "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_SHORT_BANNER_DESCRIPTION";
        public static final String eligibleForLeviaNewConsumableLongBannerDescription = "ELIGIBLE_FOR_LEVIA_NEW_CONSUMABLE_LONG_BANNER_DESCRIPTION";

        // Contests banner
        public static final String contestsBannerLeftDate = "CONTESTS_BANNER_LEFT_DATE";

        // Consumer profile
        public static final String consumerProfileAccountSettingsTitle = "CONSUMER_PROFILE_ACCOUNT_SETTINGS_TITLE";
        public static final String consumerProfileSupportTitle = "CONSUMER_PROFILE_SUPPORT_TITLE";

        // Login
        public static final String loginEnterCodeRecentText = "LOGIN_ENTER_CODE_RECENT_TEXT";

        //Inbox LEVIA
        public static final String leviaInboxFirmwareUpdateItemSubtitle = "LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_SUBTITLE";
        public static final String leviaInboxFirmwareUpdateItemDescription = "LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_DESCRIPTION";

        // Auto delivery
        public static final String ixnoTorSkipDeliverySuccessDescription = "AUTO_DELIVERY_SKIP_DELIVERY_SUCCESS_DESCRIPTION";
        public static final String ixnoTorSkipDeliveryFailDescription = "AUTO_DELIVERY_SKIP_DELIVERY_FAIL_DESCRIPTION";
        public static final String ixnoTorSkipDeliveryActiveTitle = "AUTO_DELIVERY_SKIP_DELIVERY_ACTIVE_TITLE";
        public static final String ixnoTorDeliverAsapPopupSuccessDescription = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_SUCCESS_DESCRIPTION";
        public static final String ixnoTorDeliverAsapPopupFailDescription = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_FAIL_DESCRIPTION";
        public static final String ixnoTorDeliverAsapPopupDateOld = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_DATE_OLD";
        public static final String ixnoTorDeliverAsapPopupDateNew = "AUTO_DELIVERY_DELIVER_ASAP_POPUP_DATE_NEW";

        // Filters
        public static final String filterDescriptionSticks = "FILTER_DESCRIPTION_STICKS";
        public static final String filterDescriptionIqosFriendly = "FILTER_DESCRIPTION_IQOS_FRIENDLY";

        // NBW2 usage weekdays
        public static final String nbw2UsageShortDayOfWeekNameSunday = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_SUNDAY";
        public static final String nbw2UsageShortDayOfWeekNameSaturday = "NBW2_USAGE_SHORT_DAY_OF_WEEK_NAME_SATURDAY";

        // Store Locator
        public static final String storeLocatorFilterFriendlyPlaces = "STORE_LOCATOR_FILTER_FRIENDLY_PLACES";
        // NBW Usage Notification
        public static final String nbw2UsageNotificationSyncInProgressText = "NBW2_USAGE_NOTIFICATION_SYNC_IN_PROGRESS_TEXT";
        public static final String nbw2UsageNotificationDataLoadedText = "NBW2_USAGE_NOTIFICATION_DATA_LOADED_TEXT";
        public static final String nbw2UsageNotificationDismissButton = "NBW2_USAGE_NOTIFICATION_DISMISS_BUTTON";
        public static final String nbw2UsageDayDailyText = "NBW2_USAGE_DAY_DAILY_TEXT";
        public static final String nbw2UsageDayNightlyText = "NBW2_USAGE_DAY_NIGHTLY_TEXT";
        public static final String nbw2UsageDayMorningText = "NBW2_USAGE_DAY_MORNING_TEXT";
        public static final String nbw2UsageDayEveningText = "NBW2_USAGE_DAY_EVENING_TEXT";
        public static final String nbw2UsageDayNightly12HoursText = "NBW2_USAGE_DAY_NIGHTLY_12_HOURS_TEXT";

        // Connected Care Messages
        public static final String jalneNorChargerFirstNotificationMessage = "CONNECTED_CARE_CHARGER_FIRST_NOTIFICATION_MESSAGE";
        public static final String jalneNorHolderFirstNotificationMessage = "CONNECTED_CARE_HOLDER_FIRST_NOTIFICATION_MESSAGE";
        public static final String jalneNorVespucciDeviceFirstNotificationMessage = "CONNECTED_CARE_VESPUCCI_DEVICE_FIRST_NOTIFICATION_MESSAGE";
        public static final String jalneNorChargerSecondNotificationMessage = "CONNECTED_CARE_CHARGER_SECOND_NOTIFICATION_MESSAGE";
        public static final String jalneNorHolderSecondNotificationMessage = "CONNECTED_CARE_HOLDER_SECOND_NOTIFICATION_MESSAGE";
        public static final String jalneNorVespucciDeviceSecondNotificationMessage = "CONNECTED_CARE_VESPUCCI_DEVICE_SECOND_NOTIFICATION_MESSAGE";

        // Notification and unlock actions
        public static final String notificationMarkAllRead = "NOTIFICATION_MARK_ALL_READ";
        public static final String unlockButtonText = "UNLOCK_BUTTON_TEXT";

        /*
         * The field names are lower camel case while the values are upper snake case. Each key text
         * lives only in the value, so a rename of a field is harmless but a change of value changes
         * which text is requested.
         */
        public static final String askForGoogleReviewPopupTitle = "ASK_FOR_GOOGLE_REVIEW_POPUP_TITLE";
        /**
         * Unlike the scenario keys, "12" stays one token here ("..._MORNING_12_HOURS_TEXT"). That
         * is a second reason every key has to be copied exactly and not generated from the field
         * name.
         */
        public static final String nbw2UsageDayMorning12HoursText = "NBW2_USAGE_DAY_MORNING_12_HOURS_TEXT";
        public static final String notificationContactUs = "NOTIFICATION_CONTACT_US";
        public static final String deviceGlobalP1v31Name = "DEVICE_GLOBAL_P1V31_NAME";
        public static final String countrySelectorHeaderText = "COUNTRY_SELECTOR_HEADER_TEXT";
        public static final String deviceSettingsVapingSessionText = "DEVICE_SETTINGS_VAPING_SESSION_TEXT";
        public static final String connectToInternetForFeatureNotificationText = "CONNECT_TO_INTERNET_FOR_FEATURE_NOTIFICATION_TEXT";
        public static final String popupCareVisitSiteActionButtonText = "POPUP_CARE_VISIT_SITE_ACTION_BUTTON_TEXT";
        public static final String locationDisclaimerTitleText = "LOCATION_DISCLAIMER_TITLE_TEXT";
        public static final String deviceSettingsP1v40TryFeatureNotificationText = "DEVICE_SETTINGS_P1V40_TRY_FEATURE_NOTIFICATION_TEXT";
        /**
         * The "_KEY" suffix is part of the string itself, so the text looked up is
         * "USAGE_ARIANE_BUTTON_TEXT_KEY", not "USAGE_ARIANE_BUTTON_TEXT".
         */
        public static final String usageArianeButtonTextKey = "USAGE_ARIANE_BUTTON_TEXT_KEY";
        public static final String pairDeviceVespucciTurnoffDescription1 = "PAIR_DEVICE_VESPUCCI_TURNOFF_DESCRIPTION_1";
        public static final String pairDeviceP1v41pPairingInProcessTitle = "PAIR_DEVICE_P1V41P_PAIRING_IN_PROCESS_TITLE";
        public static final String holderIsChargedForTwoExperienceNotificationText = "HOLDER_IS_CHARGED_FOR_TWO_EXPERIENCE_NOTIFICATION_TEXT";
        public static final String deviceRegisteredNotificationText = "DEVICE_REGISTERED_NOTIFICATION_TEXT";
        public static final String noRegisteredDevicesTitleText = "NO_REGISTERED_DEVICES_TITLE_TEXT";
        public static final String shortMarchText = "SHORT_MARCH_TEXT";
        /**
         * The value is not a plain case change of the field name, because each digit of "33"
         * becomes its own underscore-separated part: "CONNECTED_CARE_SCENARIO_3_3_TITLE". A key
         * cannot be derived by inserting underscores mechanically.
         */
        public static final String jalneNorScenario33Title = "CONNECTED_CARE_SCENARIO_3_3_TITLE";
        public static final String smartGesturesStateOff = "SMART_GESTURES_STATE_OFF";
        public static final String advancedDiagnosticsIssueNotFoundTitle = "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_TITLE";
        public static final String loginEnterPhoneInvalidCredentialsWarningText = "LOGIN_ENTER_PHONE_INVALID_CREDENTIALS_WARNING_TEXT";
        public static final String messageUsText = "MESSAGE_US_TEXT";
        public static final String askForGoogleReviewPopupDescription = "ASK_FOR_GOOGLE_REVIEW_POPUP_DESCRIPTION";
        public static final String nbw2UsageDayDaily12HoursText = "NBW2_USAGE_DAY_DAILY_12_HOURS_TEXT";
        public static final String pairDeviceP1v41pEnablePairingDescription = "PAIR_DEVICE_P1V41P_ENABLE_PAIRING_DESCRIPTION";
        public static final String holderIsChargedForTwoExperienceNotificationTitle = "HOLDER_IS_CHARGED_FOR_TWO_EXPERIENCE_NOTIFICATION_TITLE";
        public static final String deviceRegisteringNotificationText = "DEVICE_REGISTERING_NOTIFICATION_TEXT";
        public static final String checkUpdatesUpdateUnavailableDescriptionText = "CHECK_UPDATES_UPDATE_UNAVAILABLE_DESCRIPTION_TEXT";
        public static final String shortFebruaryText = "SHORT_FEBRUARY_TEXT";
        public static final String jalneNorScenario32SecondActionButton = "CONNECTED_CARE_SCENARIO_3_2_SECOND_ACTION_BUTTON";
        public static final String smartGesturesStateOn = "SMART_GESTURES_STATE_ON";
        public static final String advancedDiagnosticsCheckFwProgressText = "ADVANCED_DIAGNOSTICS_CHECK_FW_PROGRESS_TEXT";
        public static final String loginEnterCodeIncorrectCode = "LOGIN_ENTER_CODE_INCORRECT_CODE";
        public static final String consumerProfileLegalTitle = "CONSUMER_PROFILE_LEGAL_TITLE";
    }

    /**
     * Every value here is a compile-time constant, so Java copies it into each class that
     * references it. After a value changes, every user has to be recompiled, and the constants can
     * serve directly as case labels in a switch on a String.
     */
    public static class ScreenKeys {

        /**
         * In this class each value repeats its field name character for character, with
         * TERMS_AND_COND as the only exception. Two fields with the same value would request the
         * same configuration entry.
         */
        public static final String BROWSER_WEB_VIEW = "BROWSER_WEB_VIEW";

        public static final String REGISTRATION = "REGISTRATION";

        public static final String DEVICE_NOT_SUPPORTED = "DEVICE_NOT_SUPPORTED";

        public static final String RESPONSIVE_DRAW = "RESPONSIVE_DRAW";

        public static final String HOME = "HOME";

        public static final String SETUP_PIN_SCREEN = "SETUP_PIN_SCREEN";

        public static final String NOTIFICATION = "NOTIFICATION";

        public static final String REMOVE_TEREA_STICK_INCTRUCTION = "REMOVE_TEREA_STICK_INCTRUCTION";

        public static final String NOTIFICATION_INBOX = "NOTIFICATION_INBOX";

        public static final String REMOVE_TEREA_STICK_INCTRUCTION_ITEM_FRAGMENT = "REMOVE_TEREA_STICK_INCTRUCTION_ITEM_FRAGMENT";

        public static final String FLEX_PUFF = "FLEX_PUFF";

        public static final String PREFERENCE_CENTER_OVERLAY = "PREFERENCE_CENTER_OVERLAY";

        public static final String USAGE = "USAGE";

        public static final String AEM_BATTERY_MODE = "AEM_BATTERY_MODE";

        public static final String HARD_AGE_VERIFICATION = "HARD_AGE_VERIFICATION";

        public static final String HARD_AGE_VERIFICATION_FAILED = "HARD_AGE_VERIFICATION_FAILED";

        public static final String MORE = "MORE";

        public static final String USAGE_DETAILS = "USAGE_DETAILS";

        public static final String DIAGNOSTIC_FAILED = "DIAGNOSTIC_FAILED";

        public static final String USAGE_NBW2 = "USAGE_NBW2";

        public static final String EDIT_DEVICE_NAME = "EDIT_DEVICE_NAME";

        public static final String FINISH_CLEANING = "FINISH_CLEANING";

        public static final String HOME_NBW2 = "HOME_NBW2";

        public static final String HOME_CAROUSEL_ITEM = "HOME_CAROUSEL_ITEM";

        public static final String SMOKER_VERIFICATION = "SMOKER_VERIFICATION";

        public static final String DAMAGE_CHECK = "DAMAGE_CHECK";

        public static final String DEVICE_LIST = "DEVICE_LIST";

        public static final String STORE_LOCATOR = "STORE_LOCATOR";

        public static final String DEVICE_LIST_CHOOSER = "DEVICE_LIST_CHOOSER";

        public static final String DEVICE_LIST_ITEM = "DEVICE_LIST_ITEM";

        public static final String TERMS_SUMMARY = "TERMS_SUMMARY";

        public static final String CONNECTED_CATE = "CONNECTED_CATE";

        public static final String AUTO_DELIVERY_REQUEST_RESULT = "AUTO_DELIVERY_REQUEST_RESULT";

        public static final String VIDEO_SMALL = "VIDEO_SMALL";

        public static final String NBW2_HOME_DEVICE_ITEM = "NBW2_HOME_DEVICE_ITEM";

        public static final String NBW2_ACCOUNT = "NBW2_ACCOUNT";

        public static final String STORE_LOCATOR_FILTERS = "STORE_LOCATOR_FILTERS";

        public static final String ACCOUNT = "ACCOUNT";

        public static final String SELECTOR = "SELECTOR";

        public static final String DEVICE_CAROUSEL_ITEM_PRESENCE = "DEVICE_CAROUSEL_ITEM_PRESENCE";

        public static final String FAQ_QUESTIONS = "FAQ_QUESTIONS";

        public static final String CONTESTS = "CONTESTS";

        public static final String EVENT = "EVENT";

        public static final String DIAGNOSTIC_CONSENT = "DIAGNOSTIC_CONSENT";

        public static final String VAPING_SESSION = "VAPING_SESSION";

        public static final String ABOUT_DEVICE = "ABOUT_DEVICE";

        public static final String DIAGNOSTIC_RESOLUTION = "DIAGNOSTIC_RESOLUTION";

        public static final String AUTO_DELIVERY_ORDER = "AUTO_DELIVERY_ORDER";

        public static final String ACCOUNT_DETAIL = "ACCOUNT_DETAIL";

        public static final String PROFILING_WELCOME = "PROFILING_WELCOME";

        public static final String FAQ_ANSWER = "FAQ_ANSWER";

        public static final String FAQ_SUBCATEGORY = "FAQ_SUBCATEGORY";

        public static final String GLOBAL = "GLOBAL";

        public static final String SUPPORT_HEETS = "SUPPORT_HEETS";

        public static final String ABOUT_DIAGNOSTIC = "ABOUT_DIAGNOSTIC";

        public static final String FAQ_WEB_MODULE = "FAQ_WEB_MODULE";

        public static final String AUTO_DELIVERY_GET_STARTED = "AUTO_DELIVERY_GET_STARTED";

        public static final String PROFILING_DEVICE = "PROFILING_DEVICE";

        public static final String RUNNING_DIAGNOSTIC = "RUNNING_DIAGNOSTIC";

        public static final String FAQ_CATEGORY = "FAQ_CATEGORY";

        public static final String DIAGNOSTIC_DEVICE_CONNECTION = "DIAGNOSTIC_DEVICE_CONNECTION";

        public static final String DIAGNOSTIC_NO_HOLDER = "DIAGNOSTIC_NO_HOLDER";

        public static final String CONTACT_US = "CONTACT_US";

        public static final String CANT_FIT_STICKS = "CANT_FIT_STICKS";

        public static final String ISSUE_SELECTION = "ISSUE_SELECTION";

        public static final String CLEANING_RESULT = "CLEANING_RESULT";

        public static final String SURVEY = "SURVEY";

        public static final String AUTO_DELIVERY_CHANGE_DELIVERY_FREQUENCY = "AUTO_DELIVERY_CHANGE_DELIVERY_FREQUENCY";

        public static final String PROFILING_MANAGE_PROGRESS = "PROFILING_MANAGE_PROGRESS";

        public static final String AUTO_DELIVERY_CHANGE_ADDRESS = "AUTO_DELIVERY_CHANGE_ADDRESS";

        public static final String CREATE_ACCOUNT = "CREATE_ACCOUNT";

        public static final String LIVE_CHAT = "LIVE_CHAT";

        public static final String DIAGNOSTIC_FW_CHECK = "DIAGNOSTIC_FW_CHECK";

        public static final String SUPPORT_CATEGORY_APP = "SUPPORT_CATEGORY_APP";

        public static final String RRP_DETAIL = "RRP_DETAIL";

        public static final String PREFERENCE_CENTER = "PREFERENCE_CENTER";

        public static final String COUNTRY_AND_LANGUAGE_SELECTOR = "COUNTRY_AND_LANGUAGE_SELECTOR";

        public static final String PAIRING_MILESTONE = "PAIRING_MILESTONE";

        /**
         * The class is nested inside ScreenKeys, so its one key is reached as
         * ScreenKeys.LockKeys.LOCK. Its value "LOCK" is separate from the screen key LOCK_APP.
         */
        public static final class LockKeys {

            /**
             * Only this class's LOCK holds the bare string "LOCK". A new key with the same value
             * anywhere else would name the same key.
             */
            public static final String LOCK = "LOCK";
        }

        // SmartGestures screen
        public static final String SMART_GESTURES_SCREEN = "SMART_GESTURES_SCREEN";

        public static final String FIRMWARE_UPDATE = "FIRMWARE_UPDATE";

        public static final String POPUP_EXTRA_BUTTON_SETTINGS = "POPUP_EXTRA_BUTTON_SETTINGS";

        public static final String BENEFIT = "BENEFIT";

        public static final String AGE_GATE = "AGE_GATE";

        public static final String DUO_HOLDER_UPDATE_FINISH_DIALOG = "DUO_HOLDER_UPDATE_FINISH_DIALOG";

        public static final String LOCATION_SERVICES = "LOCATION_SERVICES";

        public static final String LOGIN_ENTER_CODE = "LOGIN_ENTER_CODE";

        public static final String LOCATION_DISCLAIMER = "LOCATION_DISCLAIMER";

        public static final String DEVICE_PAIRING = "DEVICE_PAIRING";

        public static final String YAP_SKIP_ACTIVATION = "YAP_SKIP_ACTIVATION";

        public static final String BUY_HEETS = "BUY_HEETS";

        public static final String IMPORTANT_INFORMATION = "IMPORTANT_INFORMATION";

        public static final String FIND_DEVICE = "FIND_DEVICE";

        public static final String TIPS_OPENING_PAGE = "TIPS_OPENING_PAGE";

        public static final String DUO_HOLDER_UPDATE_CONTACT_US_POPUP = "DUO_HOLDER_UPDATE_CONTACT_US_POPUP";

        public static final String PAUSE_POPUP = "PAUSE_POPUP";

        public static final String DEVICE_ERRORS = "DEVICE_ERRORS";

        public static final String CLEAR_INSTRUCTION_DIALOG_ITEM = "CLEAR_INSTRUCTION_DIALOG_ITEM";

        public static final String NAVIGATION_MORE = "NAVIGATION_MORE";

        public static final String LED_MODE = "LED_MODE";

        public static final String LOGIN_BY_PASSWORD = "LOGIN_BY_PASSWORD";

        public static final String LINKS_SECTION = "LINKS_SECTION";

        public static final String KODAK_UPDATE_NOTIFICATION = "KODAK_UPDATE_NOTIFICATION";

        public static final String PROFILE_ABOUT = "PROFILE_ABOUT";

        public static final String AUTO_CLEAN = "AUTO_CLEAN";

        public static final String TIPS_AND_TUTORIALS = "TIPS_AND_TUTORIALS";

        public static final String CLEAR_INSTRUCTION = "CLEAR_INSTRUCTION";

        public static final String FAQ_ANSWER_DIALOG = "FAQ_ANSWER_DIALOG";

        public static final String PROFILING_PROGRESS_BAR = "PROFILING_PROGRESS_BAR";

        public static final String NOTIFICATION_DATA = "NOTIFICATION_DATA";

        public static final String LEGAL_STATEMENTS = "LEGAL_STATEMENTS";

        public static final String TIPS_CONTENT_ITEM = "TIPS_CONTENT_ITEM";

        public static final String APP_SETTINGS = "APP_SETTINGS";

        public static final String ENTER_PIN_SCREEN = "ENTER_PIN_SCREEN";

        public static final String PROFILE_INTERESTS = "PROFILE_INTERESTS";

        public static final String DATA_ERROR_AND_SECURITY = "DATA_ERROR_AND_SECURITY";

        public static final String YAP_AFTER_PAIRING = "YAP_AFTER_PAIRING";

        public static final String HAPTIC_MANAGEMENT = "HAPTIC_MANAGEMENT";

        public static final String COMBUSTIBLE_CONSUMPTION = "COMBUSTIBLE_CONSUMPTION";

        public static final String QUIT_SET_UP = "QUIT_SET_UP";

        public static final String TIPS_CONTENT = "TIPS_CONTENT";

        public static final String CLOUD_SIZE = "CLOUD_SIZE";

        public static final String SMOKES_PER_DAY = "SMOKES_PER_DAY";

        public static final String BEFORE_START_FIRMWARE_UPDATE = "BEFORE_START_FIRMWARE_UPDATE";

        public static final String ABOUT_APP = "ABOUT_APP";

        public static final String QSG_INTRO = "QSG_INTRO";

        public static final String LOGIN_ENTER_PHONE = "LOGIN_ENTER_PHONE";

        public static final String NOTIFICATIONS_SETTINGS = "NOTIFICATIONS_SETTINGS";

        public static final String KODAK_FEATURES = "KODAK_FEATURES";

        public static final String PAIR_BLUETOOTH_NAMING = "PAIR_BLUETOOTH_NAMING";

        public static final String ENHANCED_DUO_HOLDER_UPDATE_ITEM = "ENHANCED_DUO_HOLDER_UPDATE_ITEM";

        public static final String ENHANCED_DUO_HOLDER_UPDATE = "ENHANCED_DUO_HOLDER_UPDATE";

        public static final String DEVICE_CONNECTED = "DEVICE_CONNECTED";

        public static final String USB_PAIRING_INSTRUCTION = "USB_PAIRING_INSTRUCTION";

        public static final String DEACTIVATION_USAGE = "DEACTIVATION_USAGE";

        public static final String SECTION_NOT_FOUND = "SECTION_NOT_FOUND";

        public static final String STORES = "STORES";

        public static final String NOTIFICATION_NBW2 = "NOTIFICATION_NBW2";

        public static final String STORE_LOCATOR_OLD = "STORE_LOCATOR_OLD";

        public static final String SURVEY_SINGLE = "SURVEY_SINGLE";

        public static final String LEGAL_DISCLAIMER = "LEGAL_DISCLAIMER";

        public static final String SURVEY_MULTIPLE = "SURVEY_MULTIPLE";

        public static final String VAPING_DISCLAIMER = "VAPING_DISCLAIMER";

        public static final String USAGE_CONSENT = "USAGE_CONSENT";

        public static final String DATA_COLLECTION = "DATA_COLLECTION";

        public static final String LOCK_APP = "LOCK_APP";

        public static final String WELCOME = "WELCOME";

        public static final String DEVICE_SETTING_HINT = "DEVICE_SETTING_HINT";

        public static final String DUTY_TO_INFORM = "DUTY_TO_INFORM";

        public static final String AUTO_START_SCREEN = "AUTO_START_SCREEN";

        public static final String NO_REGISTERED_DEVICES = "NO_REGISTERED_DEVICES";

        public static final String CHECK_UPDATES = "CHECK_UPDATES";

        public static final String NO_REGISTERED_DEVICES_LEARN_MORE = "NO_REGISTERED_DEVICES_LEARN_MORE";

        public static final String VIDEO = "VIDEO";

        /**
         * The value keeps the ampersand while the field name cannot, because '&' is not legal in a
         * Java identifier. Code and configuration must use "TERMS&COND", not the field name
         * spelled as a string.
         */
        public static final String TERMS_AND_COND = "TERMS&COND";

        public static final String LEGAL_DETAILS = "LEGAL_DETAILS";

        public static final String ADVANCED_DIAGNOSTICS = "ADVANCED_DIAGNOSTICS";

        public static final String QUICK_START_GUIDE = "QUICK_START_GUIDE";

        public static final String MILESTONE = "MILESTONE";

        public static final String QUICK_START_GUIDE_ITEM = "QUICK_START_GUIDE_ITEM";

        public static final String TRY_USING_DEVICE = "TRY_USING_DEVICE";

        public static final String SERVICE_NBW2 = "SERVICE_NBW2";

        public static final String DIAGNOSTIC_RESULT = "DIAGNOSTIC_RESULT";

        public static final String RESET_PASSWORD_NATIVE_FORM = "RESET_PASSWORD_NATIVE_FORM";

        public static final String BEFORE_CLEANING_CHARGING_ISSUE = "BEFORE_CLEANING_CHARGING_ISSUE";

        public static final String AUTO_DELIVERY_EDIT_ITEMS = "AUTO_DELIVERY_EDIT_ITEMS";
    }

    /**
     * MEDIA_LOADER is upper case while the other four values are lower case. Keep the case of each
     * value as it is, because string matching is exact.
     */
    public static class MediaLoaderKeys {

        public static final String MEDIA_LOADER = "MEDIA_LOADER";
        public static final String gif = "gif";
        public static final String percentage = "percentage";
        public static final String wheel = "wheel";
        /**
         * The field is camel case but the value uses an underscore, "percentage_wheel". Like the
         * three values above it, it is lower case, while MEDIA_LOADER is upper case. Any
         * comparison with String.equals is case-sensitive, so these must be matched as written.
         */
        public static final String percentageWheel = "percentage_wheel";
    }

    public static class DefaultValue {
        /**
         * This is the string "0", not the integer 0. Comparing it against a number, or against
         * "0.0" or "00", does not match with String.equals.
         */
        public static final String zero = "0";
    }

    /**
     * The class holds only three keys. Adding a value that duplicates one of them would make the
     * two keys indistinguishable.
     */
    public static class LayoutKeys {
        /**
         * These layout values are lower snake case, unlike the upper-case screen, view and popup
         * keys in this file.
         */
        public static final String screenBottom = "screen_bottom";
        public static final String contentBottom = "content_bottom";
        public static final String hwMode = "hw_mode";
    }

    /**
     * Most values equal their field names. BIG_INPUT and DATE are the exceptions.
     */
    public static class ViewKeys {

        public static final String COUNTRY_SELECTOR_HEADER = "COUNTRY_SELECTOR_HEADER";

        public static final String PROVINCE_SELECTOR_HEADER = "PROVINCE_SELECTOR_HEADER";

        public static final String LANGUAGE_SELECTOR_HEADER = "LANGUAGE_SELECTOR_HEADER";

        public static final String QUESTION_TEXT = "QUESTION_TEXT";

        public static final String ANSWER_HEADER_TITLE = "ANSWER_HEADER_TITLE";

        public static final String ANSWER_TITLE = "ANSWER_TITLE";

        public static final String ANSWER_TEXT = "ANSWER_TEXT";

        public static final String ANSWER_CLICKABLE_TEXT = "ANSWER_CLICKABLE_TEXT";

        public static final String HEADER_TITLE = "HEADER_TITLE";

        public static final String CONTACT_BUTTON = "CONTACT_BUTTON";

        public static final String OPENS_SOON = "OPENS_SOON";

        public static final String OPEN = "OPEN";

        public static final String CLOSES_SOON = "CLOSES_SOON";

        public static final String CLOSED = "CLOSED";

        public static final String UNKNOWN = "UNKNOWN";

        public static final String TITLE = "TITLE";

        public static final String SUBTITLE = "SUBTITLE";

        public static final String LIST_ITEM = "LIST_ITEM";

        public static final String DESCRIPTION = "DESCRIPTION";

        public static final String GRADIENT = "GRADIENT";

        public static final String HISTORY_ITEM = "HISTORY_ITEM";

        public static final String BACK_BUTTON = "BACK_BUTTON";

        public static final String NAVIGATION_TITLE = "NAVIGATION_TITLE";

        public static final String MESSAGE = "MESSAGE";

        public static final String WATCH_VIDEO_BUTTON = "WATCH_VIDEO_BUTTON";

        public static final String ITEMS = "ITEMS";

        public static final String CONNECTED = "CONNECTED";

        public static final String DISCONNECTED = "DISCONNECTED";

        public static final String PAIRED = "PAIRED";

        public static final String UNPAIRED = "UNPAIRED";

        public static final String REGISTERING = "REGISTERING";

        public static final String DEVICES_INACTIVE = "DEVICES_INACTIVE";

        /**
         * This value and DATE below are the only lower-case values in this class. Their field
         * names are upper case, so the exact spelling has to come from the value.
         */
        public static final String BIG_INPUT = "big_input";

        public static final String INTEREST_VIEW = "INTEREST_VIEW";

        public static final String VALUE = "VALUE";

        public static final String DEVICE = "DEVICE";

        /**
         * The value is lower case "date", unlike the upper-case DEVICE, BUTTON and the other
         * neighbouring values.
         */
        public static final String DATE = "date";

        public static final String BUTTON = "BUTTON";

        public static final String SUBMIT_BUTTON = "SUBMIT_BUTTON";

        public static final String SWITCH = "SWITCH";

        public static final String ARROW = "ARROW";
    }

    /**
     * Every value in this class equals its field name except the P1v4x group further down. Keeping
     * the two the same lets a maintainer search for either form.
     */
    public static class PopupKeys {

        public static final String PAIR_DEVICE_NO_VESPUCCI_FOUNDED_POPUP = "PAIR_DEVICE_NO_VESPUCCI_FOUNDED_POPUP";

        public static final String DEVICE_NOT_SUPPORTED_POPUP = "DEVICE_NOT_SUPPORTED_POPUP";

        public static final String PAIR_DEVICE_NO_CORTEZ_FOUNDED_POPUP = "PAIR_DEVICE_NO_CORTEZ_FOUNDED_POPUP";

        public static final String AUTO_CLEAN_USB_CONNECTION_REQUIRED_POPUP = "AUTO_CLEAN_USB_CONNECTION_REQUIRED_POPUP";

        public static final String PAIR_DEVICE_NO_ORDINARY_FOUNDED_POPUP = "PAIR_DEVICE_NO_ORDINARY_FOUNDED_POPUP";

        public static final String RESET_DEVICE_USB_CONNECTION_REQUIRED_POPUP = "RESET_DEVICE_USB_CONNECTION_REQUIRED_POPUP";

        public static final String PAIR_DEVICE_NO_SOYUZ_FOUNDED_POPUP = "PAIR_DEVICE_NO_SOYUZ_FOUNDED_POPUP";

        public static final String AUTO_DELIVERY_DELIVER_ASAP_FAILED_POPUP = "AUTO_DELIVERY_DELIVER_ASAP_FAILED_POPUP";

        public static final String PAIR_DEVICE_NO_P1V31_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V31_FOUNDED_POPUP";

        public static final String AUTO_DELIVERY_DELIVER_ASAP_SUCCEED_POPUP = "AUTO_DELIVERY_DELIVER_ASAP_SUCCEED_POPUP";

        public static final String PAIR_DEVICE_NO_P4_FOUNDED_POPUP = "PAIR_DEVICE_NO_P4_FOUNDED_POPUP";

        public static final String DEVICE_ALREADY_CONNECTED_POPUP = "DEVICE_ALREADY_CONNECTED_POPUP";

        /**
         * The field names in this run use a lower-case 'v', but every value is fully upper case,
         * for example "PAIR_DEVICE_NO_P1V40M_FOUNDED_POPUP". Anything that builds one of these
         * keys from a model code has to upper-case it first.
         */
        public static final String PAIR_DEVICE_NO_P1v40_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V40_FOUNDED_POPUP";

        public static final String PAIR_DEVICE_NO_P1v40m_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V40M_FOUNDED_POPUP";

        public static final String PAIR_DEVICE_NO_P1v41m_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V41M_FOUNDED_POPUP";

        public static final String PAIR_DEVICE_NO_P1v41p_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V41P_FOUNDED_POPUP";

        public static final String PAIR_DEVICE_NO_P1v41j_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V41J_FOUNDED_POPUP";

        public static final String PAIR_DEVICE_NO_P1v40d_FOUNDED_POPUP = "PAIR_DEVICE_NO_P1V40D_FOUNDED_POPUP";

        public static final String HOME_ACTIVATE_YOUR_DEVICE_POPUP = "HOME_ACTIVATE_YOUR_DEVICE_POPUP";

        public static final String USAGE_ACTIVATE_YOUR_DEVICE_POPUP = "USAGE_ACTIVATE_YOUR_DEVICE_POPUP";

        public static final String REGISTRATION_FAILED_ONE_BUTTONS_POPUP = "REGISTRATION_FAILED_ONE_BUTTONS_POPUP";

        public static final String REGISTRATION_FAILED_TWO_BUTTONS_POPUP = "REGISTRATION_FAILED_TWO_BUTTONS_POPUP";

        public static final String FIRMWARE_DOWNLOADING_FAILED_POPUP = "FIRMWARE_DOWNLOADING_FAILED_POPUP";

        public static final String FIRMWARE_SBL_FOUND_POPUP = "FIRMWARE_SBL_FOUND_POPUP";

        public static final String FIRMWARE_INSTALL_IN_BOOTLOADER_FAILED_POPUP = "FIRMWARE_INSTALL_IN_BOOTLOADER_FAILED_POPUP";

        public static final String FAILED_SCP_COMMAND_YAP_POPUP = "FAILED_SCP_COMMAND_YAP_POPUP";

        public static final String MOBILE_ID_EXPLANATION_POPUP = "MOBILE_ID_EXPLANATION_POPUP";

        public static final String BLE_PAIRING_FAIL_POPUP = "BLE_PAIRING_FAIL_POPUP";

        public static final String UNABLE_TO_PAIR_ON_PHONE_POPUP = "UNABLE_TO_PAIR_ON_PHONE_POPUP";

        public static final String UNABLE_UNREGISTER_DEVICE_POPUP = "UNABLE_UNREGISTER_DEVICE_POPUP";

        public static final String ALL_DEVICES_DISCONNECTED_REMINDER_POPUP = "ALL_DEVICES_DISCONNECTED_REMINDER_POPUP";

        public static final String DEVICE_PAIRING_YAP_NO_INTERNET_POPUP = "DEVICE_PAIRING_YAP_NO_INTERNET_POPUP";

        public static final String DEVICE_PAIRING_YAP_FAIL_DETECT_POPUP = "DEVICE_PAIRING_YAP_FAIL_DETECT_POPUP";

        public static final String YAP_DEACTIVATION_CONFIRM_POPUP = "YAP_DEACTIVATION_CONFIRM_POPUP";

        public static final String YAP_DEACTIVATION_FAILED_POPUP = "YAP_DEACTIVATION_FAILED_POPUP";

        public static final String UNPAIR_NOT_ACTIVATED_YAP_DEVICE_POPUP = "UNPAIR_NOT_ACTIVATED_YAP_DEVICE_POPUP";

        public static final String UNREGISTER_NOT_ACTIVATED_YAP_DEVICE_POPUP = "UNREGISTER_NOT_ACTIVATED_YAP_DEVICE_POPUP";

        public static final String FLAT_BATTERY_POPUP = "FLAT_BATTERY_POPUP";

        public static final String HOLDER_IN_SBL_UPDATE_POPUP = "HOLDER_IN_SBL_UPDATE_POPUP";

        public static final String HOLDER_IN_SBL_BLE_UPDATE_POPUP = "HOLDER_IN_SBL_BLE_UPDATE_POPUP";

        public static final String HOLDER_IN_SBL_USB_UPDATE_POPUP = "HOLDER_IN_SBL_USB_UPDATE_POPUP";

        public static final String UNVERIFIED_SOURCE_POPUP = "UNVERIFIED_SOURCE_POPUP";

        public static final String CHARGER_IN_SBL_UPDATE_POPUP = "CHARGER_IN_SBL_UPDATE_POPUP";

        public static final String FIRMWARE_INSTALL_FAILED_POPUP = "FIRMWARE_INSTALL_FAILED_POPUP";

        public static final String CHARGER_IN_SBL_BLE_UPDATE_POPUP = "CHARGER_IN_SBL_BLE_UPDATE_POPUP";

        public static final String FIRMWARE_INSTALL_FAILED_HOLDER_UNPLUGGED_POPUP = "FIRMWARE_INSTALL_FAILED_HOLDER_UNPLUGGED_POPUP";

        public static final String CHARGER_IN_SBL_USB_UPDATE_POPUP = "CHARGER_IN_SBL_USB_UPDATE_POPUP";

        public static final String FIRMWARE_INSTALL_CONNECTION_FAILED_POPUP = "FIRMWARE_INSTALL_CONNECTION_FAILED_POPUP";

        public static final String REACHED_LIMIT_REGISTERED_DEVICE_ERROR_POPUP = "REACHED_LIMIT_REGISTERED_DEVICE_ERROR_POPUP";

        public static final String FIRMWARE_UPDATE_REQUIRED_POPUP = "FIRMWARE_UPDATE_REQUIRED_POPUP";

        public static final String MANY_REGISTER_DEVICE_REQUEST_ERROR_POPUP = "MANY_REGISTER_DEVICE_REQUEST_ERROR_POPUP";

        public static final String FIRMWARE_UPDATE_NOT_NEEDED_POPUP = "FIRMWARE_UPDATE_NOT_NEEDED_POPUP";

        public static final String CONNECT_DEVICE_FOR_FEATURE_POPUP = "CONNECT_DEVICE_FOR_FEATURE_POPUP";

        public static final String FIRMWARE_UPDATE_WITH_RESET_REQUIRED_POPUP = "FIRMWARE_UPDATE_WITH_RESET_REQUIRED_POPUP";

        public static final String CONNECT_DEVICE_TO_ACTIVATE_POPUP = "CONNECT_DEVICE_TO_ACTIVATE_POPUP";

        public static final String FIRMWARE_UPDATE_SUCCESS_RESET_FAILED_POPUP = "FIRMWARE_UPDATE_SUCCESS_RESET_FAILED_POPUP";

        public static final String SETUP_NEW_DEVICE_POPUP = "SETUP_NEW_DEVICE_POPUP";

        public static final String REMOVE_DEVICE_CONFIRM_POPUP = "REMOVE_DEVICE_CONFIRM_POPUP";

        public static final String FIRMWARE_UPDATE_USB_CONNECTION_REQUIRED_POPUP = "FIRMWARE_UPDATE_USB_CONNECTION_REQUIRED_POPUP";

        public static final String UNPAIR_DEVICE_CONFIRM_POPUP = "UNPAIR_DEVICE_CONFIRM_POPUP";

        public static final String SEND_EMAIL_DOUBLE_LINK_BOTTOM_FRAGMENT = "SEND_EMAIL_DOUBLE_LINK_BOTTOM_FRAGMENT";

        public static final String RECONNECT_DEVICE_POPUP = "RECONNECT_DEVICE_POPUP";

        public static final String NEAREST_SHOP_BOTTOM_FRAGMENT = "NEAREST_SHOP_BOTTOM_FRAGMENT";

        public static final String LOCK_DEVICE_POPUP = "LOCK_DEVICE_POPUP";

        public static final String DATA_READING_INTERRUPTED_POPUP = "DATA_READING_INTERRUPTED_POPUP";

        public static final String P1V40_HOLDER_LOCK_POPUP = "P1V40_HOLDER_LOCK_POPUP";

        public static final String DATA_SYNCING_FIRST_TIME_POPUP = "DATA_SYNCING_FIRST_TIME_POPUP";

        public static final String LOCK_DISCONNECTED_DEVICE_POPUP = "LOCK_DISCONNECTED_DEVICE_POPUP";

        public static final String UNLOCK_DEVICE_POPUP = "UNLOCK_DEVICE_POPUP";

        public static final String UNLOCK_DISCONNECTED_DEVICE_POPUP = "UNLOCK_DISCONNECTED_DEVICE_POPUP";

        public static final String P1V40_HOLDER_UNLOCK_POPUP = "P1V40_HOLDER_UNLOCK_POPUP";

        public static final String POPUP_EDIT_DETAILS = "POPUP_EDIT_DETAILS";

        public static final String DEVICE_LOCKED_POPUP = "DEVICE_LOCKED_POPUP";

        public static final String PAIR_DEVICE_MULTIPLE_BLE_FOUNDED_POPUP = "PAIR_DEVICE_MULTIPLE_BLE_FOUNDED_POPUP";

        public static final String DEVICE_SETTING_DEVICE_LOCKED_POPUP = "DEVICE_SETTING_DEVICE_LOCKED_POPUP";
    }
}

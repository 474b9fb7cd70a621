package com.brarera.iqos.helpers.configuration;

/**
 * Holder for string constants; only the nested TextKeys class is declared here, so nothing in this
 * file needs an instance of ConfigurationStrings.
 */
public class ConfigurationStrings {


    /**
     * Static nested class, so its constants are reached as ConfigurationStrings.TextKeys.name
     * without any outer instance. Every member is a public static final String set from a literal,
     * which makes each a compile-time constant. Such constants are copied into every class that
     * uses them when that class is compiled, so a changed value reaches callers only after they
     * are rebuilt as well. Being constants, they can also serve as switch case labels and
     * annotation values. No initializer depends on another, so the order of declarations carries
     * no meaning and new keys can go anywhere.
     */
    public static class TextKeys {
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
    }
}

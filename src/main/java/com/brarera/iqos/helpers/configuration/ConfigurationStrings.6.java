package com.brarera.iqos.helpers.configuration;

// Text key constants used to look up configured strings.
public class ConfigurationStrings {

    /**
     * Each value is the key text that is looked up, so the value, not the field name, is what has
     * to match the configured strings. Renaming a field changes nothing at lookup time, while
     * changing a value stops it from finding its entry until the configured strings use the same
     * text. No two fields here share a value; keep it that way, because a shared value would make
     * both fields read the same entry. These are static final Strings set from literals, so they
     * are compile-time constants: the compiler copies them into every class that uses them, and
     * they can serve as switch case labels.
     */
    public static class TextKeys {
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
    }
}

package com.brarera.iqos.helpers.configuration;

/**
 * Holds no state and only nests TextKeys, so nothing here needs an instance. Every member below is
 * a public static final String set from a literal. That makes it a compile-time constant, which
 * Java copies into each class that reads it. A changed value reaches those classes only after they
 * are recompiled as well.
 */
public class ConfigurationStrings {

    /**
     * Every constant in this class holds a value spelled exactly like its own name, e.g.
     * LOCK_BUTTON_TEXT holds "LOCK_BUTTON_TEXT". Java forbids two fields with the same name in one
     * class, so keeping that rule also keeps every value distinct. A value typed differently from
     * its name loses both the match and that guarantee. Renaming a field without its literal
     * changes only the Java references, while editing the literal alone changes the string other
     * code receives.
     */
    public static class TextKeys {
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
    }

}

package com.brarera.iqos.helpers.configuration;

// Constant key names for configuration texts, popups, screens and layout settings.
public class ConfigurationStrings {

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

    public static class AccountActions {
        /**
         * The values differ from the field names ("LOG_OUT" for logOut), so code that compares
         * against the action string must use these constants rather than the field names.
         */
        public static final String logOut = "LOG_OUT";
        public static final String unregister = "UNREGISTER";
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

    /**
     * The field names are lower camel case while the values are upper snake case. Each key text
     * lives only in the value, so a rename of a field is harmless but a change of value changes
     * which text is requested.
     */
    public static class TextKeys {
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
}

/*
 * Holds String constants and cannot be instantiated. Values compare as exact, case-sensitive
 * strings, so a value written in the wrong case is a different key. Most values repeat their
 * constant's name. Fifteen are lowercase instead, and POSITIONS, CELLS_TITLE and CELLS_SEGMENTS
 * hold values that differ from their names. No two constants share a value.
 */
package config.rules;

public class ElementIds {
    /**
     * These static final Strings are initialised with literals, so they are compile-time
     * constants. Other classes inline the value, so changing one needs those classes recompiled,
     * and each constant can serve as a switch case label.
     */
    public static final String CHECKBOX = "CHECKBOX";
    /**
     * CHECKBOX_TEXT is a separate key from CHECKBOX; an exact-string lookup never treats one as a
     * prefix of the other.
     */
    public static final String CHECKBOX_TEXT = "CHECKBOX_TEXT";
    public static final String LOGO = "LOGO";
    public static final String FORM_CONTROLS = "FORM_CONTROLS";
    public static final String NUMBER_BUTTON = "NUMBER_BUTTON";
    public static final String SUBTITLE = "SUBTITLE";
    /**
     * CLOSE_BUTTON_CONVERTED and CLOSE_BUTTON further down are distinct strings, so a lookup by
     * one will not find an entry stored under the other; the same holds for BACK_BUTTON_CONVERTED
     * and BACK_BUTTON.
     */
    public static final String CLOSE_BUTTON_CONVERTED = "CLOSE_BUTTON_CONVERTED";
    /**
     * BACKGROUND differs from BACKGROUND_COLOR below in suffix and also in case, since that value
     * is lowercase.
     */
    public static final String BACKGROUND = "BACKGROUND";
    public static final String PROGRESS_BAR = "PROGRESS_BAR";
    public static final String ERROR_TEXT = "ERROR_TEXT";
    public static final String ERROR_IMAGE = "ERROR_IMAGE";
    public static final String START_BUTTON = "START_BUTTON";
    public static final String LOGIN_INPUT = "LOGIN_INPUT";
    public static final String PASSWORD_INPUT = "PASSWORD_INPUT";
    public static final String LOGIN_BUTTON = "LOGIN_BUTTON";
    public static final String FORGOT_PASSWORD_LINK = "FORGOT_PASSWORD_LINK";
    /**
     * The value is PASSWORD_INPUT followed by "_BOTTOM_IMAGE"; DEVICE_NAME_BOTTOM_IMAGE and
     * EMAIL_INPUT_BOTTOM_IMAGE follow the same pattern with their own base constants.
     */
    public static final String PASSWORD_INPUT_BOTTOM_IMAGE = "PASSWORD_INPUT_BOTTOM_IMAGE";
    public static final String NAME = "NAME";
    public static final String DELETE_BUTTON = "DELETE_BUTTON";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String DESCRIPTION_TEXT = "DESCRIPTION_TEXT";
    /**
     * DESCRIPTION_TEXT2 and DESCRIPTION_TEXT3 append the digit directly, while TEXT_1 to TEXT_3
     * further down put an underscore before it, so writing either pattern the other way gives a
     * different key.
     */
    public static final String DESCRIPTION_TEXT2 = "DESCRIPTION_TEXT2";
    public static final String DESCRIPTION_TEXT3 = "DESCRIPTION_TEXT3";
    public static final String AGREE_BUTTON = "AGREE_BUTTON";
    /**
     * BACKGROUND_TOP and BACKGROUND_BOTTOM are not the same strings as TOP_BACKGROUND and
     * BOTTOM_BACKGROUND declared later, because word order matters.
     */
    public static final String BACKGROUND_TOP = "BACKGROUND_TOP";
    public static final String BACKGROUND_BOTTOM = "BACKGROUND_BOTTOM";
    public static final String MANUALLY_REGISTER_BUTTON = "MANUALLY_REGISTER_BUTTON";
    public static final String SERIAL_NUMBER_INPUT = "SERIAL_NUMBER_INPUT";
    public static final String PAIR_BUTTON = "PAIR_BUTTON";
    public static final String RSVP_BUTTON = "RSVP_BUTTON";
    public static final String UNREGISTER_BUTTON = "UNREGISTER_BUTTON";
    public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
    public static final String BIRTHDAY_BUTTON = "BIRTHDAY_BUTTON";
    public static final String EDIT_BUTTON_CONVERTED = "EDIT_BUTTON_CONVERTED";
    public static final String SAVE_BUTTON = "SAVE_BUTTON";
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String BLUETOOTH_PAIRING_BUTTON = "BLUETOOTH_PAIRING_BUTTON";
    public static final String IMAGE = "IMAGE";
    /**
     * This is the first lowercase value: the string is the constant's name in lower case, so
     * "REQUIRED_MINIMAL_AGE" would not match it. MAX_DISTANCE, BACKGROUND_COLOR, BORDER_COLOR and
     * the other lowercase constants follow the same rule.
     */
    public static final String REQUIRED_MINIMAL_AGE = "required_minimal_age";
    public static final String ITEMS = "ITEMS";
    public static final String ITEMS_DATA = "ITEMS_DATA";
    public static final String DAY_TEXT = "DAY_TEXT";
    public static final String MONTH_TEXT = "MONTH_TEXT";
    public static final String LEFT_IMAGE = "LEFT_IMAGE";
    public static final String RIGHT_IMAGE = "RIGHT_IMAGE";
    public static final String DATE = "DATE";
    public static final String BODY = "BODY";
    public static final String HW = "HW";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String FIND_STORE_BUTTON = "FIND_STORE_BUTTON";
    public static final String CIGARETTES_COUNTER = "CIGARETTES_COUNTER";
    public static final String SEARCH_BUTTON = "SEARCH_BUTTON";
    public static final String MESSAGE_TITLE = "MESSAGE_TITLE";
    public static final String VALUE = "VALUE";
    public static final String SCHEDULE_TITLE = "SCHEDULE_TITLE";
    public static final String STORE_HOURS_TITLE = "STORE_HOURS_TITLE";
    public static final String STORE_HOURS = "STORE_HOURS";
    public static final String STORE_ADDRESS = "STORE_ADDRESS";
    public static final String STORE_ADDRESS_DISTANCE = "STORE_ADDRESS_DISTANCE";
    public static final String AMENITIES = "AMENITIES";
    /**
     * DATE_CONFIGURATION and ITEMS_CONFIGURATION extend the DATE and ITEMS values with
     * "_CONFIGURATION", and ITEMS_DATA is another distinct key built on the same base.
     */
    public static final String DATE_CONFIGURATION = "DATE_CONFIGURATION";
    public static final String CONTACT_BUTTON = "CONTACT_BUTTON";
    public static final String ITEMS_CONFIGURATION = "ITEMS_CONFIGURATION";
    public static final String TOP_HEADER = "TOP_HEADER";
    public static final String DEVICE_CUSTOMIZER = "DEVICE_CUSTOMIZER";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
    public static final String MODEL = "MODEL";
    public static final String DEVICE_IMAGE = "DEVICE_IMAGE";
    public static final String MAX_DISTANCE = "max_distance";
    public static final String BACK_BUTTON_CONVERTED = "BACK_BUTTON_CONVERTED";
    public static final String BACK_BUTTON = "BACK_BUTTON";
    public static final String NO_DEVICES_TITLE = "NO_DEVICES_TITLE";
    public static final String NO_DEVICES_SUBTITLE = "NO_DEVICES_SUBTITLE";
    public static final String NO_DEVICES_IMAGE = "NO_DEVICES_IMAGE";
    public static final String DEVICE_NAME = "DEVICE_NAME";
    public static final String DEVICE_NAME_BOTTOM_IMAGE = "DEVICE_NAME_BOTTOM_IMAGE";
    public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
    public static final String SYNC_BUTTON = "SYNC_BUTTON";
    public static final String TRACK_GRADIENT = "TRACK_GRADIENT";
    public static final String DEVICE_RENAME_INPUT = "DEVICE_RENAME_INPUT";
    public static final String EMAIL_INPUT_BOTTOM_IMAGE = "EMAIL_INPUT_BOTTOM_IMAGE";
    public static final String EMAIL_INPUT = "EMAIL_INPUT";
    /**
     * This value is lowercase, unlike EMAIL_INPUT next to it.
     */
    public static final String SUBMIT_EMAIL = "submit_email";
    public static final String SKIP_BUTTON = "SKIP_BUTTON";
    public static final String HAPTIC_PROFILE = "HAPTIC_PROFILE";
    /**
     * The value drops the CELLS_ part of the name: CELLS_TITLE holds "TITLE" and CELLS_SEGMENTS
     * holds "SEGMENTS", so the constant name and the string it holds must not be confused when
     * matching keys.
     */
    public static final String CELLS_TITLE = "TITLE";
    public static final String CELLS_SEGMENTS = "SEGMENTS";
    public static final String BACK_IMAGE = "BACK_IMAGE";
    public static final String HAND_IMAGE = "HAND_IMAGE";
    public static final String TOUCH_ID_MESSAGE = "TOUCH_ID_MESSAGE";
    public static final String USER_ICON = "USER_ICON";
    public static final String LANGUAGE_TITLE = "LANGUAGE_TITLE";

    public static final String DONE_BUTTON = "DONE_BUTTON";
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String BOTTOM_TEXT = "BOTTOM_TEXT";
    public static final String HEADER = "HEADER";

    public static final String UNSEEN_NOTIIFICATIONS_BANNER = "UNSEEN_NOTIIFICATIONS_BANNER";

    public static final String CONNECTION_STATE = "CONNECTION_STATE";

    public static final String NOTIFICATIONS_LIST = "NOTIFICATIONS_LIST";

    public static final String BOTTOM_BUTTON = "BOTTOM_BUTTON";
    public static final String DISCOVER_BUTTON = "DISCOVER_BUTTON";
    public static final String FINAL_FLOW = "FINAL_FLOW";
    public static final String TITLE_IMAGE = "TITLE_IMAGE";
    public static final String RELATED_CONTENT = "RELATED_CONTENT";
    public static final String UPPER_TEXT = "UPPER_TEXT";
    public static final String ADD_BUTTON = "ADD_BUTTON";
    public static final String BOTTOM_BACKGROUND = "BOTTOM_BACKGROUND";
    public static final String LOGO_IMAGE = "LOGO_IMAGE";
    public static final String ADD_DEVICE_BUTTON = "ADD_DEVICE_BUTTON";
    public static final String SEARCH_INPUT = "SEARCH_INPUT";
    public static final String HISTORY_ITEM = "HISTORY_ITEM";
    public static final String STORE_LIST = "STORE_LIST";
    public static final String SEARCH_CONTROL = "SEARCH_CONTROL";
    /**
     * POSITIONS holds "positions_min", a value carrying a _min suffix that its name lacks; compare
     * POSITIONS_MAX, which holds "positions_max" and matches its name in lower case.
     */
    public static final String POSITIONS = "positions_min";
    public static final String CURRENT_LOCATION_BUTTON = "CURRENT_LOCATION_BUTTON";
    public static final String NO_HISTORY_ITEM = "NO_HISTORY_ITEM";
    public static final String CLEAR_TABLE_BUTTON = "CLEAR_TABLE_BUTTON";
    public static final String SETUP_TITLE_TEXT = "SETUP_TITLE_TEXT";
    public static final String CONFIRM_TITLE_TEXT = "CONFIRM_TITLE_TEXT";
    public static final String CONFIRM_BUTTON = "CONFIRM_BUTTON";
    public static final String DECLINE_BUTTON = "DECLINE_BUTTON";
    public static final String CENTER_TITLE = "CENTER_TITLE";
    public static final String RIGHT_TITLE = "RIGHT_TITLE";
    public static final String LEFT_TITLE = "LEFT_TITLE";
    public static final String CENTER_DESCRIPTION = "CENTER_DESCRIPTION";
    public static final String RIGHT_DESCRIPTION = "RIGHT_DESCRIPTION";
    public static final String LEFT_DESCRIPTION = "LEFT_DESCRIPTION";
    public static final String CENTER_ARROW = "CENTER_ARROW";
    public static final String LEFT_ARROW = "LEFT_ARROW";
    public static final String RIGHT_ARROW = "RIGHT_ARROW";
    public static final String FILTER_CONTROL = "FILTER_CONTROL";
    /**
     * POSITION_COLOR_HS and POSITION_COLOR_CC are both lowercase values and differ only in their
     * last two letters.
     */
    public static final String POSITION_COLOR_HS = "position_color_hs";
    public static final String PLACE = "PLACE";
    public static final String DAYS_TO_LOAD = "DAYS_TO_LOAD";
    /**
     * TEXT is the bare key; TEXT_1 to TEXT_3, DAY_TEXT, ERROR_TEXT and the others only contain it
     * and never equal it.
     */
    public static final String TEXT = "TEXT";
    public static final String BORDER_COLOR = "border_color";
    public static final String CIRCLE = "CIRCLE";
    public static final String POSITION_COLOR_CC = "position_color_cc";
    /**
     * DEFAULT_LATITUDE and DEFAULT_LONGITUDE hold lowercase key strings, not numbers.
     */
    public static final String DEFAULT_LATITUDE = "default_latitude";
    public static final String DEFAULT_LONGITUDE = "default_longitude";
    public static final String NEGATIVE = "NEGATIVE";
    public static final String POSITIVE = "POSITIVE";
    public static final String HOLDER_IMAGE = "HOLDER_IMAGE";
    public static final String CHARGER_IMAGE = "CHARGER_IMAGE";
    public static final String HIDE_BUTTON = "HIDE_BUTTON";
    /**
     * CONVERTED_PERCENT holds the lowercase "converted_percent", while the values ending in
     * _CONVERTED are uppercase and place the word last.
     */
    public static final String CONVERTED_PERCENT = "converted_percent";
    public static final String ACTIVE_STYLE = "active_style";
    public static final String SEARCH_AREA_BUTTON = "SEARCH_AREA_BUTTON";
    public static final String MAX_ITEMS_NUMBER = "max_items_number";
    public static final String TAGS = "TAGS";
    public static final String POSITIONS_MAX = "positions_max";
    public static final String SHADOW = "SHADOW";
    public static final String PAGE_INDICATOR = "PAGE_INDICATOR";
    public static final String COUNTER = "COUNTER";
    /**
     * DEVICES and DEVICE, like NOTIFICATIONS and NOTIFICATION below, differ only by a trailing S
     * and are separate keys.
     */
    public static final String DEVICES = "DEVICES";
    public static final String DEVICE = "DEVICE";
    public static final String UNPAIR_BUTTON = "UNPAIR_BUTTON";
    /**
     * TEXT_3, TEXT_2 and TEXT_1 are declared in descending order, and declaration order has no
     * effect on their values.
     */
    public static final String TEXT_3 = "TEXT_3";
    public static final String TEXT_2 = "TEXT_2";
    public static final String TEXT_1 = "TEXT_1";
    public static final String TOP_BACKGROUND = "TOP_BACKGROUND";
    public static final String NOTIFICATIONS = "NOTIFICATIONS";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String DASHBOARD_BUTTON = "DASHBOARD_BUTTON";
    public static final String MAP_PINS = "MAP_PINS";
    public static final String WATCH_VIDEO_BUTTON = "WATCH_VIDEO_BUTTON";
    /**
     * WATCH_VIDEO and WATCH_VIDEO_BUTTON differ only by the _BUTTON suffix, so each needs its own
     * entry.
     */
    public static final String WATCH_VIDEO = "WATCH_VIDEO";
    public static final String VIDEO_TITLE = "VIDEO_TITLE";
    public static final String VIEW_PROFILE_LINK = "VIEW_PROFILE_LINK";
    public static final String MANAGE_MY_PROGRESS_BUTTON = "MANAGE_MY_PROGRESS_BUTTON";
    public static final String LEFT_BUTTON = "LEFT_BUTTON";
    public static final String RIGHT_BUTTON = "RIGHT_BUTTON";
    public static final String POPUPS = "POPUPS";
    public static final String PHONE = "PHONE";
    public static final String NAVIGATION = "NAVIGATION";
    public static final String HS_COUNTER = "HS_COUNTER";
    public static final String SUPPORT_BUTTON = "SUPPORT_BUTTON";
    public static final String SEND_EMAIL = "SEND_EMAIL";
    public static final String BATTERY_VALUE = "BATTERY_VALUE";
    /**
     * LEFT and RIGHT are bare words; LEFT_IMAGE, LEFT_TITLE, LEFT_BUTTON and similar values are
     * different strings, so none of them matches LEFT.
     */
    public static final String LEFT = "LEFT";
    public static final String BATTERY_IMAGE = "BATTERY_IMAGE";
    public static final String RIGHT = "RIGHT";
    public static final String DOTS = "DOTS";
    public static final String GRADIENT = "GRADIENT";
    public static final String KEYBOARD_LAYOUT = "KEYBOARD_LAYOUT";
    public static final String TOP_RIGHT_BUTTON = "TOP_RIGHT_BUTTON";
    public static final String UNDEFINED_VALUE = "undefined_value";
    public static final String SHADOW_IMAGE = "SHADOW_IMAGE";

    /**
     * The private constructor means the class holds only static constants and is never
     * instantiated, not even from within itself.
     */
    private ElementIds() {}
}

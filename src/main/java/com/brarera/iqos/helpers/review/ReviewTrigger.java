package com.brarera.iqos.helpers.review;

/**
 * What the user just did when the app considers asking for a store review.
 */
public enum ReviewTrigger {
    SETTING_CHANGE,
    FIRMWARE_UPDATE,
    ADVANCED_DIAGNOSTICS,
    USAGE_SECTION,
    NAVIGATION_BAR_TAB_CHANGED
}

/*
 * Holds fixed string values for the web app view's JavaScript interface: command names, a default
 * country code, a platform code and two link type names.
 */
package com.obdefen.support.configurable.views.web_app_view.js_interface;

public final class UwmConstants {
    public static final String UWM_BACK_COMMAND = "UWM_BACK";
    public static final String UWM_INIT_MARKET_LOCALE_COMMAND = "UWM_INIT_MARKET_LOCALE";
    public static final String UWM_DEFAULT_COUNTRY_CODE = "VU_DCE2";
    public static final String UWM_PLATFORM_CODE = "ANDROID";
    public static final String UWM_EXTERNAL_LINK_TYPE = "EXTERNAL_LINK";
    public static final String UWM_CALL_US_LINK = "CALL_US_BUTTON_LINK";
}

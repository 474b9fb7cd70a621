/*
 * Gson fills these fields from the login settings object through their upper-case keys, and each
 * getter returns the stored value as it is. The field type decides what an absent key means:
 * primitive flags read false, while the Integer lengths, the strings, the boxed rate-limit flag
 * and the extras map stay null, so callers can tell an unset value from a set one.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Login by phone and SMS code: whether the phone screen starts the login, the phone number's
 * format and check, the code length, and the sign-up link. Numbers are null when absent, so the
 * screens keep their own defaults.
 */
public class LoginScreenSettings {

    /**
     * A missing key leaves this false, so the phone entry screen stays off unless the
     * configuration turns it on.
     */
    @SerializedName("ENTER_PHONE_ENABLED")
    private boolean enterPhoneEnabled;

    @SerializedName("PHONE_NUMBER_FORMAT")
    private String phoneNumberFormat;

    @SerializedName("PHONE_NUMBER_LENGTH")
    private Integer phoneNumberLength;

    @SerializedName("FULL_NUMBER_REQUIRED")
    private boolean fullNumberRequired;

    @SerializedName("CODE_LENGTH")
    private Integer codeLength;

    @SerializedName("PHONE_REGEX")
    private String phoneRegex;

    @SerializedName("DEFAULT_COUNTRY_CODE")
    private String defaultCountryCode;

    @SerializedName("COUNTRY_CODE_INCLUDED")
    private boolean countryCodeIncluded;

    /**
     * Boxed, unlike the other flags: null means the key was absent, which a caller can handle
     * apart from an explicit false.
     */
    @SerializedName("RATE_LIMIT_ENABLED")
    private Boolean rateLimitEnabled;

    @SerializedName("SIGN_UP_VISIBLE")
    private boolean signUpVisible;

    /**
     * Untyped values take Gson's generic types, so a number arrives as a Double and a nested
     * object as a map.
     */
    @SerializedName("EXTRA_PARAMS")
    private Map<String, Object> extraParams;

    public boolean isEnterPhoneEnabled() {
        return enterPhoneEnabled;
    }

    public String phoneNumberFormat() {
        return phoneNumberFormat;
    }

    public Integer phoneNumberLength() {
        return phoneNumberLength;
    }

    public boolean isFullNumberRequired() {
        return fullNumberRequired;
    }

    public Integer codeLength() {
        return codeLength;
    }

    public String getPhoneRegex() {
        return phoneRegex;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public boolean isCountryCodeIncluded() {
        return countryCodeIncluded;
    }

    public Boolean getRateLimitEnabled() {
        return rateLimitEnabled;
    }

    public boolean isSignUpVisible() {
        return signUpVisible;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
}

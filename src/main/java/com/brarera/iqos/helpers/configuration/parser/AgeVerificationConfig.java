/*
 * Holds the hard age-verification settings that Gson reads from JSON: a flag for whether the check
 * is present and a map of website URL values keyed by string.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AgeVerificationConfig {

    public Map<String, Object> getHardAgeVerificationWebsiteUrl() {
        return hardAgeVerificationWebsiteUrl;
    }

    public boolean isHardAgeVerificationPresent() {
        return hardAgeVerificationPresent;
    }

    @SerializedName(value = "HARD_AGE_VERIFICATION_PRESENT")
    private boolean hardAgeVerificationPresent;
    @SerializedName(value = "HARD_AGE_VERIFICATION_WEBSITE_URL")
    private Map<String, Object> hardAgeVerificationWebsiteUrl;
}

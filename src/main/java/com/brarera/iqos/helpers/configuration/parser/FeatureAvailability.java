/*
 * Gson target for the FEATURES_AVAILABILITY object, mapping each feature key to an on/off flag;
 * null if the key is absent.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FeatureAvailability {

    @SerializedName(value = "FEATURES_AVAILABILITY")
    private Map<String, Boolean> featuresAvailability;

    public Map<String, Boolean> getFeaturesAvailability() {
        return featuresAvailability;
    }
}

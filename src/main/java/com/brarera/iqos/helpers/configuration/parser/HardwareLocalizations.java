/*
 * Resolves health-warning text by key and falls back to a default entry; Gson fills both the keyed
 * map and the default from JSON.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class HardwareLocalizations {

    @SerializedName(value = "hw_localizations")
    private final Map<String, HealthWarning> hwLocalizations;

    @SerializedName(value = "default_hw")
    private HealthWarning defaultHw;

    /**
     * Gson calls this no-arg constructor, so an absent hw_localizations key leaves an empty map
     * rather than null.
     */
    public HardwareLocalizations() {
        hwLocalizations = new HashMap<>();
    }

    @Nullable
    public String getHealthWarningText(@Nullable String healthWarningKey){
        if(healthWarningKey != null){
            HealthWarning healthWarning = hwLocalizations.get(healthWarningKey);
            if(healthWarning != null){
                return healthWarning.getHealthWarningText();
            }
        }
        return (defaultHw != null) ? defaultHw.getHealthWarningText() : null;
    }

    public HealthWarning getDefaultHw() {
        return defaultHw;
    }

    public Map<String, HealthWarning> getHwLocalizations() {
        return hwLocalizations;
    }
}

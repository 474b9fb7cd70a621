package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * The age gate: asked unless the settings turn it off.
 */
public class AgeGateConfig {

    @SerializedName("ENABLED")
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}

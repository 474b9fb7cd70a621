/*
 * A generic on/off switch read from an ENABLED key; an absent key reads false.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class ToggleSettings {

    @SerializedName("ENABLED")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}

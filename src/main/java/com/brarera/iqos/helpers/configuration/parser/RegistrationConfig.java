package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Device registration: whether it is offered and whether it is required. A new instance, used when
 * the settings have none, has both off.
 */
public class RegistrationConfig {

    @SerializedName("ENABLED")
    private boolean enabled;

    @SerializedName("REQUIRED")
    private boolean required;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRequired() {
        return required;
    }
}

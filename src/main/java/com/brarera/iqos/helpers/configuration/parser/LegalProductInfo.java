package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the legal text of a terms code can be shown in the app; a new instance, used for codes
 * the settings do not list, says no.
 */
public class LegalProductInfo {

    @SerializedName("AVAILABLE")
    private boolean available;

    public boolean isAvailable() {
        return available;
    }
}

/*
 * Gson fills four primitive flags, one per about-screen row, each false unless the JSON sets it
 * true.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Rows of the about screen that the market hides; an absent key keeps its row.
 */
public class DisableSettings {

    @SerializedName("DISABLE_NAME")
    private boolean disableName;

    @SerializedName("DISABLE_VERSION")
    private boolean disableVersion;

    @SerializedName("DISABLE_ENVIRONMENT")
    private boolean disableEnvironment;

    @SerializedName("DISABLE_MARKET")
    private boolean disableMarket;

    /**
     * Getters use the get prefix on booleans; a null DisableSettings block must be checked before
     * any of them.
     */
    public boolean getDisableName() {
        return disableName;
    }

    public boolean getDisableVersion() {
        return disableVersion;
    }

    public boolean getDisableEnvironment() {
        return disableEnvironment;
    }

    public boolean getDisableMarket() {
        return disableMarket;
    }
}

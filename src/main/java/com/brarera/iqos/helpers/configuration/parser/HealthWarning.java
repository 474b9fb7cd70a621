/*
 * One health-warning entry from JSON: its text and the share of the screen height it should take,
 * as a percentage.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class HealthWarning {

    @SerializedName("HEALTH_WARNING_TEXT")
    private String healthWarningText;

    /**
     * Zero when absent.
     */
    @SerializedName("HEALTH_WARNING_HEIGHTS_PERCENT_OF_SCREEN")
    private int healthWarningHeightPercent;

    public String getHealthWarningText() {
        return healthWarningText;
    }

    public int getHealthWarningHeightPercent() {
        return healthWarningHeightPercent;
    }
}

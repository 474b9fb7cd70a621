package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The pause mode guide of one device type: shown when enabled, with its texts and image.
 */
public class PausePopupDeviceSettings implements Serializable {

    @SerializedName("ENABLED")
    private boolean enabled;

    @SerializedName("TITLE")
    private String title;

    @SerializedName("DESCRIPTION")
    private String description;

    @SerializedName("IMAGE")
    private String image;

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}

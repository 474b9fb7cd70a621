package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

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

    @SerializedName("ITEMS")
    private List<PausePopupItemConfig> pausePopupItems;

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

    /**
     * The popup's pages in order; empty when the configuration lists none.
     */
    public List<PausePopupItemConfig> getPausePopupItems() {
        return pausePopupItems != null ? pausePopupItems : Collections.emptyList();
    }

    /**
     * One page of the pause popup: title and description are localization keys, the video is
     * optional.
     */
    public static class PausePopupItemConfig implements Serializable {

        @SerializedName("TITLE")
        private String title;

        @SerializedName("DESCRIPTION")
        private String description;

        @SerializedName("VIDEO_URL")
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}

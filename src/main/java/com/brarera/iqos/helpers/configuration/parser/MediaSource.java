/*
 * Image and video reference that accepts either a plain string or a map for each field, and
 * resolves maps through ConfigurationManager.getLocalizedValue on every getter call. The
 * has-methods build on the getters, so media counts as present only when resolution yields a
 * non-empty string.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import java.io.Serializable;
import java.util.Map;

public class MediaSource implements Serializable {

    /**
     * Used when Gson deserializes; the fields stay null until they are set from JSON.
     */
    private MediaSource() {

    }

    public MediaSource(Object imageUrl, Object videoUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    /**
     * Typed as Object so the JSON value can be either a string or an object of localized values.
     */
    @SerializedName(value = "IMAGE_URL")
    private Object imageUrl;

    @SerializedName(value = "VIDEO_URL")
    private Object videoUrl;

    /**
     * A String is returned as is and a Map is localized; any other type, or null, gives "", and a
     * null localized result also becomes "". For example, IMAGE_URL "a.png" gives "a.png", and
     * IMAGE_URL 5 gives "".
     */
    public String getImageUrl() {
        String tempImageUrl = "";
        if(imageUrl instanceof Map){
            tempImageUrl = ConfigurationManager.getLocalizedValue((Map) imageUrl);
        } else if (imageUrl instanceof String) {
            tempImageUrl = (String) imageUrl;
        }

        return tempImageUrl != null ? tempImageUrl : "";
    }

    public String getVideoUrl() {
        String tempVideoUrl = "";
        if (videoUrl instanceof Map){
            tempVideoUrl =  ConfigurationManager.getLocalizedValue((Map) videoUrl);
        } else if (videoUrl instanceof String) {
            tempVideoUrl =  (String) videoUrl;
        }

        return tempVideoUrl != null ? tempVideoUrl : "";
    }

    public boolean hasImage() {
        return imageUrl != null && !getImageUrl().isEmpty();
    }

    public boolean hasVideo() {
        return videoUrl != null && !getVideoUrl().isEmpty();
    }

    /**
     * Compares the raw field values, so a map and the string it would resolve to are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaSource)) return false;

        MediaSource mediaSource = (MediaSource) o;

        if (imageUrl != null ? !imageUrl.equals(mediaSource.imageUrl) : mediaSource.imageUrl != null) return false;
        return videoUrl != null ? videoUrl.equals(mediaSource.videoUrl) : mediaSource.videoUrl == null;
    }
}

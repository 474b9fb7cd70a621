/*
 * Holds one content entry whose title, media source and description Gson fills from the uppercase
 * TITLE, MEDIA and DESCRIPTION keys; the class is Serializable.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;

import java.io.Serializable;

public class ContentItem implements Serializable {

    @SerializedName("TITLE")
    private String title;
    @SerializedName("MEDIA")
    private MediaSource media;
    @SerializedName("DESCRIPTION")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public MediaSource getMedia() {
        return media;
    }

    /**
     * Returns false both when MEDIA is absent and when it has neither an image nor a video.
     */
    public boolean hasMedia() {
        return media != null && (media.hasImage() || media.hasVideo());
    }
}

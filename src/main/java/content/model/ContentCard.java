/*
 * Gson model of one content card, read from the JSON keys "HEADER", "TITLE", "DESCRIPTION" and
 * "MEDIA" through SerializedName; all four fields are final, set by the constructor and exposed
 * through plain getters.
 */
package content.model;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;

import androidx.annotation.Nullable;

public class ContentCard {

    @SerializedName("HEADER")
    private final String header;

    @SerializedName("TITLE")
    private final String title;

    @SerializedName("DESCRIPTION")
    private final String description;

    @SerializedName("MEDIA")
    private final MediaSource media;

    public ContentCard(String header, String title, String description, MediaSource media) {
        this.header = header;
        this.title = title;
        this.description = description;
        this.media = media;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Marked Nullable, so a card may come without media and callers must check before use.
     */
    @Nullable
    public MediaSource getMedia() {
        return media;
    }

    public String getTitle() {
        return title;
    }
}

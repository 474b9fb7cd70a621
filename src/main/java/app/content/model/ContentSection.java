/*
 * Models one section of a content page, with display text, media, an icon, styling values and
 * child ContentItem entries, all filled by Gson. Sections order themselves by their position
 * value, so a sorted collection of them follows that value in ascending order.
 */
package app.content.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;

import java.io.Serializable;
import java.util.LinkedList;

public class ContentSection implements Comparable<ContentSection>, Serializable {

    @SerializedName("position")
    private int position;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("MEDIA")
    private MediaSource media;
    @SerializedName("icon")
    private String icon;
    @SerializedName("ITEMS")
    private final LinkedList<ContentItem> items = new LinkedList<>();
    @SerializedName("BACKGROUND_COLOR")
    private String backgroundColor;
    @SerializedName("TEXT_LIGHT_STYLE")
    private boolean textLightStyle;
    @SerializedName("ACCESSIBILITY_ID")
    private String accessibilityId;
    @Override
    public int compareTo(@NonNull ContentSection o) {
        // For positions 3 and 1 this returns 1, placing the section at position 1 first;
        // Integer.compare avoids the overflow a plain subtraction could hit.
        return Integer.compare(position, o.position);
    }

    public String getAccessibilityId() {
        return accessibilityId;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public MediaSource getMedia() {
        return media;
    }

    public String getTitleKey() {
        return title;
    }

    public LinkedList<ContentItem> getItems() {
        return items;
    }

    public boolean isTextLightStyle() {
        return textLightStyle;
    }

    public boolean hasMedia() {
        return media != null && (media.hasImage() || media.hasVideo());
    }
}

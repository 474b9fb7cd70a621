/*
 * Models a content page read by Gson from TITLE, IMAGE_URL, DESCRIPTION and ITEMS, the last being
 * a list of ContentSection entries.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentPage implements Serializable {

    @SerializedName("TITLE")
    private String title;
    @SerializedName("IMAGE_URL")
    private String imageUrl;
    @SerializedName("DESCRIPTION")
    private String description;
    @SerializedName("ITEMS")
    private List<ContentSection> items;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the list itself, not a copy; the field has no initializer, so it is null until Gson
     * sets it.
     */
    public List<ContentSection> getItems() {
        return items;
    }

    public String getTitleKey() {
        return title;
    }

}

package features;

import com.google.gson.annotations.SerializedName;

/**
 * A device feature as the feature lists of the configuration (MEDIA) describe it: title and
 * description by localization key, and an image. Item is the entry type of those lists.
 */
public class FeatureItem {

    @SerializedName("TITLE")
    private String titleKey;

    @SerializedName("DESCRIPTION")
    private String descriptionKey;

    @SerializedName("IMAGE_URL")
    private String imageUrl;

    public String getTitleKey() {
        return titleKey;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * One entry of a feature list.
     */
    public static class Item extends FeatureItem {
    }
}

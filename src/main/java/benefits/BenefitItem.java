package benefits;

import com.google.gson.annotations.SerializedName;

/**
 * One benefit of the settings' BENEFITS list: a logo image and the configuration key of its
 * description (the learn-more screen localizes it).
 */
public class BenefitItem {

    @SerializedName("IMAGE_URL")
    private String imageUrl;

    @SerializedName("DESCRIPTION")
    private String descriptionKey;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }
}

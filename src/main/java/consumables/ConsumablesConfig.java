package consumables;

import com.google.gson.annotations.SerializedName;

/**
 * The consumables club entry of the service tab: its description key and image.
 */
public class ConsumablesConfig {

    @SerializedName("DESCRIPTION")
    private String description;

    @SerializedName("IMAGE_PATH")
    private String imagePath;

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }
}

package features;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The MEDIA section of the configuration: the features a new device generation brings (shown by
 * the learn-more and compatibility popups and the update check) and what a firmware update brings.
 * A list the configuration leaves out is null.
 */
public class PopupContentLists {

    @SerializedName("FEATURE_ITEMS")
    private List<FeatureItem.Item> featureItems;

    @SerializedName("FIRMWARE_ITEMS")
    private List<FeatureItem.Item> firmwareItems;

    public List<FeatureItem.Item> getFeatureItems() {
        return featureItems;
    }

    public List<FeatureItem.Item> getFirmwareItems() {
        return firmwareItems;
    }
}

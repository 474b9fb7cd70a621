/*
 * Gson model for the "ITEMS" card list; getItems returns null when ITEMS is absent.
 */
package content.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentList {

    @SerializedName("ITEMS")
    private List<ContentCard> items;

    public List<ContentCard> getItems() {
        return items;
    }
}

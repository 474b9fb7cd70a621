/*
 * Gson model for a keyed group that holds nested keyed items under "ITEMS", empty when the key is
 * absent.
 */
package settingsmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ItemGroup extends KeyedItem {

    @SerializedName("ITEMS")
    private final List<KeyedItem> items = Collections.emptyList();

    public List<KeyedItem> getItems() {
        return items;
    }
}

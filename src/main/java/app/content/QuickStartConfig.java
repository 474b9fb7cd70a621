package app.content;

import app.content.model.ContentItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One device type's quick start guide (an entry of the configuration's QUICK_START_GUIDES, keyed
 * by device type name): whether the guide is shown after pairing, and its pages in order. It is
 * handed to the QUICK_START_GUIDE screen as a serializable argument.
 */
public class QuickStartConfig implements Serializable {

    @SerializedName("QUICK_START_GUIDE_PRESENT")
    private boolean quickStartGuidePresent;

    @SerializedName("ITEMS")
    private List<ContentItem> items;

    public boolean getQuickStartGuidePresent() {
        return quickStartGuidePresent;
    }

    /**
     * Empty when the entry lists no page.
     */
    public List<ContentItem> getItems() {
        return items != null ? items : Collections.emptyList();
    }
}

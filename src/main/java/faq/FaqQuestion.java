package faq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One FAQ question of the configuration: its key, the localization keys of its title and text,
 * its header image and theme, its answer items and its flags.
 */
public class FaqQuestion implements Serializable {

    @SerializedName("KEY")
    private String key;

    @SerializedName("TITLE")
    private String titleKey;

    @SerializedName("TEXT")
    private String textKey;

    @SerializedName("CATEGORY_NAME")
    private String categoryName;

    @SerializedName("IMAGE_URL")
    private String imageUrl;

    @SerializedName("DARK_THEME")
    private boolean darkTheme;

    @SerializedName("ITEMS")
    private List<FaqAnswerItem> items;

    @SerializedName("FLAGS")
    private Map<String, Object> flags;

    public String getKey() {
        return key;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public String getTextKey() {
        return textKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public List<FaqAnswerItem> getItems() {
        return items;
    }

    public Map<String, Object> getFlags() {
        return flags;
    }
}

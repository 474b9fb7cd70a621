/*
 * Gson fills one web banner from its JSON object; the getters return the stored values unchanged.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Per device type: a web banner (text keys, image, the action it opens and its page URL).
 */
public class AssetConfig {

    @SerializedName("TITLE_KEY")
    private String titleKey;

    @SerializedName("DESCRIPTION_KEY")
    private String descriptionKey;

    @SerializedName("BUTTON_KEY")
    private String buttonKey;

    @SerializedName("IMAGE_URL")
    private String imageUrl;

    @SerializedName("LINK")
    private Map<String, Object> link;

    /**
     * Kept apart from LINK: a banner can carry both a plain page URL and a structured action.
     */
    @SerializedName("URL")
    private String url;

    @SerializedName("BADGE_KEY")
    private String badge;

    /**
     * Primitive boolean: a banner whose JSON omits ENABLED reads as disabled, so only an explicit
     * true counts as enabled.
     */
    @SerializedName("ENABLED")
    private boolean enabled;

    public String getTitleKey() {
        return titleKey;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public String getButtonKey() {
        return buttonKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, Object> getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getBadge() {
        return badge;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

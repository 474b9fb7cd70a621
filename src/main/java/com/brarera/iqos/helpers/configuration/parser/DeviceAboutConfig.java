/*
 * Gson fills one device banner entry; every getter returns its field as stored, and any key the
 * JSON omits leaves that field null.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Per device type: the trade-in or registration banner of the device screens (text keys, image,
 * the action it opens) and the trade-in URL.
 */
public class DeviceAboutConfig {

    @SerializedName("TITLE_KEY")
    private String titleKey;

    @SerializedName("DESCRIPTION_KEY")
    private String descriptionKey;

    @SerializedName("TEXT_KEY")
    private String textKey;

    @SerializedName("BUTTON_KEY")
    private String buttonKey;

    @SerializedName("IMAGE_URL")
    private String imageUrl;

    @SerializedName("LINK")
    private Map<String, Object> link;

    /**
     * Separate from LINK and IMAGE_URL: the trade-in page address is a plain string.
     */
    @SerializedName("TRADE_IN_URL")
    private String tradeInUrl;

    /**
     * Filled from SUBTITLE_KEY; like the other key entries it holds a text key.
     */
    @SerializedName("SUBTITLE_KEY")
    private String subtitle;

    @SerializedName("BADGE_KEY")
    private String badge;

    /**
     * A Boolean object rather than a primitive, so a missing HIGHLIGHTED stays null instead of
     * false; unboxing getHighlighted() straight into a boolean then throws NullPointerException,
     * so compare with Boolean.TRUE.
     */
    @SerializedName("HIGHLIGHTED")
    private Boolean highlighted;

    public String getTitleKey() {
        return titleKey;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public String getTextKey() {
        return textKey;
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

    public String getTradeInUrl() {
        return tradeInUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBadge() {
        return badge;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }
}

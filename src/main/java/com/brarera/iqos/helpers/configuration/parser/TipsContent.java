/*
 * Tip content: its media source, and whether the tip text uses the light style, which is false
 * when that key is absent.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class TipsContent {

    @SerializedName("MEDIA")
    private MediaSource media;
    @SerializedName("TIPS_TEXT_LIGHT_STYLE")
    private boolean tipsTextLightStyle;

    public MediaSource getMedia() {
        return media;
    }

    public boolean isTipsTextLightStyle() {
        return tipsTextLightStyle;
    }
}

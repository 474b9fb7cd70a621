/*
 * One localization key/value pair, read from JSON keys "a" and "b", which SubtitleFile.findText
 * matches by key.
 */
package com.brarera.iqos.data.subtitle;

import com.google.gson.annotations.SerializedName;

class SubtitleEntry {
    @SerializedName("a") private String key;
    @SerializedName("b") private String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}

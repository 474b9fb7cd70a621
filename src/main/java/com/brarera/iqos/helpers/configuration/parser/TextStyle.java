/*
 * Pairs a piece of copy text with a style name, both read from the JSON keys "copy" and "style".
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class TextStyle {
    @SerializedName(value = "copy")
    String copy;
    @SerializedName(value = "style")
    String style;

    public String getCopy() {
        return copy;
    }

    public String getStyle() {
        return style;
    }
}

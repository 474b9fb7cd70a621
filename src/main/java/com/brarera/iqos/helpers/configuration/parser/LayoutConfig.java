/*
 * Holds PaddingSettings keyed by string, taken from the JSON "layout" object; the map is null if
 * the key is missing.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class LayoutConfig {
    @SerializedName("layout")
    private HashMap<String, PaddingSettings> layouts;

    public HashMap<String, PaddingSettings> getLayouts() {
        return layouts;
    }
}

package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A page of configuration.json's "PAGES": its title key and its list of control maps.
 */
public class PageConfig {

    @SerializedName("TITLE")
    private String title;

    @SerializedName("ITEMS")
    private List<Map<String, Object>> items;

    public String getTitle() {
        return title;
    }

    public List<Map<String, Object>> getItems() {
        return items;
    }
}

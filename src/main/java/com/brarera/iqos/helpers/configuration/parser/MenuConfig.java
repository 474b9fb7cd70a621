/*
 * Wraps the ITEMS array of menu entries; the list is null when the key is missing.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuConfig {

    @SerializedName("ITEMS")
    private List<MenuItem2> items;

    public List<MenuItem2> getItems() {
        return items;
    }
}

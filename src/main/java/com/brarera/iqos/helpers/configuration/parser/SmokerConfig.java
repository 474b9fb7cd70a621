/*
 * Gson reads the MENU_ITEMS array into the list, which stays null when the key is missing.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The smoker information screen: its menu.
 */
public class SmokerConfig {

    @SerializedName("MENU_ITEMS")
    private List<MenuItem2> menuItems;

    public List<MenuItem2> getMenuItems() {
        return menuItems;
    }
}

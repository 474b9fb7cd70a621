/*
 * Gson fills three lists from the HOME_SERVICE block; each getter returns its list as stored.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import support.GlobalSupportItem;

/**
 * The service tab: its global support entries and its two item lists.
 */
public class HomeServiceSettings {

    @SerializedName("GLOBAL_SUPPORT_ITEMS")
    private List<GlobalSupportItem> globalSupportItems;

    /**
     * Primary and secondary lists share the HomeServiceData.Item element type; a missing key
     * leaves its list null, not empty, so check before iterating.
     */
    @SerializedName("PRIMARY_ITEMS")
    private List<HomeServiceData.Item> primaryItems;

    @SerializedName("SECONDARY_ITEMS")
    private List<HomeServiceData.Item> secondaryItems;

    public List<GlobalSupportItem> getGlobalSupportItems() {
        return globalSupportItems;
    }

    public List<HomeServiceData.Item> getPrimaryItems() {
        return primaryItems;
    }

    public List<HomeServiceData.Item> getSecondaryItems() {
        return secondaryItems;
    }
}

package com.brarera.iqos.main.fragments.store_locator_2.filter;

import java.io.Serializable;

/**
 * One filter a store list can be narrowed by: the store attribute's key (also the localization key
 * of its name) and how many stores have it.
 */
public class FilterOption implements Serializable {

    private final String key;
    private final int count;

    public FilterOption(String key, int count) {
        this.key = key;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }
}

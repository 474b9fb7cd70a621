package com.brarera.iqos.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One store filter of the store locator settings (STORE_LOCATOR_SETTINGS / FILTERS): the store
 * attribute it filters by (its id, e.g. "IsDevices") and the localization keys of its title and
 * description.
 */
public class FilterData implements Serializable {

    @SerializedName("KEY")
    private String id;

    @SerializedName("TITLE")
    private String title;

    @SerializedName("DESCRIPTION")
    private String description;

    public FilterData(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

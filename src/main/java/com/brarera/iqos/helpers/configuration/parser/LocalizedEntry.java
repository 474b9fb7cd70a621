/*
 * A serializable locale, key and value triple read from JSON; each entry carries one string value
 * for one key in one locale. Absent fields stay null.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocalizedEntry implements Serializable {

    @SerializedName("Locale")
    private String locale;

    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getLocale() {
        return locale;
    }

    public String getValue() {
        return value;
    }
}

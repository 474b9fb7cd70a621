package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One strings file of the configuration (e.g. strings_en.json): text keys to localized texts.
 * The map is null when the file has no "strings" entry.
 */
public class LocalizationFile {

    @SerializedName("strings")
    private Map<String, String> strings;

    public Map<String, String> getStrings() {
        return strings;
    }
}

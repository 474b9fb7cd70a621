package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Per language, the values analytics reports for it.
 */
public class LanguageConfiguration {

    @SerializedName("LANGUAGES")
    private Map<String, Object> languages;

    public Map<String, Object> getLanguages() {
        return languages;
    }
}

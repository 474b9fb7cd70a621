package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * The usage view shown when the user's devices give no usage of their own, by usage type key.
 */
public class UsageFallback {

    @SerializedName("KEY")
    private String key;

    public String getKey() {
        return key;
    }
}

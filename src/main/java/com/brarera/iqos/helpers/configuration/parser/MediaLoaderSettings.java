package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * How media loading is shown: the indicator type ("percentage_wheel", ...) is null when the key
 * is absent, and the loading indicator then keeps its defaults.
 */
public class MediaLoaderSettings {

    @SerializedName("INDICATOR_TYPE")
    private String indicatorType;

    public String getIndicatorType() {
        return indicatorType;
    }
}

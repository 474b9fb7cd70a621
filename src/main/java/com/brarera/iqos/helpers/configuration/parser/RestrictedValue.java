/*
 * One entry of a restricted market's VALUES map; the value is null when its key is absent.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class RestrictedValue {

    @SerializedName("VALUE")
    private String value;

    public String getValue() {
        return value;
    }
}

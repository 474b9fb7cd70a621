/*
 * Name/value pair of phone hours that Gson fills from NAME and VALUE; a missing key leaves its
 * field null.
 */
package com.brarera.iqos.helpers.configuration.parser.contact;

import com.google.gson.annotations.SerializedName;

public class PhoneHoursEntry {

    @SerializedName("NAME")
    String name;

    @SerializedName("VALUE")
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

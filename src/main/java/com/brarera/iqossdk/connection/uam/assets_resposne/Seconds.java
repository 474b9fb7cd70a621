/*
 * Wraps a single seconds count read from the seconds key; it stays null when that key is absent.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class Seconds {
    @SerializedName("seconds")
    private Integer seconds;

    public Integer getSeconds() {
        return seconds;
    }
}

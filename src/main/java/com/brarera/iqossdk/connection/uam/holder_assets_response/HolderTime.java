/*
 * Wraps a seconds count read from the seconds key, null when absent, with a setter to replace it.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

public class HolderTime {
    public Integer getSeconds() {
        return seconds;
    }

    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    @SerializedName("seconds")
    private Integer seconds;
}

/*
 * Holds the HapticDuration phases read from the durations key. The list starts null and stays null
 * when the key is missing, so check it before iterating.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolderHapticFeedback {

    public List<HapticDuration> getDurations() {
        return durations;
    }

    public void setDurations(List<HapticDuration> durations) {
        this.durations = durations;
    }

    @SerializedName("durations")
    private List<HapticDuration> durations = null;
}

/*
 * Holds a holder's tracking number from the trackingNumber key. Unlike Tracking, it has a setter,
 * so the value can be replaced after decoding; it stays null if the key is missing.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

/**
 *
 * Class that represent tracking data of holder.
 */
public class HolderTracking {

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @SerializedName("trackingNumber")
    private String trackingNumber;
}

/*
 * Holds an asset's tracking number as read from the trackingNumber key, exposed read-only through
 * one getter.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class Tracking {
    public String getTrackingNumber() {
        return trackingNumber;
    }

    @SerializedName("trackingNumber")
    private String trackingNumber;
}

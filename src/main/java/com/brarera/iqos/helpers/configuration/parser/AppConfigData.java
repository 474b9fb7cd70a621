package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Market data of the settings: whether the market runs a subscription.
 */
public class AppConfigData {

    @SerializedName("SUBSCRIBED")
    private boolean subscribed;

    public boolean isSubscribed() {
        return subscribed;
    }
}

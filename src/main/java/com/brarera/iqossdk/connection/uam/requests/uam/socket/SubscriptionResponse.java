/*
 * Gson model holding the single "url" string of a subscription reply; getUrl returns null when the
 * key is absent.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.socket;

import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse
{
    @SerializedName("url")
    private String url;

    public String getUrl()
    {
        return url;
    }
}

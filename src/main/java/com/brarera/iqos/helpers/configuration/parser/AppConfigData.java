package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Market data of the settings: whether the market runs a subscription, and the parameters of the
 * support service's links (single sign-on and support page) that error screens open.
 */
public class AppConfigData {

    @SerializedName("SUBSCRIBED")
    private boolean subscribed;

    @SerializedName("SSO_PARAMETERS")
    private Map<String, Object> ssoParameters;

    @SerializedName("SUPPORT_LINK")
    private Map<String, Object> supportLink;

    public boolean isSubscribed() {
        return subscribed;
    }

    public Map<String, Object> getSsoParameters() {
        return ssoParameters;
    }

    public Map<String, Object> getSupportLink() {
        return supportLink;
    }
}

package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Settings of a restricted market: whether it is one, values that replace texts, the asset
 * package that replaces the device images (and the default asset key), and the pairing guide per
 * device type.
 */
public class RestrictedMarketSettings {

    @SerializedName("RESTRICTED")
    private boolean restricted;

    @SerializedName("VALUES")
    private Map<String, RestrictedValue> values;

    @SerializedName("ASSET")
    private String restrictedMarketAsset;

    @SerializedName("DEFAULT_ASSET_KEY")
    private String defaultAssetKey;

    @SerializedName("DEVICES")
    private Map<String, DeviceConfig> devices;

    public boolean isRestricted() {
        return restricted;
    }

    public Map<String, RestrictedValue> getValues() {
        return values;
    }

    public boolean hasRestrictedMarketAsset() {
        return restrictedMarketAsset != null && !restrictedMarketAsset.isEmpty();
    }

    public String getRestrictedMarketAsset() {
        return restrictedMarketAsset;
    }

    public String getDefaultAssetKey() {
        return defaultAssetKey;
    }

    public Map<String, DeviceConfig> getDevices() {
        return devices;
    }
}

/*
 * Feature toggles parsed by Gson: the try-feature switch, its per-key settings and its
 * availability window in days, UI flags, per-device settings visibility, and a
 * FEATURES_AVAILABILITY object whose values are lists of ChargingInstruction. Callers read
 * settings visibility one model number at a time.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FeaturesConfig {

    @SerializedName(value = "TRY_FEATURE_ENABLED")
    private boolean tryFeatureEnabled;
    @SerializedName(value = "TRY_FEATURE_SETTINGS")
    private Map<String, Map<String, Boolean>> tryFeatureSettings;
    /**
     * Zero when the key is absent.
     */
    @SerializedName(value = "TRY_FEATURE_AVAILABILITY_DAYS")
    private int tryFeatureAvailabilityDays;
    @SerializedName(value = "FEATURE_USE_GET_UI")
    private Map<String, Boolean> featureUseGetUi;
    /**
     * The outer key is the model number passed to getDeviceSettingsVisibility; the inner map holds
     * a visibility flag for each setting.
     */
    @SerializedName(value = "SETTINGS_VISIBILITY_BY_DEVICE")
    private Map<String, Map<String, Boolean>> mapSettingsVisibilityByDevice;
    @SerializedName(value = "FEATURES_AVAILABILITY")
    private Map<String, List<ChargingInstruction>> featuresAvailability;

    public boolean isTryFeatureEnabled() {
        return tryFeatureEnabled;
    }

    public Map<String, Map<String, Boolean>> getTryFeatureSettings() {
        return tryFeatureSettings;
    }

    public int getTryFeatureAvailabilityDays() {
        return tryFeatureAvailabilityDays;
    }

    @Deprecated
    public Map<String, Boolean> getFeatureUseGetUi() {
        return featureUseGetUi;
    }

    /**
     * Returns null both when the whole map was absent and when the model has no entry, so callers
     * cannot tell those two cases apart.
     */
    public Map<String, Boolean> getDeviceSettingsVisibility(String modelNumber) {
        if (mapSettingsVisibilityByDevice == null) {
            return null;
        }
        return mapSettingsVisibilityByDevice.get(modelNumber);
    }

    public Map<String, List<ChargingInstruction>> getFeaturesAvailability() {
        return featuresAvailability;
    }
}

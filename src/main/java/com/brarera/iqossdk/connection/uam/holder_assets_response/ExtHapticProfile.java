/*
 * Builds an ext_haptic_profile setting update from an integer feature and an ordered list of
 * HapticDuration phases, turning each phase into its own map through HapticDuration.buildPayload.
 * Both values can be replaced through setters up to the moment the payload is built, because
 * buildPayload reads the fields only when it runs.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtHapticProfile extends AbstractUamCall {

    @SerializedName("feature")
    private int feature;

    @SerializedName("durations")
    private List<HapticDuration> durations = Collections.emptyList();

    public ExtHapticProfile(int feature, List<HapticDuration> durations) {
        this.feature = feature;
        // Replaces the empty-list default with the argument as given, so passing a null list here
        // makes buildPayload throw when it loops.
        this.durations = durations;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> extHapticProfilePayload = new HashMap<>();
        extHapticProfilePayload.put("feature", feature);

        List<Object> durationsPayload = new ArrayList<>();
        // The loop keeps list order, so phase order in the payload matches durations, and an empty
        // list yields an empty list under durations. The protected buildPayload is callable here
        // because both classes share a package.
        for (HapticDuration duration : durations) {
            durationsPayload.add(duration.buildPayload());
        }
        extHapticProfilePayload.put("durations", durationsPayload);

        return new UamSettingUpdate("ext_haptic_profile", extHapticProfilePayload);
    }

    public List<HapticDuration> getDurations() {
        return durations;
    }

    public int getFeature() {
        return feature;
    }

    public void setDurations(List<HapticDuration> durations) {
        this.durations = durations;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }
}

/*
 * Holds heating vibration settings: an integer haptic profile and delay plus four boolean flags.
 * Gson can fill it from a holder response's heatingVibration key; it can then be copied, edited
 * through setters and turned into a heating_vibration setting update by toPayload. It does not
 * extend AbstractUamCall, so the conversion to JSON happens inside toPayload itself.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;
import app.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class HeatingVibration {

    /**
     * Named values for hapticProfile. Neither the constructors nor setHapticProfile check the
     * field against them, so any int is accepted.
     */
    public static final int PROFILE_NONE = 0;

    public static final int PROFILE_LOW = 3;

    public static final int PROFILE_MID = 9;

    public static final int PROFILE_HIGH = 16;


    @SerializedName("hapticProfile")
    private int hapticProfile;

    @SerializedName("hapticDelay")
    private int hapticDelay;


    @SerializedName("startHeating")
    private boolean startHeating;

    @SerializedName("fullyHeated")
    private boolean fullyHeated;

    @SerializedName("nearEnd")
    private boolean nearEnd;

    @SerializedName("endOfHeating")
    private boolean endOfHeating;

    /**
     * Copies every field, so later setter calls on the copy leave the source unchanged. A null
     * argument throws NullPointerException on the first read.
     */
    public HeatingVibration(HeatingVibration heatingVibration) {
        hapticProfile = heatingVibration.hapticProfile;
        hapticDelay = heatingVibration.hapticDelay;
        startHeating = heatingVibration.startHeating;
        fullyHeated = heatingVibration.fullyHeated;
        nearEnd = heatingVibration.nearEnd;
        endOfHeating = heatingVibration.endOfHeating;
    }

    /**
     * Returns what JsonUtils.toJson makes of the heating_vibration setting, not the setting object,
     * so callers get that result typed as Object.
     */
    public Object toPayload() {
        // Each field goes under a snake_case key (hapticProfile as haptic_profile, for example),
        // whatever camelCase keys were used when reading.
        Map<String, Object> heatingVibrationPayload = new HashMap<>();
        heatingVibrationPayload.put("haptic_profile", hapticProfile);
        heatingVibrationPayload.put("start_heating", startHeating);
        heatingVibrationPayload.put("fully_heated", fullyHeated);
        heatingVibrationPayload.put("near_end", nearEnd);
        heatingVibrationPayload.put("end_of_heating", endOfHeating);
        heatingVibrationPayload.put("haptic_delay", hapticDelay);
        return JsonUtils.toJson(new UamSettingUpdate("heating_vibration", heatingVibrationPayload));
    }

    /**
     * Each boxed argument is unboxed on assignment, so any null argument throws
     * NullPointerException. For example, passing null as nearEnd fails before endOfHeating is set.
     */
    public HeatingVibration(Integer hapticProfile, Integer hapticDelay, Boolean startHeating, Boolean fullyHeated, Boolean nearEnd, Boolean endOfHeating) {
        this.hapticProfile = hapticProfile;
        this.hapticDelay = hapticDelay;
        this.startHeating = startHeating;
        this.fullyHeated = fullyHeated;
        this.nearEnd = nearEnd;
        this.endOfHeating = endOfHeating;
    }

    public int getHapticDelay() {
        return hapticDelay;
    }

    public int getHapticProfile() {
        return hapticProfile;
    }

    public boolean isEndOfHeating() {
        return endOfHeating;
    }

    public boolean isFullyHeated() {
        return fullyHeated;
    }

    public boolean isNearEnd() {
        return nearEnd;
    }

    public boolean isStartHeating() {
        return startHeating;
    }

    public void setEndOfHeating(boolean endOfHeating) {
        this.endOfHeating = endOfHeating;
    }

    public void setFullyHeated(boolean fullyHeated) {
        this.fullyHeated = fullyHeated;
    }

    public void setHapticDelay(int hapticDelay) {
        this.hapticDelay = hapticDelay;
    }

    public void setHapticProfile(int hapticProfile) {
        this.hapticProfile = hapticProfile;
    }

    public void setNearEnd(boolean nearEnd) {
        this.nearEnd = nearEnd;
    }

    public void setStartHeating(boolean startHeating) {
        this.startHeating = startHeating;
    }
}

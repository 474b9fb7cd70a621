/*
 * Describes the device's current condition as seven enum-valued fields decoded by Gson from the
 * "deviceSystemStatus" asset object. Each enum also stores a state string, but no constant carries
 * a SerializedName, so Gson decodes by constant name. The JSON must therefore hold names such as
 * "HEATING" or "CLEAN_DUE", and a string that matches no constant leaves its field null. Getters
 * only return the fields, and there are no setters.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class DeviceSystemStatus {

    @SuppressWarnings("unused")
    public enum BatteryState {
        BATTERY_CHARGED("BATTERY_CHARGED"),
        BATTERY_IN_CHARGE("BATTERY_IN_CHARGE"),
        CHARGING_REQUIRED("CHARGING_REQUIRED");

        private final String state;

        BatteryState(String state) {
            this.state = state;
        }
    }

    @SuppressWarnings("unused")
    public enum MediaState {
        NO_MEDIA("NO_MEDIA"),
        MEDIA_DEPLETED("MEDIA_DEPLETED"),
        INSERTED_MEDIA("INSERTED_MEDIA");
        private final String state;

        MediaState(String state) {
            this.state = state;
        }
    }

    @SuppressWarnings("unused")
    public enum HeatingState {
        /**
         * Gson expects "REMOVED_MEDIA" in the JSON for this constant; the
         * "HEATING_AND_CLEANING_OFF" string passed to the constructor plays no part in decoding.
         */
        REMOVED_MEDIA("HEATING_AND_CLEANING_OFF"),
        HEATING("HEATING"),
        CLEANING("CLEANING");
        private final String state;

        HeatingState(String state) {
            this.state = state;
        }
    }

    @SuppressWarnings("unused")
    public enum TopCapState {
        ABSENT("ABSENT"),
        PRESENT_AND_OPEN("PRESENT_AND_OPEN"),
        PRESENT_AND_CLOSED("PRESENT_AND_CLOSED");
        private final String state;

        TopCapState(String state) {
            this.state = state;
        }
    }

    @SuppressWarnings("unused")
    public enum CleanDueState {
        NO_CLEAN_DUE("NO_CLEAN_DUE"),
        CLEAN_WARN("CLEAN_WARN"),
        CLEAN_DUE("CLEAN_DUE");
        private final String state;

        CleanDueState(String state) {
            this.state = state;
        }
    }

    @SuppressWarnings("unused")
    public enum AmbientTemperatureState {
        IN_RANGE("IN_RANGE"),
        TOO_LOW("TOO_LOW"),
        TOO_HIGH("TOO_HIGH");
        private final String state;

        AmbientTemperatureState(String state) {
            this.state = state;
        }
    }

    @SuppressWarnings("unused")
    public enum SystemDefectState {
        SYSTEM_OK("SYSTEM_OK"),
        GENERAL_SYSTEM_FAILURE("GENERAL_SYSTEM_FAILURE");
        private final String state;

        SystemDefectState(String state) {
            this.state = state;
        }
    }

    @SerializedName("batteryState")
    private BatteryState batteryState;
    @SerializedName("mediaState")
    private MediaState mediaState;
    @SerializedName("heatingState")
    private HeatingState heatingState;
    @SerializedName("topCapState")
    private TopCapState topCapState;
    @SerializedName("cleanDueState")
    private CleanDueState cleanDueState;
    /**
     * The key is "ambientTemperature" but the type is an enum, so the JSON value must be one of
     * IN_RANGE, TOO_LOW or TOO_HIGH rather than a number.
     */
    @SerializedName("ambientTemperature")
    private AmbientTemperatureState ambientTemperature;
    @SerializedName("systemDefect")
    private SystemDefectState systemDefect;

    public AmbientTemperatureState getAmbientTemperature() {
        return ambientTemperature;
    }

    public BatteryState getBatteryState() {
        return batteryState;
    }

    public CleanDueState getCleanDueState() {
        return cleanDueState;
    }

    public HeatingState getHeatingState() {
        return heatingState;
    }

    public MediaState getMediaState() {
        return mediaState;
    }

    public SystemDefectState getSystemDefect() {
        return systemDefect;
    }

    public TopCapState getTopCapState() {
        return topCapState;
    }

}

/*
 * Holds battery readings decoded by Gson from asset JSON. Each field is a boxed Integer, so a key
 * missing from the JSON makes its getter return null rather than 0, and callers must check for
 * null before unboxing.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class BatteryInfo {
    @SerializedName("batteryChargeUnified")
    private Integer batteryChargeUnified;
    @SerializedName("batteryTemperature")
    private Integer batteryTemperature;
    @SerializedName("batteryVoltage")
    private Integer batteryVoltage;

    /**
     * These two readings are still decoded and printed by toString, but their getters are marked
     * deprecated, while batteryChargeUnified carries no such mark.
     */
    @SerializedName("batteryLevel")
    private Integer batteryLevel;
    @SerializedName("batteryCharge")
    private Integer batteryCharge;

    @Deprecated
    public Integer getBatteryCharge() {
        return batteryCharge;
    }

    public Integer getBatteryChargeUnified() {
        return batteryChargeUnified;
    }

    @Deprecated
    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public Integer getBatteryTemperature() {
        return batteryTemperature;
    }

    public Integer getBatteryVoltage() {
        return batteryVoltage;
    }

    @Override
    public String toString() {
        return "BatteryInfo{" +
                "batteryLevel=" + batteryLevel +
                ", batteryChargeUnified=" + batteryChargeUnified +
                ", batteryCharge=" + batteryCharge +
                ", batteryVoltage=" + batteryVoltage +
                ", batteryTemperature=" + batteryTemperature +
                '}';
    }
}

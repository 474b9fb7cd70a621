/*
 * Sends the on-or-off choice for the battery-charged vibration as a battery_charged_vibration
 * setting update with one boolean entry, battery_charged.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class BatteryChargedVibration extends AbstractUamCall {

    @SerializedName("batteryCharged")
    private boolean batteryCharged;

    public BatteryChargedVibration(boolean batteryCharged) {
        this.batteryCharged = batteryCharged;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> batteryChargedVibrationPayload = new HashMap<>();
        batteryChargedVibrationPayload.put("battery_charged", batteryCharged);
        return new UamSettingUpdate("battery_charged_vibration", batteryChargedVibrationPayload);
    }

    public boolean isBatteryCharged() {
        // The field is a primitive, so it is boxed here and the check simply returns its value. An
        // absent key in a response therefore reads as false.
        return Boolean.TRUE.equals(batteryCharged);
    }
}

/*
 * Builds a vape_cloud_size setting update that carries the chosen heating profile, NORMAL or
 * REDUCED, as a string under heating_profile.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class VapeCloudSize extends AbstractUamCall {
    public enum HeatingProfile {
        /**
         * The annotations name each constant for Gson, so the JSON strings NORMAL and REDUCED map
         * to these constants when a response is read.
         */
        @SerializedName("NORMAL")
        NORMAL("NORMAL"),

        @SerializedName("REDUCED")
        REDUCED("REDUCED");

        String value;

        HeatingProfile(String value) {
            this.value = value;
        }
    }

    @SerializedName("heatingProfile")
    private HeatingProfile heatingProfile;

    public VapeCloudSize(HeatingProfile heatingProfile) {
        this.heatingProfile = heatingProfile;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> settingPayload = new HashMap<>();
        // Sends the value string rather than the constant. A null heatingProfile makes this line
        // throw NullPointerException.
        settingPayload.put("heating_profile", heatingProfile.value);
        return new UamSettingUpdate("vape_cloud_size", settingPayload);
    }

    public HeatingProfile getHeatingProfile() {
        return heatingProfile;
    }
}

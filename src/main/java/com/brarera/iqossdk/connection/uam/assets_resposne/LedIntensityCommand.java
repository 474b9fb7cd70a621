/*
 * Carries the LED intensity mode, read from asset JSON under "intensity". When sent, buildPayload
 * wraps the mode in a UamSettingUpdate named "led_intensity".
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class LedIntensityCommand extends AbstractUamCall {
    @SerializedName("intensity")
    private final LedIntensityMode intensity;

    public LedIntensityCommand(LedIntensityMode intensity) {
        this.intensity = intensity;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> fields = new HashMap<>();
        // Puts the constant's value string rather than the enum, so the payload carries
        // "NIGHT_MODE" or "DAY_MODE" however enums are serialized. intensity must be non-null
        // here, or this line throws NullPointerException.
        fields.put("intensity", intensity.value);
        return new UamSettingUpdate("led_intensity", fields);
    }

    public LedIntensityMode getIntensity() {
        return intensity;
    }

    public enum LedIntensityMode {
        NIGHT_MODE("NIGHT_MODE"),
        DAY_MODE("DAY_MODE");

        String value;

        LedIntensityMode(String value) {
            this.value = value;
        }
    }
}

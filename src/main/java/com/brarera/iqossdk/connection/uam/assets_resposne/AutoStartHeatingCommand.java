/*
 * Carries the auto-start heating on/off state, read from asset JSON under "featureState". When
 * sent, buildPayload wraps the state in a UamSettingUpdate named "auto_start_heating" under the
 * snake_case key "feature_state".
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "InconsistentCapitalization"})
public class AutoStartHeatingCommand extends AbstractUamCall {
    @SerializedName("featureState")
    private final AutoStartFeatureState featureState;

    public AutoStartHeatingCommand(AutoStartFeatureState featureState) {
        this.featureState = featureState;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("feature_state", featureState);
        return new UamSettingUpdate("auto_start_heating", fields);
    }

    public AutoStartFeatureState getFeatureState() {
        return featureState;
    }

    public enum AutoStartFeatureState {
        /**
         * These constants carry no annotations, so Gson matches them by name: the JSON must hold
         * "ON" or "OFF", and any other string decodes to null.
         */
        ON,
        OFF
    }
}

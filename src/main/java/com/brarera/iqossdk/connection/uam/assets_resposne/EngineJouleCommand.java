/*
 * Carries the engine-joule on/off state, read from asset JSON under "featureState". When sent,
 * buildPayload wraps the state in a UamSettingUpdate named "engine_joule" under the key
 * "feature_state".
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "InconsistentCapitalization"})
public class EngineJouleCommand extends AbstractUamCall {
    @SerializedName("featureState")
    private final EngineJouleState featureState;

    public EngineJouleCommand(EngineJouleState featureState) {
        this.featureState = featureState;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> fields = new HashMap<>();
        // The enum constant goes into the map as is, and a null state is stored as a null map
        // value rather than rejected.
        fields.put("feature_state", featureState);
        return new UamSettingUpdate("engine_joule", fields);
    }

    public EngineJouleState getFeatureState() {
        return featureState;
    }

    public enum EngineJouleState {
        ON,
        OFF
    }
}

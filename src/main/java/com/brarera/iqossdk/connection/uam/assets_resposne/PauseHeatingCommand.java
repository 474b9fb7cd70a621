/*
 * Carries the pause-heating on/off state, read from asset JSON under "featureState". When sent,
 * buildPayload wraps the state in a UamSettingUpdate named "pauseHeating".
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "InconsistentCapitalization"})
public class PauseHeatingCommand extends AbstractUamCall {
    @SerializedName("featureState")
    private final PauseHeatingState featureState;

    public PauseHeatingCommand(PauseHeatingState featureState) {
        this.featureState = featureState;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> fields = new HashMap<>();
        // Both the key and the setting name are written in camelCase, whereas the other commands
        // here use snake_case, and both are sent exactly as written.
        fields.put("featureState", featureState);
        return new UamSettingUpdate("pauseHeating", fields);
    }

    public PauseHeatingState getFeatureState() {
        return featureState;
    }

    public enum PauseHeatingState {
        ON,
        OFF
    }
}

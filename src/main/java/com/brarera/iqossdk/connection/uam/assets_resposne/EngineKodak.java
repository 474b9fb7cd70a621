/*
 * A read-only holder for one on/off feature state that Gson decodes from "featureState"; it has no
 * payload builder.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class EngineKodak {

    public enum EngineKodakState {
        ON,
        OFF
    }

    @SerializedName("featureState")
    private EngineKodakState featureState;

    public EngineKodakState getFeatureState() {
        return featureState;
    }

}

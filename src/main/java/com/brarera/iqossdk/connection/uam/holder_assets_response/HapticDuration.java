/*
 * Describes one haptic phase: whether it is on and how long it lasts, plus an offset. The payload
 * carries only durationIsOn and durationOfPhase; offset is reachable only through its getter and
 * setter.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;

import java.util.HashMap;
import java.util.Map;

public class HapticDuration extends AbstractUamCall {
    public HapticDuration(boolean durationOn, int durationOfPhase) {
        this.durationOn = durationOn;
        this.durationOfPhase = durationOfPhase;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> hapticDurationPayload = new HashMap<>();
        // The keys match the camelCase names the field annotations read, unlike the snake_case
        // keys of setting updates, and ExtHapticProfile nests the returned map as is.
        hapticDurationPayload.put("durationIsOn", durationOn);
        hapticDurationPayload.put("durationOfPhase", durationOfPhase);

        return hapticDurationPayload;
    }

    public boolean isDurationOn() {
        return durationOn;
    }

    public int getDurationOfPhase() {
        return durationOfPhase;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The boxed parameter is unboxed on assignment, so passing null throws NullPointerException;
     * the same applies to the other two setters.
     */
    public void setDurationOn(Boolean durationOn) {
        this.durationOn = durationOn;
    }

    public void setDurationOfPhase(Integer durationOfPhase) {
        this.durationOfPhase = durationOfPhase;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @SerializedName("durationIsOn")
    private boolean durationOn;
    @SerializedName("durationOfPhase")
    private int durationOfPhase;
    @SerializedName("offset")
    private int offset;
}

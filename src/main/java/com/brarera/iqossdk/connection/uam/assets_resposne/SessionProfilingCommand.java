/*
 * Carries two session-profiling numbers, a puff count and a puffing time, decoded from
 * "puffNumber" and "puffingTime". When sent, buildPayload wraps them in a UamSettingUpdate named
 * "session_profiling" under the snake_case keys "puff_number" and "puffing_time".
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "InconsistentCapitalization"})
public class SessionProfilingCommand extends AbstractUamCall {
    @SerializedName("puffNumber")
    private int puffNumber;
    @SerializedName("puffingTime")
    private int puffingTime;

    public SessionProfilingCommand(int puffNumber, int puffingTime) {
        this.puffNumber = puffNumber;
        this.puffingTime = puffingTime;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> fields = new HashMap<>();
        // The ints are autoboxed into the map with no range check, so a negative count, for
        // example, is sent as given.
        fields.put("puff_number", puffNumber);
        fields.put("puffing_time", puffingTime);
        return new UamSettingUpdate("session_profiling", fields);
    }

    public int getPuffNumber() {
        return puffNumber;
    }

    public int getPuffingTime() {
        return puffingTime;
    }
}

/*
 * Wraps an ON or OFF double-tap choice as a call whose payload is a UamSettingUpdate named
 * double_tap_gesture. The same class is also filled from responses through the camelCase
 * gestureState key.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class DoubleTapGesture extends AbstractUamCall {

    public enum DoubleTapGestureState {
        ON,
        OFF
    }

    @SerializedName("gestureState")
    private final DoubleTapGestureState gestureState;

    public DoubleTapGesture(DoubleTapGestureState gestureState) {
        this.gestureState = gestureState;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> doubleTapGesturePayload = new HashMap<>();
        // Stores the enum constant itself rather than a string, so how ON or OFF is written is
        // left to whatever serializes the update.
        doubleTapGesturePayload.put("gesture_state", gestureState);
        return new UamSettingUpdate("double_tap_gesture", doubleTapGesturePayload);
    }

    public DoubleTapGestureState getGestureState() {
        return gestureState;
    }
}

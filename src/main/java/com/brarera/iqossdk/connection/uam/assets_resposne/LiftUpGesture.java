/*
 * Wraps an ON or OFF lift-up choice as a call whose payload is a UamSettingUpdate named
 * lift_up_gesture. It also reads that choice back from responses through the gestureState key.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class LiftUpGesture extends AbstractUamCall {

    public enum LiftUpGestureState {
        ON,
        OFF
    }

    @SerializedName("gestureState")
    private final LiftUpGestureState gestureState;

    public LiftUpGesture(LiftUpGestureState gestureState) {
        this.gestureState = gestureState;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> liftUpGesturePayload = new HashMap<>();
        // The enum constant goes in as is, unlike the settings that put a string value, so the
        // update's serializer decides how ON or OFF is written.
        liftUpGesturePayload.put("gesture_state", gestureState);
        return new UamSettingUpdate("lift_up_gesture", liftUpGesturePayload);
    }

    public LiftUpGestureState getGestureState() {
        return gestureState;
    }
}

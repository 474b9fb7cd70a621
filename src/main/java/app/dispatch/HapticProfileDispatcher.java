/*
 * Casts an untyped result to HapticProfile and passes it to onHapticProfileReceived; any other
 * type throws ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.HapticProfile;

/**
 * Dispatcher for HapticProfile callbacks.
 */
public final class HapticProfileDispatcher {

    public static void dispatch(DeviceCallback.HapticProfileCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onHapticProfileReceived((HapticProfile) result);
    }
}

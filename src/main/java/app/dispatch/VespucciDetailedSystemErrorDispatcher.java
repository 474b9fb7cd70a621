/*
 * Forwards an untyped result to a VespucciDetailedSystemErrorCallback after casting it to
 * VespucciDetailedSystemError; a result of another type throws ClassCastException before the
 * callback runs.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDetailedSystemError;

/**
 * Dispatcher for VespucciDetailedSystemError callbacks.
 */
public final class VespucciDetailedSystemErrorDispatcher {

    public static void dispatch(DeviceCallback.VespucciDetailedSystemErrorCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onVespucciDetailedSystemErrorReceived((VespucciDetailedSystemError) result);
    }
}

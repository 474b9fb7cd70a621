/*
 * Delivers an untyped result to a P4DetailedSystemErrorCallback by casting it to
 * P4DetailedSystemError; other types throw ClassCastException before delivery.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4DetailedSystemError;

/**
 * Dispatcher for P4DetailedSystemError callbacks.
 */
public final class P4DetailedSystemErrorDispatcher {

    public static void dispatch(DeviceCallback.P4DetailedSystemErrorCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4DetailedSystemErrorReceived((P4DetailedSystemError) result);
    }
}

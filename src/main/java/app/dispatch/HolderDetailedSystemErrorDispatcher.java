/*
 * Forwards an untyped result to a HolderDetailedSystemErrorCallback after casting it to
 * HolderDetailedSystemError; a mismatched type throws ClassCastException before the callback runs.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.HolderDetailedSystemError;

/**
 * Dispatcher for HolderDetailedSystemError callbacks.
 */
public final class HolderDetailedSystemErrorDispatcher {

    public static void dispatch(DeviceCallback.HolderDetailedSystemErrorCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onHolderDetailedSystemErrorReceived((HolderDetailedSystemError) result);
    }
}

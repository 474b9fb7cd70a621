/*
 * Casts the result to P4SystemStatus and forwards it to onP4SystemStatusReceived; a mismatched
 * type throws ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4SystemStatus;

/**
 * Dispatcher for P4SystemStatus callbacks.
 */
public final class P4SystemStatusDispatcher {

    public static void dispatch(DeviceCallback.P4SystemStatusCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4SystemStatusReceived((P4SystemStatus) result);
    }
}

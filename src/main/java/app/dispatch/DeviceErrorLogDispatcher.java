/*
 * Casts the untyped result to DeviceErrorLog and forwards it to onDeviceErrorLogReceived; a
 * mismatched type throws ClassCastException instead.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.DeviceErrorLog;

/**
 * Dispatcher for DeviceErrorLog callbacks.
 */
public final class DeviceErrorLogDispatcher {

    public static void dispatch(DeviceCallback.DeviceErrorLogCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onDeviceErrorLogReceived((DeviceErrorLog) result);
    }
}

/*
 * Casts an untyped result to DeviceTime and passes it to onDeviceTimeReceived; any other type
 * throws ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.DeviceTime;

/**
 * Dispatcher for DeviceTime callbacks.
 */
public final class DeviceTimeDispatcher {

    public static void dispatch(DeviceCallback.DeviceTimeCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onDeviceTimeReceived((DeviceTime) result);
    }
}

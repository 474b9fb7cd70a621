/*
 * Casts the untyped result to DeviceBatteryInfo and passes it to onDeviceBatteryInfoReceived; a
 * result of another type fails the cast with ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;

/**
 * Dispatcher for DeviceBatteryInfo callbacks.
 */
public final class DeviceBatteryInfoDispatcher {

    public static void dispatch(DeviceCallback.DeviceBatteryInfoCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onDeviceBatteryInfoReceived((DeviceBatteryInfo) result);
    }
}

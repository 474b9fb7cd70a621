/*
 * Forwards an untyped result to a DeviceLockStatusCallback after casting it to DeviceLockStatus; a
 * result of another type throws ClassCastException first.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.DeviceLockStatus;

/**
 * Dispatcher for DeviceLockStatus callbacks.
 */
public final class DeviceLockStatusDispatcher {

    public static void dispatch(DeviceCallback.DeviceLockStatusCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onDeviceLockStatusReceived((DeviceLockStatus) result);
    }
}

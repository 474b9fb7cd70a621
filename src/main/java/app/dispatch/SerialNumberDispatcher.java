/*
 * Casts the result to SerialNumber and reports it through the SerialNumberCallback's onSuccess;
 * other types throw ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

/**
 * Dispatcher for SerialNumber callbacks.
 */
public final class SerialNumberDispatcher {

    public static void dispatch(DeviceCallback.SerialNumberCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onSuccess((SerialNumber) result);
    }
}

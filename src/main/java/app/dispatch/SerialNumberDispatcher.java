package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

/**
 * Dispatcher for SerialNumber callbacks.
 */
public final class SerialNumberDispatcher {

    /**
     * Delivered through the generic onSuccess; non-SerialNumber results throw ClassCastException.
     */
    public static void dispatch(DeviceCallback.SerialNumberCallback callback, @b.m0_2 Object result) {
        callback.onSuccess((SerialNumber) result);
    }
}

/*
 * Casts the result to DeviceReadiness and reports it through a ServiceInfoCallback's
 * onInfoReceived; other types throw ClassCastException.
 */
package app.dispatch;

/**
 * Dispatcher for DeviceReadiness callbacks.
 */
public final class DeviceReadinessDispatcher {

    public static void dispatch(DeviceCallback.ServiceInfoCallback callback, @androidx.annotation.NonNull Object result) {
    	callback.onInfoReceived((com.brarera.iqossdk.sdk.scp.dto.DeviceReadiness) result);
    }
}

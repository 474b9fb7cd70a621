/*
 * Casts the result to DeviceUsageCounters and reports it through a SettingsCallback's
 * onSettingsReceived; other types throw ClassCastException.
 */
package app.dispatch;

/**
 * Dispatcher for DeviceUsageCounters callbacks.
 */
public final class DeviceUsageCountersDispatcher {

    public static void dispatch(DeviceCallback.SettingsCallback callback, @androidx.annotation.NonNull Object result) {
    	callback.onSettingsReceived((com.brarera.iqossdk.sdk.scp.dto.DeviceUsageCounters) result);
    }
}

/*
 * Hands a result to a ProfileCallback through onProfileReceived, casting it to DeviceCounterInfo
 * first; other types throw ClassCastException.
 */
package app.dispatch;

/**
 * Dispatcher for DeviceCounterInfo callbacks.
 */
public final class DeviceCounterInfoDispatcher {

    public static void dispatch(DeviceCallback.ProfileCallback callback, @androidx.annotation.NonNull Object result) {
    	callback.onProfileReceived((com.brarera.iqossdk.sdk.scp.dto.DeviceCounterInfo) result);
    }
}

/*
 * Forwards an untyped result to a ChargerDeviceVibrationProfileCallback by casting it to
 * ChargerDeviceVibrationProfile; a result of any other type throws ClassCastException before the
 * callback runs.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.ChargerDeviceVibrationProfile;

/**
 * Dispatcher for ChargerDeviceVibrationProfile callbacks.
 */
public final class ChargerVibrationProfileDispatcher {

    public static void dispatch(DeviceCallback.ChargerDeviceVibrationProfileCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onChargerDeviceVibrationProfileReceived((ChargerDeviceVibrationProfile) result);
    }
}

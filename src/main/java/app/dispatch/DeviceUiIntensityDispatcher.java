/*
 * Delivers an untyped result to a DeviceUiIntensityCallback by casting it to DeviceUiIntensity; a
 * result of another type throws ClassCastException before delivery.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.DeviceUiIntensity;

/**
 * Dispatcher for DeviceUiIntensity callbacks.
 */
public final class DeviceUiIntensityDispatcher {

    public static void dispatch(DeviceCallback.DeviceUiIntensityCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onDeviceUiIntensityReceived((DeviceUiIntensity) result);
    }
}

/*
 * Casts the untyped result to HolderBatteryCharging and forwards it to
 * onHolderBatteryChargingReceived; a result of any other type throws ClassCastException first.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderBatteryCharging;

/**
 * Dispatcher for HolderBatteryCharging callbacks.
 */
public final class HolderBatteryChargingDispatcher {

    public static void dispatch(DeviceCallback.HolderBatteryChargingCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onHolderBatteryChargingReceived((HolderBatteryCharging) result);
    }
}

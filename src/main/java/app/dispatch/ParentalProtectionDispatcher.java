/*
 * Delivers an untyped result to a ParentalProtectionCallback by casting it to ParentalProtection;
 * a result of another type throws ClassCastException first.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.ParentalProtection;

/**
 * Dispatcher for ParentalProtection callbacks.
 */
public final class ParentalProtectionDispatcher {

    public static void dispatch(DeviceCallback.ParentalProtectionCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onParentalProtectionReceived((ParentalProtection) result);
    }
}

/*
 * Casts the untyped result to P4HeatingConfiguration and passes it to
 * onP4HeatingConfigurationReceived; a result of another type throws ClassCastException instead.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4HeatingConfiguration;

/**
 * Dispatcher for P4HeatingConfiguration callbacks.
 */
public final class P4HeatingConfigurationDispatcher {

    public static void dispatch(DeviceCallback.P4HeatingConfigurationCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4HeatingConfigurationReceived((P4HeatingConfiguration) result);
    }
}

/*
 * Casts an untyped result to Epoch and hands it to onEpochReceived; a mismatched type throws
 * ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.Epoch;

/**
 * Dispatcher for Epoch callbacks.
 */
public final class EpochDispatcher {

    public static void dispatch(DeviceCallback.EpochCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onEpochReceived((Epoch) result);
    }
}

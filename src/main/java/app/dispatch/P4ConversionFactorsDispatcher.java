/*
 * Casts the untyped result to P4ConversionFactors and hands it to onP4ConversionFactorsReceived; a
 * result of any other type throws ClassCastException first.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4ConversionFactors;

/**
 * Dispatcher for P4ConversionFactors callbacks.
 */
public final class P4ConversionFactorsDispatcher {

    public static void dispatch(DeviceCallback.P4ConversionFactorsCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4ConversionFactorsReceived((P4ConversionFactors) result);
    }
}

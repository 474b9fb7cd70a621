/*
 * Casts the payload to P1ConversionFactor and calls onP1ConversionFactorReceived; a payload of
 * another type throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.P1ConversionFactor;

public final class P1ConversionFactorDispatcher {
    public static void dispatch(ResponseTargets.P1ConversionFactorCallback callback, @NonNull Object data) {
        callback.onP1ConversionFactorReceived((P1ConversionFactor) data);
    }
}

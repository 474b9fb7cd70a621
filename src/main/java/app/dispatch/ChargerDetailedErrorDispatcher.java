/*
 * Casts an untyped payload to ChargerDetailedError and passes it to
 * onChargerDetailedErrorReceived; a payload of another type throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ChargerDetailedError;

public final class ChargerDetailedErrorDispatcher {
    public static void dispatch(ResponseTargets.ChargerDetailedErrorCallback callback, @NonNull Object data) {
        callback.onChargerDetailedErrorReceived((ChargerDetailedError) data);
    }
}

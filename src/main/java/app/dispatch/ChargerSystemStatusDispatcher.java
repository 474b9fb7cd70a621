/*
 * Casts the payload to ChargerSystemStatus and calls onChargerSystemStatusReceived; a payload of
 * another type throws ClassCastException before the callback runs.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ChargerSystemStatus;

public final class ChargerSystemStatusDispatcher {
    public static void dispatch(ResponseTargets.ChargerSystemStatusCallback callback, @NonNull Object data) {
        callback.onChargerSystemStatusReceived((ChargerSystemStatus) data);
    }
}

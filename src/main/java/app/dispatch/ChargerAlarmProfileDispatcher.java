/*
 * Casts an untyped payload to ChargerAlarmProfile and hands it to the callback's typed method; any
 * other type throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ChargerAlarmProfile;

public final class ChargerAlarmProfileDispatcher {
    public static void dispatch(ResponseTargets.ChargerAlarmProfileCallback callback, @NonNull Object data) {
        callback.onChargerAlarmProfileReceived((ChargerAlarmProfile) data);
    }
}

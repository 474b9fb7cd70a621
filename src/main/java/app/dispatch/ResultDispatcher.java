/*
 * Casting to HolderSensorReading selects the typed onSuccess overload, so the Object overload is
 * not re-entered.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.HolderSensorReading;

public final class ResultDispatcher {
    public static void dispatch(ResponseTargets.HolderSensorReadingCallback cb, @NonNull Object data) {
        cb.onSuccess((HolderSensorReading) data);
    }
}

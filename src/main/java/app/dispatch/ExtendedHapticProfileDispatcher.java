/*
 * Casts the payload to ExtendedHapticProfile and calls onExtendedHapticProfileReceived; a payload
 * of another type throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.common.ExtendedHapticProfile;

public final class ExtendedHapticProfileDispatcher {
    public static void dispatch(ResponseTargets.ExtendedHapticProfileCallback callback, @NonNull Object data) {
        callback.onExtendedHapticProfileReceived((ExtendedHapticProfile) data);
    }
}

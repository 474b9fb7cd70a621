/*
 * Casts the payload to InstantHapticFeedback and calls onInstantHapticFeedbackReceived; a payload
 * of another type throws ClassCastException before the callback runs.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.common.InstantHapticFeedback;

public final class InstantHapticFeedbackDispatcher {
    public static void dispatch(ResponseTargets.InstantHapticFeedbackCallback callback, @NonNull Object data) {
        callback.onInstantHapticFeedbackReceived((InstantHapticFeedback) data);
    }
}

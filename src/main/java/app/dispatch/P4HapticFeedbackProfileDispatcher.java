/*
 * Forwards an untyped result to a P4HapticFeedbackProfileCallback after casting it to
 * P4HapticFeedbackProfile; a result of any other type throws ClassCastException first.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4HapticFeedbackProfile;

/**
 * Dispatcher for P4HapticFeedbackProfile callbacks.
 */
public final class P4HapticFeedbackProfileDispatcher {

    public static void dispatch(DeviceCallback.P4HapticFeedbackProfileCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4HapticFeedbackProfileReceived((P4HapticFeedbackProfile) result);
    }
}

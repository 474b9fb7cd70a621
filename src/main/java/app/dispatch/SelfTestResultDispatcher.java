/*
 * Casts the result to SelfTestResult and hands it to onSelfTestResultReceived; a result of another
 * type throws ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.SelfTestResult;

/**
 * Dispatcher for SelfTestResult callbacks.
 */
public final class SelfTestResultDispatcher {

    public static void dispatch(DeviceCallback.SelfTestResultCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onSelfTestResultReceived((SelfTestResult) result);
    }
}

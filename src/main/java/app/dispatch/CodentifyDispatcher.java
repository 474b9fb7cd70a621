/*
 * Casts an untyped result to Codentify and hands it to the callback's onCodentifyReceived; a
 * result of any other type throws ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;

/**
 * Dispatcher for Codentify callbacks.
 */
public final class CodentifyDispatcher {

    public static void dispatch(DeviceCallback.CodentifyCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onCodentifyReceived((Codentify) result);
    }
}

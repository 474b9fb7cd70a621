/*
 * Casts an untyped result to PuffDataRecord and passes it to onPuffDataRecordReceived; other types
 * throw ClassCastException.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.PuffDataRecord;

/**
 * Dispatcher for PuffDataRecord callbacks.
 */
public final class PuffDataRecordDispatcher {

    public static void dispatch(DeviceCallback.PuffDataRecordCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onPuffDataRecordReceived((PuffDataRecord) result);
    }
}

/*
 * Forwards an untyped result to an EventDataRecordCallback after casting it to EventDataRecord;
 * any other type throws ClassCastException before the callback runs.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.EventDataRecord;

/**
 * Dispatcher for EventDataRecord callbacks.
 */
public final class EventDataRecordDispatcher {

    public static void dispatch(DeviceCallback.EventDataRecordCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onEventDataRecordReceived((EventDataRecord) result);
    }
}

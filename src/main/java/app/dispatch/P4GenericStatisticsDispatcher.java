/*
 * Casts an untyped result to P4GenericStatistics and forwards it to onP4GenericStatisticsReceived;
 * a mismatched type throws ClassCastException and the callback never fires.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4GenericStatistics;

/**
 * Dispatcher for P4GenericStatistics callbacks.
 */
public final class P4GenericStatisticsDispatcher {

    public static void dispatch(DeviceCallback.P4GenericStatisticsCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4GenericStatisticsReceived((P4GenericStatistics) result);
    }
}

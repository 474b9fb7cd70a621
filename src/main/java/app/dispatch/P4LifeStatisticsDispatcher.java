/*
 * Casts an untyped result to P4LifeStatistics and hands it to onP4LifeStatisticsReceived; any
 * other type throws ClassCastException before delivery.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4LifeStatistics;

/**
 * Dispatcher for P4LifeStatistics callbacks.
 */
public final class P4LifeStatisticsDispatcher {

    public static void dispatch(DeviceCallback.P4LifeStatisticsCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onP4LifeStatisticsReceived((P4LifeStatistics) result);
    }
}

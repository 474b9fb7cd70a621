/*
 * Delivers an untyped result to a HolderBatteryCellInformationCallback by casting it to
 * HolderBatteryCellInformation; a result of another type throws ClassCastException and nothing is
 * delivered.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.HolderBatteryCellInformation;

/**
 * Dispatcher for HolderBatteryCellInformation callbacks.
 */
public final class HolderBatteryCellInformationDispatcher {

    public static void dispatch(DeviceCallback.HolderBatteryCellInformationCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onHolderBatteryCellInformationReceived((HolderBatteryCellInformation) result);
    }
}

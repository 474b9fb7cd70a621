/*
 * Casts an untyped result to HolderDUSNInformation and passes it to
 * onHolderDUSNInformationReceived; a result of another type throws ClassCastException instead.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.HolderDUSNInformation;

/**
 * Dispatcher for HolderDUSNInformation callbacks.
 */
public final class HolderDusnInformationDispatcher {

    public static void dispatch(DeviceCallback.HolderDUSNInformationCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onHolderDUSNInformationReceived((HolderDUSNInformation) result);
    }
}

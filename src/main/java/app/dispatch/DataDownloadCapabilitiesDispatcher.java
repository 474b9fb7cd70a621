/*
 * Delivers an untyped result to a DataDownloadCapabilitiesCallback: the cast to
 * DataDownloadCapabilities happens first, so a mismatched type throws ClassCastException and the
 * callback never fires.
 */
package app.dispatch;

import com.brarera.iqossdk.sdk.scp.dto.common.DataDownloadCapabilities;

/**
 * Dispatcher for DataDownloadCapabilities callbacks.
 */
public final class DataDownloadCapabilitiesDispatcher {

    public static void dispatch(DeviceCallback.DataDownloadCapabilitiesCallback callback, @androidx.annotation.NonNull Object result) {
        callback.onDataDownloadCapabilitiesReceived((DataDownloadCapabilities) result);
    }
}

/*
 * Casts the payload to ExtendedHolderUsageDataStateInterface for the Callback variant;
 * ExtendedHolderUsageDataStateListenerDispatcher does the same for the identically shaped Listener
 * interface.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataStateInterface;

public final class ExtendedHolderUsageDataStateCallbackDispatcher {
    public static void dispatch(ResponseTargets.ExtendedHolderUsageDataStateCallback callback, @NonNull Object data) {
        callback.onExtendedHolderUsageDataStateReceived((ExtendedHolderUsageDataStateInterface) data);
    }
}

/*
 * Casts the payload to ExtendedHolderUsageDataStateInterface for the Listener variant; the method
 * it calls has the same signature as the one on ExtendedHolderUsageDataStateCallback.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataStateInterface;

public final class ExtendedHolderUsageDataStateListenerDispatcher {
    public static void dispatch(ResponseTargets.ExtendedHolderUsageDataStateListener callback, @NonNull Object data) {
        callback.onExtendedHolderUsageDataStateReceived((ExtendedHolderUsageDataStateInterface) data);
    }
}

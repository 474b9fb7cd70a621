/*
 * Casts the payload to ExtendedHolderUsageDataInterface and calls
 * onExtendedHolderUsageDataReceived; onExtendedHolderUsageDataCleared is never reached from here.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataInterface;

public final class ExtendedHolderUsageDataDispatcher {
    public static void dispatch(ResponseTargets.ExtendedHolderUsageDataCallback callback, @NonNull Object data) {
        callback.onExtendedHolderUsageDataReceived((ExtendedHolderUsageDataInterface) data);
    }
}

/*
 * Casts the payload to HolderStatus and calls onHolderStatusReceived; a payload of another type
 * throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.HolderStatus;

public final class HolderStatusDispatcher {
    public static void dispatch(ResponseTargets.HolderStatusCallback cb, @NonNull Object data) {
        cb.onHolderStatusReceived((HolderStatus) data);
    }
}

/*
 * Casts the payload to HolderLifeData and calls onHolderLifeDataReceived; a payload of another
 * type throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.HolderLifeData;

public final class HolderLifeDataDispatcher {
    public static void dispatch(ResponseTargets.HolderLifeDataCallback callback, @NonNull Object data) {
        callback.onHolderLifeDataReceived((HolderLifeData) data);
    }
}

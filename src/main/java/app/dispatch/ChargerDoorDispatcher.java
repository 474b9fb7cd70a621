/*
 * Casts the payload to ChargerDoor and calls onChargerDoorReceived; a payload of another type
 * throws ClassCastException.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.common.ChargerDoor;

public final class ChargerDoorDispatcher {
    public static void dispatch(ResponseTargets.ChargerDoorCallback callback, @NonNull Object data) {
        callback.onChargerDoorReceived((ChargerDoor) data);
    }
}

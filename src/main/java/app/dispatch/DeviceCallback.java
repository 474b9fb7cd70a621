package app.dispatch;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceCounterInfo;
import com.brarera.iqossdk.sdk.scp.dto.DeviceUsageCounters;

/**
 * The device callbacks under the name their users give them: every callback nested in
 * ResponseTargets is reachable here as DeviceCallback.X, plus the three below.
 */
public interface DeviceCallback extends ResponseTargets {

    @Deprecated
    interface ProfileCallback extends ResponseTargets, app.dispatch.ResultCallback {
        void onProfileReceived(@NonNull DeviceCounterInfo deviceCounterInfo);

        @Override
        void onSuccess(@NonNull Object data);
    }

    @Deprecated
    interface SettingsCallback extends ResponseTargets, app.dispatch.ResultCallback {
        void onSettingsReceived(@NonNull DeviceUsageCounters deviceUsageCounters);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Receives holder sensor readings, as ResultDispatcher delivers them.
     */
    @Deprecated
    interface ResultCallback extends HolderSensorReadingCallback {
    }
}

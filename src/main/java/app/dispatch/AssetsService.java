/*
 * Declares a device-assets API in two shapes: observe methods take a ResultCallback typed on the
 * value they report, and request methods take a value to send plus a CompletionCallback, whose
 * defaults turn a Boolean result into onSuccess(). Five observe/request pairs share a payload
 * type, such as observeSettings and requestDeviceSettings with HapticPatternSetting.
 */
package app.dispatch;

import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceGenericStats;
import com.brarera.iqossdk.connection.uam.assets_resposne.HapticPatternSetting;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.SessionProfilingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize;
import com.brarera.iqossdk.connection.uam.requests.uam.findMyDevice.FindMyDeviceRequest;

public interface AssetsService {
    void observeAssets(final ResultCallback<AutoStartHeatingCommand> callback);

    /**
     * Takes the same AutoStartHeatingCommand type that observeAssets reports.
     */
    void requestLifeStatistics(final AutoStartHeatingCommand tobaccoStick, final CompletionCallback callback);

    void observeDeviceInfo(final ResultCallback<BatteryInfo> callback);

    void requestDeviceSettings(final HapticPatternSetting command, final CompletionCallback callback);

    void observeSettings(final ResultCallback<HapticPatternSetting> callback);

    void observeFeatureList(final ResultCallback<SessionProfilingCommand> callback);

    void requestFeatureList(final SessionProfilingCommand command, final CompletionCallback callback);

    void observePowerState(final ResultCallback<LedIntensityCommand> callback);

    void requestPowerState(final LedIntensityCommand state, final CompletionCallback callback);

    void observeHolderInfo(final ResultCallback<VapeCloudSize> callback);

    void requestHolderInfo(final VapeCloudSize command, final CompletionCallback callback);

    /**
     * Observe-only, like observeDeviceInfo; no request method here takes DeviceGenericStats.
     */
    void observeHolderState(final ResultCallback<DeviceGenericStats> callback);

    /**
     * Request-only: takes a FindMyDeviceRequest.FindMyDeviceAction rather than a full request, and
     * no observe method reports that type.
     */
    void requestFindMyDevice(final FindMyDeviceRequest.FindMyDeviceAction state, final CompletionCallback callback);
}

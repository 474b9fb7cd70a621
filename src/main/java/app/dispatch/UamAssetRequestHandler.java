/*
 * Declares asset requests in which writes and reads report differently: updateAsset and
 * requestFindMyDevice finish through a CompletionCallback, while fetchAsset and observeDeviceInfo
 * deliver a typed LedIntensityCommand or BatteryInfo through a ResultCallback.
 */
package app.dispatch;

import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.requests.uam.findMyDevice.FindMyDeviceRequest;

public interface UamAssetRequestHandler {

	/**
	 * Takes the same LedIntensityCommand type that fetchAsset delivers.
	 */
	void updateAsset(LedIntensityCommand uamDeviceMeta, CompletionCallback uamCompletionListener);

	void requestFindMyDevice(FindMyDeviceRequest.FindMyDeviceAction uamStartFindMyDeviceAction, CompletionCallback uamCompletionListener);

	void fetchAsset(ResultCallback<LedIntensityCommand> uamDeviceMetaListener);

	void observeDeviceInfo(ResultCallback<BatteryInfo> uamStartSessionListener);
	
}

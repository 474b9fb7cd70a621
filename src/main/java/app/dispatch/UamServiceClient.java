/*
 * Combines the UAM request, asset and asset-request interfaces into one session client and adds
 * its own lifecycle, settings, and holder and charger asset members. Most reads deliver a typed
 * value through ResultCallback and most writes finish through CompletionCallback. Configuration,
 * life data and the running and connected flags are returned directly. Several payload types
 * appear on both a get member and an update or send member, so a value read through one can be
 * written back through the other.
 */
package app.dispatch;

import com.brarera.iqossdk.connection.UamListener;
import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.AssetsConfiguration;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.connection.uam.assets_resposne.ChargerConversionFactor;
import com.brarera.iqossdk.connection.uam.assets_resposne.ChargerLifeData2;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineJouleCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.ExperienceDataRanges;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.ExtHapticProfile;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderLifeData2;
import com.brarera.iqossdk.connection.uam.requests.uam.findMyDevice.FindMyDeviceRequest;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

/**
 * Members declared again below with Override must also be declared in a superinterface, or this
 * interface does not compile; renaming one there means changing it here too.
 */
public interface UamServiceClient extends UamRequestHandler, AssetsService, UamAssetRequestHandler  {

	void disconnect();

	void setUamListener(UamListener uamListener);

	void setEnabled(boolean val);

	void setUamManager(UamManager uamManager);

	void setForeground(boolean val);

	/**
	 * getConfiguration and getStoredConfiguration both return ConfigurationCode synchronously
	 * rather than through a callback.
	 */
	ConfigurationCode getConfiguration();

	ConfigurationCode getStoredConfiguration();

	/**
	 * getHolderAssets and getHolderAssetList deliver the same HeatingVibration type that
	 * updateHolderAsset and updateHolderAssets take.
	 */
	void getHolderAssets(ResultCallback<HeatingVibration> uamHolderVibrationDoneListener);

	void getHolderAssetDetails(ResultCallback<HolderLifeData2> uamHolderLifeDataListener);

	void getHolderAssetList(ResultCallback<HeatingVibration> uamHolderVibrationListener);

	void getHolderStatus(ResultCallback<BatteryChargedVibration> uamHolderBatteryStatusListener);

	void getAssetInfo(ResultCallback<ChargerConversionFactor> uamDeviceInfoListener);

	void getAssetMeta(ResultCallback<PauseHeatingCommand> entityPropertyListener);

	void getAssetState(ResultCallback<EngineJouleCommand> entityRecordListener);

	void getAssetHistory(ResultCallback<AdaptiveExpManagementCommand> uamEntityRecordHistoryListener);

	void getAssetSummaries(ResultCallback<ExperienceDataRanges> uamEntityListener);

	/**
	 * Returned directly, unlike the callback-based asset reads above.
	 */
	ChargerLifeData2 getChargerLifeData();

	AssetsConfiguration getAssetsConfiguration();

	void getHolderDetails(ResultCallback<ExtHapticProfile> uamHolderSettingsListener);

	@Override
	void observeDeviceInfo(ResultCallback<BatteryInfo> uamStartSessionListener);

	@Override
	void observePowerState(ResultCallback<LedIntensityCommand> uamDeviceMetaListener);

	@Override
	void updateAsset(LedIntensityCommand uamDeviceMeta, CompletionCallback uamCompletionListener);

	@Override
	void fetchAsset(ResultCallback<LedIntensityCommand> uamDeviceMetaListener);

	/**
	 * Unlike most update members, this one and updateHolderAssets take the CompletionCallback
	 * first and the HeatingVibration value second.
	 */
	void updateHolderAsset(CompletionCallback uamCompletionListener, HeatingVibration uamHolderVibration);

	void updateHolderAssets(CompletionCallback uamCompletionListener, HeatingVibration uamHolderVibration);

	void updateHolderDetails(ExtHapticProfile uamHolderSettings, CompletionCallback uamCompletionListener);

	@Override
	void requestPowerState(LedIntensityCommand uamDeviceMeta, CompletionCallback uamCompletionListener);

	@Override
	void requestFindMyDevice(FindMyDeviceRequest.FindMyDeviceAction uamStartFindMyDeviceAction, CompletionCallback uamCompletionListener);

	void updateHolderStatus(BatteryChargedVibration uamHolderBatteryStatus, CompletionCallback uamCompletionListener);

	/**
	 * Takes the EngineJouleCommand type that getAssetState delivers.
	 */
	void removeAsset(EngineJouleCommand uamEntityInfo, CompletionCallback removeEntityListener);

	/**
	 * isRunning and isConnected are the boolean state reads, and both return immediately.
	 */
	boolean isRunning();

	void shutdown();

	/**
	 * sendAssetUpdate and sendAssetRequest take the types that getAssetHistory and getAssetMeta
	 * deliver.
	 */
	void sendAssetUpdate(AdaptiveExpManagementCommand uamEntity, CompletionCallback requestCompletionListener);

	void sendAssetRequest(PauseHeatingCommand uamEntityProperty, CompletionCallback
			requestCompletionListener);

	void setNotificationCallback(NotificationCallback notificationCallback);

	void debugOn();

	void reloadExtStates();
	
	void start();

	void setAutoReconnect(boolean val);

	void setOfflineMode(boolean val);

	void connect();
	
	void cleanSession();

	void stop();

	/**
	 * Session members the device connections call.
	 */
	boolean isConnected();

	void setPowerSaving(boolean powerSaving);

	void setNotificationsEnabled(boolean enabled);

	void setAssetFilter(DeviceType deviceType);

	/**
	 * setAuthListener and setUamManager both take a UamManager.
	 */
	void setAuthListener(UamManager uamManager);

	void setListener(com.brarera.iqossdk.connection.DeviceNotification notification);

	/**
	 * Serial numbers can also be read through getSerialNumber and fetchSerialNumber, with the same
	 * SerialNumber type.
	 */
	void requestSerialNumber(ResultCallback<com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber> callback);

	void refresh();

	void release();

	/**
	 * Device reads the app makes through the session.
	 */
	void requestBatteryInfo(ResultCallback<BatteryInfo> callback);

	/**
	 * requestBatteryInfo, readBatteryInfo and observeDeviceInfo all deliver BatteryInfo through
	 * ResultCallback.
	 */
	void readBatteryInfo(ResultCallback<BatteryInfo> callback);

	/**
	 * readCodentify and fetchCodentify add to requestCodentify and getCodentify, and all four
	 * deliver Codentify.
	 */
	void readCodentify(ResultCallback<com.brarera.iqossdk.sdk.scp.dto.common.Codentify> callback);

	void fetchCodentify(ResultCallback<com.brarera.iqossdk.sdk.scp.dto.common.Codentify> callback);

	/**
	 * Session members the pairing, device settings and activation screens call.
	 */
	void setVerbose(boolean verbose);

	void setAutoSync(boolean autoSync);

	void setCallback(CompletionCallback activationListener);

	void startCleaningSession(CompletionCallback completionListener);

	void sync(CompletionCallback completionListener);
}

/*
 * Declares the UAM request surface, where every member but isReady reports asynchronously through
 * a callback rather than a return value. Reads deliver typed values through ResultCallback, while
 * commands and lifecycle steps finish through CompletionCallback. Login goes through
 * UamManager.ResponseCallback and data sync through JsonResponseCallback<ErrorResponse>. Several
 * members come in pairs over one payload type, one sending a value and another fetching the same
 * type back.
 */
package app.dispatch;

import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference;
import com.brarera.iqossdk.connection.uam.assets_resposne.DoubleTapGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.LiftUpGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection;
import com.brarera.iqossdk.connection.uam.assets_resposne.UiHeatingVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryVibrationSettings;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data.ErrorResponse;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.JsonResponseCallback;
import com.brarera.iqossdk.sdk.scp.dto.SoftwareIdentification;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import java.util.concurrent.CountDownLatch;

public interface UamRequestHandler {

	/**
	 * login and loginAsync take the same three strings and the same UamManager.ResponseCallback.
	 */
	void login(String userName, String userPassword, String appVersion, UamManager.ResponseCallback listener);

	void getSerialNumber(ResultCallback<SerialNumber> getSerialNumberListener);

	void getDiagnosticInference(ResultCallback<AdvancedDiagnosticInference> getDiagnosticInferenceListener);

	void initialize(CompletionCallback listener);

	/**
	 * checkKey, verifyFlag and fetchOperation all answer through ResultCallback<Boolean>.
	 */
	void checkKey(String key, ResultCallback<Boolean> listener);

	void getHolderMetadata(ResultCallback<BatteryVibrationSettings> listener);

	/**
	 * Sync results arrive through JsonResponseCallback<ErrorResponse>, unlike the ResultCallback
	 * reads; syncWithFlag takes a boolean instead of a client id.
	 */
	void syncAllData(String clientId, final JsonResponseCallback<ErrorResponse> listener);

	void syncWithFlag(boolean flag, JsonResponseCallback<ErrorResponse> listener);

	void getDeviceInfo(ResultCallback<SoftwareIdentification> resultCallback);

	/**
	 * requestCodentify and getCodentify share the signature ResultCallback<Codentify>.
	 */
	void requestCodentify(ResultCallback<Codentify> getCodentifyListener);

	void getCodentify(ResultCallback<Codentify> getCodentifyListener);

	void checkFirmwareUpdate(ResultCallback<FirmwareUpdateInfo> fwUpdateListener);

	void getFirmwareUpdate(ResultCallback<FirmwareUpdateInfo> fwUpdateListener);

	/**
	 * sendReadRequest and sendWriteRequest both take a ParentProtection, the type that
	 * fetchReadResult and fetchReadState deliver back.
	 */
	void sendReadRequest(ParentProtection uamHolderMeta, CompletionCallback requestCompletionListener);

	void sendQuery(DoubleTapGesture uamFwUpdate, CompletionCallback requestCompletionListener);

	/**
	 * The only member here that returns a value directly instead of through a callback.
	 */
	boolean isReady();

	void cancelRequest(CompletionCallback cancelNotificationListener);

	void cancelSync(CompletionCallback listener);

	void sendWriteRequest(ParentProtection uamHolderMeta, CompletionCallback requestCompletionListener);

	void loginAsync(String userName, String userPassword, String clientVersion, UamManager.ResponseCallback listener);

	void sendHolderRequest(BatteryVibrationSettings uamHolderMeta, CompletionCallback requestCompletionListener);

	void verifyFlag(ResultCallback<Boolean> uamHolderServiceFlagListener);

	/**
	 * halt is the only lifecycle member here whose CompletionCallback is marked NonNull.
	 */
	void halt(@androidx.annotation.NonNull CompletionCallback completionListener);

	void finish(CompletionCallback completionListener);

	void prepare(CompletionCallback completionListener);

	void fetchSerialNumber(ResultCallback<SerialNumber> getSerialNumberListener);

	void fetchDiagnostic(ResultCallback<AdvancedDiagnosticInference> getDiagnosticInferenceListener);

	void fetchQueryResult(ResultCallback<DoubleTapGesture> getQueryResultListener);

	void fetchDeviceInfo(ResultCallback<SoftwareIdentification> resultCallback);

	void fetchUpdate(ResultCallback<LiftUpGesture> getUpdateResultListener);

	void fetchOperation(ResultCallback<Boolean> getOperationResultListener);

	void sendUpdateRequest(LiftUpGesture uamHolderSettings, CompletionCallback requestCompletionListener);

	void sendFirmwareRequest(UiHeatingVibration uamHolderSettings, CompletionCallback requestCompletionListener);

	void fetchReadResult(ResultCallback<ParentProtection> getReadResultListener);

	/**
	 * Besides the Boolean callback, takes a java.util.concurrent CountDownLatch, a one-shot
	 * counter that threads can await until it reaches zero.
	 */
	void waitForResult(boolean b, CountDownLatch countDownLatch, ResultCallback<Boolean> getFirmwareRequestResultListener);

	void fetchReadState(ResultCallback<ParentProtection> getReadStateListener);

	/**
	 * Delivers the UiHeatingVibration type that sendFirmwareRequest takes.
	 */
	void fetchFirmwareRequestResult(ResultCallback<UiHeatingVibration> getFirmwareRequestResultListener);

	void reset(CompletionCallback completionListener);

}

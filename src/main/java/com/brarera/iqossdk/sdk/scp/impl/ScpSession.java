/*
 * Implements UamServiceClient for one device, using native SCPAPIWrapper calls keyed by driverId
 * or UAM web requests about that device. Device commands go through submit or submitWrite, and
 * cloud requests go through sendUam. Each of these checks running and then queues its work on the
 * one-thread executor, so the work runs one item at a time in queued order. Asset reads stack
 * readAsset and readAssetItem on top of sendUam, and answer() turns every web reply built here
 * into onSuccess or onCommandFailed. getDiagnosticInference shares lastInferenceName and
 * inferenceWaiters with setListener, which fills them from device notifications. A session exists
 * only once the constructor has opened the driver, and after shutdown anything routed through
 * those three helpers fails at once.
 */
package com.brarera.iqossdk.sdk.scp.impl;

import app.dispatch.CompletionCallback;
import app.dispatch.DeviceType;
import app.dispatch.NotificationCallback;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import app.scp.jni.ScpCallbacks;
import app.scp.jni.ScpNative;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.UamListener;
import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference;
import com.brarera.iqossdk.connection.uam.assets_resposne.Asset;
import com.brarera.iqossdk.connection.uam.assets_resposne.AssetsConfiguration;
import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.connection.uam.assets_resposne.ChargerConversionFactor;
import com.brarera.iqossdk.connection.uam.assets_resposne.ChargerLifeData2;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceAssets;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceGenericStats;
import com.brarera.iqossdk.connection.uam.assets_resposne.DoubleTapGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineJouleCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.ExperienceDataRanges;
import com.brarera.iqossdk.connection.uam.assets_resposne.HapticPatternSetting;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.LiftUpGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection;
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.SessionProfilingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.UiHeatingVibration;
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryVibrationSettings;
import com.brarera.iqossdk.connection.uam.holder_assets_response.ExtHapticProfile;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderLifeData2;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderAssets;
import com.brarera.iqossdk.connection.uam.requests.uam.findMyDevice.FindMyDeviceRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.connection.UamAuthenticationProducer;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;
import com.brarera.iqossdk.connection.uam.requests.uam.activation.ActivationActionRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.autoClean.AutoCleanRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareAvailabilityRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.inference.InferenceRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetsRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.SynchronizeRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.updateSettings.UpdateSettingsRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.RequestExecutor;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data.ErrorResponse;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.JsonResponseCallback;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.SoftwareIdentification;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceUiIntensity;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.exception.ScpInitException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.json.JsonUtils;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.concurrent.Executors;

/**
 * One SCP session with a device, over the handler a BLE or USB connection made for it. The handler
 * is initialized with the connection's device name and its handle is the driver id every SCP call
 * takes. Commands run one at a time on the session's own thread and report through their
 * callbacks; a command the device cannot answer, or one sent after shutdown, reports
 * onCommandFailed. Asset setting changes travel as UAM setting updates, and the firmware check and
 * update, diagnostic inference, sync, cleaning and activation as UAM requests, for the device's
 * codentify read over SCP; the asset setting reads (responsive draw, session profiling, cloud
 * size, parental protection, gestures, auto-start, holder vibrations) read the device's asset from
 * the cloud. The device's reset and its holder's run over SCP. Requests with no SCP command here
 * (the other asset reads and data sync) report a failure where they have a way to, and are dropped
 * otherwise.
 */
public class ScpSession implements UamServiceClient {

    /** Outcome of a device request, as ConnectionListener.onRequestResult reports it. */
    public enum ScpCommandListener {
    }

    /** An SCP event reported to device connection listeners. */
    public enum Event {
    }

    /** A notification reported to device connection listeners. */
    public enum Notification {
    }

    /** A session event reported to device connection listeners. */
    public enum SessionEvent {
    }

    /** The UI intensity values the device uses for the two LED modes. */
    private static final short LED_DAY = 1;
    private static final short LED_NIGHT = 0;
    /**
     * Passed as the first argument of the intensity write in requestPowerState, ahead of the
     * LED_DAY or LED_NIGHT value.
     */
    private static final short LED_SETTING = 0;

    /**
     * When the handler also implements ScpCallbacks, isConnected asks it for the link state as
     * well.
     */
    private final ScpNative handler;
    /**
     * The value getVersion returns once openDriver has the handler initialized; every
     * SCPAPIWrapper call takes it first.
     */
    private final long driverId;
    /**
     * A single thread, so device commands and UAM request sends run one at a time, in the order
     * they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Only shutdown sets this to false, and nothing sets it back, so a session cannot be started
     * again. It is volatile because callers and the executor thread both read it.
     */
    private volatile boolean running = true;
    /**
     * What cancelSync reports: true succeeds, false is refused.
     */
    private volatile boolean enabled = true;
    private volatile boolean powerSaving;
    private volatile boolean notificationsEnabled = true;
    private volatile boolean foreground;
    private volatile boolean autoReconnect;
    private volatile boolean offlineMode;
    private volatile boolean verbose;
    /**
     * What halt reports: on succeeds, off is refused.
     */
    private volatile boolean autoSync;
    private volatile DeviceType assetFilter;
    private volatile UamListener uamListener;
    private volatile UamManager uamManager;
    /**
     * The cloud link that cleaning and firmware update register their request ids with. While it
     * is null, both fail once their request is accepted.
     */
    private volatile UamManager authListener;
    private volatile NotificationCallback notificationCallback;
    private volatile DeviceNotification lastNotification;
    /**
     * setListener sets this from a notification that names an inference, and cleanSession clears
     * it. While it is null, getDiagnosticInference waits instead of sending.
     */
    private volatile String lastInferenceName;
    /**
     * A waiter is answered by whoever removes it first: its timeout, the next naming notification,
     * or shutdown. remove returns true only once, so each callback hears back once. The
     * copy-on-write list lets these threads iterate and remove at the same time.
     */
    private final List<ResultCallback<AdvancedDiagnosticInference>> inferenceWaiters = new CopyOnWriteArrayList<>();
    /**
     * Returned by both configuration getters and cleared by cleanSession.
     */
    private volatile ConfigurationCode configuration;
    /**
     * handOnAsset passes the cloud's asset JSON to this connection's setDeviceName.
     */
    private final DeviceConnection connection;

    /**
     * Initializes the handler with the connection's device name unless the connection already did.
     */
    public ScpSession(ScpNative handler, DeviceConnection connection) throws ScpInitException {
        this.handler = handler;
        this.connection = connection;
        // An ScpInitException from openDriver means no session object exists, so no command can
        // reach an unopened driver.
        this.driverId = openDriver(handler, connection.getDeviceName());
    }

    /**
     * Any exception from the first getVersion is read as an uninitialized handler. The handler is
     * then initialized with the device name and asked again, and a second failure becomes an
     * ScpInitException naming the device. An exception from initialize itself is not caught here.
     */
    private static long openDriver(ScpNative handler, String deviceName) throws ScpInitException {
        try {
            return handler.getVersion();
        } catch (Exception notInitialized) {
            handler.initialize(deviceName);
        }
        try {
            return handler.getVersion();
        } catch (Exception e) {
            throw new ScpInitException(deviceName);
        }
    }

    /** True while the session runs and, over BLE, its link is ready. */
    @Override
    public boolean isConnected() {
        // A handler that is not ScpCallbacks gives true until shutdown. One that is gives false as
        // soon as it reports its link down, even while running is still true.
        return running && (!(handler instanceof ScpCallbacks) || ((ScpCallbacks) handler).isConnected());
    }

    /** Ends the session: later commands fail, and the handler is released. */
    @Override
    public void shutdown() {
        // A second shutdown does nothing.
        if (!running) {
            return;
        }
        // Cleared before the waiters are failed, so a getDiagnosticInference racing with shutdown
        // no longer queues and falls through to sendUam, which fails it as closed.
        running = false;
        for (ResultCallback<AdvancedDiagnosticInference> waiting : inferenceWaiters) {
            // remove is true only if nothing else, such as the timeout or a notification, has
            // taken this waiter already.
            if (inferenceWaiters.remove(waiting)) {
                waiting.onCommandFailed(new IqosCommandFailException("getDiagnosticInference: session closed"));
            }
        }
        // Commands already queued still run on the executor.
        executor.shutdown();
        handler.release();
    }

    @Override
    public void release() {
        handler.onInit();
    }

    @Override
    public void refresh() {
        handler.onStop();
    }

    @Override
    public void setPowerSaving(boolean powerSaving) {
        this.powerSaving = powerSaving;
    }

    @Override
    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    @Override
    public void setAssetFilter(DeviceType assetFilter) {
        this.assetFilter = assetFilter;
    }

    @Override
    public void setAuthListener(UamManager authListener) {
        this.authListener = authListener;
    }

    @Override
    public void setListener(DeviceNotification notification) {
        // Every notification replaces the stored one, null included; only a notification that
        // names an inference changes lastInferenceName.
        this.lastNotification = notification;
        if (notification != null && notification.getInferenceName() != null) {
            // The name is stored before the waiters are replayed, so each replayed
            // getDiagnosticInference finds it and sends rather than queuing again.
            lastInferenceName = notification.getInferenceName();
            for (ResultCallback<AdvancedDiagnosticInference> waiting : inferenceWaiters) {
                // Removing the waiter first keeps it from being both replayed here and failed by
                // its timeout.
                if (inferenceWaiters.remove(waiting)) {
                    getDiagnosticInference(waiting);
                }
            }
        }
    }

    /** A device command: its result or null, or an exception for a failed command. */
    private interface Command<T> {
        /**
         * Runs on the executor thread; null means the device gave no answer.
         */
        T run() throws Exception;
    }

    /**
     * Fails at once on the calling thread after shutdown. Otherwise the command runs on the
     * executor thread, and the callback is called there too. An exception becomes a failure
     * carrying its message, and a null result becomes the no-answer failure.
     */
    private <T> void submit(final ResultCallback<T> callback, final String name, final Command<T> command) {
        if (!running) {
            callback.onCommandFailed(new IqosCommandFailException(name + ": session closed"));
            return;
        }
        executor.execute(() -> {
            T result;
            try {
                result = command.run();
            } catch (Exception e) {
                callback.onCommandFailed(new IqosCommandFailException(name + ": " + e.getMessage()));
                return;
            }
            if (result == null) {
                callback.onCommandFailed(new IqosCommandFailException(name + ": no answer from the device"));
            } else {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Works as submit does, except the command's Boolean is the outcome. false gives the refused
     * failure, and a null fails to unbox inside the try and is reported as a failure.
     */
    private void submitWrite(final CompletionCallback callback, final String name, final Command<Boolean> command) {
        if (!running) {
            callback.onCommandFailed(new IqosCommandFailException(name + ": session closed"));
            return;
        }
        executor.execute(() -> {
            boolean done;
            try {
                done = command.run();
            } catch (Exception e) {
                callback.onCommandFailed(new IqosCommandFailException(name + ": " + e.getMessage()));
                return;
            }
            if (done) {
                callback.onSuccess();
            } else {
                callback.onCommandFailed(new IqosCommandFailException(name + ": refused by the device"));
            }
        });
    }

    /**
     * Called on the caller's thread, so the failure arrives before the method returns.
     */
    private static void noScpCommand(ResultCallback<?> callback, String name) {
        callback.onCommandFailed(new IqosCommandFailException(name + " has no SCP command"));
    }

    // Device reads and writes

    @Override
    public void getSerialNumber(ResultCallback<SerialNumber> callback) {
        // The SCPAPIWrapper read given the SerialNumber class; a null result fails as no answer.
        submit(callback, "getSerialNumber",
                () -> SCPAPIWrapper.f_24d2feb8dc445e98f96dc19f2ccdebd5(driverId, SerialNumber.class));
    }

    @Override
    public void fetchSerialNumber(ResultCallback<SerialNumber> callback) {
        // Each alias queues its own read, so two calls mean two device reads.
        getSerialNumber(callback);
    }

    @Override
    public void requestSerialNumber(ResultCallback<SerialNumber> callback) {
        getSerialNumber(callback);
    }

    @Override
    public void getCodentify(ResultCallback<Codentify> callback) {
        // The SCPAPIWrapper read given the Codentify class; sendUam makes the same read before
        // each cloud request.
        submit(callback, "getCodentify",
                () -> SCPAPIWrapper.f_6b7ea60a791542e423dee632e6fd0381(driverId, Codentify.class));
    }

    @Override
    public void requestCodentify(ResultCallback<Codentify> callback) {
        getCodentify(callback);
    }

    @Override
    public void readCodentify(ResultCallback<Codentify> callback) {
        getCodentify(callback);
    }

    @Override
    public void fetchCodentify(ResultCallback<Codentify> callback) {
        getCodentify(callback);
    }

    /** Battery state in the form the asset screens read it: charge in percent and voltage. */
    @Override
    public void requestBatteryInfo(ResultCallback<BatteryInfo> callback) {
        // The device's capacity goes under all three charge keys and its voltage under
        // batteryVoltage. JsonUtils then maps that JSON onto BatteryInfo, so whichever of those
        // fields a screen reads holds the same capacity. Example: a capacity of 80 gives
        // batteryChargeUnified, batteryCharge and batteryLevel all equal to 80.
        submit(callback, "requestBatteryInfo", () -> {
            DeviceBatteryInfo info = SCPAPIWrapper.f_0daf8c48ec38bb954834677f5b1d25b9(driverId, devicedto.BatteryInfo.class);
            if (info == null) {
                return null;
            }
            JsonObject json = new JsonObject();
            json.addProperty("batteryChargeUnified", info.getCapacity());
            json.addProperty("batteryCharge", info.getCapacity());
            json.addProperty("batteryLevel", info.getCapacity());
            json.addProperty("batteryVoltage", info.getVoltage());
            return JsonUtils.fromJson(json.toString(), BatteryInfo.class);
        });
    }

    @Override
    public void readBatteryInfo(ResultCallback<BatteryInfo> callback) {
        requestBatteryInfo(callback);
    }

    @Override
    public void observeDeviceInfo(ResultCallback<BatteryInfo> callback) {
        requestBatteryInfo(callback);
    }

    /** Serial number and firmware version; the version bytes are major, minor, patch, build. */
    @Override
    public void getDeviceInfo(ResultCallback<SoftwareIdentification> callback) {
        submit(callback, "getDeviceInfo", () -> {
            SerialNumber serial = SCPAPIWrapper.f_24d2feb8dc445e98f96dc19f2ccdebd5(driverId, SerialNumber.class);
            byte[] version = SCPAPIWrapper.f_b4929a38bc0b2cef023f1405a52be45b(driverId);
            // Both reads must answer and the version must have at least four bytes. Otherwise the
            // result is null, which is reported as no answer.
            if (serial == null || version == null || version.length < 4) {
                return null;
            }
            // Each byte is read as unsigned: the bytes 1, 2, 0 and -56 give 1.2.0.200.
            String text = (version[0] & 0xFF) + "." + (version[1] & 0xFF) + "." + (version[2] & 0xFF) + "." + (version[3] & 0xFF);
            // The arguments are the serial's text, the version text, false, the major number
            // alone, and the version text again, in SoftwareIdentification's argument order.
            return new SoftwareIdentification(serial.toString(), text, false, String.valueOf(version[0] & 0xFF), text);
        });
    }

    @Override
    public void fetchDeviceInfo(ResultCallback<SoftwareIdentification> callback) {
        getDeviceInfo(callback);
    }

    /** LED intensity: day or night mode. */
    @Override
    public void fetchAsset(ResultCallback<LedIntensityCommand> callback) {
        submit(callback, "fetchAsset", () -> {
            DeviceUiIntensity intensity = SCPAPIWrapper.f_259d851264e6bbf7b4793e118be23caf(driverId, DeviceUiIntensity.class);
            if (intensity == null) {
                return null;
            }
            // Only LED_NIGHT reads as night mode; any other intensity, such as 1 or 2, reads as
            // day mode.
            return new LedIntensityCommand(intensity.getIntensity() == LED_NIGHT
                    ? LedIntensityCommand.LedIntensityMode.NIGHT_MODE
                    : LedIntensityCommand.LedIntensityMode.DAY_MODE);
        });
    }

    @Override
    public void observePowerState(ResultCallback<LedIntensityCommand> callback) {
        fetchAsset(callback);
    }

    @Override
    public void requestPowerState(LedIntensityCommand command, CompletionCallback callback) {
        // Chosen on the calling thread before queueing. Any mode other than NIGHT_MODE, a null one
        // included, writes LED_DAY.
        final short value = command.getIntensity() == LedIntensityCommand.LedIntensityMode.NIGHT_MODE ? LED_NIGHT : LED_DAY;
        // The write's own Boolean is the outcome; false fails as refused.
        submitWrite(callback, "requestPowerState",
                () -> SCPAPIWrapper.f_5d34eadb4d4b7e3242d6126dbd769fe8(driverId, LED_SETTING, value));
    }

    @Override
    public void updateAsset(LedIntensityCommand command, CompletionCallback callback) {
        requestPowerState(command, callback);
    }

    /** After a flash: done once the device answers with its serial number and firmware version again. */
    @Override
    public void initialize(CompletionCallback callback) {
        // Success needs both reads to answer; unlike getDeviceInfo, this does not look at the
        // version's length.
        submitWrite(callback, "initialize",
                () -> SCPAPIWrapper.f_24d2feb8dc445e98f96dc19f2ccdebd5(driverId, SerialNumber.class) != null
                        && SCPAPIWrapper.f_b4929a38bc0b2cef023f1405a52be45b(driverId) != null);
    }

    /** Resets the device to its factory state. */
    @Override
    public void reset(CompletionCallback callback) {
        submitWrite(callback, "reset", () -> {
            // Succeeds whenever this call returns without throwing; the device's answer is not
            // checked.
            SCPAPIWrapper.f_cbbe593f0155745a671b6b42f8c4d4b6(driverId, (short) 0);
            return true;
        });
    }

    @Override
    public boolean isReady() {
        // isReady and isConnected always agree.
        return isConnected();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void disconnect() {
        // Same as shutdown: the session ends for good.
        shutdown();
    }

    @Override
    public void stop() {
        shutdown();
    }

    @Override
    public void cleanSession() {
        // Waiters already queued stay; the next getDiagnosticInference waits for a new naming
        // notification.
        lastNotification = null;
        lastInferenceName = null;
        configuration = null;
    }

    @Override
    public void start() {
        handler.onPause();
    }

    @Override
    public void connect() {
        handler.onPause();
    }

    @Override
    public void setUamListener(UamListener uamListener) {
        this.uamListener = uamListener;
    }

    @Override
    public void setEnabled(boolean val) {
        this.enabled = val;
    }

    @Override
    public void setUamManager(UamManager uamManager) {
        this.uamManager = uamManager;
    }

    @Override
    public void setForeground(boolean val) {
        this.foreground = val;
    }

    @Override
    public ConfigurationCode getConfiguration() {
        return configuration;
    }

    @Override
    public ConfigurationCode getStoredConfiguration() {
        return configuration;
    }

    @Override
    public void setNotificationCallback(NotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    @Override
    public void debugOn() {
        // Same as setVerbose(true).
        verbose = true;
    }

    @Override
    public void reloadExtStates() {
        handler.onStop();
    }

    @Override
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }

    @Override
    public void setAutoReconnect(boolean val) {
        autoReconnect = val;
    }

    @Override
    public void setOfflineMode(boolean val) {
        offlineMode = val;
    }

    // Cloud (UAM) requests about this session's device

    /** A UAM request about this session's device, given its codentify and asset. */
    private interface UamCall {
        /**
         * Called on the executor thread, always with a non-null codentify.
         */
        void send(String codentify, String assetId);
    }

    /**
     * Reads the codentify from the device, then sends the request for it. The asset is the first
     * asset of the credentials stored for that codentify, or the codentify itself while none are.
     */
    private void sendUam(final ResultCallback<?> callback, final String name, final UamCall call) {
        // Fails at once on the calling thread after shutdown.
        if (!running) {
            callback.onCommandFailed(new IqosCommandFailException(name + ": session closed"));
            return;
        }
        executor.execute(() -> {
            String codentify = null;
            try {
                Codentify read = SCPAPIWrapper.f_6b7ea60a791542e423dee632e6fd0381(driverId, Codentify.class);
                // A null read, a read without data, or a read that throws all end as the
                // no-codentify failure. The text is trimmed of surrounding spaces.
                if (read != null && read.hasData()) {
                    codentify = read.getText().trim();
                }
            } catch (Exception e) {
                codentify = null;
            }
            if (codentify == null) {
                callback.onCommandFailed(new IqosCommandFailException(name + ": no codentify from the device"));
                return;
            }
            UamCredentials credentials;
            try {
                // Any RuntimeException from the producer is treated as having no credentials.
                // Example: credentials whose first asset is A1 send A1; with no credentials or no
                // asset, the codentify is sent as the asset id.
                credentials = UamAuthenticationProducer.getInstance().getAuthRequest().getCredentials(codentify);
            } catch (RuntimeException notInitialized) {
                credentials = null;
            }
            String assetId = credentials != null && credentials.getFirstAssetId() != null
                    ? credentials.getFirstAssetId() : codentify;
            // Still on the executor thread; the request's answer comes back through its
            // ResponseCallback.
            call.send(codentify, assetId);
        });
    }

    /** Reports a request's outcome to a completion callback: any answer is success. */
    private static ResponseCallback completion(final CompletionCallback callback, final String name) {
        // The parse step returns TRUE for any body, so every response, even an empty one, counts
        // as success. Only HTTP errors and exceptions fail.
        return answer(callback, name, response -> Boolean.TRUE, result -> callback.onSuccess());
    }

    /** Reports the parsed answer, or a failure when the answer does not parse. */
    private static <T> ResponseCallback parsed(final ResultCallback<T> callback, final String name, final Function<String, T> parse) {
        // The parse runs inside answer's try, so a parse that throws is reported the same way as
        // one that returns null.
        return answer(callback, name, parse, callback::onSuccess);
    }

    private static <T> ResponseCallback answer(final ResultCallback<?> callback, final String name,
                                               final Function<String, T> parse, final java.util.function.Consumer<T> deliver) {
        return new ResponseCallback() {
            @Override
            public void onResponse(String response, int statusCode) {
                T value;
                try {
                    // The response's status code is not looked at; any response goes to the parse.
                    value = parse.apply(response);
                } catch (RuntimeException e) {
                    value = null;
                }
                // A null from the parse and a RuntimeException such as a JSON syntax error both
                // end as the unreadable-answer failure.
                if (value == null) {
                    callback.onCommandFailed(new IqosCommandFailException(name + ": unreadable answer"));
                } else {
                    deliver.accept(value);
                }
            }

            @Override
            public void onHttpError(String message, int statusCode) {
                // Only the status code is reported; the error message is dropped.
                callback.onCommandFailed(new IqosCommandFailException(name + ": HTTP " + statusCode));
            }

            @Override
            public void onException(Exception ex) {
                callback.onCommandFailed(new IqosCommandFailException(name + ": " + ex.getMessage()));
            }
        };
    }

    /** An asset setting change: the command's setting update, posted to the device's asset. */
    private void sendSetting(final Object update, final CompletionCallback callback, final String name) {
        // The update object goes to the request as given, and completion makes any answer count as
        // done.
        sendUam(callback, name, (codentify, assetId) ->
                new UpdateSettingsRequest(codentify, assetId, update, completion(callback, name)) { }.execute());
    }

    /**
     * An asset setting as the cloud holds it from the device: the consumer's assets, read from
     * this session's device's asset (by its asset id or its serial number). The answer comes on
     * the main thread, where the settings screens draw it.
     */
    private <T> void readAsset(final ResultCallback<T> answer, final String name, final Function<DeviceAssets, T> read) {
        readAsset(answer, name, DeviceAssets.class, read);
    }

    /** As above, with the asset's device section read in the given model (e.g. HolderAssets). */
    private <T, A> void readAsset(final ResultCallback<T> answer, final String name, final Class<A> model, final Function<A, T> read) {
        // Outcomes are posted to the main looper, so the caller hears back on the main thread even
        // when sendUam fails on the executor or calling thread.
        final Handler main = new Handler(Looper.getMainLooper());
        final ResultCallback<T> callback = new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                main.post(() -> answer.onSuccess(result));
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                main.post(() -> answer.onCommandFailed(exception));
            }

            @Override
            public void onReady() {
                main.post(answer::onReady);
            }
        };
        // The matched item's device member is mapped onto the model and then read. A null setting
        // fails as an unreadable answer.
        readAssetItem(callback, name, item -> read.apply(JsonUtils.fromJson(item.get("device").toString(), model)));
    }

    /** This session's device's item of the cloud's asset list (by its asset id or serial number), read. */
    private <T> void readAssetItem(final ResultCallback<T> callback, final String name, final Function<JsonObject, T> read) {
        sendUam(callback, name, (codentify, assetId) -> {
            // Read on the executor thread before the request so assets can be matched by serial
            // number. When it gives null, only the asset id can match.
            SerialNumber serial = SCPAPIWrapper.f_24d2feb8dc445e98f96dc19f2ccdebd5(driverId, SerialNumber.class);
            new AssetsRequest(codentify, parsed(callback, name, response -> {
                // The answer must be a JSON array; anything else throws and fails as unreadable.
                for (com.google.gson.JsonElement item : JsonParser.parseString(response).getAsJsonArray()) {
                    Asset asset = JsonUtils.fromJson(item.toString(), Asset.class);
                    // The first item that has a device and either an asset id equal to assetId or
                    // a device serial equal to this device's is the one read. assetId is the
                    // codentify when no credentials exist.
                    if (asset.getDevice() != null && (assetId.equals(asset.getAssetId())
                            || serial != null && serial.toString().equals(asset.getDevice().getSerialNumber()))) {
                        return read.apply(item.getAsJsonObject());
                    }
                }
                // No matching item gives null, which is reported as an unreadable answer.
                return null;
            })).execute();
        });
    }

    /**
     * The charger's sync once its cloud link is up: the device's asset as the cloud has it (its
     * model, settings and features) is handed to the connection, whose listeners store it.
     */
    private void handOnAsset() {
        // Failures are ignored, so without a matching asset the connection keeps its name.
        // readAssetItem is called directly, so unlike readAsset nothing is posted to the main
        // thread.
        readAssetItem(new ResultCallback<String>() {
            @Override
            public void onSuccess(String asset) {
                connection.setDeviceName(asset);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
            }

            @Override
            public void onReady() {
            }
        }, "handOnAsset", JsonObject::toString);
    }

    @Override
    public void checkFirmwareUpdate(ResultCallback<FirmwareUpdateInfo> callback) {
        // The whole response body is mapped onto FirmwareUpdateInfo.
        sendUam(callback, "checkFirmwareUpdate", (codentify, assetId) -> new FirmwareAvailabilityRequest(codentify, assetId,
                parsed(callback, "checkFirmwareUpdate", response -> JsonUtils.fromJson(response, FirmwareUpdateInfo.class))).execute());
    }

    @Override
    public void getFirmwareUpdate(ResultCallback<FirmwareUpdateInfo> callback) {
        checkFirmwareUpdate(callback);
    }

    /**
     * The inference the last notification that named one (INFERENCE_COMPLETED) names; its first
     * item is the result. Until a notification names one, the request waits for it, as long as
     * a request may take (RequestExecutor.DEFAULT_TIMEOUT_MS); then it fails.
     */
    @Override
    public void getDiagnosticInference(ResultCallback<AdvancedDiagnosticInference> callback) {
        // Read once into a local, so a notification arriving meanwhile cannot change the name this
        // call sends.
        final String inferenceName = lastInferenceName;
        // After shutdown, with no name, this branch is skipped and sendUam fails the request as
        // closed.
        if (inferenceName == null && running) {
            inferenceWaiters.add(callback);
            // Closes the gap between reading the name and queuing. If a notification set the name
            // in between, its replay may have missed this waiter, so the waiter is taken back and
            // run again. A false remove means the replay already took it.
            if (lastInferenceName != null && inferenceWaiters.remove(callback)) {
                getDiagnosticInference(callback);
            }
            // The timeout is posted even when the waiter was just run again; its remove then
            // returns false and it does nothing.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (inferenceWaiters.remove(callback)) {
                    callback.onCommandFailed(new IqosCommandFailException("getDiagnosticInference: no inference in time"));
                }
            }, RequestExecutor.DEFAULT_TIMEOUT_MS);
            return;
        }
        // The first entry of data.items is the result. A missing data object or an empty items
        // array throws and fails as unreadable.
        sendUam(callback, "getDiagnosticInference", (codentify, assetId) -> new InferenceRequest(codentify, assetId, inferenceName,
                parsed(callback, "getDiagnosticInference", response -> JsonUtils.fromJson(JsonParser.parseString(response).getAsJsonObject()
                        .getAsJsonObject("data").getAsJsonArray("items").get(0).toString(), AdvancedDiagnosticInference.class))).execute());
    }

    @Override
    public void fetchDiagnostic(ResultCallback<AdvancedDiagnosticInference> callback) {
        getDiagnosticInference(callback);
    }

    @Override
    public void sync(CompletionCallback callback) {
        // Any answer counts as success.
        sendUam(callback, "sync", (codentify, assetId) -> new SynchronizeRequest(codentify, assetId, completion(callback, "sync")).execute());
    }

    /**
     * Cleans the device's holder: the UAM cleaning request; the cleaning is over when the cloud
     * link's socket notifies its result under the request's id: SUCCESS, or FAILED with the
     * notification's error message.
     */
    @Override
    public void startCleaningSession(CompletionCallback callback) {
        // Works in two stages: the request's answer gives a request id, and the cloud link's later
        // notification for that id settles the callback.
        ResultCallback<String> accepted = new ResultCallback<String>() {
            @Override
            public void onSuccess(String requestId) {
                // Read once, so the null check and the registration use the same link.
                UamManager cloudLink = authListener;
                if (cloudLink == null) {
                    // Goes through this callback's own onCommandFailed, which forwards to the
                    // caller.
                    onCommandFailed(new IqosCommandFailException("startCleaningSession: no cloud link"));
                    return;
                }
                cloudLink.registerCallback(requestId, notification -> {
                    // Only SUCCESS and FAILED settle the callback; any other status is ignored and
                    // the caller keeps waiting.
                    if (notification.getStatus() == DeviceNotification.OperationStatus.SUCCESS) {
                        callback.onSuccess();
                    } else if (notification.getStatus() == DeviceNotification.OperationStatus.FAILED) {
                        String message = notification.getError() == null ? null : notification.getError().getErrorMessage();
                        // Without an error message, the failure falls back to a fixed text.
                        callback.onCommandFailed(new IqosCommandFailException(message != null ? message : "startCleaningSession: failed"));
                    }
                });
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                callback.onCommandFailed(exception);
            }

            @Override
            public void onReady() {
            }
        };
        // The body must be a JSON object with a string requestId; without one the parse throws and
        // fails as unreadable.
        sendUam(accepted, "startCleaningSession", (codentify, assetId) -> new AutoCleanRequest(codentify, assetId,
                parsed(accepted, "startCleaningSession", response -> JsonParser.parseString(response).getAsJsonObject().get("requestId").getAsString())).execute());
    }

    /** Activates the device; ActivationActionRequest asks for activation when its flag is false. */
    @Override
    public void setCallback(CompletionCallback callback) {
        sendUam(callback, "setCallback", (codentify, assetId) -> new ActivationActionRequest(false, codentify, assetId, completion(callback, "setCallback")).execute());
    }

    @Override
    public void login(String userName, String userPassword, String appVersion, UamManager.ResponseCallback listener) {
        loginAsync(userName, userPassword, appVersion, listener);
    }

    /**
     * Updates the device's firmware to the main, engine and BLE versions given (a null one is left
     * out): the UAM update request; the cloud link's socket then notifies its progress and result
     * under the request's id to the listener. A refused request notifies a failure.
     */
    @Override
    public void loginAsync(String firmwareVersion, String engineVersion, String bleVersion, UamManager.ResponseCallback listener) {
        // As in startCleaningSession, the request's answer gives the id that the cloud link's
        // notifications come under.
        ResultCallback<String> accepted = new ResultCallback<String>() {
            @Override
            public void onSuccess(String requestId) {
                UamManager cloudLink = authListener;
                if (cloudLink == null) {
                    onCommandFailed(new IqosCommandFailException("updateFirmware: no cloud link"));
                    return;
                }
                // The link's firmwareUpdating flag is set before its callback is registered.
                cloudLink.firmwareUpdating.set(true);
                cloudLink.registerCallback(requestId, listener);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                // Every failure, whether session closed, no codentify, an HTTP error or no cloud
                // link, reaches the listener only as a FAILED notification. The exception's
                // message is dropped.
                DeviceNotification failed = new DeviceNotification();
                failed.setStatus(DeviceNotification.OperationStatus.FAILED);
                listener.onResponse(failed);
            }

            @Override
            public void onReady() {
            }
        };
        sendUam(accepted, "updateFirmware", (codentify, assetId) -> new FirmwareUpdateRequest(firmwareVersion, engineVersion, bleVersion, codentify, assetId,
                parsed(accepted, "updateFirmware", response -> JsonParser.parseString(response).getAsJsonObject().get("requestId").getAsString())).execute());
    }

    // Requests with no SCP command here

    @Override
    public void syncAllData(String clientId, JsonResponseCallback<ErrorResponse> listener) {
        // Fails at once on the calling thread, whether the session is running or not.
        listener.onFailure(new IqosCommandFailException("syncAllData has no SCP command"));
    }

    @Override
    public void syncWithFlag(boolean flag, JsonResponseCallback<ErrorResponse> listener) {
        listener.onFailure(new IqosCommandFailException("syncWithFlag has no SCP command"));
    }

    @Override
    public void waitForResult(boolean b, CountDownLatch countDownLatch, ResultCallback<Boolean> callback) {
        // The callback is failed before the latch is released, so a thread waiting on the latch
        // finds the result already given.
        noScpCommand(callback, "waitForResult");
        countDownLatch.countDown();
    }

    @Override
    public ChargerLifeData2 getChargerLifeData() {
        // This getter has no way to report a failure, so null stands for no data; callers must
        // handle it.
        return null;
    }

    @Override
    public AssetsConfiguration getAssetsConfiguration() {
        // Null for the same reason as getChargerLifeData.
        return null;
    }

    /**
     * checkKey, like every other method that calls noScpCommand, fails at once on the calling
     * thread.
     */
    @Override public void checkKey(String key, ResultCallback<Boolean> c) { noScpCommand(c, "checkKey"); }
    /**
     * Reads the holder's battery-charged vibration through the HolderAssets model, not
     * DeviceAssets.
     */
    @Override public void getHolderMetadata(ResultCallback<BatteryVibrationSettings> c) { readAsset(c, "getHolderMetadata", HolderAssets.class, HolderAssets::getUiBatteryChargedVibration); }
    /**
     * sendReadRequest and sendWriteRequest post the same ParentProtection JSON.
     */
    @Override public void sendReadRequest(ParentProtection p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendReadRequest"); }
    @Override public void sendQuery(DoubleTapGesture p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendQuery"); }
    @Override public void cancelRequest(CompletionCallback c) { noScpCommand(c, "cancelRequest"); }
    /**
     * Queues a write that succeeds only while enabled is true, and starts handOnAsset at once
     * whatever that write's outcome. While running, both go through the executor, with the write
     * first.
     */
    @Override public void cancelSync(CompletionCallback c) { submitWrite(c, "cancelSync", () -> enabled); handOnAsset(); }
    @Override public void sendWriteRequest(ParentProtection p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendWriteRequest"); }
    @Override public void sendHolderRequest(BatteryVibrationSettings p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendHolderRequest"); }
    @Override public void verifyFlag(ResultCallback<Boolean> c) { noScpCommand(c, "verifyFlag"); }
    /** The registered holder's synchronization once its cloud link is up (auto sync is on for a registered holder). */
    @Override public void halt(CompletionCallback c) { submitWrite(c, "halt", () -> autoSync); }
    /** Resets the charger's holder to its factory state: the reset command for the holder (flag 1; the charger's own is 0). */
    @Override public void finish(CompletionCallback c) { submitWrite(c, "finish", () -> { SCPAPIWrapper.f_cbbe593f0155745a671b6b42f8c4d4b6(driverId, (short) 1); return true; }); }
    /** Resets the charger itself (flag 0, as reset does): connected care's charger reset over USB. */
    @Override public void prepare(CompletionCallback c) { submitWrite(c, "prepare", () -> { SCPAPIWrapper.f_cbbe593f0155745a671b6b42f8c4d4b6(driverId, (short) 0); return true; }); }
    /**
     * Reads the double tap through HolderAssets, while sendQuery posts it as a setting update.
     */
    @Override public void fetchQueryResult(ResultCallback<DoubleTapGesture> c) { readAsset(c, "fetchQueryResult", HolderAssets.class, HolderAssets::getDoubleTapGesture); }
    /**
     * sendUpdateRequest posts the lift-up gesture back.
     */
    @Override public void fetchUpdate(ResultCallback<LiftUpGesture> c) { readAsset(c, "fetchUpdate", DeviceAssets::getLiftUpGesture); }
    @Override public void fetchOperation(ResultCallback<Boolean> c) { noScpCommand(c, "fetchOperation"); }
    @Override public void sendUpdateRequest(LiftUpGesture p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendUpdateRequest"); }
    /**
     * This setting's update body comes from toJsonPayload rather than toJson.
     */
    @Override public void sendFirmwareRequest(UiHeatingVibration p, CompletionCallback c) { sendSetting(p.toJsonPayload(), c, "sendFirmwareRequest"); }
    /**
     * fetchReadResult and fetchReadState make the same cloud read.
     */
    @Override public void fetchReadResult(ResultCallback<ParentProtection> c) { readAsset(c, "fetchReadResult", DeviceAssets::getParentProtection); }
    @Override public void fetchReadState(ResultCallback<ParentProtection> c) { readAsset(c, "fetchReadState", DeviceAssets::getParentProtection); }
    @Override public void fetchFirmwareRequestResult(ResultCallback<UiHeatingVibration> c) { readAsset(c, "fetchFirmwareRequestResult", DeviceAssets::getUiHeatingVibration); }
    @Override public void observeAssets(ResultCallback<AutoStartHeatingCommand> c) { readAsset(c, "observeAssets", DeviceAssets::getAutoStartHeating); }
    @Override public void requestLifeStatistics(AutoStartHeatingCommand p, CompletionCallback c) { sendSetting(p.toJson(), c, "requestLifeStatistics"); }
    @Override public void requestDeviceSettings(HapticPatternSetting p, CompletionCallback c) { sendSetting(p.toJson(), c, "requestDeviceSettings"); }
    /**
     * The responsive draw profile of DeviceAssets is read as a HapticPatternSetting, the same type
     * that requestDeviceSettings posts.
     */
    @Override public void observeSettings(ResultCallback<HapticPatternSetting> c) { readAsset(c, "observeSettings", DeviceAssets::getResponsiveDrawProfile); }
    @Override public void observeFeatureList(ResultCallback<SessionProfilingCommand> c) { readAsset(c, "observeFeatureList", DeviceAssets::getSessionProfiling); }
    @Override public void requestFeatureList(SessionProfilingCommand p, CompletionCallback c) { sendSetting(p.toJson(), c, "requestFeatureList"); }
    @Override public void observeHolderInfo(ResultCallback<VapeCloudSize> c) { readAsset(c, "observeHolderInfo", DeviceAssets::getVapeCloudSize); }
    @Override public void requestHolderInfo(VapeCloudSize p, CompletionCallback c) { sendSetting(p.toJson(), c, "requestHolderInfo"); }
    @Override public void observeHolderState(ResultCallback<DeviceGenericStats> c) { noScpCommand(c, "observeHolderState"); }
    /**
     * The action goes to the request along with the codentify and asset id; any answer counts as
     * success.
     */
    @Override public void requestFindMyDevice(FindMyDeviceRequest.FindMyDeviceAction p, CompletionCallback c) { sendUam(c, "requestFindMyDevice", (codentify, assetId) -> new FindMyDeviceRequest(codentify, assetId, p, completion(c, "requestFindMyDevice")).execute()); }
    /**
     * getHolderAssets and getHolderAssetList make the same read, through DeviceAssets.
     */
    @Override public void getHolderAssets(ResultCallback<HeatingVibration> c) { readAsset(c, "getHolderAssets", DeviceAssets::getHeatingVibration); }
    @Override public void getHolderAssetDetails(ResultCallback<HolderLifeData2> c) { noScpCommand(c, "getHolderAssetDetails"); }
    @Override public void getHolderAssetList(ResultCallback<HeatingVibration> c) { readAsset(c, "getHolderAssetList", DeviceAssets::getHeatingVibration); }
    /**
     * Reads the battery-charged vibration from DeviceAssets; getHolderMetadata reads the
     * HolderAssets one.
     */
    @Override public void getHolderStatus(ResultCallback<BatteryChargedVibration> c) { readAsset(c, "getHolderStatus", DeviceAssets::getBatteryChargedVibration); }
    @Override public void getAssetInfo(ResultCallback<ChargerConversionFactor> c) { noScpCommand(c, "getAssetInfo"); }
    @Override public void getAssetMeta(ResultCallback<PauseHeatingCommand> c) { readAsset(c, "getAssetMeta", DeviceAssets::getPauseHeating); }
    @Override public void getAssetState(ResultCallback<EngineJouleCommand> c) { readAsset(c, "getAssetState", DeviceAssets::getEngineJoule); }
    @Override public void getAssetHistory(ResultCallback<AdaptiveExpManagementCommand> c) { readAsset(c, "getAssetHistory", DeviceAssets::getAdaptiveExpManagement); }
    @Override public void getAssetSummaries(ResultCallback<ExperienceDataRanges> c) { noScpCommand(c, "getAssetSummaries"); }
    @Override public void getHolderDetails(ResultCallback<ExtHapticProfile> c) { readAsset(c, "getHolderDetails", HolderAssets.class, HolderAssets::getExtHapticProfile); }
    /**
     * Both holder vibration updates post the same toPayload body.
     */
    @Override public void updateHolderAsset(CompletionCallback c, HeatingVibration p) { sendSetting(p.toPayload(), c, "updateHolderAsset"); }
    @Override public void updateHolderAssets(CompletionCallback c, HeatingVibration p) { sendSetting(p.toPayload(), c, "updateHolderAssets"); }
    @Override public void updateHolderDetails(ExtHapticProfile p, CompletionCallback c) { sendSetting(p.toJson(), c, "updateHolderDetails"); }
    @Override public void updateHolderStatus(BatteryChargedVibration p, CompletionCallback c) { sendSetting(p.toJson(), c, "updateHolderStatus"); }
    /**
     * Posts the EngineJouleCommand's JSON as a setting update, like the other writes;
     * getAssetState reads it back.
     */
    @Override public void removeAsset(EngineJouleCommand p, CompletionCallback c) { sendSetting(p.toJson(), c, "removeAsset"); }
    @Override public void sendAssetUpdate(AdaptiveExpManagementCommand p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendAssetUpdate"); }
    @Override public void sendAssetRequest(PauseHeatingCommand p, CompletionCallback c) { sendSetting(p.toJson(), c, "sendAssetRequest"); }
}

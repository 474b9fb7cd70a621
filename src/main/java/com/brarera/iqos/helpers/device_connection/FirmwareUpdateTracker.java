/*
 * Tracks one device's firmware flash and reports its state to registered callbacks. A start method
 * announces UPDATE_PROCESS_STARTED, logs in on the connection's session with this tracker as the
 * callback, and registers for raw data. Progress then arrives through onDataReceived and
 * onResponse, and each ends in handleSuccess or handleFailure, which post markFlashSucceeded or
 * markFlashFailed to the UI thread. The final state goes to all listeners and the run is reset; if
 * no listener is present, the state is kept until addListener delivers it. setConnection must be
 * called before a start method, or no login happens.
 */
package com.brarera.iqos.helpers.device_connection;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.AbstractDeviceConnection;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.FirmwareFlashState;

import app.dispatch.CommandFailureNotifier;
import app.dispatch.DeviceCallback;
import app.dispatch.FirmwareFlashStateDispatcher;

import app.firmware2.FirmwareUpdateCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class FirmwareUpdateTracker implements DeviceCallback.FirmwareFlashStateCallback, UamManager.ResponseCallback, AbstractDeviceConnection.DataListener {
    private static final String TAG = "l1";

    private final Device device;
    private final String deviceLabel;
    /**
     * A copy-on-write set, so callbacks can be added or removed while a notification loop iterates
     * over them.
     */
    private final Set<FirmwareUpdateCallback> listeners;
    private final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Set by the first start of a run through compare-and-set, and cleared on success, failure or
     * reset; isUpdateInProgress reads it.
     */
    private final AtomicBoolean updateInProgress = new AtomicBoolean(false);
    /**
     * These two flags record which transport started the run, so onDataReceived checks the
     * matching connection status.
     */
    private final AtomicBoolean usbUpdateStarted = new AtomicBoolean(false);
    private final AtomicBoolean bleUpdateStarted = new AtomicBoolean(false);



    /**
     * Moves from PROCESS_NOT_STARTED to UPDATE_PROCESS_STARTED on start, then to FLASH_SUCCEEDED
     * or FLASH_FAILED, and back to PROCESS_NOT_STARTED on reset.
     */
    private volatile FirmwareUpdateCallback.FlashState flashState = FirmwareUpdateCallback.FlashState.PROCESS_NOT_STARTED;
    private volatile String targetVersion;
    private volatile String progressMessage;
    private volatile String firmwareResult;
    private volatile DeviceNotification.ErrorInfo flashError = null;

    private DeviceConnection connection;
    private final AtomicLong lastPercent = new AtomicLong(-1L);
    /**
     * Sticky: once a start sees a placeholder revision, this stays true until resetState.
     */
    private boolean needsPreparation;

    FirmwareUpdateTracker(@NonNull Device device) {
        this.device = device;
        deviceLabel = "device serial:"+ device.getSerialNumber() + " ";
        listeners = new CopyOnWriteArraySet<>();
    }

    /* ---------------------------------------------------------------------
       Public API
       --------------------------------------------------------------------- */

    void startUsbFirmwareFlash(String version, @Nullable String firmwareUrl, @Nullable String firmwareVersion) {
        targetVersion = version;
        if (!needsPreparation) {
            needsPreparation = device.isPlaceholderRevision();
        }
        // Only the first start of a run announces the started state; a later start while the run
        // is in progress skips the notice but still logs in again.
        if (updateInProgress.compareAndSet(false, true)) {
            flashState = FirmwareUpdateCallback.FlashState.UPDATE_PROCESS_STARTED;
            notifyListeners();
        }
        // If no connection was set, or it has no session, no login is made, even though the
        // started state may already have been announced.
        if (connection != null && connection.getSession() != null) {
            usbUpdateStarted.set(true);
            // Passes this tracker as the callback, so status notifications reach onResponse.
            connection.getSession().loginAsync(version, firmwareUrl, firmwareVersion, this);
            // Also registers for raw data, so onDataReceived sees progress as well.
            attachToConnection();
        }
    }
    void startBleFirmwareFlash(String version, @Nullable String firmwareUrl, @Nullable String firmwareVersion) {
        targetVersion = version;
        if (!needsPreparation) {
            needsPreparation = device.isPlaceholderRevision();
        }
        if (updateInProgress.compareAndSet(false, true)) {
            flashState = FirmwareUpdateCallback.FlashState.UPDATE_PROCESS_STARTED;
            notifyListeners();
        }
        if (connection != null && connection.getSession() != null) {
            bleUpdateStarted.set(true);
            // Same steps as the USB path, but it calls login instead of loginAsync and sets the
            // BLE flag.
            connection.getSession().login(version, firmwareUrl, firmwareVersion, this);
            attachToConnection();
        }
    }

    void addListener(FirmwareUpdateCallback callback) {
        // The callback is added before notifying, so a stored final state also reaches it through
        // notifyAndReset.
        listeners.add(callback);
        notifyListenerState(callback);
    }

    void removeListener(FirmwareUpdateCallback callback) {
        listeners.remove(callback);
    }

    void setConnection(DeviceConnection deviceConnection) {
        // Detaching later uses whichever connection is set at that time.
        connection = deviceConnection;
    }

    /* ---------------------------------------------------------------------
       Callbacks from Connection
       --------------------------------------------------------------------- */

    @Override
    public void onDataReceived(int version, long progress, int flag, int percent) {
        // && binds tighter than ||, so the check means: network down, or USB started with its
        // status lost, or BLE started with its connection status lost. Data is handled only when
        // none of these holds.
        if(!(!NetworkConnectionManager.getInstance().isConnected()|| (connection != null && (usbUpdateStarted.get() && connection.getStatus().isConnected() == false || bleUpdateStarted.get() && connection.getConnectionStatus().isConnected() == false)))){
            // The first argument is reported to listeners as the progress percent.
            notifyProgress(version);
            // Example: 100 with flag 0 is success, 40 with flag 0 only reports progress, and any
            // nonzero flag is failure whatever the value. The data listener is removed before
            // either outcome, so later data is ignored.
            if (version == 100 && flag == 0) {
                detachFromConnection();
                handleSuccess();
            } else if (flag != 0) {
                detachFromConnection();
                handleFailure();
            }
        }
    }

    @Override
    public void onResponse(DeviceNotification response) {
        switch (response.getStatus()) {
            case PENDING:
                 if (response.getRequestAction() == DeviceNotification.RequestAction.PROGRESS) {
                    // The request value must be numeric, or parseInt throws NumberFormatException.
                    int percent = Integer.parseInt(response.getRequestValue());
                    notifyProgress(percent);
                    // At 100 percent, the in-progress serial number stored in preferences is
                    // cleared, if one is set.
                    if (percent == 100) {
                        String fwUpdateInProgressForSerialNumber = AppPreferences.getInstance().getFwUpdateSerialNumber();
                        if (fwUpdateInProgressForSerialNumber != null && !fwUpdateInProgressForSerialNumber.isEmpty()) {
                            AppPreferences.getInstance().setFwUpdateSerialNumber(null);
                        }
                    }
                } else if(response.getRequestAction() == DeviceNotification.RequestAction.FIRMWARE_UPDATE_STARTED) {
                    List<String> counts = parseCounts(response.getRequestValue());
                    // Example: a value of "1/3" parses to "1" and "3", which are passed as max and
                    // current in that order; any other number of parts is ignored.
                    if(counts.size() == 2) {
                        notifyUpdateCount(counts.get(0), counts.get(1));
                    }
                }
                break;
            case SUCCESS:
                // The highest version reported is kept and later passed to listeners with the
                // final state.
                firmwareResult = response.getHighestVersion();
                detachFromConnection();
                handleSuccess();
                break;
            case FAILED:
                // The error is kept for listeners; CANCELED also fails, but without recording an
                // error.
                flashError = response.getError();
                detachFromConnection();
                handleFailure();
                break;
            case CANCELED:
                detachFromConnection();
                handleFailure();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCommandFailed(IqosCommandFailException exception) {
        // Command failures and flash-state results are handed to shared dispatchers together with
        // this tracker.
        CommandFailureNotifier.notifyFailure(this, exception);
    }

    @Override
    public void onReady() {
        // No op
    }

    @Override
    public void onFirmwareFlashStateReceived(FirmwareFlashState flashState) {
        FirmwareFlashStateDispatcher.dispatchFlashState(this, flashState);
    }

    @Deprecated
    @Override
    public void onFirmwareFlashStateChanged(FirmwareFlashState state) {
    }

    @Override
    public void onSuccess(Object value) {
        FirmwareFlashStateDispatcher.dispatchFlashObject(this, value);
    }

    /* ---------------------------------------------------------------------
       Helpers
       --------------------------------------------------------------------- */

    // Splits the value at non-digit runs and keeps the non-empty parts.
    private List<String> parseCounts(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        // Example: "v2 of 5" splits to "", "2" and "5", and the empty leading part is dropped; a
        // null value gives an empty list.
        return Stream.of(value.split("\\D+")).filter(part -> isNotEmpty(part)).toList();
    }

    private static boolean isNotEmpty(String str) {
        return !str.isEmpty();
    }

    private void notifyListener(FirmwareUpdateCallback listener) {
        listener.onStateChanged(device, flashState, flashError, firmwareResult);
    }

    private void notifyListenerState(FirmwareUpdateCallback callback) {
        // A finished run is delivered to every listener and reset here, on the caller's thread;
        // otherwise only the new callback gets the current state, posted to the UI thread.
        if(flashState == FirmwareUpdateCallback.FlashState.FLASH_FAILED || flashState == FirmwareUpdateCallback.FlashState.FLASH_SUCCEEDED) {
            notifyAndReset();
            return;
        }

        ThreadUtils.runOnUiThread(() -> notifyListener(callback));
    }

    private void notifyProgress(int percent) {
        for (FirmwareUpdateCallback listener : listeners) {
            // Each listener gets its own post to the UI thread.
            ThreadUtils.runOnUiThread(() -> notifyProgressTo(listener, percent));
        }
    }

    private static void notifyProgressTo(FirmwareUpdateCallback listener, int percent) {
        listener.onProgress(percent);
    }

    private void notifyMessage(FirmwareUpdateCallback callback) {
        callback.onUpdateFailed(progressMessage);
    }

    private static void saveCharger(ChargerDevice device) {
        NotificationHelper.getInstance().showSuccessFirmwareUpdateNotification(device);
    }

    private static void saveHolder(ChargerDevice chargerDevice) {
        NotificationHelper.getInstance().showFailedFirmwareUpdateNotification(chargerDevice);
    }

    private void handleSuccess() {
        // Notifications are shown only in test mode; for a holder, the charger is looked up by the
        // connection's serial number.
        if (IQOSApplication.isTestMode()) {
            ChargerDevice chargerDevice = null;
            if (device instanceof HolderDevice) {

                if (connection.getDeviceSerialNumber() != null) {
                    chargerDevice = ChargerDeviceStorage.getInstance().getDevice(connection.getDeviceSerialNumber().toString());
                }
            } else {
                chargerDevice = (ChargerDevice) device;

            }
            if (chargerDevice != null) {
                ChargerDevice finalChargerDevice = chargerDevice;
                ThreadUtils.runOnUiThread(() ->  saveCharger(finalChargerDevice));
            }
        }
        // Clears the per-serial update-started flag before posting the success step.
        AppPreferences.getInstance().setDeviceUpdateStarted(device.getSerialNumber(),false);
        ThreadUtils.runOnUiThread(this::markFlashSucceeded);
    }

    private void handleFailure() {
        if (IQOSApplication.isTestMode()) {
            // In test mode, a failed holder is attached to its charger, found by the connection's
            // serial, before the failure notification is shown.
            if (device instanceof HolderDevice && null != connection.getDeviceSerialNumber()) {
                ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(connection.getDeviceSerialNumber().toString());
                if (chargerDevice != null) {
                    chargerDevice.setHolderDevice((HolderDevice) device);
                    ThreadUtils.runOnUiThread(() ->  saveHolder(chargerDevice));
                }
            }

        }
        ThreadUtils.runOnUiThread(this::markFlashFailed);
    }

    private void attachToConnection() {
        // Only an AbstractDeviceConnection takes data listeners; any other connection reports
        // progress only through onResponse.
        if (connection instanceof AbstractDeviceConnection) {
            ((AbstractDeviceConnection) connection).addDataListener(this);
        }
    }

    private void detachFromConnection() {
            if (connection instanceof AbstractDeviceConnection) {
                ((AbstractDeviceConnection) connection).removeDataListener(this);
            }
    }

    private void notifyAndReset() {
        // Resets only if some listener received the state; otherwise the final state waits for
        // addListener to deliver it.
        boolean isNotified = notifyListeners();
        if (isNotified) {
            resetState();
        }
    }

    void resetState() {
        flashState = FirmwareUpdateCallback.FlashState.PROCESS_NOT_STARTED;
        flashError = null;
        lastPercent.set(-1);
        startedFlag.set(false);
        firmwareResult = null;
        targetVersion = null;
        needsPreparation = false;
        updateInProgress.set(false);
        usbUpdateStarted.set(false);
        bleUpdateStarted.set(false);
    }

    private void markFlashSucceeded() {
        flashState = FirmwareUpdateCallback.FlashState.FLASH_SUCCEEDED;
        flashError = null;
        updateInProgress.set(false);
        // The target version from the start call becomes the device's software revision; any
        // device that is not a ChargerDevice is cast to HolderDevice for storage.
        device.setSoftwareRevision(targetVersion);
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().updateSoftwareInfo((ChargerDevice) device);
        } else {
            HolderDeviceStore.getInstance().setSoftwareRevisions((HolderDevice) device);
        }
        notifyAndReset();
    }

    private void markFlashFailed() {
        updateInProgress.set(false);
        flashState = FirmwareUpdateCallback.FlashState.FLASH_FAILED;
        notifyAndReset();
    }

    private boolean notifyListeners() {
        if (listeners.size() > 0) {
            for (FirmwareUpdateCallback listener : listeners) {
                // Runs on the calling thread; the mark methods reach it from the UI thread.
                listener.onStateChanged(device, flashState, flashError, firmwareResult);
            }
            return true;
        }
        return false;
    }

    Device getDevice() {
        return device;
    }

    /**
     * Copies only the software revision and SBL major version; synchronized against other callers
     * of this method.
     */
    synchronized void copyDeviceState(@NonNull Device other) {
        device.setSoftwareRevision(other.getSoftwareRevision());
        device.setSblMajorVersion(other.getSblMajorVersion());
    }
    public String getProgressMessage() {
        return progressMessage;
    }

    private void notifyUpdateCount(String max, String current) {

        // The localized key depends on whether the device is a charger; max and current fill the
        // format in that order, and the text is kept for getProgressMessage.
        progressMessage = String.format(ConfigurationManager.getInstance().localize(device instanceof ChargerDevice ? "FIRMWARE_INSTALL_CHARGER_UPDATES_COUNT" : "FIRMWARE_INSTALL_HOLDER_UPDATES_COUNT"), max, current);
        for (FirmwareUpdateCallback listener : listeners) {
            // The count text reaches each listener through onUpdateFailed, posted to the UI
            // thread.
            ThreadUtils.runOnUiThread(() -> notifyMessage(listener));
        }
    }
    boolean isUpdateInProgress() {
        return updateInProgress.get();
    }
}

/*
 * Drives the firmware update screen for a charger and its attached holder. It reads the device
 * from the screen arguments and flashes the charger first when the charger has a pending update,
 * then the holder, and finally navigates to the device list or the diagnostic result. startUpdate
 * picks which session to open, and the SDK reports back through onStateChanged and onProgress.
 * Success runs through onFlashSucceeded and the optional session checks to onHolderFlashFinished,
 * while failures reach a popup and analytics events through the 10-second delayed
 * handleFlashFailure or through onUpdateFailed. Shared fields such as updateInProgress,
 * isHolderUpdate, progress and holderUnplugged tie these paths together, and updateInProgress
 * keeps closeScreen from leaving mid-flash.
 */
package com.brarera.iqos.main.fragments.firmware_update;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionAdapter;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.reset_device.DeviceResetter;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.RxBus.event.DeviceEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceFwUpgradeResetFailedEvent;
import com.brarera.iqos.main.analytics.firebase.events.FwUpgradeEvent;
import com.brarera.iqos.main.analytics.firebase.events.FwUpgradeFailedEvent;
import com.brarera.iqos.main.analytics.firebase.events.FwUpgradeStartedEvent;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result.DiagnosticResultFragment;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog.DuoHolderUpdateFinishDialog;
import com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog.DuoHolderUpdateFinishListener;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.Firmware;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.SoftwareIdentification;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.store.PMIAPPM06543.R;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.firmware2.FirmwareUpdateCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.ui.input.ActionPage;
import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import tracking.FirmwareUpdateResult;
import tracking.FirmwareUpdateStarted;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts at once as presenter, SDK flash callback, connection and charge-state listener, holder
 * finish dialog listener and network listener, so events from all of these sources read and write
 * the same fields below.
 */
public class FirmwareUpdatePresenter2 extends BasePresenter<FirmwareUpdateView>
        implements FirmwareUpdatePresenter, FirmwareUpdateCallback, DeviceConnectionHelper.DeviceStatusListener, DeviceConnectionHelper.DeviceStateListener, DuoHolderUpdateFinishListener, NetworkConnectionManager.ConnectionListener {
    /**
     * Used as the fragment tag when the holder finish dialog is shown.
     */
    private static final String TAG = "d0";

    /**
     * Stored as the pending firmware-update serial number by clearPendingUpdate when no update is
     * running.
     */
    public static final String EMPTY_STRING = "";
    /**
     * A failed flash is restarted while flashRetryCount is below this value, so counts 0, 1 and 2
     * retry and at most three retries follow the first failure before the failure path runs.
     */
    private static final int MAX_FLASH_RETRIES = 3;

    /**
     * Supplies the looper for both backgroundHandler and keepAliveHandler; it is started in the
     * constructor and asked to quit in onDestroy.
     */
    private final HandlerThread logCatcherThread = new HandlerThread("FW log catcher");

    /**
     * Cleared in onDeviceUpdated before a holder update is started again, and in onDestroy.
     */
    private final Handler backgroundHandler;
    /**
     * Runs ConnectionKeepAliveTask; removing its callbacks stops that self-reposting loop, which
     * onChargeState does once the holder is no longer unplugged.
     */
    private final Handler keepAliveHandler;

    /**
     * The charger; start replaces the argument copy with the stored instance, and onDeviceUpdated
     * replaces it again whenever storage reports a change for the same serial number.
     */
    private ChargerDevice device;
    /**
     * Only the connection-failed popup is kept here, so it can be dismissed before the next one is
     * shown.
     */
    private FullScreenPopup popup;
    /**
     * The holder attached to the charger when start ran; onDeviceUpdated swaps it only for a
     * holder with the same serial number.
     */
    private HolderDevice holder;
    /**
     * Last USB connection state; onStateChanged compares the stored value before overwriting it,
     * so an event arriving while the stored state is STATE_DISCONNECTED can be recognised.
     */
    private ConnectionState connectionState;
    /**
     * The holder's software revision captured just before a holder session starts;
     * isHolderUpgradeTo1030 compares it with the version that was flashed.
     */
    private String firmwareVersion;


    /**
     * Chooses the destination of closeScreen: the diagnostic result screen when true, the device
     * list otherwise.
     */
    private boolean isAdvancedDiagnosticsUpdate = false;
    /**
     * Set once a holder session has been opened; success, failure and analytics paths use it to
     * decide whether the holder or the charger is the target.
     */
    private boolean isHolderUpdate = false;

    /**
     * Follows the latest charge state from onChargeState; while true, failures show the unplugged
     * popup and retries are deferred.
     */
    private boolean holderUnplugged;
    /**
     * Pending holder update, read from preferences by loadUpdateInfo and cleared after a holder
     * flash succeeds.
     */
    private boolean holderUpdateAvailable;
    /**
     * Pending charger update; while true, startUpdate opens a charger session instead of a holder
     * one.
     */
    private boolean deviceUpdateAvailable;
    /**
     * True when both updates were pending at start; it doubles the first progressStep.
     */
    private boolean bothUpdatesPending;
    /**
     * Set by resumeAfterPlug when a retry is requested while the holder is unplugged, and consumed
     * by onDeviceUpdated once the holder is back.
     */
    private boolean resumeUpdatePending;

    /**
     * Firmware lists for each side from preferences; startUpdate takes the first entry of each
     * list as the version to request.
     */
    private FirmwareUpdateInfo deviceFirmwareInfo;
    private FirmwareUpdateInfo holderFirmwareInfo;

    /**
     * While true closeScreen returns without navigating, so every path that must leave the screen
     * clears it before asking to close.
     */
    private boolean updateInProgress = false;
    /**
     * Captured in startUpdate from the connection type; it selects USB or BLE in analytics, the
     * progress step and some failure popups.
     */
    private boolean isUsbConnection = false;
    /**
     * True for a charger session and false for a holder session; passed to the upgrade analytics
     * events.
     */
    private boolean isDeviceUpdate = false;
    /**
     * True between UPDATE_PROCESS_STARTED and the first onProgress call; a failure in that window
     * is treated as a download failure.
     */
    private boolean flashStarted = false;

    /**
     * Highest percentage reported so far; onError2 compares it with 99 and onConnectionUpdated
     * acts only while it is 0.
     */
    private int progress = 0;
    /**
     * Retries used for the current flash; reset to 0 when a flash succeeds.
     */
    private int flashRetryCount = 0;
    /**
     * Zero means not yet set; startUpdate sets it once to 2 for USB or 8 for BLE, doubled when
     * both updates are pending, and restartProgress resets it without the doubling.
     */
    private long progressStep;

    /**
     * Where the screen was opened from; passed to the update-started analytics event and defaulted
     * to None when the argument is absent or of another type.
     */
    private FirmwareUpdateView.InvocationSource invocationSource = FirmwareUpdateView.InvocationSource.None;

    /**
     * Set by onError2 when the charger connection errors below 99 percent; it blocks further
     * retries and routes failures to the connection-lost popup.
     */
    private final AtomicBoolean connectionLost = new AtomicBoolean(false);
    /**
     * Each holds whether the charger or holder reports a placeholder revision; either one sends a
     * successful flash through the session checks in startFlashFlow, and holderUpdateFlag also
     * picks the next step in observeDeviceReady.
     */
    private final AtomicBoolean deviceUpdateFlag = new AtomicBoolean(false);
    private final AtomicBoolean holderUpdateFlag = new AtomicBoolean(false);
    /**
     * Set while a P1V40 charger is being reset after a flash, so an error past 99 percent reports
     * a reset failure instead of a flash failure.
     */
    private final AtomicBoolean waitingForReset = new AtomicBoolean(false);

    /**
     * Posts delayed failures and the success notification; onError2 clears it to drop pending
     * ones.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered in onResume and removed in onPause; it reacts to connection errors for this
     * charger only.
     */
    private final DeviceConnectionAdapter deviceConnectionListener = createConnectionListener();

    /**
     * RxBus subscription for device events, replaced on each onResume and disposed in onPause.
     */
    private Disposable subscription;

    /**
     * The handlers bind to the thread's looper, so the thread is started first; the isAlive check
     * avoids starting a thread that already runs.
     */
    FirmwareUpdatePresenter2(FirmwareUpdateView view) {
        super(view);

        synchronized (logCatcherThread) {
            if (!logCatcherThread.isAlive()) {
                logCatcherThread.start();
            }
        }

        // HandlerThread.getLooper waits until the started thread has prepared its looper, so both
        // handlers are bound to it.
        backgroundHandler = new Handler(logCatcherThread.getLooper());
        keepAliveHandler = new Handler(logCatcherThread.getLooper());
    }

    /**
     * Reads the arguments, reloads the charger from storage and starts the first update; with no
     * device, or a device no longer in storage, it clears the pending update serial and leaves the
     * screen at once.
     */
    @Override
    public void start() {
        final Bundle args = getViewTarget().getArguments();
        if (args != null) {
            this.device = SafeCasts.castOrNull(args.getSerializable("device"), ChargerDevice.class);
            isAdvancedDiagnosticsUpdate = args.getBoolean(FirmwareUpdateFragment.ADVANCED_DIAGNOSTICS_UPDATE_KEY);
            this.invocationSource = SafeCasts.castOrNull(args.getSerializable("INVOCATION_SOURCE"), FirmwareUpdateView.InvocationSource.class);

            if (invocationSource == null) {
                invocationSource = FirmwareUpdateView.InvocationSource.None;
            }
        }
        if (this.device != null) {

            // The placeholder flag is taken from the argument copy, before the stored instance
            // replaces it.
            deviceUpdateFlag.set(device.isPlaceholderRevision());
            getViewTarget().getDeviceAssetsView().setupDevice(device);
            if (device.getPlatform() == Device.DevicePlatform.ARIANE) {
                getViewTarget().getProgressContainer().setBackgroundColor(ResourcesCompat.getColor(getViewTarget().getProgressContainer().getContext().getResources(), R.color.ariane_device_background, null));
            }
            // A charger removed from storage since the screen was opened yields null here and ends
            // the screen; updateInProgress is cleared first so closeScreen does not return early.
            this.device = ChargerDeviceStorage.getInstance().getDevice(this.device.getSerialNumber());
            if (this.device == null) {
                AppPreferences.getInstance().setFwUpdateSerialNumber(null);
                this.updateInProgress = false;
                closeScreen();
                return;
            } else {
                // The bar stays indeterminate until the first onProgress call switches it to a
                // percentage.
                getViewTarget().getProgressBar().setProgress(0);
                getViewTarget().getProgressBar().setIndeterminate(true);
                getViewTarget().getRemainTimeView().setVisibility(View.INVISIBLE);
            }
            this.holder = device.getHolderDevice();
            // Holder values are loaded before bothUpdatesPending is computed; with no holder,
            // holderUpdateAvailable stays false and so does bothUpdatesPending.
            this.deviceUpdateAvailable = AppPreferences.getInstance().isDeviceUpdateAvailable(device.getSerialNumber());
            this.deviceFirmwareInfo = AppPreferences.getInstance().getAvailableDeviceUpdates(device.getSerialNumber());
            loadUpdateInfo();
            this.bothUpdatesPending = deviceUpdateAvailable && holderUpdateAvailable;

            startUpdate();

            // Registers for flash state callbacks; onDestroy removes the same registration for the
            // same device.
            DeviceConnectionHelper.getInstance().addFlashListener(this.device, this);
        } else {
            AppPreferences.getInstance().setFwUpdateSerialNumber(null);
            this.updateInProgress = false;
            closeScreen();
        }
    }

    /**
     * Navigates away unless an update is running; callers that must leave clear updateInProgress
     * first. The update-started flags are reset before the navigation bundle is built.
     */
    public void closeScreen() {
        if (this.updateInProgress) {
            return;
        }

        Bundle bundle = new Bundle();

        // onResume registers closeScreen through runOnScreenReady; the same call with null is made
        // here and in onPause.
        runOnScreenReady(null);

        if (device != null) {
            // For a holder update the flag is keyed by the holder product id, otherwise by the
            // charger serial; the holder product id is then reset whenever it is non-empty, so
            // after a charger update both keys end up false too.
            AppPreferences.getInstance().setDeviceUpdateStarted(isHolderUpdate ? device.getHolderProductId() : device.getSerialNumber(), false);
            String devKey = device.getHolderProductId();
            if (devKey != null && !devKey.isEmpty()) {
                AppPreferences.getInstance().setDeviceUpdateStarted(devKey, false);
            }
            bundle.putSerializable("device", device);
        }
        if (isAdvancedDiagnosticsUpdate) {
            bundle.putBoolean(DiagnosticResultFragment.IS_RESULT_AFTER_FW_UPDATE_KEY, true);
            navigateWithBundle("DIAGNOSTIC_RESULT", bundle);
        } else {
            bundle.putBoolean("CLEAR_STACK", true);
            // Settings open on the device list only when the charger is not assigned to a user.
            bundle.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));
            openScreenWithArgsAsync("DEVICE_LIST", bundle);
        }
    }

    /**
     * Unregisters the flash listener, records whether an update is still pending, drops queued
     * work on both handlers and quits the looper thread.
     */
    @Override
    public void onDestroy() {
        if (device != null) {
            DeviceConnectionHelper.getInstance().removeFlashListener(this.device, this);
            clearPendingUpdate();
        }
        backgroundHandler.removeCallbacksAndMessages(null);
        keepAliveHandler.removeCallbacksAndMessages(null);
        // Queued work is removed before the looper quits.
        logCatcherThread.quitSafely();
    }

    /**
     * Undoes what onResume registered; the charge-state listener and RxBus subscription are
     * removed only for platforms that support them, matching onResume.
     */
    @Override
    public void onPause() {
        if (device == null) {
            return;
        }
        // Set back to false here and to true in onResume, so the flag on JalneNor is true only
        // while this screen is resumed.
        IQOSApplication.getInstance().getJalneNor().setSuspended(false);

        NetworkConnectionManager.getInstance().removeListener(this);

        if (device.supportsPlatform()) {
            DeviceConnectionHelper.getInstance().removeChargeStateListener(device, this);
            disposeQuietly(subscription);
        }

        getViewTarget().getDeviceAssetsView().stopListening();
        runOnScreenReady(null);

        DeviceConnectionHelper.getInstance().removeConnectionCallback(deviceConnectionListener);
        DeviceConnectionHelper.getInstance().removeStateListener(device, this);
    }

    /**
     * Registers the listeners that onPause removes. A holder that is not connected clears
     * updateInProgress and closes the screen, and registration still continues below.
     */
    @Override
    public void onResume() {
        if (device == null) {
            return;
        }
        if (!device.isHolderConnected()) {
            this.updateInProgress = false;
            closeScreen();
        }

        IQOSApplication.getInstance().getJalneNor().setSuspended(true);

        NetworkConnectionManager.getInstance().addListener(this);
        getViewTarget().getDeviceAssetsView().startListening();
        runOnScreenReady(this::closeScreen);

        DeviceConnectionHelper.getInstance().addConnectionCallback(deviceConnectionListener);
        DeviceConnectionHelper.getInstance().addStateListener(this.device, this);
        // Any earlier subscription is disposed before a new one is created, so repeated resumes do
        // not stack observers.
        disposeQuietly(subscription);
        if (this.device.supportsPlatform()) {
            DeviceConnectionHelper.getInstance().addChargeStateListener(device, this);

            // Device events are filtered by serial number and handed to onDeviceUpdated;
            // isSameDevice and onDeviceUpdated declare Exception so they fit the RxJava function
            // types.
            subscription = IQOSApplication.getInstance().getRxBus().observe(DeviceEvent.class)
                    .subscribeOn(Schedulers.io())
                    .map(DeviceEvent::getDevice)
                    .filter(this::isSameDevice)
                    .subscribe(this::onDeviceUpdated);
        }
    }

    /**
     * When this reports no connection after UPDATE_PROCESS_STARTED but before the first progress
     * report, onUpdateFailed shows the download-failed popup, because flashStarted is still true
     * there.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (!isConnected && flashStarted) {
            onUpdateFailed();
        }
    }

    /**
     * Only a disconnect reported while progress is still 0 and an update is running counts;
     * handleFlashFailure with a null code then stops the flash session and shows the
     * connection-failed popup. Example: a disconnect at 0 percent leads there 10 seconds later,
     * while one at 5 percent is ignored here.
     */
    @Override
    public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {
        if (status.getDeviceState() != DeviceConnection.DeviceState.DISCONNECTED || progress != 0) {
            return;
        }

        if (updateInProgress) {
            scheduleFlashFailure(null);
        }
    }

    @Override
    public void onConnectionStateChanged(DeviceConnection.ConnectionStatus status) {
    }

    /**
     * Any state other than UNPLUGGED also stops the keep-alive loop by clearing keepAliveHandler.
     */
    @Override
    public void onChargeState(DeviceChargeState.DeviceState state) {
        if (state == DeviceChargeState.DeviceState.UNPLUGGED) {
            holderUnplugged = true;
        } else {
            holderUnplugged = false;
            keepAliveHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Listener method of DuoHolderUpdateFinishListener; onHolderFlashFinished creates the dialog
     * with this presenter as its listener.
     */
    @Override
    public void onUpdateFinished() {
        closeScreen();
    }

    /**
     * Flash state machine fed by the SDK. A failure is retried only while the retry budget lasts,
     * the charger is connected, no connection error was seen, an error code is present and that
     * code differs from "25"; otherwise it goes to the delayed failure path.
     */
    @Override
    public void onStateChanged(Device flashedDevice,
                               @NonNull FirmwareUpdateCallback.FlashState state,
                               @Nullable DeviceNotification.ErrorInfo code,
                               @Nullable String fwrVersion
    ) {
        switch (state) {
            case UPDATE_PROCESS_STARTED:
                flashStarted = true;
                break;
            case FLASH_SUCCEEDED:
                flashRetryCount = 0;
                onFlashSucceeded(fwrVersion);
                break;
            case FLASH_FAILED:
                // error code "25" is never retried
                if (flashRetryCount < MAX_FLASH_RETRIES && device.isConnected() && !connectionLost.get() && code != null && !code.getErrorCode().equals("25")) {
                    if (isHolderUpdate) {
                        // Holder retries wait 8 seconds and then go through onFlashRetry, which
                        // rechecks holderUnplugged and only then counts the retry; charger retries
                        // count and restart at once.
                        new Handler().postDelayed(() -> onFlashRetry(code), 8000L);
                        break;
                    }
                    // Example: with flashRetryCount at 2 a failure retries and makes it 3; the
                    // next failure sees 3 < 3 as false and is scheduled as a failure.
                    flashRetryCount++;
                    scheduleRetryNotification();
                    startUpdate();
                    break;
                }
                scheduleFlashFailure(code);
                break;
            case FLASH_RETRY:
                scheduleRetryNotification();
                break;
            default:
                break;
        }
    }

    /**
     * Handles USB events only. An event arriving while the stored state is STATE_DISCONNECTED,
     * with a holder update waiting and no holder session open, starts the keep-alive loop after 1
     * second; the stored state starts as null, so the first event never does.
     */
    @Override
    public void onStateChanged(ConnectionState state, ConnectionType connectionType) {
        if (connectionType == ConnectionType.USB_DEVICE_CONNECTION) {
            if (connectionState == ConnectionState.STATE_DISCONNECTED && holderUpdateAvailable && !isHolderUpdate) {
                keepAliveHandler.postDelayed(new ConnectionKeepAliveTask(), 1000L);
            }
            connectionState = state;
        }
    }

    /**
     * With progress back at 0, onConnectionUpdated reacts to a later disconnect again; the error
     * code is then shown as text.
     */
    @Override
    public void onFlashFailed(String errorCode) {
        progress = 0;
        onUpdateFailed(errorCode);
    }

    /**
     * Only fills the error text view; it opens no popup and leaves updateInProgress unchanged.
     */
    @Override
    public void onUpdateFailed(String message) {
        runOnBackground(() -> showErrorText(message));
    }

    /**
     * The first report clears flashStarted, ending the download-failure window, and makes the bar
     * determinate. Progress only moves forward: reports of 40 then 35 leave the bar at 40.
     */
    @Override
    public void onProgress(int percentage) {
        flashStarted = false;
        getViewTarget().getProgressBar().setIndeterminate(false);

        if (progress < percentage) {
            progress = percentage;
            getViewTarget().getProgressBar().setProgress(progress);
        }
    }

    /** Pokes the USB connection every few seconds while the holder is waiting to be updated. */
    private class ConnectionKeepAliveTask implements Runnable {
        /**
         * When connectionOf returns null only the repost happens; the task reposts itself every 6
         * seconds until keepAliveHandler's callbacks are removed.
         */
        @Override
        public void run() {
            DeviceConnection connection = connectionOf(device);
            if (null != connection) {
                connection.cancel2();
            }

            keepAliveHandler.postDelayed(this, 6000L);
        }
    }

    /**
     * Pushes the current progress to the bar; startUpdate sets progress to 0 just before queuing
     * it.
     */
    private void showProgress() {
        getViewTarget().getProgressBar().setProgress(progress);
    }

    /**
     * Initializes the session after a flash when a placeholder revision was seen. On success a
     * holder placeholder leads to a second session check, any other case ends the flow, and
     * onReady always ends it; the two value callbacks are passed on to BooleanDispatcher.
     */
    private void observeDeviceReady(String fwrVersion, UamServiceClient session) {
        session.initialize(new CompletionCallback() {
            @Override
            public void onSuccess() {
                if (holderUpdateFlag.get()) {
                    verifyDeviceUpdateAfterCheck(fwrVersion);
                } else {
                    checkHolderThenFlash(fwrVersion);
                }
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                CommandFailureNotifier.notifyFailure(this, exception);
            }

            @Override
            public void onReady() {
                checkHolderThenFlash(fwrVersion);
            }

            @Override
            public void onBoolean(Boolean value) {
                BooleanDispatcher.dispatchSuccess(this, value);
            }

            @Override
            public void onSuccess(Object value) {
                BooleanDispatcher.dispatchBoolean(this, value);
            }
        });
    }

    /**
     * Used when no session is available after a flash; it ends exactly like a normal success.
     */
    private void finishWithoutUpdate() {
        finishUpdate();
    }

    /**
     * Starts no flash: it clears updateInProgress, so closeScreen can navigate, and runs
     * onHolderFlashFinished through runOnBackground.
     */
    private void checkHolderThenFlash(String fwrVersion) {
        this.updateInProgress = false;
        runOnBackground(() -> onHolderFlashFinished(fwrVersion));
    }

    /**
     * Picks how a successful update ends: the holder finish dialog for a Soyuz holder moving from
     * 10.2.1 to 10.3.0 or later, a device reset for P1V40 chargers, or finishUpdate directly.
     * Without an activity nothing happens and updateInProgress stays cleared.
     */
    private void onHolderFlashFinished(String fwVersion) {
        FragmentActivity activity = getHostActivity();
        if (null == activity) {
            return;
        }

        // isHolderUpdate is tested first; it is true only after startUpdate's holder branch, which
        // also set firmwareVersion.
        if (isHolderUpdate && isHolderUpgradeTo1030(fwVersion)) {
            new DuoHolderUpdateFinishDialog(this).show(activity.getSupportFragmentManager(), TAG);

        } else if (device.getPlatform().isP1V40ChargerPlatform()) {
            // Set before the reset starts, so an error reported meanwhile through onError2 is read
            // as a reset failure.
            waitingForReset.set(true);
            DeviceResetter.getInstance().resetDevice(device, new DeviceResetter.ResetListener() {
                @Override
                public void onCancel() {
                    scheduleResetFailureReport();
                }

                @Override
                public void onSuccess() {
                    finishUpdate();
                }
            });
        } else {
            finishUpdate();
        }
    }

    /**
     * Optional.map yields empty when there is no connection or no session; the flow then ends
     * through retryAfterVerifyFailure instead of initializing.
     */
    private void verifyDeviceUpdateAfterCheck(String fwrVersion) {
        Optional.ofNullable(connectionOf(device))
                .map(DeviceConnection::getSession)
                .ifPresentOrElse(session -> observeDeviceVerification(fwrVersion, session), () -> retryAfterVerifyFailure(fwrVersion));
    }

    /**
     * Called from the reset cancel callback and from onError2 while waitingForReset is set.
     */
    private void scheduleResetFailureReport() {
        runOnBackground(this::reportResetFailed);
    }

    /**
     * Shows the reset-failed popup, whose close action is closeScreen, and tracks the screen view;
     * the result and reset events are tracked only when the target exists, which for a holder
     * update is the holder attached to the charger.
     */
    private void reportResetFailed() {
        FragmentActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        PopupDialogs.showFirmwareResetFailed(activity, this::closeScreen, this.device);
        ScreenViewEvent resulscreenEvent = new ScreenViewEvent("update success reset failed", "firmware update");
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(resulscreenEvent);

        Device targetDevice = isHolderUpdate ? device.getHolderDevice() : device;
        if (targetDevice != null) {
            FirmwareUpdateResult result =
                    new FirmwareUpdateResult(device,
                            false,
                            isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                    ConnectionType.BLE_DEVICE_CONNECTION,
                            targetDevice.getSoftwareRevision(),
                            "Device reset failed");
            Analytics.INSTANCE.track(result);

            DeviceFwUpgradeResetFailedEvent fwResetFailEvent = new DeviceFwUpgradeResetFailedEvent(device, isDeviceUpdate);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(fwResetFailEvent);
        }
    }

    /**
     * Second session initialization in the placeholder path: success moves on to reading holder
     * information, while onReady ends the flow directly.
     */
    private void observeDeviceVerification(String fwrVersion, UamServiceClient session) {
        session.initialize(new CompletionCallback() {
            @Override
            public void onSuccess() {
                verifyHolderUpdateAfterCheck(fwrVersion);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                CommandFailureNotifier.notifyFailure(this, exception);
            }

            @Override
            public void onReady() {
                checkHolderThenFlash(fwrVersion);
            }

            @Override
            public void onBoolean(Boolean value) {
                BooleanDispatcher.dispatchSuccess(this, value);
            }

            @Override
            public void onSuccess(Object value) {
                BooleanDispatcher.dispatchBoolean(this, value);
            }
        });
    }

    /**
     * Ends the flow the same way as a successful check when no session is available.
     */
    private void retryAfterVerifyFailure(String fwrVersion) {
        checkHolderThenFlash(fwrVersion);
    }

    /**
     * Reads holder identification through the session when there is one, otherwise ends the flow.
     */
    private void verifyHolderUpdateAfterCheck(String fwrVersion) {
        Optional.ofNullable(connectionOf(device))
                .map(DeviceConnection::getSession)
                .ifPresentOrElse(session -> observeHolderInfo(fwrVersion, session), () -> retryAfterHolderFailure(fwrVersion));

    }

    /**
     * Refreshes the stored holder from the identification returned by the session, then ends the
     * flow. A holder missing from storage, or one reporting SBL mode, is left untouched, and
     * checkHolderThenFlash runs either way; a command failure only calls the notifier.
     */
    private void observeHolderInfo(String firmwareVersion, UamServiceClient session) {
        ResultCallback<SoftwareIdentification> getSoftwareListener = new ResultCallback<SoftwareIdentification>() {
            @Override
            public void onSuccess(@NonNull SoftwareIdentification value) {
                HolderDevice holderDevice = HolderDeviceStore.getInstance().getDeviceBySerial(value.getDeviceSerialNumber());
                if (holderDevice != null && !value.isSblMode()) {
                    // The identification's version goes into the auth token and its engine version
                    // into the software revision; both are persisted, and the holder is reattached
                    // to the charger in storage.
                    holderDevice.setAuthToken(value.getVersion());
                    holderDevice.setSoftwareRevision(value.getEngineVersion());

                    HolderDeviceStore.getInstance().setSoftwareRevisions(holderDevice);

                    device.setHolderDevice(holderDevice);
                    ChargerDeviceStorage.getInstance().updateHolderDevice(device);
                }

                checkHolderThenFlash(firmwareVersion);
            }

            @Override
            public void onCommandFailed(IqosCommandFailException exception) {
                CommandFailureNotifier.notifyFailure(this, exception);
            }

            @Override
            public void onReady() {
                checkHolderThenFlash(firmwareVersion);
            }
        };
        session.fetchDeviceInfo(getSoftwareListener);
    }

    private void retryAfterHolderFailure(String fwrVersion) {
        checkHolderThenFlash(fwrVersion);
    }

    /**
     * Runs once no holder update is left to start: a placeholder revision on either side requires
     * the session checks before finishing, otherwise the flow ends at once.
     */
    private void startFlashFlow(String fwrVersion) {
        if (deviceUpdateFlag.get() || holderUpdateFlag.get()) {
            verifyDeviceUpdateAvailable(fwrVersion);
        } else {
            checkHolderThenFlash(fwrVersion);
        }
    }

    /**
     * True when the phone has no network, or when a connection exists and the link for the current
     * update type reports disconnected: status for a charger update, connectionStatus for a holder
     * update. A null connection with network available counts as usable; && binds tighter than ||,
     * so each update type is paired with its own status.
     */
    private boolean isConnectionUnusable() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
        return !NetworkConnectionManager.getInstance().isConnected() || connection != null && (isDeviceUpdate && !connection.getStatus().isConnected() || isHolderUpdate && !connection.getConnectionStatus().isConnected());
    }

    /**
     * With no session the update is finished directly; otherwise observeDeviceReady initializes
     * it.
     */
    private void verifyDeviceUpdateAvailable(String fwrVersion) {
        Optional.ofNullable(connectionOf(device))
                .map(DeviceConnection::getSession)
                .ifPresentOrElse(session -> observeDeviceReady(fwrVersion, session), this::finishWithoutUpdate);
    }

    /**
     * Records the success and decides the next step: finish when the link is unusable, start the
     * holder update after a charger flash, or end through startFlashFlow.
     */
    private void onFlashSucceeded(String fwrVersion) {
        // Evaluated before any state changes below, while isDeviceUpdate and isHolderUpdate still
        // describe the finished flash.
        boolean connectionUnusable = isConnectionUnusable();

        // A flash that included a BLE stack update marks the charger for unpairing on the device
        // list.
        if (AppPreferences.getInstance().isBleStackUpdateStarted(device.getSerialNumber())) {
            AppPreferences.getInstance().setBleStackUpdateStarted(device.getSerialNumber(), false);
            AppPreferences.getInstance().setShouldUnpairDeviceOnDeviceList(device.getSerialNumber(), true);
        }

        Device targetDevice = isHolderUpdate ? device.getHolderDevice() : device;
        FirmwareUpdateResult result =
                new FirmwareUpdateResult(targetDevice,
                        true,
                        isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                ConnectionType.BLE_DEVICE_CONNECTION,
                        fwrVersion,
                        null);

        Analytics.INSTANCE.track(result);

        FwUpgradeEvent successEvent = new FwUpgradeEvent(device, isDeviceUpdate);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(successEvent);

        // Clears the pending flag and notifications for the flashed device only; the other side
        // keeps its own flag.
        AppPreferences.getInstance().setDeviceUpdateAvailable(targetDevice.getSerialNumber(), false);
        NotificationHelper.getInstance().cancelDeviceNotifications(targetDevice.getSerialNumber());
        if (connectionUnusable) {
            finishUpdate();
        } else {
            if (isHolderUpdate) {
                holderUpdateAvailable = false;
            } else {
                deviceUpdateAvailable = false;
                // Rereads the holder's update info after a charger flash; the branch below reads
                // holderUpdateAvailable as it stands when it runs.
                loadUpdateInfoAsync();
            }

            // Example: both updates pending and the charger just flashed gives
            // deviceUpdateAvailable false, holderUpdateAvailable true and isHolderUpdate false;
            // with the holder plugged in, startUpdate then skips the charger branch and opens the
            // holder session, while with it unplugged the flow ends without a holder flash.
            if (holderUpdateAvailable && !isHolderUpdate) {
                if (!holderUnplugged) {
                    // Cleared so that the early exits in startUpdate, which go to closeScreen, can
                    // navigate.
                    this.updateInProgress = false;
                    startUpdate();
                } else {
                    checkHolderThenFlash(fwrVersion);
                }
            } else {
                startFlashFlow(fwrVersion);
            }
        }
    }

    /**
     * Retries from the install-failed popup or after a replug: the step is reset without the
     * both-updates doubling, progress and the bar return to 0, and startUpdate reopens whichever
     * session is still pending.
     */
    private void restartProgress() {
        progressStep = isUsbConnection ? 2 : 8;
        ProgressBar mProgressBar = getViewTarget().getProgressBar();

        progress = 0;
        mProgressBar.setProgress(0);
        startUpdate();
    }

    /**
     * Asks for a review, then posts the success notification to the main looper; onError2 clears
     * mainHandler, so an error before it runs drops it.
     */
    private void finishUpdate() {
        requestReview(ReviewTrigger.FIRMWARE_UPDATE);
        mainHandler.post(this::showUpdateSuccessNotification);
    }

    private void showUpdateSuccessNotification() {
        // Cleared before closeScreen, otherwise the screen would stay.
        this.updateInProgress = false;
        closeScreen();

        NotificationHelper.getInstance().showSuccessMessageWithDuration(
                ConfigurationManager.getInstance()
                        .localize("FIRMWARE_INSTALL_SUCCESSFULLY_UPDATE_NOTIFICATION_TEXT"),
                R.string.firmwareSuccessNotification);
    }

    /**
     * Called from onDestroy: an interrupted update leaves the charger serial in preferences, a
     * finished or failed one leaves EMPTY_STRING.
     */
    private void clearPendingUpdate() {
        if (this.updateInProgress) {
            AppPreferences.getInstance().setFwUpdateSerialNumber(device.getSerialNumber());
        } else {
            AppPreferences.getInstance().setFwUpdateSerialNumber(EMPTY_STRING);
        }
    }

    /**
     * Opens one flash session per call, charger before holder, or closes the screen when nothing
     * can be flashed. The early exits go to closeScreen through runOnBackground without clearing
     * updateInProgress, so callers clear it when a session may have been open.
     */
    private void startUpdate() {
        if (device == null || DeviceCapabilityChecks.isAssignedToUser(device)) {
            runOnBackground(this::closeScreen);
            return;
        }

        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(device);
        if (connection == null) {
            runOnBackground(this::closeScreen);
            return;
        }

        isUsbConnection = connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION;

        // Computed only once per presenter: BLE with both updates pending gives 8 * 2 = 16, USB
        // with one update gives 2.
        if (progressStep == 0) {
            progressStep = isUsbConnection ? 2 : 8;
            if (bothUpdatesPending) {
                progressStep *= 2;
            }
        }

        if (deviceUpdateAvailable) {
            // Over BLE the charger is not flashed when isUpdateRequired or hasAnyActiveAsset holds
            // for it; the screen closes instead.
            if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION && (DeviceCapabilityChecks.isUpdateRequired(device) || DeviceCapabilityChecks.hasAnyActiveAsset(device))) {
                runOnBackground(this::closeScreen);
                return;
            }

            AppPreferences.getInstance().setBleStackUpdateStarted(device.getSerialNumber(), false);

            FirmwareUpdateStarted fwUpdateStarted;
            FwUpgradeStartedEvent fwUpdateStartedFb;
            progress = 0;
            runOnBackground(this::showProgress);

            // The first entry of each list is the version requested; an empty list passes null for
            // that version.
            Firmware primaryFirmware = null;
            if (!deviceFirmwareInfo.getAvailableFirmwares().isEmpty()) {
                primaryFirmware = deviceFirmwareInfo.getAvailableFirmwares().get(0);
            }
            String primaryFirmwareVers = primaryFirmware != null ? primaryFirmware.getVersion() : null;

            String primaryAssociatedFirmwareVers = null;
            String advertisingFirmwareVers = null;

            if (deviceFirmwareInfo.getAvailableAssociatedFirmwares() != null) {
                if (!deviceFirmwareInfo.getAvailableAssociatedFirmwares().getEngineFirmwares().isEmpty()) {
                    primaryAssociatedFirmwareVers = deviceFirmwareInfo.getAvailableAssociatedFirmwares()
                            .getEngineFirmwares()
                            .get(0)
                            .getVersion();

                }

                if (!deviceFirmwareInfo.getAvailableAssociatedFirmwares().getBleFirmwares().isEmpty()) {
                    advertisingFirmwareVers = deviceFirmwareInfo.getAvailableAssociatedFirmwares()
                            .getBleFirmwares()
                            .get(0)
                            .getVersion();
                    // Set when an advertising firmware is part of the update; onFlashSucceeded
                    // later turns it into an unpair request.
                    AppPreferences.getInstance().setBleStackUpdateStarted(device.getSerialNumber(), true);
                }
            }

            // Set before the session starts, so closeScreen cannot leave while it runs.
            updateInProgress = true;
            isDeviceUpdate = true;
            DeviceConnectionHelper.getInstance().startSession(device, primaryFirmwareVers, primaryAssociatedFirmwareVers, advertisingFirmwareVers, this);
            fwUpdateStarted = new FirmwareUpdateStarted(device, this.invocationSource, connection.getConnectionType(), device.getSoftwareRevision());
            Analytics.INSTANCE.track(fwUpdateStarted);
            fwUpdateStartedFb = new FwUpgradeStartedEvent(device, true);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(fwUpdateStartedFb);
            // Returning here keeps a charger update and a holder update from starting in the same
            // call.
            return;
        }
        
        if (holderUpdateAvailable) {
            // The holder can be flashed over USB, or over BLE only when both holder and charger
            // are on the P1V41 platform.
            if (isUsbConnection || (holder.getPlatform().isP1V41Platform() && device.getPlatform().isP1V41Platform())) {
                AppPreferences.getInstance().setBleStackUpdateStarted(device.getSerialNumber(), false);

                FirmwareUpdateStarted fwUpdateStarted;
                FwUpgradeStartedEvent fwUpdateStartedFb;
                progress = 0;
                runOnBackground(this::showHolderProgress);

                String primaryFirmwareVers = !holderFirmwareInfo.getAvailableFirmwares().isEmpty()
                        ? holderFirmwareInfo.getAvailableFirmwares().get(0).getVersion()
                        : null;
                
                // The current holder revision is kept for isHolderUpgradeTo1030 once the flash
                // succeeds.
                firmwareVersion = holder.getSoftwareRevision();
                
                String primaryAssociatedFirmwareVers = null;
                String advertisingFirmwareVers = null;
                
                if (holderFirmwareInfo.getAvailableAssociatedFirmwares() != null) {
                    if (!holderFirmwareInfo.getAvailableAssociatedFirmwares().getEngineFirmwares().isEmpty()) {
                        primaryAssociatedFirmwareVers = holderFirmwareInfo.getAvailableAssociatedFirmwares()
                                .getEngineFirmwares()
                                .get(0)
                                .getVersion();
                    }

                    if (!holderFirmwareInfo.getAvailableAssociatedFirmwares().getBleFirmwares().isEmpty()) {
                        advertisingFirmwareVers = holderFirmwareInfo.getAvailableAssociatedFirmwares()
                                .getBleFirmwares()
                                .get(0)
                                .getVersion();
                        // The BLE stack flag is keyed by the charger serial number here too, so
                        // onFlashSucceeded finds it under the charger.
                        AppPreferences.getInstance().setBleStackUpdateStarted(device.getSerialNumber(), true);
                    }
                }

                updateInProgress = true;
                isDeviceUpdate = false;
                DeviceConnectionHelper.getInstance().startHolderSession(device, holder, primaryFirmwareVers, primaryAssociatedFirmwareVers,
                        advertisingFirmwareVers, this);
                // Stays true from here on; onFlashSucceeded and the failure paths use it to pick
                // the holder as target.
                isHolderUpdate = true;
                fwUpdateStarted = new FirmwareUpdateStarted(holder, this.invocationSource, connection.getConnectionType(), holder.getSoftwareRevision());
                Analytics.INSTANCE.track(fwUpdateStarted);
                fwUpdateStartedFb = new FwUpgradeStartedEvent(device, false);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(fwUpdateStartedFb);
            } else {
                runOnBackground(this::closeScreen);
            }
        } else {
            runOnBackground(this::closeScreen);
        }

    }

    /**
     * Without a holder the holder fields keep their defaults: no update, no firmware info and a
     * false placeholder flag.
     */
    private void loadUpdateInfo() {
        if (this.holder != null) {
            this.holderUpdateAvailable = AppPreferences.getInstance().isDeviceUpdateAvailable(holder.getSerialNumber());
            this.holderFirmwareInfo = AppPreferences.getInstance().getAvailableDeviceUpdates(holder.getSerialNumber());
            this.holderUpdateFlag.set(holder.isPlaceholderRevision());
        }
    }

    /**
     * Same effect as showProgress; queued by the holder branch of startUpdate.
     */
    private void showHolderProgress() {
        getViewTarget().getProgressBar().setProgress(progress);
    }

    private void loadUpdateInfoAsync() {
        runOnBackground(this::loadUpdateInfo);
    }

    /**
     * True only for a HOLDER_3_0_SOYUZ holder whose revision before the flash was exactly "10.2.1"
     * and whose new version is at least 10.3.0; for example 10.2.1 to 10.3.2 qualifies, 10.2.0 to
     * 10.3.2 does not.
     */
    private boolean isHolderUpgradeTo1030(String targetVer) {
        return holder != null && holder.getPlatform() == Device.DevicePlatform.HOLDER_3_0_SOYUZ && firmwareVersion.equals("10.2.1") && new Device.Version(targetVer).isAtLeast("10.3.0");
    }

    /**
     * Only onError2 does any work; the other overrides leave their events unhandled.
     */
    private DeviceConnectionAdapter createConnectionListener() {
        return new DeviceConnectionAdapter() {
            @Override
            public void onRequestResult(String response, ScpSession.ScpCommandListener listener) {
                //empty method
            }

            @Override
            public void onError2(DeviceConnection deviceConnection) {
                if (deviceConnection == null) {
                    return;
                }
                // Errors from other devices are ignored by comparing serial numbers; a connection
                // without a serial never matches.
                String currSn = deviceConnection.getDeviceSerialNumber() != null ? deviceConnection.getDeviceSerialNumber().toString() : null;
                if (!device.getSerialNumber().equals(currSn)) {
                    return;
                }

                super.onError2(deviceConnection);

                // Below 99 percent the error counts as a lost flash: pending main-thread work is
                // dropped, further retries are blocked and the connection-lost path runs 10
                // seconds later. At 99 or 100 percent it matters only while a post-update reset is
                // awaited; for example an error at 60 percent fails the flash, while at 100
                // percent without a reset it is ignored.
                if (progress < 99) {
                    mainHandler.removeCallbacksAndMessages(null);
                    connectionLost.set(true);
                    scheduleFlashFailure(null);
                } else if (waitingForReset.get()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    scheduleResetFailureReport();
                }
            }

            @Override
            public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus currentState) {
                // empty method
            }

            @Override
            public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus currentState) {
                // empty method
            }
        };
    }

    /**
     * Shows the popup that fits the failure and records it: a download failure while flashStarted
     * is set, the unplugged popup or bootloader failure for a holder, the bootloader failure for a
     * charger over USB, and the retryable install-failed popup for a charger over BLE.
     */
    private void onUpdateFailed() {
        if (flashStarted) {
            showDownloadFailed();
        } else if (isHolderUpdate) {
            if (holderUnplugged) {
                showHolderUnpluggedPopup();
            } else {
                scheduleBootloaderFailure();
                if (device.getHolderDevice() != null) {
                    FirmwareUpdateResult result =
                            new FirmwareUpdateResult(device.getHolderDevice(),
                                    false,
                                    isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                    ConnectionType.BLE_DEVICE_CONNECTION,
                                    device.getHolderSoftwareRevision(),
                                    "Device update failed");
                    Analytics.INSTANCE.track(result);
                    FwUpgradeFailedEvent fwFailEvent = new FwUpgradeFailedEvent(device, false, FwUpgradeFailedEvent.FwUpdateError.DEVICE_UPDATE_FAILED);
                    FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(fwFailEvent);
                }
            }
        } else {
            if (isUsbConnection) {
                scheduleBootloaderFailure();
                FirmwareUpdateResult result =
                        new FirmwareUpdateResult(device,
                                false,
                                isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                        ConnectionType.BLE_DEVICE_CONNECTION,
                                device.getSoftwareRevision(),
                                "Device update failed");
                Analytics.INSTANCE.track(result);
                FwUpgradeFailedEvent fwFailEvent = new FwUpgradeFailedEvent(device, true, FwUpgradeFailedEvent.FwUpdateError.DEVICE_UPDATE_FAILED);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(fwFailEvent);
            } else {
                showInstallFailedPopup();
                FirmwareUpdateResult result =
                        new FirmwareUpdateResult(device,
                                false,
                                isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                        ConnectionType.BLE_DEVICE_CONNECTION,
                                device.getSoftwareRevision(),
                                "Device update failed");
                Analytics.INSTANCE.track(result);
                FwUpgradeFailedEvent fwFailEvent = new FwUpgradeFailedEvent(device, true, FwUpgradeFailedEvent.FwUpdateError.DEVICE_UPDATE_FAILED);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(fwFailEvent);
            }
        }
    }

    /**
     * Filter for RxBus events; false while no charger is loaded.
     */
    private boolean isSameDevice(ChargerDevice device) throws Exception {
        return this.device != null && this.device.getSerialNumber().equals(device.getSerialNumber());
    }

    /**
     * Keeps the charger in step with storage and reacts when its holder reappears; only an event
     * whose charger still carries a holder with the same serial continues past the check below.
     */
    private void onDeviceUpdated(ChargerDevice updatedDevice) throws Exception {
        ChargerDevice deviceToUpdate = ChargerDeviceStorage.getInstance().getDevice(updatedDevice.getSerialNumber());

        if (deviceToUpdate != null) {
            this.device = deviceToUpdate;

            HolderDevice deviceHolder = deviceToUpdate.getHolderDevice();

            boolean isValidHolder = deviceHolder != null && holder != null && deviceHolder.getSerialNumber().equals(holder.getSerialNumber());
            if (!isValidHolder) {
                return;
            }

            this.holder = deviceHolder;

            String.format("updateHolderEvent: holderUpdateAvailable: %s, isHolderUpdate: %s, holderWasUnplugged: %s", holderUpdateAvailable, isHolderUpdate, holderUnplugged);

            // A holder update that has not started yet is started now: queued work on
            // backgroundHandler is dropped first, then startUpdate runs.
            if (this.holderUpdateAvailable && !isHolderUpdate) {
                backgroundHandler.removeCallbacksAndMessages(null);
                runOnBackground(this::startUpdate);
            } else {
                // Otherwise a replug ends the unplugged state, and a retry requested in the
                // bootloader popup while unplugged now runs through restartProgress.
                if (this.holderUnplugged) {
                    this.holderUnplugged = false;
                    if (resumeUpdatePending) {
                        resumeUpdatePending = false;
                        restartProgress();
                    }
                }
            }
        }
    }

    /**
     * Runs 10 seconds after scheduleFlashFailure. No connection, no error code, an earlier
     * connection error or code "25" stops the flash session and shows the connection-failed popup;
     * any other code goes to onUpdateFailed, and the "update failed" screen view is tracked in
     * both cases.
     */
    private void handleFlashFailure(@Nullable DeviceNotification.ErrorInfo code) {
        if (!device.isConnected() || code == null || connectionLost.get() || code.getErrorCode().equals("25")) {
            DeviceConnectionHelper.getInstance().stopFlashSession(device);
            onDeviceConnectionLost();
        } else {
            onUpdateFailed();
        }

        ScreenViewEvent resulscreenEvent = new ScreenViewEvent("update failed", "firmware update");
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(resulscreenEvent);
    }

    /**
     * Clears updateInProgress, shows the connection-failed popup and tracks the failure for the
     * charger, or for the holder when a holder update was running and a holder is still attached.
     */
    private void onDeviceConnectionLost() {
        this.updateInProgress = false;
        runOnBackground(this::showConnectionFailedPopup);

        FwUpgradeFailedEvent flashEvent;
        if (!isHolderUpdate) {
            FirmwareUpdateResult result =
                    new FirmwareUpdateResult(device,
                            false,
                            isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                    ConnectionType.BLE_DEVICE_CONNECTION,
                            device.getSoftwareRevision(),
                            "Device connection lost");
            Analytics.INSTANCE.track(result);
            flashEvent = new FwUpgradeFailedEvent(device, true, FwUpgradeFailedEvent.FwUpdateError.LOST_CONNECTION_DURING_UPDATE);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(flashEvent);
        } else {
            if (device.getHolderDevice() != null) {
                FirmwareUpdateResult result =
                        new FirmwareUpdateResult(device.getHolderDevice(),
                                false,
                                isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                        ConnectionType.BLE_DEVICE_CONNECTION,
                                device.getHolderSoftwareRevision(),
                                "Device connection lost");
                Analytics.INSTANCE.track(result);
                flashEvent = new FwUpgradeFailedEvent(device, false, FwUpgradeFailedEvent.FwUpdateError.LOST_CONNECTION_DURING_UPDATE);
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(flashEvent);
            }
        }
    }

    /**
     * The popup cannot be cancelled; its confirm action opens the device list with a cleared
     * stack, and USB connections get an extra description.
     */
    private void showConnectionFailedPopup() {
        FragmentActivity activity = getHostActivity();
        if (null == activity) {
            return;
        }

        PopupDialogs.PopupBuilder dialog =
                new PopupDialogs.PopupBuilder()
                        .setWarningIcon()
                        .setLayoutKey("FIRMWARE_INSTALL_CONNECTION_FAILED_POPUP")
                        .setCancelable(false)
                        .setNegativeText(ConfigurationManager.getInstance().localize("FIRMWARE_INSTALL_CONNECTION_FAILED_SKIP_BUTTON_TEXT"))
                        .setListener(new ActionPage() {
                            @Override
                            public void confirm() {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("device", device);
                                bundle.putBoolean("CLEAR_STACK", true);
                                openScreenWithArgsAsync("DEVICE_LIST", bundle);
                            }

                            @Override
                            public void perform() {
                                /*empty method*/
                            }
                        });

        if (isUsbConnection) {
            dialog.setMessage(ConfigurationManager.getInstance().localize("FIRMWARE_INSTALL_USB_CONNECTION_FAILED_DESCRIPTION"));
        }

        // A popup from an earlier call is dismissed before the new one is stored, so only one
        // stays open.
        dismissPopupAsync(popup);
        popup = dialog.show(activity);
    }

    /**
     * Runs 8 seconds after a holder flash failure; if the holder was unplugged in that time the
     * failure path runs instead, adding another 10 seconds.
     */
    private void onFlashRetry(final DeviceNotification.ErrorInfo code) {
        if (holderUnplugged) {
            scheduleFlashFailure(code);
        } else {
            flashRetryCount++;
            scheduleRetryNotification();
            startUpdate();
        }

    }

    private void showErrorText(String messageText) {
        getViewTarget().getErrorTextView().setVisibility(View.VISIBLE);
        getViewTarget().getErrorTextView().setText(messageText);
    }

    /**
     * updateInProgress is cleared before the activity check, so the screen can close even when no
     * popup is shown; the retry action calls restartProgress and the other action closes the
     * screen.
     */
    private void showInstallFailedPopup() {
        this.updateInProgress = false;

        FragmentActivity activity = getHostActivity();
        if (null == activity) {
            return;
        }

        new PopupDialogs.PopupBuilder()
                .setLayoutKey("FIRMWARE_INSTALL_FAILED_POPUP")
                .setWarningIcon()
                .setCancelable(false)
                .setSpacing(R.string.firmwareFailBtnRetry)
                .setTextSize(R.string.firmwareFailBtnCancel)
                .setListener(new ActionPage() {
                    @Override
                    public void perform() {
                        restartProgress();
                    }

                    @Override
                    public void confirm() {
                        runOnBackground(() -> closeScreen());
                    }
                })
                .show(activity);
    }

    /**
     * The activity is taken now and captured by the queued task; with no activity nothing is
     * shown.
     */
    private void scheduleRetryNotification() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        runOnBackground(() -> showRetryNotification(activity));
    }

    /**
     * Static, so the queued task holds only the activity; the warning dismisses itself.
     */
    private static void showRetryNotification(Activity activity) {
        new PopupManager.NotificationBuilder(activity)
                .setAutoDismiss(true)
                .setType(PopupManager.NotificationType.WARNING)
                .setFormattedMessage("FIRMWARE_RETRY_NOTIFICATION_TEXT")
                .show();
    }

    /**
     * Delays the failure by 10 seconds on the main looper; onError2 removes pending ones before
     * scheduling its own.
     */
    private void scheduleFlashFailure(@Nullable final DeviceNotification.ErrorInfo code) {
        mainHandler.postDelayed(() -> handleFlashFailure(code), 10000L);
    }

    /**
     * Clears updateInProgress even when no activity is available to show the popup.
     */
    private void scheduleBootloaderFailure() {
        this.updateInProgress = false;

        FragmentActivity activity = getHostActivity();
        if (null != activity) {
            runOnBackground(() -> showBootloaderFailedPopup(activity));
        }
    }

    /**
     * The popup's listener clears updateInProgress and closes the screen; analytics are tracked
     * even when no activity is present.
     */
    private void showDownloadFailed() {
        FragmentActivity activity = getHostActivity();
        if (null != activity) {
            PopupDialogs.PopupBuilder popUpBuilder = new PopupDialogs.PopupBuilder()
                    .setLayoutKey("FIRMWARE_DOWNLOADING_FAILED_POPUP")
                    .setListener(this::onDownloadRetryCancelled);

            popUpBuilder.show(activity);
        }

        Device targetDevice = isHolderUpdate ? device.getHolderDevice() : device;
        if (targetDevice != null) {
            FirmwareUpdateResult result =
                    new FirmwareUpdateResult(targetDevice,
                            false,
                            isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                    ConnectionType.BLE_DEVICE_CONNECTION,
                            targetDevice.getSoftwareRevision(),
                            "FW file download failed");
            Analytics.INSTANCE.track(result);
            FwUpgradeFailedEvent flashEvent = new FwUpgradeFailedEvent(device, isDeviceUpdate, FwUpgradeFailedEvent.FwUpdateError.FIRMWARE_UPDATE_FILE_DOWNLOAD_FAILED);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(flashEvent);
        }
    }

    private void onDownloadRetryCancelled() {
        this.updateInProgress = false;
        runOnBackground(this::closeScreen);
    }

    /**
     * The listener action resumes the update once the holder is plugged in, while the positive
     * action closes the screen.
     */
    private void showBootloaderFailedPopup(FragmentActivity activity) {
        PopupDialogs.PopupBuilder popUpBuilder = new PopupDialogs.PopupBuilder()
                .setLayoutKey("FIRMWARE_INSTALL_IN_BOOTLOADER_FAILED_POPUP")
                .setListener(this::resumeAfterPlug)
                .setCancelable(true)
                .setSpacing(R.string.firmwareFailCriticalBtnUpdate)
                .setPositiveListener(this::onBootloaderDialogClick)
                .setUseAccentColor(true);

        popUpBuilder.show(activity);
    }

    private void onBootloaderDialogClick(DialogInterface dialog, int which) {
        runOnBackground(this::closeScreen);
    }

    /**
     * With the holder plugged in the update starts again now; otherwise it waits until
     * onDeviceUpdated sees the holder return.
     */
    private void resumeAfterPlug() {
        if (!this.holderUnplugged) {
            startUpdate();
        } else {
            this.resumeUpdatePending = true;
        }
    }

    /**
     * Closes through runOnBackground; showHolderUnpluggedPopup has already cleared
     * updateInProgress.
     */
    private void onRetryCancelled() {

        runOnBackground(this::closeScreen);
    }

    /**
     * Clears updateInProgress, shows a popup whose listener closes the screen, and tracks the
     * failure as a lost connection for the holder when one is attached.
     */
    private void showHolderUnpluggedPopup() {
        this.updateInProgress = false;

        FragmentActivity activity = getHostActivity();
        if (null != activity) {
            FullScreenPopup popUpBuilder = new PopupDialogs.PopupBuilder()
                    .setLayoutKey("FIRMWARE_INSTALL_FAILED_HOLDER_UNPLUGGED_POPUP")
                    .setWarningIcon()
                    .setCancelable(false)
                    .setSpacing(R.string.firmwareFailBtnRetry)
                    .setTextSize(R.string.firmwareFailBtnCancel)
                    .setListener(this::onRetryCancelled)
                    .show(activity);
        }

        if (device.getHolderDevice() != null) {
            FirmwareUpdateResult result =
                    new FirmwareUpdateResult(device.getHolderDevice(),
                            false,
                            isUsbConnection ? ConnectionType.USB_DEVICE_CONNECTION :
                                    ConnectionType.BLE_DEVICE_CONNECTION,
                            device.getHolderSoftwareRevision(),
                            "Device connection lost");
            Analytics.INSTANCE.track(result);
            FwUpgradeFailedEvent resetEvent = new FwUpgradeFailedEvent(device, false, FwUpgradeFailedEvent.FwUpdateError.LOST_CONNECTION_DURING_UPDATE);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(resetEvent);
        }
    }
}

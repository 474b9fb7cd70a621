/*
 * Runs charger error-recovery scenarios: when a device reports status codes, it picks the
 * highest-ranked known error, loads or creates its stored record and decides whether enough time
 * has passed to show that record's scenario popup again. The presenter shows popups and calls back
 * through the view methods, which update the record and may reset the charger over USB, read the
 * battery level or ask the user to reset over BLE. A delayed main-thread task then waits for the
 * device to come back, and connection events can end that wait early. Shared flags track whether a
 * session is active, a repeat is scheduled, a new scenario may start and a reset succeeded;
 * reset() clears the session.
 */
package com.brarera.iqos.helpers.connected_care.connected_care_p4;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.obdefen.support.taskmanager.TaskManagers;
import com.obdefen.support.taskmanager.tasks.BaseTask;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.connected_care.JalneNorErrors;
import com.brarera.iqos.helpers.connected_care.PendingScenario;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError.Scenario;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceResetEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.connected_care.JalneNorErrorStorage;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.service.ForegroundNotifier;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;

import app.analytics.firebase.FirebaseAnalyticsManager;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.dispatch.BooleanDispatcher;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;
import app.dispatch.DeviceType;
import app.dispatch.ResultCallback;
import app.dispatch.UamRequestHandler;
import app.concurrent.SettableFuture;
import app.ixvizo.JalneNorErrorRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class JalneNorScenarioManager implements JalneNorView {

    private static final String TAG = "k";

    /**
     * Battery charge, on the unified scale, that the charger must exceed before a declined
     * scenario goes on to a reset; at exactly 25 an inbox notification is created instead.
     */
    private static final int MIN_ASSETS_LEVEL = 25;

    /**
     * Holds a scenario held back in test mode until resumeScenario() replays it.
     */
    private final PendingScenario pendingState = new PendingScenario();
    private final JalneNorPresenter presenter;
    /**
     * True while a session is underway for connectedSerialNumber; onCharInfoReceived claims it
     * with a compare-and-set so only one device is handled at a time.
     */
    private final AtomicBoolean active;
    private final Handler mainHandler;
    /**
     * True from scheduleRepeat() until stopRepeat(); reset() leaves it unchanged, so a session can
     * end while the repeat keeps waiting.
     */
    private final AtomicBoolean repeatScheduled;
    /**
     * Set to false while a USB reset or a user-led reset is in progress; disconnect and BLE-ready
     * events read it to tell whether that reset is still pending.
     */
    private final AtomicBoolean canStartScenario;
    /**
     * Set only after a successful USB prepare and consumed once by reset(), which then shows the
     * resolved popup.
     */
    private final AtomicBoolean errorResolved = new AtomicBoolean(false);
    private final AtomicLong scenarioStartTime = new AtomicLong(Long.MAX_VALUE);
    /**
     * The popup currently shown for the session; reset() dismisses it and drops the reference.
     */
    private DialogFragment dialog;
    private String connectedSerialNumber;

    /**
     * Builds its own presenter around this manager, so presenter callbacks arrive at the view
     * methods below.
     */
    public JalneNorScenarioManager() {
        presenter = new JalneNorPresenter(this);
        active = new AtomicBoolean();
        mainHandler = new Handler(Looper.getMainLooper());
        repeatScheduled = new AtomicBoolean();
        canStartScenario = new AtomicBoolean(true);
    }

    /**
     * Uses the given presenter instead of building one around this manager.
     */
    JalneNorScenarioManager(JalneNorPresenter presenter) {
        this.presenter = presenter;
        active = new AtomicBoolean();
        mainHandler = new Handler(Looper.getMainLooper());
        repeatScheduled = new AtomicBoolean();
        canStartScenario = new AtomicBoolean(true);
    }

    /**
     * Blocks the calling thread until the battery read answers, so it is run only from
     * runDeviceCheck's background task. A missing session or an interrupted wait both count as not
     * ready.
     */
    private boolean isDeviceReady(final DeviceConnection connection) {
        SettableFuture<Boolean> future = new SettableFuture<>();
        if (connection.getSession() == null) {
            return false;
        }
        // The device is ready once it answers a read; a failed read (onReady) counts as not ready.
        connection.getSession().requestBatteryInfo(new ResultCallback<BatteryInfo>() {
            @Override
            public void onSuccess(@NonNull BatteryInfo result) {
                future.setValue(true);
            }

            @Override
            public void onReady() {
                future.setValue(false);
            }
        });
        try {
            return future.get();
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     * Runs only for the device of the current session; the serial comparison ignores case. The
     * readiness check runs off the main thread and its result is delivered on the main thread.
     */
    private void runDeviceCheck(final DeviceConnection connection,
                                final SerialNumber serialNumber) {
        if (serialNumber.toString().equalsIgnoreCase(connectedSerialNumber)) {
            TaskManagers.getExecutor().submit(new BaseTask<Boolean>() {
                @Override
                public Boolean execute() {
                    return isDeviceReady(connection);
                }

                @Override
                protected boolean runOnMainThread() {
                    return true;
                }

                @Override
                public void deliverResult(Boolean result) {
                    if (result) {
                        // Ready means the device came back. If a reset was pending (flag was
                        // false), the flag is reopened and, without a repeat already waiting, the
                        // expiry timer starts.
                        if (canStartScenario.compareAndSet(false, true) && !repeatScheduled.get()) {
                            scheduleRepeat();
                        }
                    } else {
                        // Not ready: the reset is treated as failed, new scenarios are allowed
                        // again and the reset-failed popup is shown.
                        presenter.dismissWaitPopupDelayed();
                        canStartScenario.set(true);
                        dialog = presenter.createResetFailPopup(serialNumber.toString(),
                                connection.getTransportInfo());
                    }
                }
            });
        }
    }

    /**
     * A record found for the error starts or restarts its scenario. A pending repeat is cancelled
     * first and any earlier success mark dropped, because the device reported an error again.
     */
    private void processErrorScenario(SerialNumber serialNumber,
                                      DeviceConnection deviceConnection,
                                      JalneNorError jalneNorError) {
        // The serial string is passed as both the serial and the error-string arguments.
        JalneNorErrorRecord scenarioError = findScenarioError(serialNumber.toString(),
                serialNumber.toString(), jalneNorError);
        if (scenarioError != null) {
            if (repeatScheduled.get()) {
                errorResolved.set(false);
                stopRepeat();
            }
            startScenarioIfNeeded(deviceConnection.getTransportInfo(), scenarioError);
        }
    }

    /**
     * No known error in the codes: the session ends, unless a repeat is still waiting for the
     * device to return.
     */
    private void finishIfNotRepeating() {
        if (!repeatScheduled.get()) {
            reset();
        }
    }

    private static void showResolvedPopup(FragmentActivity activity) {
        new PopupManager.NotificationBuilder(activity).setCancelable(true).setType(PopupManager.NotificationType.SUCCESS)
                .setTitle("CONNECTED_CARE_ERROR_WAS_RESOLVED_POPUP").show();
    }

    /**
     * Runs when the repeat interval passes with no new error. stopRepeat() clears the flag first,
     * so reset() below does not dismiss the wait popup a second time; the charger's stored errors
     * are removed before connectedSerialNumber is cleared.
     */
    private void onRepeatExpired() {
        stopRepeat();
        JalneNorErrorStorage.INSTANCE.removeByChargerSerial(connectedSerialNumber);
        reset();
    }

    /**
     * Used when the battery is too low to reset: an inbox error notification is stored for the
     * charger, the record is marked not completed so it can be offered again and a low-battery
     * warning is shown. Without a stored charger only the session is reset.
     */
    private void createErrorNotification(JalneNorErrorRecord record) {
        presenter.dismissWaitPopupDelayed();
        String chargerSerial = record.getChargerSerialNumber();
        ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(chargerSerial);
        if (chargerDevice != null) {
            NotificationObject notificationObject = new NotificationObject();
            notificationObject.setTimestamp(System.currentTimeMillis());
            notificationObject.setType(NotificationObject.NotificationType.ERROR);
            notificationObject.setSource(NotificationObject.NotificationSource.CONNECTED_CARE);
            notificationObject.setChargerDevice(chargerDevice);
            notificationObject.setDeviceWithErrorSerialNumber(record.getDeviceSerialNumber());
            notificationObject.setJalneNorErrorId(record.getId());
            notificationObject.setBody("CONNECTED_CARE_P4_SCENARIO_4_INBOX_TEXT");
            NotificationStore.getInstance().insert(notificationObject);
            ForegroundNotifier.getInstance().notifyAsync();
            record.setFlowCompleted(false);
            JalneNorErrorStorage.INSTANCE.updateError(record);
            presenter.showLowBatteryWarning(chargerDevice);
        }
        reset();
    }

    /**
     * Marks the flow completed, then acts by transport. Over USB with a session and a
     * charger-sourced error, it sends the prepare command and on success marks the error resolved
     * and waits for the device to return; any other USB case ends the session. Over BLE the user
     * is shown reset instructions instead. Other connection types leave the session open.
     */
    private void handleConnectedScenario(JalneNorErrorRecord record,
                                         DeviceConnection connection) {
        record.setFlowCompleted(true);
        JalneNorErrorStorage.INSTANCE.updateError(record);
        if (connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
            // Blocks new scenarios until the device returns or the reset fails.
            canStartScenario.set(false);
            UamRequestHandler session = connection.getSession();
            if (session != null && record.getReset() == JalneNorError.ErrorSource.CHARGER) {
                SerialNumber serialNumber = connection.getDeviceSerialNumber();
                if (serialNumber != null) {
                    // The reset analytics event is sent only when the charger is in local storage;
                    // the prepare command is sent either way.
                    ChargerDevice device = ChargerDeviceStorage
                            .getInstance().getDevice(serialNumber.toString());
                    if (device != null) {
                        FirebaseAnalyticsManager.Companion.getInstance()
                                .trackFirebaseEvent(new DeviceResetEvent(device));
                    }
                }
                session.prepare(new CompletionCallback() {
                    @Override
                    public void onSuccess() {
                        errorResolved.set(true);
                        scheduleRepeat();
                    }

                    @Override
                    public void onReady() {
                        presenter.dismissWaitPopupDelayed();
                        reset();
                    }

                    @Override
                    public void onCommandFailed(IqosCommandFailException exception) {
                        CommandFailureNotifier.notifyFailure(this, exception);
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
            } else {
                presenter.dismissWaitPopupDelayed();
                reset();
            }
        } else if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
            presenter.dismissWaitPopupDelayed();
            dialog = presenter.createResetInstructionPopup(record.getChargerSerialNumber(),
                    connection.getTransportInfo());
        }
    }

    /**
     * Scenarios SC_6 and SC_6_1 run only when the remote flag is enabled; every other scenario may
     * run.
     */
    private boolean requiresConnectionCheck(JalneNorErrorRecord errorRecord) {
        Scenario scenario = errorRecord.getScenario();
        switch (scenario) {
            case SC_6:
            case SC_6_1:
                return isScenario6Enabled();
            default:
                return true;
        }
    }

    /**
     * A scenario that may not run is dropped with no further action. In test mode an in-app
     * scenario just ends the session, while any other is stored in pendingState and shown as a
     * system notification. Otherwise the popup is opened on the UI thread, final scenarios are
     * stamped so the 24-hour wait starts now, and analytics are recorded.
     */
    private void startScenario(final DeviceType deviceType, final JalneNorErrorRecord record) {
        if (requiresConnectionCheck(record)) {
            if (IQOSApplication.isTestMode()) {
                if (record.getScenario().isInAppNotification()) {
                    reset();
                } else {
                    pendingState.setPending(true);
                    pendingState.setDeviceType(deviceType);
                    pendingState.setRecord(record);
                    NotificationHelper.getInstance().showJalneNorNotification(record);
                }
            } else {
                ThreadUtils.runOnUiThread(() -> launchScenario(record, deviceType));
                if (record.getScenario().isFinalScenario()) {
                    record.setTimestamp(System.currentTimeMillis());
                    JalneNorErrorStorage.INSTANCE.updateTimestamp(record);
                }
                Analytics.INSTANCE.trackJalneNorScenario(record);
            }
        }
    }

    /**
     * Shown only when an activity is in the foreground; otherwise the message is dropped.
     */
    private void showResolvedMessage() {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showResolvedPopup(activity));
        }
    }

    private void beginSession(String serialNumberString) {
        active.set(true);
        connectedSerialNumber = serialNumberString;
    }

    /**
     * The scenario runs only when more time than the interval has passed since the record's
     * timestamp, and then only if the flow completed or the scenario is not final. Repeatable
     * scenarios use the configured interval; others wait 86400000 ms (24 hours). Example: a
     * non-repeatable record stamped 25 hours ago gives diff 90000000 > 86400000, so it runs; one
     * stamped 23 hours ago is skipped and the session resets.
     */
    private void startScenarioIfNeeded(DeviceType deviceType, JalneNorErrorRecord errorRecord) {
        long diff = System.currentTimeMillis() - errorRecord.getTimestamp();
        long timeRepeatInMillis = errorRecord.getScenario().isRepeatable() ?
                ConfigurationManager.getInstance().getScenarioRepeatInterval() : 86400000L;
        boolean skipScenario = true;
        if (diff > timeRepeatInMillis) {
            if (errorRecord.isFlowCompleted()) {
                startScenario(deviceType, errorRecord);
                skipScenario = false;
            } else if (!errorRecord.getScenario().isFinalScenario()) {
                startScenario(deviceType, errorRecord);
                skipScenario = false;
            }
        }
        String.format("startScenarioIfNeeded skipped: %s error: %s; complete: %b; final scenario: %b; time: %d; diff: %d; interval: %d", skipScenario, errorRecord.getError(), errorRecord.isFlowCompleted(),
                errorRecord.getScenario().isFinalScenario(), errorRecord.getTimestamp(), diff, timeRepeatInMillis);
        if (skipScenario) {
            reset();
        }
    }

    /**
     * The delay comes from BLE_GROUP_REPEAT_INTERVAL_M in minutes. Example: 7.0 gives 7.0 × 60000
     * = 420000 ms before onRepeatExpired runs on the main thread.
     */
    private void scheduleRepeat() {
        repeatScheduled.set(true);
        Double minutes = SafeCasts.castOrNull(ConfigurationManager.getInstance()
                .getConfigValue("BLE_GROUP_REPEAT_INTERVAL_M"), Double.class);
        // Falls back to 7 minutes when the interval is not configured
        double repeatInterval = (minutes != null ? minutes : 7.0) * 60000.0;
        mainHandler.postDelayed(this::onRepeatExpired, (long) repeatInterval);
    }

    /**
     * Ends the session: frees the active slot, reopens scenario starts, forgets the serial and
     * closes the popup. The wait popup is dismissed only while a repeat is still scheduled, and
     * the resolved popup is shown at most once per success because the flag is cleared as it is
     * read.
     */
    private void reset() {
        scenarioStartTime.set(Long.MAX_VALUE);
        active.set(false);
        canStartScenario.set(true);
        connectedSerialNumber = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (repeatScheduled.get()) {
            presenter.dismissWaitPopupDelayed();
        }
        if (errorResolved.getAndSet(false)) {
            showResolvedMessage();
        }
    }

    /**
     * Removes every pending message on mainHandler, not only the expiry task, since null matches
     * all of them.
     */
    private void stopRepeat() {
        presenter.dismissWaitPopupDelayed();
        repeatScheduled.set(false);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only a BLE connection that has reached the ready-to-use state, and reports a serial number,
     * triggers the check.
     */
    public void onBleDeviceReady(final DeviceConnection deviceConnection) {
        if (deviceConnection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION
                && deviceConnection.getConnectionState() == ConnectionState.STATE_READY_TO_USE) {
            Optional.ofNullable(deviceConnection.getDeviceSerialNumber())
                    .ifPresent(serialNumber -> runDeviceCheck(deviceConnection, serialNumber));
        }
    }

    /**
     * For the session's device, a USB disconnect reopens scenario starts and reads the previous
     * value; other transports only read it. If no reset was pending and no repeat is waiting, the
     * session ends and the charger's errors and inbox entries are cleared. A USB disconnect during
     * a pending reset starts the repeat wait instead. A disconnect of any other device clears that
     * device's data straight away.
     */
    public void onDeviceDisconnected(DeviceConnection connection) {
        SerialNumber serialNumber = connection.getDeviceSerialNumber();
        if (serialNumber != null) {
            if (serialNumber.toString().equals(connectedSerialNumber)) {
                if (connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION ?
                        canStartScenario.getAndSet(true) : canStartScenario.get()) {
                    if (!repeatScheduled.get()) {
                        reset();
                        JalneNorErrorStorage.INSTANCE
                                .removeByChargerSerial(serialNumber.toString());
                        NotificationStore.getInstance()
                                .deleteJalneNorForCharger(serialNumber.toString());
                        ForegroundNotifier.getInstance().notifyAsync();
                    }
                } else if (connection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
                    if (!repeatScheduled.get()) {
                        scheduleRepeat();
                    }
                }
                // A held-back test-mode scenario is dropped and its system notification is
                // cancelled.
                if (pendingState.isPending()) {
                    NotificationHelper.getInstance().cancelNotificationById(1002L);
                    pendingState.setPending(false);
                }
            } else {
                JalneNorErrorStorage.INSTANCE.removeByChargerSerial(serialNumber.toString());
                NotificationStore.getInstance().deleteJalneNorForCharger(serialNumber.toString());
                ForegroundNotifier.getInstance().notifyAsync();
            }
        }
    }

    /**
     * Proceeds when no session is active, or when this device's repeat is waiting and starts are
     * allowed, which is how a returning device is rechecked. The codes are copied into a new list
     * before they are resolved.
     */
    public void onCharInfoReceived(DeviceConnection deviceConnection, DeviceCharInfo deviceCharInfo) {
        final SerialNumber serialNumber = deviceConnection.getDeviceSerialNumber();
        if (serialNumber != null && shouldHandleConnection(serialNumber)) {
            beginSession(serialNumber.toString());
            List<String> codes = new ArrayList<>(deviceCharInfo.getCodes());
            resolveErrors(codes).ifPresentOrElse(
                    jalneNorError -> processErrorScenario(serialNumber, deviceConnection, jalneNorError),
                    this::finishIfNotRepeating);
        }
    }

    /**
     * The compare-and-set also marks the session active when it succeeds; && binds tighter than
     * ||, so the three later checks are one alternative.
     */
    private boolean shouldHandleConnection(SerialNumber serialNumber) {
        return active.compareAndSet(false, true) || serialNumber.toString()
                .equals(connectedSerialNumber) && repeatScheduled.get() && canStartScenario.get();
    }

    /**
     * Unknown or no-priority codes are dropped and the rest are ordered by the declaration order
     * of their Priority enum, so the earliest-declared priority wins. An empty list or all
     * no-priority codes give an empty Optional.
     */
    public Optional<JalneNorError> resolveErrors(List<String> errorCodes) {
        return Stream.of(errorCodes)
                .map(JalneNorScenarioManager::lookupError)
                .filterNot(JalneNorScenarioManager::hasNoErrorCode)
                .sorted(JalneNorScenarioManager::compareErrorCodes)
                .findFirst();
    }

    public boolean isActive() {
        return active.get();
    }

    public boolean hasPendingState() {
        return pendingState.isPending();
    }

    /**
     * Runs the held scenario through the same checks as a live one, then clears the pending mark.
     */
    public void resumeScenario() {
        if (pendingState.isPending()) {
            startScenario(pendingState.getDeviceType(), pendingState.getRecord());
            pendingState.setPending(false);
        }
    }

    /**
     * The user went along with the scenario: the count rises, final scenarios are marked completed
     * so the 24-hour wait applies, the time is stamped and the session ends.
     */
    @Override
    public void onScenarioAction(final JalneNorErrorRecord record) {
        record.setOccurrenceCount(record.getOccurrenceCount() + 1);
        record.setFlowCompleted(record.getScenario().isFinalScenario());
        record.setTimestamp(System.currentTimeMillis());
        JalneNorErrorStorage.INSTANCE.updateError(record);
        reset();
    }

    /**
     * Blocks new scenarios until the device reconnects or the reset is judged to have failed, and
     * shows the wait popup meanwhile.
     */
    @Override
    public void onInstructionAction() {
        canStartScenario.set(false);
        presenter.showWaitPopup();
    }

    /**
     * Treats the reset as abandoned: the charger's stored errors and inbox entries are removed and
     * the session ends.
     */
    @Override
    public void onResetFailed(String serialNumber) {
        scenarioStartTime.set(Long.MAX_VALUE);
        JalneNorErrorStorage.INSTANCE.removeByChargerSerial(serialNumber);
        NotificationStore.getInstance().deleteJalneNorForCharger(serialNumber);
        ForegroundNotifier.getInstance().notifyAsync();
        reset();
    }

    @Override
    public void onScenarioDecline(final JalneNorErrorRecord errorRecord, boolean checkAssets) {
        errorRecord.setOccurrenceCount(errorRecord.getOccurrenceCount() + 1);
        JalneNorErrorStorage.INSTANCE.updateError(errorRecord);
        presenter.showWaitPopup();
        DeviceConnection connection = ConnectionManager.getInstance()
                .getConnection(new SerialNumber(errorRecord.getChargerSerialNumber()));
        if (connection == null || connection.getSession() == null) {
            presenter.dismissWaitPopupDelayed();
            reset();
            return;
        }
        if (checkAssets) {
            connection.getSession().requestBatteryInfo(new ResultCallback<BatteryInfo>() {
                @Override
                public void onSuccess(@NonNull BatteryInfo result) {
                    if (result.getBatteryChargeUnified() > MIN_ASSETS_LEVEL) {
                        handleConnectedScenario(errorRecord, connection);
                    } else {
                        createErrorNotification(errorRecord);
                    }
                }

                @Override
                public void onReady() {
                    presenter.dismissWaitPopupDelayed();
                    reset();
                }

                @Override
                public void onCommandFailed(IqosCommandFailException exception) {
                    CommandFailureNotifier.notifyFailure(this, exception);
                }
            });
        } else {
            handleConnectedScenario(errorRecord, connection);
        }
    }

    /**
     * Loads or creates the record for the serial and error, then moves it on to the next scenario
     * once its occurrence count reaches the current scenario's maximum and a next scenario exists.
     * Example: with a maximum of 3, a count of 3 satisfies 3 > 2 and advances, while a count of 2
     * does not. May return null when storage returns none.
     */
    @Nullable
    public JalneNorErrorRecord findScenarioError(String serialNumber,
                                                      String errorString,
                                                      JalneNorError error) {
        JalneNorErrorStorage errorStorage = JalneNorErrorStorage.INSTANCE;
        JalneNorErrorRecord record = errorStorage.findOrCreateError(serialNumber, errorString, error);
        if (record != null) {
            Scenario scenario = record.getScenario();
            if (scenario != Scenario.NONE && record.getOccurrenceCount() > scenario.getMaxOccurrence() - 1 &&
                    scenario.getNextScenario() != Scenario.NONE) {
                record = errorStorage.updateScenario(record, scenario.getNextScenario());
            }
        }
        return record;
    }

    /**
     * Only a Boolean TRUE config value enables it; a missing value or any other type counts as
     * disabled.
     */
    public boolean isScenario6Enabled() {
        return Boolean.TRUE.equals(ConfigurationManager.getInstance().getConfigValue("ENABLE_SCENARIO_6_CC"));
    }

    private static JalneNorError lookupError(String code) {
        return JalneNorErrors.getInstance().getError(code);
    }

    private static boolean hasNoErrorCode(JalneNorError ce) {
        return ce.getPriority() == JalneNorError.Priority.NONE;
    }

    private static int compareErrorCodes(JalneNorError e1, JalneNorError e2) {
        return e1.getPriority().compareTo(e2.getPriority());
    }

    /**
     * The returned popup is kept in dialog so reset() can dismiss it.
     */
    private void launchScenario(JalneNorErrorRecord errorRecord, DeviceType type) {
        dialog = presenter.createPopupForScenario(errorRecord, errorRecord.getScenario(), type);
    }
}

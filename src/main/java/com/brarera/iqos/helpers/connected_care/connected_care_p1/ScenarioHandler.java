/*
 * Runs the connected-care error flow for a connected charger. When charger info arrives, it picks
 * the highest-priority known error code and looks up or creates that error's stored record. It
 * escalates the record's scenario after enough occurrences and shows a scenario dialog at most
 * once a day per record. Listener callbacks then show cleaning instructions and, after a session
 * result, either postpone the scenario with an inbox entry or run a charger, device or holder
 * reset. A successful reset, or a reconnect while a reset is in flight, arms one main-thread retry
 * timer; when it fires, the charger's stored errors are removed and a success popup follows. All
 * steps share the atomic flags and errorState, and paths that end the flow call resetState.
 */
package com.brarera.iqos.helpers.connected_care.connected_care_p1;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.connected_care.JalneNorErrors;
import com.brarera.iqos.helpers.connected_care.PendingScenario;
import com.brarera.iqos.helpers.connected_care.clean_instruction.CleanInstructionDialog;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.brarera.iqos.helpers.device_connection.ScenarioRunner;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceResetEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.connected_care.JalneNorErrorStorage;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.service.ForegroundNotifier;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;

import app.dispatch.CommandFailureNotifier;
import app.dispatch.CompletionCallback;
import app.dispatch.BooleanDispatcher;
import app.dispatch.DeviceType;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import app.ixvizo.JalneNorErrorRecord;
import app.analytics.firebase.FirebaseAnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes itself to the presenter it creates. The overridden listener methods handle session
 * results and instruction steps, while onChargerInfoLoaded and onDeviceConnected start and settle
 * the flow.
 */
public class ScenarioHandler implements ConnectionListener {

    private static final String TAG = "t";

    /**
     * Lock for one flow at a time: taken by shouldStartScenario and markProcessing, cleared only
     * by resetState.
     */
    private final AtomicBoolean processing = new AtomicBoolean();
    /**
     * Main-looper handler that holds only the delayed retry, so removeCallbacksAndMessages(null)
     * in cancelPendingRetry drops just that retry.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a retry is armed. It blocks the resets in checkPendingDevice, resetIfIdle and the
     * charger reset's onReady, and lets shouldStartScenario re-enter for the same charger.
     */
    private final AtomicBoolean scheduled = new AtomicBoolean();
    /**
     * Set false when startChargerScenarioOrDevice begins a reset; onDeviceConnected reads it to
     * choose between clearing the charger's errors and arming the retry.
     */
    private final AtomicBoolean canRetry = new AtomicBoolean(true);

    /**
     * Battery threshold in onSessionResult: a unified charge above 25 proceeds to the reset, while
     * 25 or below postpones the scenario.
     */
    private static final int ASSET_COUNT_LIMIT = 25;

    /**
     * Cleared together with canRetry when a reset starts, and set again after a holder reset
     * succeeds. Either flag lets shouldStartScenario re-enter while a retry is armed.
     */
    private final AtomicBoolean pendingCheck = new AtomicBoolean(true);
    /**
     * The access-token slot holds the charger serial being processed. The refresh-token slot holds
     * the serial fetched over the session for fatal errors. resetState clears both.
     */
    private final SessionCredentials errorState = new SessionCredentials();
    /**
     * True while a clean-instruction dialog is up. It suppresses checkPendingDevice's cleanup and
     * tells onSessionResult whether to dismiss that dialog.
     */
    private final AtomicBoolean instructionShowing = new AtomicBoolean();
    /**
     * Allows only one fetchSerialNumber request at a time in checkSessionAndApply.
     */
    private final AtomicBoolean resolving = new AtomicBoolean();
    /**
     * Scenario held back in test mode until resumePendingScenario starts it or a reconnect drops
     * it.
     */
    private final PendingScenario pendingScenario = new PendingScenario();
    /**
     * Consumed by resetState to show the success popup once. It is set after a successful reset or
     * a reconnect retry, and cleared when a new scenario cancels the retry.
     */
    private final AtomicBoolean resolvedPopupPending = new AtomicBoolean(false);
    private final JalneNorPopupPresenter view;
    /**
     * Last scenario or instruction dialog shown; resetState dismisses it and sets it to null.
     */
    private DialogFragment dialog;

    public ScenarioHandler() {
        this.view = new JalneNorPopupPresenter(this);
    }

    /**
     * The compareAndSet both tests and takes the lock, so an idle handler always starts. When
     * busy, it starts again only for the charger already in errorState, while a retry is armed and
     * canRetry or pendingCheck is set. For example, after a holder reset pendingCheck is true, so
     * a new charger-info report for that charger is processed.
     */
    private boolean shouldStartScenario(SerialNumber serialNumber) {
        return this.processing.compareAndSet(false, true)
                || (serialNumber.toString().equals(this.errorState.getAccessToken())
                && this.scheduled.get() && (this.canRetry.get() || this.pendingCheck.get()));
    }

    /**
     * Runs checkPendingDevice only for a non-null connection whose status is not disconnected.
     */
    private void checkPendingOnConnect(DeviceConnection connection) {
        Optional.ofNullable(connection)
                .map(DeviceConnection::getConnectionStatus)
                .filterNot(DeviceConnection.ConnectionStatus::isDisconnected)
                .ifPresent(status -> this.checkPendingDevice(connection));
    }

    /**
     * A new scenario supersedes an armed retry: the retry and its pending success popup are
     * cancelled before the scenario is started. When findScenario returns null, nothing further
     * happens here.
     */
    private void applyScenario(DeviceConnection connection, SerialNumber serialNumber, SerialNumber uamSerialNumber, JalneNorError error) {
        JalneNorErrorRecord scenario = findScenario(serialNumber.toString(), uamSerialNumber.toString(), error);
        if (scenario != null) {
            if (this.scheduled.get()) {
                this.resolvedPopupPending.set(false);
                cancelPendingRetry();
            }
            startScenarioIfNeeded(connection.getTransportInfo(), scenario);
        }
    }

    /**
     * Compares the connection's device serial with the session-fetched serial in errorState. When
     * they match and neither an instruction nor a retry is active, the charger's error
     * notifications are cleared and the state is reset.
     */
    private void checkPendingDevice(DeviceConnection connection) {
        SerialNumber serialNumber = connection.getDeviceSerialNumber();
        if (serialNumber != null) {
            if (serialNumber.toString().equals(this.errorState.getRefreshToken())) {
                if (!this.instructionShowing.get() && !this.scheduled.get()) {
                    removeStoredErrors(serialNumber);
                    resetState();
                }
            }
        }
    }

    /**
     * A non-fatal error, or any error when there is no session, uses the charger serial as the
     * device serial. A fatal error first fetches the device serial over the session; a second call
     * while a fetch is pending does nothing.
     */
    private void checkSessionAndApply(DeviceConnection connection, SerialNumber serialNumber, JalneNorError error) {
        UamServiceClient session;
        if (!error.isFatal() || (session = connection.getSession()) == null) {
            applyScenario(connection, serialNumber, serialNumber, error);
        } else if (this.resolving.compareAndSet(false, true)) {
            session.fetchSerialNumber(new ResultCallback<SerialNumber>() {
                @Override
                public void onReady() {
                    ScenarioHandler.this.resolving.set(false);
                    ScenarioHandler.this.resetState();
                }

                @Override
                public void onSuccess(@NonNull SerialNumber uam) {
                    // An unpaired connection, or a device whose update has started, ends the flow
                    // instead of showing a scenario. Otherwise the fetched serial becomes the
                    // record's device serial.
                    if (connection.isPaired()) {
                        ScenarioHandler.this.resolving.set(false);
                        // Stored so checkPendingDevice can later match this device on a new
                        // charger-info report.
                        ScenarioHandler.this.errorState.setRefreshToken(uam.toString());
                        if (AppPreferences.getInstance().isDeviceUpdateStarted(uam.toString())) {
                            ScenarioHandler.this.resetState();
                        } else {
                            ScenarioHandler.this.applyScenario(connection, serialNumber, uam, error);
                        }
                    } else {
                        ScenarioHandler.this.resolving.set(false);
                        ScenarioHandler.this.resetState();
                    }
                }

                @Override
                public void onCommandFailed(IqosCommandFailException e) {
                    CommandFailureNotifier.notifyFailure(this, e);
                }
            });
        }
    }

    /**
     * Used when no known error is found. An armed retry keeps the state so that its timer still
     * finds the charger serial.
     */
    private void resetIfIdle() {
        if (!this.scheduled.get()) {
            resetState();
        }
    }

    /**
     * Same rule as resetIfIdle, for the basic-code path.
     */
    private void resetIfIdleOnError() {
        if (!this.scheduled.get()) {
            resetState();
        }
    }

    /**
     * Deletes the inbox entries for the record's device and refreshes the foreground notification.
     */
    private static void clearNotification(JalneNorErrorRecord error) {
        NotificationStore.getInstance().deleteJalneNorForDevice(error.getDeviceSerialNumber());
        ForegroundNotifier.getInstance().notifyAsync();
    }

    /**
     * Dismissible success popup; showResolvedPopupIfNeeded calls it on the UI thread.
     */
    private static void showResolvedPopup(FragmentActivity activity) {
        new PopupManager.NotificationBuilder(activity)
                .setCancelable(true)
                .setType(PopupManager.NotificationType.SUCCESS)
                .setTitle("CONNECTED_CARE_ERROR_WAS_RESOLVED_POPUP")
                .show();
    }

    /**
     * Runs when the retry timer fires. It clears the timer state and removes stored errors for the
     * charger in errorState, reading that serial before resetState clears it. resetState then
     * shows the success popup if a reset succeeded.
     */
    private void onDelayedRetry() {
        cancelPendingRetry();
        if (this.errorState.getAccessToken() != null) {
            JalneNorErrorStorage.INSTANCE.removeByChargerSerial(this.errorState.getAccessToken());
        }
        resetState();
    }

    /**
     * Shows the postponed-scenario view and, when inApp is true, adds an inbox entry whose body
     * depends on the scenario type; types other than SC_4, SC_4_1 and SC_4_2 leave the body unset.
     * The record is stored with flowCompleted false, so startScenarioIfNeeded shows it again later
     * only if it is not a final scenario. Without a stored charger or a scenario type, only the
     * reset happens.
     */
    private void finishScenario(JalneNorErrorRecord scenario, boolean inApp) {
        this.view.dismissProgress();
        String chargerSerial = scenario.getChargerSerialNumber();
        ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(chargerSerial);
        JalneNorError.Scenario type = scenario.getScenario();
        if (device != null && type != null) {
            this.view.showPostponedScenario(scenario, device);
            if (inApp) {
                NotificationObject notification = new NotificationObject();
                notification.setTimestamp(System.currentTimeMillis());
                notification.setType(NotificationObject.NotificationType.ERROR);
                notification.setSource(NotificationObject.NotificationSource.CONNECTED_CARE);
                notification.setChargerDevice(device);
                notification.setDeviceWithErrorSerialNumber(scenario.getDeviceSerialNumber());
                notification.setJalneNorErrorId(scenario.getId());
                switch (type) {
                    case SC_4:
                        notification.setBody("CONNECTED_CARE_SCENARIO_4_INBOX_TEXT");
                        break;
                    case SC_4_1:
                        notification.setBody("CONNECTED_CARE_SCENARIO_4_1_INBOX_TEXT");
                        break;
                    case SC_4_2:
                        notification.setBody("CONNECTED_CARE_SCENARIO_4_2_INBOX_TEXT");
                        break;
                }
                NotificationStore.getInstance().insert(notification);
                ForegroundNotifier.getInstance().notifyAsync();
            }
            scenario.setFlowCompleted(false);
            JalneNorErrorStorage.INSTANCE.updateError(scenario);
        }
        resetState();
    }

    /**
     * Marks the flow completed before resetting, so the record may reappear after a day. Clearing
     * canRetry and pendingCheck tells onDeviceConnected and shouldStartScenario that a reset is in
     * flight. DEVICE chains a device reset and then a charger reset, HOLDER runs only the holder
     * reset, and CHARGER runs only the charger reset.
     */
    private void startChargerScenarioOrDevice(DeviceConnection connection, JalneNorErrorRecord scenario) {
        scenario.setFlowCompleted(true);
        JalneNorErrorStorage.INSTANCE.updateError(scenario);
        UamServiceClient session = connection.getSession();
        if (session != null) {
            this.canRetry.set(false);
            this.pendingCheck.set(false);
            switch (scenario.getReset()) {
                case CHARGER:
                    startChargerScenario(session, connection.getSerialNumber());
                    break;
                case DEVICE:
                    startHolderOrDeviceScenario(true, connection, connection.getSerialNumber());
                    break;
                case HOLDER:
                    startHolderOrDeviceScenario(false, connection, connection.getSerialNumber());
                    break;
                default:
                    this.view.dismissProgress();
                    resetState();
                    break;
            }
        } else {
            this.view.dismissProgress();
            resetState();
        }
    }

    /**
     * Takes the lock and records the charger serial. It merges the codes with warnings, alerts and
     * notices unless the stored charger is missing or on holder revision 1.0.0. The top-priority
     * error goes through checkSessionAndApply; if no known error is found, the state resets unless
     * a retry is armed.
     */
    private void checkAllErrorsForDevice(DeviceConnection connection, DeviceCharInfo charInfo) {
        SerialNumber serialNumber = connection.getSerialNumber();
        if (serialNumber != null && shouldStartScenario(serialNumber)) {
            markProcessing(serialNumber.toString());
            List<String> candidateErrors = new ArrayList<>();
            candidateErrors.addAll(charInfo.getCodes());
            ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(connection.getSerialNumber().toString());
            // Holders on the first software revision only report the basic codes
            if (device != null && !"1.0.0".equals(device.getHolderSoftwareRevision())) {
                candidateErrors.addAll(charInfo.getWarnings());
                candidateErrors.addAll(charInfo.getAlerts());
                candidateErrors.addAll(charInfo.getNotices());
            }
            resolveErrorsFromCodes(candidateErrors)
                    .ifPresentOrElse(
                            (JalneNorError error) -> this.checkSessionAndApply(connection, serialNumber, error),
                            () -> this.resetIfIdle()
                    );
        }
    }

    /**
     * Path for the DEVICE_TYPE_3_0_VESPUCCI transport. Only the codes are checked, and the chosen
     * error is applied with the charger serial, without the session lookup.
     */
    private void checkBasicErrorsForDevice(DeviceConnection connection, DeviceCharInfo charInfo) {
        SerialNumber serialNumber = connection.getSerialNumber();
        if (serialNumber != null && shouldStartScenario(serialNumber)) {
            markProcessing(serialNumber.toString());
            List<String> codes = new ArrayList<>(charInfo.getCodes());
            resolveErrorsFromCodes(codes)
                    .ifPresentOrElse(
                            (JalneNorError error) -> this.applyErrorToDevice(connection, serialNumber, error),
                            () -> this.resetIfIdleOnError()
                    );
        }
    }

    /**
     * Clears notifications once per distinct device among the charger's stored records; the
     * records themselves stay stored.
     */
    private void removeStoredErrors(SerialNumber serialNumber) {
        Stream.of(JalneNorErrorStorage.INSTANCE.findByChargerSerial(serialNumber.toString()))
                .distinctBy(JalneNorErrorRecord::getDeviceSerialNumber)
                .forEach(ScenarioHandler::clearNotification);
    }

    /**
     * Logs a reset analytics event when the charger is known, then resets it over the session.
     * onSuccess arms the retry with the success popup. onReady ends the flow only when no retry is
     * armed and this charger is still the one being processed, compared ignoring case.
     */
    private void startChargerScenario(UamServiceClient client, SerialNumber serialNumber) {
        if (client != null && serialNumber != null) {
            ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(serialNumber.toString());
            if (device != null) {
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new DeviceResetEvent(device));
            }
            client.reset(new CompletionCallback() {
                @Override
                public void onReady() {
                    if (!ScenarioHandler.this.scheduled.get() && ScenarioHandler.this.processing.get()
                            && serialNumber.toString().equalsIgnoreCase(ScenarioHandler.this.errorState.getAccessToken())) {
                        ScenarioHandler.this.view.dismissProgress();
                        ScenarioHandler.this.resetState();
                    }
                }

                @Override
                public void onSuccess() {
                    ScenarioHandler.this.resolvedPopupPending.set(true);
                    ScenarioHandler.this.scheduleRetry();
                }

                @Override
                public void onCommandFailed(IqosCommandFailException cause) {
                    CommandFailureNotifier.notifyFailure(this, cause);
                }

                @Override
                public void onBoolean(Boolean result) {
                    BooleanDispatcher.dispatchSuccess(this, result);
                }

                @Override
                public void onSuccess(Object result) {
                    BooleanDispatcher.dispatchBoolean(this, result);
                }
            });
        } else {
            this.view.dismissProgress();
            resetState();
        }
    }

    /**
     * When previous is true (DEVICE reset), onReady and onSuccess both follow the device reset
     * with a charger reset. When it is false (HOLDER reset), the flow ends there: onReady resets,
     * and onSuccess arms the retry with pendingCheck set. The session is read before the reset,
     * and the chained charger reset uses that value.
     */
    private void startHolderOrDeviceScenario(boolean previous, DeviceConnection connection, SerialNumber serialNumber) {
        if (serialNumber != null) {
            ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(serialNumber.toString());
            if (device != null) {
                ScenarioRunner sr = ScenarioRunner.Companion.create(device);
                UamServiceClient client = connection.getSession();
                sr.reset(connection, new CompletionCallback() {
                    @Override
                    public void onReady() {
                        if (previous) {
                            startChargerScenario(client, serialNumber);
                        } else {
                            ScenarioHandler.this.view.dismissProgress();
                            ScenarioHandler.this.resetState();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (previous) {
                            startChargerScenario(client, serialNumber);
                        } else {
                            ScenarioHandler.this.pendingCheck.set(true);
                            ScenarioHandler.this.resolvedPopupPending.set(true);
                            ScenarioHandler.this.scheduleRetry();
                        }
                    }

                    @Override
                    public void onCommandFailed(IqosCommandFailException cause) {
                        CommandFailureNotifier.notifyFailure(this, cause);
                    }

                    @Override
                    public void onBoolean(Boolean result) {
                        BooleanDispatcher.dispatchSuccess(this, result);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        BooleanDispatcher.dispatchBoolean(this, result);
                    }
                });
            } else {
                this.view.dismissProgress();
                resetState();
            }
        } else {
            this.view.dismissProgress();
            resetState();
        }
    }

    /**
     * In test mode, in-app-notification scenarios are dropped, and other scenarios are parked in
     * pendingScenario with a system notification. Otherwise the dialog is shown on the UI thread
     * and analytics are recorded. Final scenarios also get a fresh timestamp, which restarts the
     * one-day gate.
     */
    private void startScenario(DeviceType deviceType, JalneNorErrorRecord scenario) {
        if (IQOSApplication.isTestMode()) {
            if (scenario.getScenario().isInAppNotification()) {
                resetState();
            } else {
                this.pendingScenario.setPending(true);
                this.pendingScenario.setDeviceType(deviceType);
                this.pendingScenario.setRecord(scenario);
                NotificationHelper.getInstance().showJalneNorNotification(scenario);
            }
        } else {
            ThreadUtils.runOnUiThread(() -> this.showDialogForScenario(scenario, deviceType));
            if (scenario.getScenario().isFinalScenario()) {
                scenario.setTimestamp(System.currentTimeMillis());
                JalneNorErrorStorage.INSTANCE.updateTimestamp(scenario);
            }
            Analytics.INSTANCE.trackJalneNorScenario(scenario);
        }
    }

    private void showResolvedPopupIfNeeded() {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showResolvedPopup(activity));
        }
    }

    /**
     * Stores the charger serial in errorState's access-token slot; later steps compare serials
     * against it.
     */
    private void markProcessing(String accessToken) {
        this.processing.set(true);
        this.errorState.setAccessToken(accessToken);
    }

    /**
     * Shows a scenario only when more than a day has passed since its timestamp and the flow was
     * completed or the scenario is not final. For example, a timestamp 25 hours old gives a diff
     * of 90,000,000, above 86,400,000, so a completed record starts; at 23 hours it is skipped and
     * the state resets. A final scenario whose flow did not complete is not restarted here.
     */
    private void startScenarioIfNeeded(DeviceType deviceType, JalneNorErrorRecord scenario) {
        boolean skipped = true;
        long currentTime = System.currentTimeMillis();
        long timestamp = scenario.getTimestamp();
        long diff = currentTime - timestamp;
        // one day in milliseconds
        long interval = 86400000;
        if (diff > interval) {
            if (scenario.isFlowCompleted()) {
                skipped = false;
                startScenario(deviceType, scenario);
            } else if (!scenario.getScenario().isFinalScenario()) {
                skipped = false;
                startScenario(deviceType, scenario);
            }
        }
        String debugValue = String.format("startScenarioIfNeeded skipped: %s error: %s; complete: %b; final scenario: %b; time: %d; diff: %d; interval: %d", skipped,
                scenario.getError().getMessage(), scenario.isFlowCompleted(), scenario.getScenario().isFinalScenario(),
                scenario.getTimestamp(), diff, interval);
        if (skipped) {
            resetState();
        }
    }

    /**
     * The compareAndSet arms at most one retry. The delay is BLE_GROUP_REPEAT_INTERVAL_M in
     * minutes, or 7 when that value is absent or not a Double: 7 * 60 * 1000 = 420,000 ms.
     */
    private void scheduleRetry() {
        if (this.scheduled.compareAndSet(false, true)) {
            Double minutes = SafeCasts.castOrNull(ConfigurationManager.getInstance().getConfigValue("BLE_GROUP_REPEAT_INTERVAL_M"), Double.class);
            if (minutes == null) {
                minutes = 7d;
            }
            Double durationMillis = minutes * 60 * 1000;
            this.handler.postDelayed(() -> this.onDelayedRetry(), durationMillis.longValue());
        }
    }

    /**
     * Frees the lock, restores canRetry and pendingCheck, clears errorState and dismisses the
     * dialog. It leaves scheduled and the timer alone, so an armed retry still fires. getAndSet
     * consumes the popup flag, so the success popup is shown at most once.
     */
    private void resetState() {
        this.processing.set(false);
        this.canRetry.set(true);
        this.pendingCheck.set(true);
        this.errorState.clear();
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        if (this.scheduled.get()) {
            this.view.dismissProgress();
        }
        if (this.resolvedPopupPending.getAndSet(false)) {
            showResolvedPopupIfNeeded();
        }
    }

    /**
     * Drops the timer and clears scheduled. It leaves resolvedPopupPending alone: applyScenario
     * clears that flag itself, and onDelayedRetry keeps it for resetState.
     */
    private void cancelPendingRetry() {
        this.view.dismissProgress();
        this.scheduled.set(false);
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Looks up or creates the stored record for the charger and device. The record escalates once
     * its occurrence count reaches the scenario's limit: with maxOccurrence 3, a count of 3 passes
     * 3 > 2 and the record moves to the next scenario, unless that is NONE. Each call takes at
     * most one step.
     */
    @Nullable
    public JalneNorErrorRecord findScenario(String chargerSerial, String deviceSerial, JalneNorError reference) {
        JalneNorErrorStorage errorStorage = JalneNorErrorStorage.INSTANCE;
        JalneNorErrorRecord error = errorStorage.findOrCreateError(chargerSerial, deviceSerial, reference);
        if (error != null) {
            JalneNorError.Scenario current = error.getScenario();
            if (current != JalneNorError.Scenario.NONE && error.getOccurrenceCount() > current.getMaxOccurrence() - 1) {
                if (current.getNextScenario() != JalneNorError.Scenario.NONE) {
                    error = errorStorage.updateScenario(error, current.getNextScenario());
                }
            }
        }
        return error;
    }

    public boolean isProcessing() {
        return this.processing.get();
    }

    /**
     * Counts the occurrence and stamps the current time, marking the flow completed only for final
     * scenarios, then ends the flow.
     */
    @Override
    public void onDeviceUpdated(JalneNorErrorRecord scenario) {
        scenario.setOccurrenceCount(scenario.getOccurrenceCount() + 1);
        scenario.setFlowCompleted(scenario.getScenario().isFinalScenario());
        scenario.setTimestamp(System.currentTimeMillis());
        JalneNorErrorStorage.INSTANCE.updateError(scenario);
        resetState();
    }

    /**
     * For the charger being processed, getAndSet restores canRetry in both cases. If no reset was
     * in flight and no retry is armed, the flow ends and the charger's stored errors and
     * notifications are removed. If a reset was in flight, the retry is armed with the success
     * popup. A parked test-mode scenario is dropped, and the notification with id 1002 is
     * cancelled. Any other charger has its stored errors and notifications removed.
     */
    public void onDeviceConnected(DeviceConnection connection) {
        SerialNumber serialNumber = connection.getSerialNumber();
        if (serialNumber != null) {
            if (serialNumber.toString().equals(this.errorState.getAccessToken())) {
                if (this.canRetry.getAndSet(true)) {
                    if (!this.scheduled.get()) {
                        resetState();
                        JalneNorErrorStorage.INSTANCE.removeByChargerSerial(serialNumber.toString());
                        NotificationStore.getInstance().deleteJalneNorForCharger(serialNumber.toString());
                        ForegroundNotifier.getInstance().notifyAsync();
                    }
                } else if (!this.scheduled.get()) {
                    this.resolvedPopupPending.set(true);
                    scheduleRetry();
                }
                if (this.pendingScenario.isPending()) {
                    NotificationHelper.getInstance().cancelNotificationById(1002L);
                    this.pendingScenario.setPending(false);
                }
            } else {
                JalneNorErrorStorage.INSTANCE.removeByChargerSerial(serialNumber.toString());
                NotificationStore.getInstance().deleteJalneNorForCharger(serialNumber.toString());
                ForegroundNotifier.getInstance().notifyAsync();
            }
        }
    }

    /**
     * Shows the first cleaning instruction; instructionShowing stays true until its done listener
     * or onSessionResult clears it.
     */
    @Override
    public void onSessionStarted(JalneNorErrorRecord scenario, DeviceType type) {
        this.instructionShowing.set(true);
        CleanInstructionDialog instruction = this.view.showFirstCleanInstruction(scenario, type);
        instruction.setOnDoneListener(this::onFirstInstructionDone);
        this.dialog = instruction;
    }

    public void onDeviceStateChanged(DeviceConnection connection) {
    }

    /**
     * Entry point for each charger-info report. It first runs the cleanup check for a device
     * matched on the fatal-error path, then selects errors according to transport type.
     */
    public void onChargerInfoLoaded(DeviceConnection connection, DeviceCharInfo charInfo) {
        if (charInfo != null) {
            checkPendingOnConnect(connection);
            if (connection.getTransportInfo() != DeviceType.DEVICE_TYPE_3_0_VESPUCCI) {
                checkAllErrorsForDevice(connection, charInfo);
            } else {
                checkBasicErrorsForDevice(connection, charInfo);
            }
        }
    }

    /**
     * Shows the second cleaning instruction, with the same flag handling as the first.
     */
    @Override
    public void onSessionStopped(JalneNorErrorRecord scenario, DeviceType type) {
        this.instructionShowing.set(true);
        CleanInstructionDialog instruction = this.view.showSecondCleanInstruction(scenario, type);
        instruction.setOnDoneListener(this::onSecondInstructionDone);
        this.dialog = instruction;
    }

    /**
     * Closes an instruction dialog that is still showing, shows progress and counts the
     * occurrence. With a live session, inApp results check the battery first: a charge of 40
     * (above 25) runs the reset, while 20 postpones through finishScenario, which receives success
     * as its inbox flag. Other results reset straight away. Without a connection or session, the
     * flow ends.
     */
    @Override
    public void onSessionResult(JalneNorErrorRecord scenario, boolean inApp, boolean success) {
        if (this.instructionShowing.compareAndSet(true, false)) {
            this.dialog.dismiss();
        }
        this.view.showProgress();
        scenario.setOccurrenceCount(scenario.getOccurrenceCount() + 1);
        JalneNorErrorStorage.INSTANCE.updateError(scenario);
        DeviceConnection connection = ConnectionManager.getInstance().getConnection(new SerialNumber(scenario.getChargerSerialNumber()));
        if (connection != null && connection.getSession() != null) {
            if (inApp) {
                connection.getSession().readBatteryInfo(new ResultCallback<BatteryInfo>() {
                    @Override
                    public void onReady() {
                        ScenarioHandler.this.view.dismissProgress();
                        ScenarioHandler.this.resetState();
                    }

                    @Override
                    public void onSuccess(@NonNull BatteryInfo info) {
                        if (info.getBatteryChargeUnified() > ASSET_COUNT_LIMIT) {
                            startChargerScenarioOrDevice(connection, scenario);
                        } else {
                            finishScenario(scenario, success);
                        }
                    }

                    @Override
                    public void onCommandFailed(IqosCommandFailException cause) {
                        CommandFailureNotifier.notifyFailure(this, cause);
                    }
                });
            } else {
                startChargerScenarioOrDevice(connection, scenario);
            }
        } else {
            this.view.dismissProgress();
            resetState();
        }
    }

    /**
     * Maps each code to its error, drops NONE priority, sorts ascending by Priority's compareTo
     * and returns the first, which is the smallest priority value. A list with no non-NONE errors
     * gives an empty Optional.
     */
    @NonNull
    public Optional<JalneNorError> resolveErrorsFromCodes(List<String> codes) {
        return Stream.of(codes)
                .map(ScenarioHandler::lookupError)
                .filterNot(ScenarioHandler::isNoneError)
                .sorted(ScenarioHandler::compareErrorPriority)
                .findFirst();
    }

    public boolean hasPendingScenario() {
        return this.pendingScenario.isPending();
    }

    /**
     * Starts the parked scenario, then clears the pending flag.
     */
    public void resumePendingScenario() {
        if (this.pendingScenario.isPending()) {
            startScenario(this.pendingScenario.getDeviceType(), this.pendingScenario.getRecord());
            this.pendingScenario.setPending(false);
        }
    }

    /**
     * Takes an existing presenter instead of building one.
     */
    ScenarioHandler(JalneNorPopupPresenter view) {
        this.view = view;
    }

    private void onSecondInstructionDone() {
        instructionShowing.set(false);
    }

    private void onFirstInstructionDone() {
        instructionShowing.set(false);
    }

    private static JalneNorError lookupError(String code) {
        return JalneNorErrors.getInstance().getError(code);
    }

    private static boolean isNoneError(JalneNorError error) {
        return error.getPriority() == JalneNorError.Priority.NONE;
    }

    private static int compareErrorPriority(JalneNorError left, JalneNorError right) {
        return left.getPriority().compareTo(right.getPriority());
    }

    private void applyErrorToDevice(DeviceConnection connection, SerialNumber serialNumber, JalneNorError error) {
        applyScenario(connection, serialNumber, serialNumber, error);
    }

    /**
     * Called on the UI thread from startScenario; keeps the dialog so resetState can dismiss it.
     */
    private void showDialogForScenario(JalneNorErrorRecord scenario, DeviceType type) {
        DialogFragment dialog = this.view.showScenarioDialog(scenario, scenario.getScenario(), type);
        this.dialog = dialog;
    }
}

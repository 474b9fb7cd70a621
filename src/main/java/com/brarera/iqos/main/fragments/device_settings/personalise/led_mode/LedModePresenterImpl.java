/*
 * Holds the LED level the user picks and, on save, writes it to the device over a connection from
 * subscribeConnectionOrElse, choosing the path from the device's capabilities. MID is sent as
 * NIGHT_MODE and MAX as DAY_MODE. Writes through requestPowerState finish in modeCallback, and
 * writes through updateAsset finish in chargerModeCallback. A completed save stores mode.name(),
 * logs the level, requests a review and calls onLoadFailed. A failure, disconnect or state change
 * shows a notice and resets the screen to the level from getMaxSettingForDevice. Between onResume
 * and onPause, bus events for the same device replace the device field with its stored copy.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.led_mode;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.annimon.stream.Objects;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.RxBus.event.DeviceEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.analytics.pririmex.PririmexAnalytics;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

import analytics.events.IlluminationModeSelectedEvent;

import app.analytics.firebase.FirebaseAnalyticsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LedModePresenterImpl extends PersonalisePresenter<LedModeView> implements LedModePresenter {

    /**
     * Pending level shown on screen. It is set by start2, selectMid, selectMax and the revert
     * methods, and read by applyCurrentMode when saving.
     */
    private LedMode mode;
    /**
     * Bus subscription from subscribeDeviceUpdates; it is disposed on pause and replaced on each
     * resume.
     */
    private Disposable subscription;

    /**
     * Shows nothing when the presenter has no host activity; otherwise the popup is built inside
     * runOnBackground, with the message passed unchanged as its title.
     */
    private void showNotification(String message) {
        Activity activity = getHostActivity();
        if (activity != null) {
            runOnBackground(() -> showWarningSnackbar(activity, message));
        }
    }

    private static void showWarningSnackbar(Activity activity, String message) {
        new PopupManager.NotificationBuilder(activity)
                .setType(PopupManager.NotificationType.WARNING)
                .setDismissible(true)
                .setTitle(message)
                .setCancelable(true)
                .show();
    }

    /**
     * Inherited hook, handled like a failed charger write and followed by the onLoadFailed exit.
     */
    @Override
    protected void onDisconnected() {
        scheduleChargerRevert();
        onLoadFailed();
    }

    private void revertChargerState() {
        showNotification("LED_CHARGER_NOT_CHANGED_NOTIFICATION_TEXT");
        // valueOf needs the string to be exactly "MID" or "MAX", or it throws
        // IllegalArgumentException; the success paths store mode.name(), which is always one of
        // the two.
        mode = LedMode.valueOf(DeviceCapabilityChecks.getMaxSettingForDevice(device));
        getViewTarget().showMode(mode);
        getViewTarget().hideProgress();
    }

    /**
     * Inherited hook, handled like a failed holder write and followed by onLoadFailed.
     */
    @Override
    protected void onStateChanged() {
        scheduleHolderRevert();
        onLoadFailed();
    }

    private void revertHolderState() {
        showNotification("LED_HOLDER_NOT_CHANGED_NOTIFICATION_TEXT");
        mode = LedMode.valueOf(DeviceCapabilityChecks.getMaxSettingForDevice(device));
        getViewTarget().showMode(mode);
        getViewTarget().hideProgress();
    }

    /**
     * Only records the choice and redraws; the call is ignored while no device is loaded.
     */
    @Override
    public void selectMid() {
        if (device != null) {
            mode = LedMode.MID;
            getViewTarget().showMode(mode);
        }
    }

    @Override
    public void selectMax() {
        if (device != null) {
            mode = LedMode.MAX;
            getViewTarget().showMode(mode);
        }
    }

    @Override
    public void start2() {
        // The device comes from the fragment arguments under the key "device" and is passed
        // through SafeCasts.castOrNull against ChargerDevice.
        final Bundle extras = getViewTarget().getArguments();
        if (extras != null && extras.containsKey("device")) {
            device = SafeCasts.castOrNull(
                    extras.get("device"),
                    ChargerDevice.class);
        }
        if (device == null) {
            onLoadFailed();
        }
        getViewTarget().setButtonTexts(LedModeTextKt.getLedControlTitle50(device),
                LedModeTextKt.getLedControlTitle100(device));
        // The initial mode is shown only while a host activity exists; otherwise mode is left as
        // it was.
        if (getHostActivity() != null) {
            mode = LedMode.valueOf(DeviceCapabilityChecks.getMaxSettingForDevice(device));
            getViewTarget().showMode(mode);
        }
    }

    /**
     * Charger path: the level goes out through requestPowerState, and modeCallback decides the
     * next step, which may be a holder write.
     */
    private void writeModeCommand(LedMode mode, UamServiceClient client) {
        client.requestPowerState(new LedIntensityCommand(
                mode == LedMode.MID ? LedIntensityCommand.LedIntensityMode.NIGHT_MODE :
                        LedIntensityCommand.LedIntensityMode.DAY_MODE),
                modeCallback(mode));
    }

    /**
     * Holder path: the same command goes out through updateAsset; showNotification is carried to
     * chargerModeCallback and decides whether a charger-not-changed notice follows success.
     */
    private void writeModeWithNotify(LedMode mode,
                                     boolean showNotification,
                                     UamServiceClient client) {
        client.updateAsset(new LedIntensityCommand(
                        mode == LedMode.MID ? LedIntensityCommand.LedIntensityMode.NIGHT_MODE :
                                LedIntensityCommand.LedIntensityMode.DAY_MODE),
                chargerModeCallback(mode, showNotification));
    }

    /**
     * When tryWriteWhenConnected starts a holder write, it returns true and this method does
     * nothing more; storing, logging and the exit are then left to the holder's callback.
     * Otherwise the charger write is final and is recorded here.
     */
    private void onModeWritten(LedMode mode) {
        if (!tryWriteWhenConnected(mode)) {
            getViewTarget().hideProgress();
            if (mode == LedMode.MID) {
                logLightMode(MID_PERCENT);
            } else {
                logLightMode(MAX_PERCENT);
            }
            // Stored as the enum name, "MID" or "MAX".
            DeviceCapabilityChecks.storeDeviceSetting(device, mode.name());
            requestReview(ReviewTrigger.SETTING_CHANGE);
            runOnBackground(this::onLoadFailed);
        }
    }

    /**
     * Runs after an updateAsset success. Example: MID with isNotificationReq true stores "MID",
     * shows the charger-not-changed notice, logs "50%", requests a review and exits through
     * onLoadFailed.
     */
    private void onModeWrittenWithCharger(LedMode mode, boolean isNotificationReq) {
        getViewTarget().hideProgress();
        DeviceCapabilityChecks.storeDeviceSetting(device, mode.name());
        if (isNotificationReq) {
            showNotification("LED_CHARGER_NOT_CHANGED_NOTIFICATION_TEXT");
        }
        if (mode == LedMode.MID) {
            logLightMode(MID_PERCENT);
        } else {
            logLightMode(MAX_PERCENT);
        }
        requestReview(ReviewTrigger.SETTING_CHANGE);
        runOnBackground(this::onLoadFailed);
    }

    /**
     * Sends one level to three sinks: a Firebase SettingsUpdateEvent with a "lightMode" bundle
     * entry, a Pririmex illumination-change feature event, and an IlluminationModeSelectedEvent.
     */
    private void logLightMode(String percent) {
        Bundle params = new Bundle();
        params.putString("lightMode", percent);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new SettingsUpdateEvent("LightMode", params, device));
        PririmexAnalytics.getInstance().trackFeature(PririmexAnalytics.AnalyticsFeature.CHANGE_ILLUMINATION_MODE);
        Analytics.INSTANCE.track(
                new IlluminationModeSelectedEvent(device, percent)
        );
    }

    /**
     * Package-private; the fragment builds it with itself as the view.
     */
    LedModePresenterImpl(LedModeView view) {
        super(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same supportsPlatform check as onResume, so a subscription is disposed only
        // where one was made.
        if (device.supportsPlatform()) {
            disposeQuietly(subscription);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (device.supportsPlatform()) {
            subscribeDeviceUpdates();
        }
    }

    /**
     * onReady is treated as a failure just like onCommandFailed, so only onSuccess leads to
     * onModeWritten; any other outcome queues the charger revert.
     */
    private CompletionCallback modeCallback(LedMode mode) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                onModeWritten(mode);
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException e) {
                onChargerWriteFailed();
            }

            @Override
            public void onReady() {
                onChargerWriteFailed();
            }
        };
    }

    /**
     * Ends writes made through updateAsset. Success goes to onModeWrittenWithCharger, while
     * onCommandFailed and onReady both queue the holder revert.
     */
    private CompletionCallback chargerModeCallback(LedMode mode,
                                                   boolean isNotificationReq) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                onModeWrittenWithCharger(mode, isNotificationReq);
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException e) {
                onHolderWriteFailed();
            }

            @Override
            public void onReady() {
                onHolderWriteFailed();
            }
        };
    }

    private void onChargerWriteFailed() {
        scheduleChargerRevert();
    }

    private void onHolderWriteFailed() {
        scheduleHolderRevert();
    }

    /**
     * Declared to throw Exception so it fits RxJava's Predicate; Objects.equals keeps only events
     * for the device currently on screen.
     */
    private boolean checkDeviceConnected(ChargerDevice d) throws Exception {
        return Objects.equals(device, d);
    }

    /**
     * Swaps the in-memory device for the copy held in ChargerDeviceStorage under the event
     * device's serial number, so later capability checks use that stored copy.
     */
    private void setDevice(ChargerDevice d) throws Exception {
        device = ChargerDeviceStorage
                .getInstance()
                .getDevice(d.getSerialNumber());
    }

    private void scheduleChargerRevert() {
        runOnBackground(this::revertChargerState);
    }

    private void scheduleHolderRevert() {
        runOnBackground(this::revertHolderState);
    }

    /**
     * If no connection can be obtained, subscribeConnectionOrElse takes the fallback, and the
     * charger revert runs as if the write had failed.
     */
    private void writeModeToCharger(LedMode mode) {
        subscribeConnectionOrElse(device,
                client -> writeModeCommand(mode, client), this::onChargerWriteFailed);
    }

    private void writeModeToHolder(LedMode mode,
                                   boolean isNotificationReq) {
        subscribeConnectionOrElse(device,
                client -> writeModeWithNotify(mode, isNotificationReq, client),
                this::onHolderWriteFailed);
    }

    /**
     * Progress is shown first, and each branch either starts a write or hides the progress.
     * Example: a device that fails isSupportedDevice but has supportsPlatform true, a compatible
     * holder and no holder charging hides progress, writes to the charger and shows the
     * holder-not-changed notice.
     */
    private void applyCurrentMode() {
        getViewTarget().showProgress();
        if (DeviceCapabilityChecks.isSupportedDevice(device)) {
            writeModeToCharger(mode);
        } else {
            if (device.supportsPlatform()) {
                // The holder path needs both a compatible holder and holder charging; with only a
                // compatible holder, just the charger is written.
                if (DeviceCapabilityChecks.isHolderCompatible(device.getHolderDevice())) {
                    if (device.hasHolderCharging()) {
                        writeModeToHolder(mode, true);
                    } else {
                        getViewTarget().hideProgress();
                        writeModeToCharger(mode);
                        showNotification("LED_HOLDER_NOT_CHANGED_NOTIFICATION_TEXT");
                    }
                } else {
                    getViewTarget().hideProgress();
                    showNotification("DEVICE_SETTINGS_FEATURE_UNAVAILABLE_NOTIFICATION_TEXT");
                }
            } else {
                getViewTarget().hideProgress();
                showNotification("DEVICE_SETTINGS_FEATURE_UNAVAILABLE_NOTIFICATION_TEXT");
            }
        }
    }

    // Returns true when the mode is also being written to a connected holder.
    private boolean tryWriteWhenConnected(LedMode mode) {
        // Same three conditions as the holder path in applyCurrentMode. The holder write passes
        // false, so its success adds no charger-not-changed notice, because the charger write has
        // just succeeded.
        if (this.device.supportsPlatform() &&
                DeviceCapabilityChecks.isHolderCompatible(this.device.getHolderDevice())
                && this.device.hasHolderCharging()) {
            writeModeToHolder(mode, false);
            return true;
        } else {
            // Without these conditions the holder keeps its old level, and the user is told so
            // only on devices where supportsPlatform is true.
            if (this.device.supportsPlatform()) {
                showNotification("LED_HOLDER_NOT_CHANGED_NOTIFICATION_TEXT");
            }
            return false;
        }
    }

    @Override
    public void saveMode() {
        applyCurrentMode();
    }

    /**
     * Disposing first keeps at most one bus subscription alive across repeated resumes. Events are
     * observed on the Android main thread, mapped to their device and filtered to the current one,
     * and each match swaps in the stored copy through setDevice.
     */
    private void subscribeDeviceUpdates() {
        disposeQuietly(subscription);
        subscription = IQOSApplication.getInstance().getRxBus()
                .observe(DeviceEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DeviceEvent::getDevice)
                .filter(this::checkDeviceConnected)
                .doOnNext(this::setDevice)
                .subscribe();
    }
}

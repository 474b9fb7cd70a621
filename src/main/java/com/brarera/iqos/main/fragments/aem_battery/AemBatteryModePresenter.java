/*
 * Keeps two copies of the choice: the initial mode and pause state read from the arguments, and
 * the selected ones the user changes. Each change calls render, which rebuilds every part of the
 * view from the selected values, so the view holds no state of its own. Save compares the two
 * copies and sends only what differs, sending the pause command only after the mode command
 * succeeds. Any failure, disconnect or state change calls revert, which resets the selection to
 * the initial values and redraws.
 */
package com.brarera.iqos.main.fragments.aem_battery;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSyncTimer;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Arrays;
import java.util.List;

import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

/**
 * AEM_BATTERY_MODE: the battery mode (eco or performance) of a P1V41 device and, in performance
 * mode, pause heating. The device settings list opens it with the values it read from the device
 * (BATTERY_MODE_KEY, ENGINE_PAUSE_HEATING_STATE_KEY). Save sends the mode when it changed, then
 * the pause heating state when it changed; an unchanged screen just leaves.
 */
public class AemBatteryModePresenter extends PersonalisePresenter<AemBatteryModeView> {

    public static final String BATTERY_MODE_KEY = "BATTERY_MODE_KEY";
    public static final String PAUSE_HEATING_KEY = "ENGINE_PAUSE_HEATING_STATE_KEY";
    public static final String WARNING_ENABLED_KEY = "WARNING_ENABLED_KEY";
    public static final String WARNING_POPUP_ENABLED_KEY = "AEM_BATTERY_MODE_WARNING_POPUP_ENABLED_KEY";
    public static final String NEED_UPDATE_KEY = "KEY_NEED_UPDATE_FW_TO_ENABLE";

    /**
     * Defaults used when no arguments arrive: eco mode with pause off.
     */
    private BatteryMode initialMode = BatteryMode.EcoBatteryMode.INSTANCE;
    private boolean initialPause;
    private BatteryMode selectedMode = BatteryMode.EcoBatteryMode.INSTANCE;
    private boolean selectedPause;
    private boolean warningEnabled;
    private boolean warningPopupEnabled;

    public AemBatteryModePresenter(final AemBatteryModeView view) {
        super(view);
    }

    @Override
    public void start2() {
        super.start2();
        Bundle args = getViewTarget().getArguments();
        if (args != null) {
            // Without arguments the defaults stay and showLocked is never called, so the screen
            // stays unlocked.
            initialMode = BatteryMode.of((AdaptiveExpManagementCommand.AdaptiveExpMode) args.getSerializable(BATTERY_MODE_KEY));
            initialPause = args.getBoolean(PAUSE_HEATING_KEY, false);
            warningEnabled = args.getBoolean(WARNING_ENABLED_KEY, false);
            warningPopupEnabled = args.getBoolean(WARNING_POPUP_ENABLED_KEY, false);
            getViewTarget().showLocked(args.getBoolean(NEED_UPDATE_KEY, false));
        }
        // The selection starts equal to the initial values, so an untouched screen has nothing to
        // save.
        selectedMode = initialMode;
        selectedPause = initialPause;
        render();
    }

    public void onModeSelected(BatteryModeItem item) {
        selectedMode = item.getMode();
        render();
    }

    public void onPauseChanged(boolean enabled) {
        selectedPause = enabled;
        render();
    }

    private boolean isPerformance() {
        // Modes are compared by reference against the INSTANCE objects, here and in render and
        // onSaveClicked.
        return selectedMode == BatteryMode.PerformanceBatteryMode.INSTANCE;
    }

    private void render() {
        boolean performance = isPerformance();
        // Exactly one of the two items is marked selected: eco when the mode is not performance,
        // performance otherwise. The performance item's description and icon follow the pause
        // choice, using x2 when pause is on and x3 when it is off.
        List<BatteryModeItem> items = Arrays.asList(
                new BatteryModeItem(BatteryMode.EcoBatteryMode.INSTANCE,
                        "DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_TITLE",
                        "DEVICE_SETTINGS_FLEX_BATTERY_ECO_MODE_DESCRIPTION",
                        R.drawable.aem_flex_battery_eco, !performance),
                new BatteryModeItem(BatteryMode.PerformanceBatteryMode.INSTANCE,
                        "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_TITLE",
                        selectedPause ? "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_ON_DESCRIPTION"
                                : "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_OFF_DESCRIPTION",
                        selectedPause ? R.drawable.aem_flex_battery_performance_x2 : R.drawable.aem_flex_battery_performance_x3,
                        performance));
        getViewTarget().showItems(items);
        if (performance) {
            getViewTarget().showHeader(selectedPause ? R.drawable.aem_flex_battery_performance_x2 : R.drawable.aem_flex_battery_performance_x3,
                    selectedPause ? "DEVICE_SETTINGS_FLEX_BATTERY_TITLE_PERFORMANCE_MODE_PAUSE_ON_DESCRIPTION"
                            : "DEVICE_SETTINGS_FLEX_BATTERY_TITLE_PERFORMANCE_MODE_PAUSE_OFF_DESCRIPTION");
        } else {
            getViewTarget().showHeader(R.drawable.aem_flex_battery_eco, "DEVICE_SETTINGS_FLEX_BATTERY_TITLE_ECO_MODE_DESCRIPTION");
        }
        // The pause section is visible only in performance mode, but its switch and text still
        // track selectedPause.
        getViewTarget().showPauseMode(performance, selectedPause,
                selectedPause ? "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_ON_DESCRIPTION"
                        : "DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_OFF_DESCRIPTION");
        // The warning shows only when the arguments enable it and the mode differs from the one
        // the screen opened with; switching back hides it again.
        getViewTarget().showWarning(warningEnabled && selectedMode != initialMode);
    }

    public void onSaveClicked() {
        boolean modeChanged = selectedMode != initialMode;
        // Pause counts only in performance mode. For example, opened in performance with pause on
        // and switched to eco: modeChanged is true and pauseChanged false, so only the mode is
        // sent. Opened in eco and switched to performance with pause turned on: both are true and
        // both are sent.
        boolean pauseChanged = isPerformance() && selectedPause != initialPause;
        if (!modeChanged && !pauseChanged) {
            // Nothing differs, so the screen leaves without contacting the device.
            onLoadFailed();
        } else {
            // If no connection is available, revert runs instead.
            subscribeConnectionOrElse(device, client -> save(client, modeChanged, pauseChanged), this::revert);
        }
    }

    private void save(UamServiceClient client, boolean modeChanged, boolean pauseChanged) {
        getViewTarget().showProgress();
        if (modeChanged) {
            // The pause command is sent only from this success callback, so a failed mode update
            // never sends pause.
            client.sendAssetUpdate(new AdaptiveExpManagementCommand(selectedMode.getDeviceMode()),
                    callback(() -> {
                        if (pauseChanged) {
                            sendPause(client);
                        } else {
                            onSaved();
                        }
                    }));
        } else {
            sendPause(client);
        }
    }

    private void sendPause(UamServiceClient client) {
        PauseHeatingCommand.PauseHeatingState state = selectedPause ? PauseHeatingCommand.PauseHeatingState.ON : PauseHeatingCommand.PauseHeatingState.OFF;
        client.sendAssetRequest(new PauseHeatingCommand(state), callback(this::onSaved));
    }

    private void onSaved() {
        getViewTarget().hideProgress();
        // The settings list shows its save warning while the device takes the new mode.
        if (warningPopupEnabled && device != null) {
            DeviceSyncTimer.instance.forSerial(device.getSerialNumber()).start(DeviceSettingsHelperKt.DEVICE_DATA_SYNC_INTERVAL);
        }
        requestReview(ReviewTrigger.SETTING_CHANGE);
        // Leaving runs last, on a background thread, after the progress is hidden, the timer
        // started and the review requested.
        runOnBackground(this::onLoadFailed);
    }

    private CompletionCallback callback(Runnable onSuccess) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                onSuccess.run();
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException e) {
                revert();
            }

            // onReady is treated as a failure here as well, so only onSuccess moves the save
            // forward.
            @Override
            public void onReady() {
                revert();
            }
        };
    }

    private void revert() {
        getViewTarget().hideProgress();
        // Only the selection is reset. The screen stays open, and the next Save compares against
        // the same initial values.
        selectedMode = initialMode;
        selectedPause = initialPause;
        render();
    }

    /**
     * Both connection loss and a state change drop the unsaved choice and then leave the screen.
     */
    @Override
    protected void onDisconnected() {
        revert();
        onLoadFailed();
    }

    @Override
    protected void onStateChanged() {
        revert();
        onLoadFailed();
    }
}

/*
 * Loads the device's saved double-tap and lift-up states, shows them on the switches with
 * platform-specific texts, and on save sends only what changed. The originals read in start are
 * the baseline that onSave compares the switches with. If double tap changed, it sends a
 * DoubleTapGesture, followed two seconds after success by a LiftUpGesture when lift up changed
 * too; if only lift up changed, it sends just the LiftUpGesture. On success it logs analytics,
 * asks for a review and leaves via onLoadFailed. On failure or onReady it puts the switches back
 * to the originals.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.smart_gestures;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.DoubleTapGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.LiftUpGesture;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import analytics.events.SmartGesturesSelectedEvent;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

public class SmartGesturesPresenterImpl extends PersonalisePresenter<SmartGesturesView> implements SmartGesturesPresenter{

    /**
     * Values read from UserManager in loadDeviceState. They are the baseline for detecting changes
     * and for restoring the switches after a failed send.
     */
    private boolean doubleTapOriginal;
    private boolean liftUpOriginal;

    /**
     * Bound to the main looper, so the delayed lift-up send runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The values being saved. They are recorded in onSave and used only by logSettingChange.
     */
    private boolean doubleTapPending;
    private boolean liftUpPending;

    public SmartGesturesPresenterImpl(SmartGesturesView view) {
        super(view);
    }

    private void logSettingChange() {
        Bundle bundle = new Bundle();
        bundle.putString("doubleTap", doubleTapPending ? "on" : "off");
        bundle.putString("liftUp", liftUpPending ? "on" : "off");

        // Equals 1 if either gesture is being turned on. For example, double tap off and lift up
        // on gives 1 and the event value "On".
        final int paramProperty = (doubleTapPending || liftUpPending) ? 1 : 0;

        // The device type is "charger" when the platform reports isCharger, and "holder"
        // otherwise.
        if (!device.getPlatform().isCharger()) {
            bundle.putString("deviceType", "holder");
        } else {
            bundle.putString("deviceType", "charger");
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("smartGestures", bundle, device));

        Analytics.INSTANCE.track(new SmartGesturesSelectedEvent(device, paramProperty == 1 ? "On" : "Off"));
    }

    private DoubleTapGesture buildDoubleTapSetting(boolean enabled) {
        return enabled ?
                new DoubleTapGesture(DoubleTapGesture.DoubleTapGestureState.ON) :
                new DoubleTapGesture(DoubleTapGesture.DoubleTapGestureState.OFF);
    }

    private LiftUpGesture buildLiftUpSetting(boolean enabled) {
        return enabled ?
                new LiftUpGesture(LiftUpGesture.LiftUpGestureState.ON) :
                new LiftUpGesture(LiftUpGesture.LiftUpGestureState.OFF);
    }

    private void loadDeviceState() {
        // On P1V41 platforms the double-tap row is hidden and doubleTapOriginal is not read, so it
        // stays false. Lift up is read on every platform.
        if (device.getPlatform().isP1V41Platform()) {
            getViewTarget().getRootView().setVisibility(View.GONE);
        } else {
            doubleTapOriginal = UserManager.getInstance().isDoubleTapEnabled(device);
        }
        liftUpOriginal = UserManager.getInstance().isLiftUpEnabled(device);
    }

    /**
     * Shows progress, then sends the double-tap switch state. includeLiftUp is carried into the
     * callback to decide whether a lift-up send follows.
     */
    private void sendDoubleTap(boolean includeLiftUp, final UamServiceClient uam) {
        getViewTarget().showProgress();
        final DoubleTapGesture request = buildDoubleTapSetting(getViewTarget().isEnabled());
        final CompletionCallback result = createDoubleTapCallback(includeLiftUp);
        uam.sendQuery(request, result);
    }

    private void sendLiftUp(final boolean dismissProgress, final UamServiceClient uam) {
        // true shows the progress indicator. The delayed follow-up after a double-tap send passes
        // false, because that send already showed progress.
        if (dismissProgress) {
            getViewTarget().showProgress();
        }
        final LiftUpGesture request = buildLiftUpSetting(getViewTarget().isGestureSupported());
        final CompletionCallback result = createLiftUpCallback();
        uam.sendUpdateRequest(request, result);
    }

    /**
     * Hides progress and puts both switches back to the originals; the toggle calls also update
     * the top icon through updateViewState.
     */
    private void refreshFromDevice() {
        getViewTarget().hideProgress();

        onDoubleTapToggled(doubleTapOriginal);
        onLiftUpToggled(liftUpOriginal);
    }

    /**
     * Reverts only lift up. It runs after a lift-up send fails or reports ready, when a preceding
     * double-tap change may already have succeeded.
     */
    private void refreshLiftUp() {
        getViewTarget().hideProgress();

        onLiftUpToggled(liftUpOriginal);
    }

    /**
     * When includeLiftUp is true the lift-up change still has to go out, so finishing the save is
     * left to the lift-up callback.
     */
    private void onDoubleTapResult(boolean includeLiftUp) {
        if (includeLiftUp) {
            // The lift-up change is sent as a separate command after a short delay
            handler.postDelayed(() -> retryDoubleTap(), 2000);
        } else {
            logSettingChange();

            requestReview(ReviewTrigger.SETTING_CHANGE);

            getViewTarget().hideProgress();
            runOnBackground(this::onLoadFailed);
        }
    }

    /**
     * Final success step for any save whose last command was a lift-up send.
     */
    private void onDoubleTapSaved() {
        logSettingChange();

        requestReview(ReviewTrigger.SETTING_CHANGE);

        getViewTarget().hideProgress();
        runOnBackground(this::onLoadFailed);
    }

    /**
     * A disconnect or state change discards unsaved switch changes and leaves the screen.
     */
    @Override protected void onDisconnected() {
        refreshFromDevice();
        onLoadFailed();
    }

    @Override protected void onStateChanged() {
        refreshFromDevice();
        onLoadFailed();
    }

    /**
     * The text keys depend on the platform. Each localized text gets the device name filled in by
     * DeviceNameHelper and goes to its own text view.
     */
    private void showDescriptions() {
        final String descriptionKey = getDoubleTapDescriptionKey();
        final String doubleTapTextKey = "SMART_GESTURES_DOUBLE_TAP_TEXT";
        final String liftUpTextKey = getLiftUpTextKey();

        final String description = ConfigurationManager.getInstance().localize(descriptionKey);
        final String doubleTapText = ConfigurationManager.getInstance().localize(doubleTapTextKey);
        final String liftUpText = ConfigurationManager.getInstance().localize(liftUpTextKey);

        final String formattedDescription = DeviceNameHelper.formatDeviceName(device, description);
        final String formattedDoubleTapText = DeviceNameHelper.formatDeviceName(device, doubleTapText);
        final String formattedLiftUpText = DeviceNameHelper.formatDeviceName(device, liftUpText);

        getViewTarget().showError(formattedDescription);
        getViewTarget().setSubtitle(formattedDoubleTapText);
        getViewTarget().showMessage(formattedLiftUpText);
    }

    /**
     * Example: double tap off and lift up on calls close, which shows the "on" icon; both off
     * calls refresh, which shows the "off" icon.
     */
    private void updateViewState() {
        if (getViewTarget().isEnabled() || getViewTarget().isGestureSupported()) {
            getViewTarget().close();
        } else {
            getViewTarget().refresh();
        }
    }

    @Override public void start() {
        super.start2();

        loadDeviceState();

        showDescriptions();

        // The switches are set from the originals only after loadDeviceState has read them.
        onDoubleTapToggled(doubleTapOriginal);
        onLiftUpToggled(liftUpOriginal);
    }

    @Override public void onDoubleTapToggled(boolean enabled) {
        getViewTarget().setSwitchChecked(enabled);

        updateViewState();
    }

    @Override public void onLiftUpToggled(boolean enabled) {
        getViewTarget().setGestureEnabled(enabled);

        updateViewState();
    }

    /**
     * Worked case: originals off/off and switches on/on. doubleTapPending and liftUpPending become
     * true and includeLiftUp is true, so double tap is sent first and lift up follows 2000 ms
     * after success. If only lift up changed, only the lift-up command is sent.
     */
    @Override public void onSave() {
        // Nothing changed, so the screen is left at once without contacting the device.
        if ((getViewTarget().isEnabled() == doubleTapOriginal) && (getViewTarget().isGestureSupported() == liftUpOriginal)) {
            runOnBackground(this::onLoadFailed);
            return;
        }

        if (getViewTarget().isEnabled() != doubleTapOriginal) {
            doubleTapPending = getViewTarget().isEnabled();
            boolean includeLiftUp = (getViewTarget().isGestureSupported() != liftUpOriginal);
            liftUpPending = getViewTarget().isGestureSupported();

            connectAndSendDoubleTap(includeLiftUp);
        } else {
            liftUpPending = getViewTarget().isGestureSupported();
            connectAndSendLiftUp(true);
        }
    }

    /**
     * The flag is the includeLiftUp value from onSave. Failure and onReady both restore both
     * switches.
     */
    private CompletionCallback createDoubleTapCallback(boolean dismissProgress) {
        return new CompletionCallback() {
            @Override public void onSuccess() {
                onDoubleTapResult(dismissProgress);
            }

            @Override public void onCommandFailed(@NonNull IqosCommandFailException e) {
                refreshFromDevice();
            }

            @Override public void onReady() {
                refreshFromDevice();
            }
        };
    }

    /**
     * Success finishes the save; failure and onReady restore only the lift-up switch.
     */
    private CompletionCallback createLiftUpCallback() {
        return new CompletionCallback() {
            @Override public void onSuccess() {
                onDoubleTapSaved();
            }

            @Override public void onCommandFailed(@NonNull IqosCommandFailException e) {
                refreshLiftUp();
            }

            @Override public void onReady() {
                refreshLiftUp();
            }
        };
    }

    private void connectAndSendDoubleTap(boolean includeLiftUp) {
        subscribeConnectionOrElse(device, uam -> sendDoubleTap(includeLiftUp, uam), this::onConnectFailedDoubleTap);
    }

    private void connectAndSendLiftUp(boolean dismissProgress) {
        subscribeConnectionOrElse(device, uam -> sendLiftUp(dismissProgress, uam), this::onConnectFailedLiftUp);
    }

    /**
     * All three P1V41 platforms share the 4_1 description, and every other platform uses the
     * general one.
     */
    private String getDoubleTapDescriptionKey() {
        switch (device.getPlatform()) {
            case P1V41P:
            case P1V41J:
            case P1V41M:
                return "SMART_GESTURES_4_1_DESCRIPTION";
            default:
                return "SMART_GESTURES_DESCRIPTION";
        }
    }

    /**
     * P1V41J has its own lift-up text, P1V41M and P1V41P share the 4_1 text, and all other
     * platforms use the general text.
     */
    private String getLiftUpTextKey() {
        switch (device.getPlatform()) {
            case P1V41J:
                return "SMART_GESTURES_LIFT_UP_4_1_JUNO_TEXT";
            case P1V41M:
            case P1V41P:
                return "SMART_GESTURES_LIFT_UP_4_1_TEXT";
            default:
                return "SMART_GESTURES_LIFT_UP_TEXT";
        }
    }

    /**
     * A connection failure restores both switches, whichever command was pending.
     */
    private void onConnectFailedDoubleTap() {
        refreshFromDevice();
    }

    private void onConnectFailedLiftUp() {
        refreshFromDevice();
    }

    /**
     * Runs from the 2000 ms delay after a double-tap success and sends lift up without showing
     * progress again.
     */
    private void retryDoubleTap() {
        connectAndSendLiftUp(false);
    }
}

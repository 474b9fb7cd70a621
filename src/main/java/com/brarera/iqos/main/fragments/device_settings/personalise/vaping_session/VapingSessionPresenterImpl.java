/*
 * Drives the vaping session screen: it checks value limits from ConfigurationManager and hands
 * them to the view, restores the stored session from the fragment arguments and derives the
 * session type from it. The view reports mode changes through setSessionType; saveSession builds a
 * command for that type, skips sending when it equals the stored values, and otherwise sends it
 * over a device connection. Success requests a review and reports analytics; failure, a missing
 * connection, a state change or a disconnect restore the stored values and hide progress. The
 * fields values and sessionType hold the last stored settings and the current mode.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.ValueLimits;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.SessionProfilingCommand;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import analytics.events.VapingSessionSelectedEvent;

import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

import app.analytics.firebase.FirebaseAnalyticsManager;

public class VapingSessionPresenterImpl extends PersonalisePresenter<VapingSessionView> implements VapingSessionPresenter {

    private static final String TAG = "c0";

    /**
     * Last stored settings; null until the arguments are read, which makes any save count as
     * changed.
     */
    private VapingSessionValues values;
    /**
     * Set from stored values and from the view's mode selection; saveSession reads it.
     */
    private SessionType sessionType;

    private void subscribeToConfig() {
        // Limits that are null or have any non-positive max or step go to onLoadFailed instead of
        // the view.
        Optional.ofNullable(ConfigurationManager.getInstance().getValueLimits())
                .filter(VapingSessionPresenterImpl::isConfigValid)
                .ifPresentOrElse(this::onConfigLoaded, this::onLoadFailed);
    }

    private void setValues(VapingSessionValues values) {
        this.values = values;
        updateSessionType(values);
    }

    // True when nothing is stored yet or the command differs from the stored values
    private boolean isChanged(SessionProfilingCommand command) {
        // && binds tighter than ||, so with stored values a null command counts as unchanged.
        // Example: stored 30 seconds and 0 puffs against a command with puffing time 30 and puff
        // number 0 gives false.
        return values == null || command != null && (command.getPuffingTime() != values.getSeconds()
                || command.getPuffNumber() != values.getPuffs());
    }

    private void revertToSaved() {
        // Without stored values only progress is hidden and onLoadFailed called.
        if (values != null) {
            updateSessionType(values);
        }
        getViewTarget().hideProgress();
        onLoadFailed();
    }

    private void onSaveSuccess() {
        // The review request runs before progress is hidden and onLoadFailed is called.
        requestReview(ReviewTrigger.SETTING_CHANGE);
        getViewTarget().hideProgress();
        onLoadFailed();
    }

    private void updateSessionType(VapingSessionValues values) {
        // Both zero means OFF; a non-zero time wins over puffs, so 30 seconds with 5 puffs is TIME
        // and 0 seconds with 5 puffs is NUMBER.
        if (values.getSeconds() == 0 && values.getPuffs() == 0) {
            sessionType = SessionType.OFF;
        } else if (values.getSeconds() != 0) {
            sessionType = SessionType.TIME;
        } else {
            sessionType = SessionType.NUMBER;
        }
        // The view update is posted through runOnBackground and reads the sessionType field when
        // it runs, not when it is posted.
        runOnBackground(() -> updateView(values));
    }

    private void onSaveCancelled() {
        revertToSaved();
    }

    private void updateView(VapingSessionValues values) {
        getViewTarget().showSession(sessionType, values);
    }

    private void onDefaultRequested() {
        getViewTarget().resetView();
    }

    static private VapingSessionValues getValuesFromBundle(Bundle bundle) {
        // A missing key gives null, which the Optional in start() treats as absent and routes to
        // the default path.
        return (VapingSessionValues) bundle.getSerializable(VALUES_KEY);
    }

    private void onDefaultError() {
        runOnBackground(this::onDefaultRequested);
    }

    private void showConfiguration(ValueLimits limits) {
        getViewTarget().showConfiguration(limits);
    }

    private void onConfigLoaded(ValueLimits valueLimits) {
        runOnBackground(() -> showConfiguration(valueLimits));
    }

    private static boolean isConfigValid(ValueLimits limits) {
        // Positive steps keep the fragment's picker loops finite.
        return limits.getNumberMaxValue() > 0
                && limits.getTimeMaxValue() > 0
                && limits.getNumberStep() > 0
                && limits.getTimeStep() > 0;
    }

    @Override
    protected void onStateChanged() {
        // A device state change and a disconnect are handled alike: stored values are restored and
        // progress hidden, then onLoadFailed runs.
        revertToSaved();
        onLoadFailed();
    }

    @Override
    protected void onDisconnected() {
        revertToSaved();
        onLoadFailed();
    }

    @Override
    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public void saveSession(int seconds, int puffs) {
        SessionProfilingCommand sessionProfilingCommand = null;
        // Only the value for the chosen type goes into the command; the other picker's value is
        // dropped, and OFF sends zero for both.
        switch(sessionType) {
            case OFF:
                sessionProfilingCommand = new SessionProfilingCommand(0, 0);
                break;
            case TIME:
                sessionProfilingCommand = new SessionProfilingCommand(0, seconds);
                break;
            case NUMBER:
                sessionProfilingCommand = new SessionProfilingCommand(puffs, 0);
                break;
        }
        // An unchanged command skips the device call and goes straight to onLoadFailed without
        // showing progress.
        if (isChanged(sessionProfilingCommand)) {
            getViewTarget().showProgress();
            saveValues(sessionProfilingCommand);
        } else {
            onLoadFailed();
        }
    }

    private CompletionCallback createSaveCallback(SessionProfilingCommand command) {
        // onReady and onCommandFailed both restore the stored values; only onSuccess counts as a
        // save and triggers analytics.
        return new CompletionCallback() {
            @Override
            public void onReady() {
                revertToSaved();
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException ignored) {
                revertToSaved();
            }

            @Override
            public void onSuccess() {
                onSaveSuccess();
                reportSessionSaved(command);
            }
        };
    }

    private void saveValues(SessionProfilingCommand command) {
        // When no connection for device is available, onSaveCancelled restores the stored values
        // and hides the progress shown in saveSession.
        subscribeConnectionOrElse(device, client -> performSave(command, client), this::onSaveCancelled);
    }

    private void performSave(SessionProfilingCommand command, UamServiceClient client) {
        // The command and its callback go to the client's requestFeatureList; the callback decides
        // the outcome.
        client.requestFeatureList(command, createSaveCallback(command));
    }

    private void reportSessionSaved(SessionProfilingCommand command) {
        Bundle bundle = new Bundle();
        String deviceLabel = "Off";

        // Mirrors updateSessionType, with time winning when both are set. Example: puffing time 45
        // gives sessionType "time", value "45" and label "Seconds".
        if (command.getPuffingTime() == 0 && command.getPuffNumber() == 0) {
            bundle.putString("sessionType", "off");
            bundle.putString("value", "" + 0);
            deviceLabel = "Off";
        } else {
            if (command.getPuffingTime() > 0) {
                bundle.putString("sessionType", "time");
                bundle.putString("value", "" + command.getPuffingTime());
                deviceLabel = "Seconds";
            } else {
                bundle.putString("sessionType", "number");
                bundle.putString("value", "" + command.getPuffNumber());
                deviceLabel = "Puffs";
            }
        }
        // The same command goes to two trackers: a Firebase settings event with the bundle and an
        // analytics event with the label.
        bundle.putString("deviceType", "charger");
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("deviceVapingSession", bundle, device));
        Analytics.INSTANCE.track(new VapingSessionSelectedEvent(device, deviceLabel));
    }

    @Override
    public void start() {
        subscribeToConfig();
        // Config is requested first; null arguments or a missing entry then lead to resetView
        // through onDefaultError, otherwise the stored values set the type and update the view.
        Optional.ofNullable(getViewTarget().getArguments()).map(VapingSessionPresenterImpl::getValuesFromBundle).ifPresentOrElse(this::setValues, this::onDefaultError);
    }

    public VapingSessionPresenterImpl(VapingSessionView getViewTarget) {
        super(getViewTarget);
    }
}

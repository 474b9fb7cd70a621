/*
 * Presenter for the auto-start screen: it renders the state passed in the fragment's arguments
 * and, on save, sends an AutoStartHeatingCommand only when the chosen state differs from that
 * initial state. Sending shows progress. The completion callback then either records analytics,
 * requests a review and leaves the screen, or hides progress and renders the initial state again.
 * Disconnects and charge-state changes reported by PersonalisePresenter also revert the switch and
 * leave.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.auto_start;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqos.viewpresenter.FragmentPresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

import analytics.events.AutoStartSelectedEvent;

public class AutoStartPresenterImpl extends PersonalisePresenter<AutoStartView>
        implements AutoStartPresenter {


    /**
     * Read once in start2 from the arguments, and false when the key is missing; save compares
     * against it, and every failure path renders it again.
     */
    private boolean initialState;

    public AutoStartPresenterImpl(final AutoStartView view) {
        super(view);
    }

    private CompletionCallback createCallback(final boolean isOn) {
        return new CompletionCallback() {
            @Override
            public void onSuccess() {
                onSaveSuccess();
                final Bundle bundle = new Bundle();
                bundle.putString("state", isOn ? "on" : "off");
                // The analytics deviceType is holder for devices that support the platform and
                // charger for all others.
                if (device.supportsPlatform()) {
                    bundle.putString("deviceType", "holder");
                } else {
                    bundle.putString("deviceType", "charger");
                }
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("autoStart", bundle, device));
                Analytics.INSTANCE.track(new AutoStartSelectedEvent(device, isOn ? "On" : "Off"));
                requestReview(ReviewTrigger.SETTING_CHANGE);
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException e) {
                // A failed command and onReady both revert the switch to the initial state without
                // leaving the screen.
                revertState();
            }

            @Override
            public void onReady() {
                revertState();
            }
        };
    }

    private void onSaveSuccess() {
        getViewTarget().hideProgress();
        // Progress is hidden first, then leaving runs through runOnBackground.
        runOnBackground(this::onLoadFailed);
    }

    private AutoStartHeatingCommand buildRequest(final boolean isOn) {
        if (isOn) {
            return new AutoStartHeatingCommand(AutoStartHeatingCommand.AutoStartFeatureState.ON);
        } else {
            return new AutoStartHeatingCommand(AutoStartHeatingCommand.AutoStartFeatureState.OFF);
        }
    }

    private void sendAutoStart(final boolean isOn, final UamServiceClient client) {
        // Progress is shown before the request because every callback path ends in hideProgress.
        getViewTarget().showProgress();
        final AutoStartHeatingCommand autoStartFeatureAutoStart = buildRequest(isOn);
        final CompletionCallback callback = createCallback(isOn);
        client.requestLifeStatistics(autoStartFeatureAutoStart, callback);
    }

    private void saveState(final boolean isOn) {
        // The lambda receives the client used for sending; the fallback, onSaveFailed, reverts the
        // switch when subscribeConnectionOrElse takes its else path.
        subscribeConnectionOrElse(device, client -> sendAutoStart(isOn, client), this::onSaveFailed);
    }

    private void onSaveFailed() {
        revertState();
    }

    private void revertState() {
        getViewTarget().hideProgress();
        renderState(initialState);
    }

    private void readInitialState(final Bundle arguments) {
        initialState = arguments.getBoolean(INITIAL_KEY, false);
    }

    private void readArguments() {
        // A null view or null arguments leave the Optional empty, so initialState stays false.
        final com.annimon.stream.Optional<Bundle> args = com.annimon.stream.Optional.ofNullable(getViewTarget()).map(FragmentPresenter::getArguments);
        args.ifPresent(this::readInitialState);
    }

    @Override
    public void renderState(final boolean isOn) {
        if (isOn) {
            getViewTarget().showOn();
        } else {
            getViewTarget().showOff();
        }
    }

    @Override
    protected void onDisconnected() {
        revertState();
        onLoadFailed();
    }

    @Override
    protected void onStateChanged() {
        revertState();
        onLoadFailed();
    }

    @Override
    public void start2() {
        super.start2();
        readArguments();
        // super.start2 runs first, so device is loaded before any save can use it.
        renderState(initialState);
    }

    @Override
    public void onSwitchChanged(final boolean isOn) {
        // Example: with initial true, saving true just leaves through onLoadFailed, while saving
        // false sends OFF.
        if (isOn == initialState) {
            onLoadFailed();
        } else {
            saveState(isOn);
        }
    }
}

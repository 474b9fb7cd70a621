/*
 * Keeps the state read when the screen starts as initialState and compares every Save against it.
 * A change is sent as an EngineJouleCommand through a connected UamServiceClient. Success records
 * the new state in UserManager, reports analytics, asks for a review and leaves. Any other
 * outcome, or a missing connection, puts the view back to initialState. A disconnection or a state
 * change also restores it and then leaves the screen.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.flex_puff;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineJouleCommand;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import analytics.events.FlexPuffSelectedEvent;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

/**
 * FLEX_PUFF: the flex puff (engine joule) switch of a P1V41 device. The screen opens with the
 * state the settings list last read from the device (kept by UserManager for the device); Save
 * sends a changed state to the device and stores it, an unchanged one just leaves.
 */
public class FlexPuffPresenter extends PersonalisePresenter<FlexPuffView> {

    /**
     * The state the screen opened with, false when there is no device; it is not updated after a
     * save because a successful save leaves the screen.
     */
    private boolean initialState;

    public FlexPuffPresenter(final FlexPuffView view) {
        super(view);
    }

    @Override
    public void start2() {
        super.start2();
        // With no device the screen opens off whatever is stored; with a device whose stored flag
        // is true it opens on.
        initialState = device != null && UserManager.getInstance().isFlexPuffEnabled(device);
        renderState(initialState);
    }

    public void renderState(final boolean isOn) {
        if (isOn) {
            getViewTarget().showOn();
        } else {
            getViewTarget().showOff();
        }
    }

    public void onSaveClicked(final boolean isOn) {
        // Example: opened on and saved on means there is nothing to send, so the screen just
        // leaves through onLoadFailed.
        if (isOn == initialState) {
            onLoadFailed();
        } else {
            // With no connection the switch goes back to the state the screen opened with.
            subscribeConnectionOrElse(device, client -> send(isOn, client), this::revertState);
        }
    }

    private void send(final boolean isOn, final UamServiceClient client) {
        // Progress is shown before the command and hidden in every callback, through hideProgress
        // or revertState.
        getViewTarget().showProgress();
        // ON or OFF is chosen from the state passed in at Save, not read again from the view.
        EngineJouleCommand command = new EngineJouleCommand(isOn ? EngineJouleCommand.EngineJouleState.ON : EngineJouleCommand.EngineJouleState.OFF);
        client.removeAsset(command, new CompletionCallback() {
            @Override
            public void onSuccess() {
                // The stored flag changes only after the device confirms, so the next time the
                // screen opens it reads what the device holds.
                UserManager.getInstance().setFlexPuffEnabled(device, isOn);
                getViewTarget().hideProgress();
                Bundle bundle = new Bundle();
                bundle.putString("state", isOn ? "on" : "off");
                FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("flexPuff", bundle, device));
                Analytics.INSTANCE.track(new FlexPuffSelectedEvent(device, isOn ? "On" : "Off"));
                requestReview(ReviewTrigger.SETTING_CHANGE);
                // Leaving is the last step, after the state is stored and tracked.
                runOnBackground(FlexPuffPresenter.this::onLoadFailed);
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException e) {
                // A failed command and onReady both restore the opening state, so only onSuccess
                // changes anything.
                revertState();
            }

            @Override
            public void onReady() {
                revertState();
            }
        });
    }

    /**
     * Hides progress even if none was shown; renderState then moves the switch, icon and label
     * back to initialState.
     */
    private void revertState() {
        getViewTarget().hideProgress();
        renderState(initialState);
    }

    @Override
    protected void onDisconnected() {
        // Restores the views before leaving, so they do not keep an unsaved state while the screen
        // closes.
        revertState();
        onLoadFailed();
    }

    @Override
    protected void onStateChanged() {
        revertState();
        onLoadFailed();
    }
}

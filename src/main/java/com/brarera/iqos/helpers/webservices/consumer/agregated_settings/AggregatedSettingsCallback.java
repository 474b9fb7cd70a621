/*
 * Callback for the aggregated-settings request that shows errors in a popup. When a warning
 * response arrives, it lets the base class handle it first, then dismisses the progress popup,
 * then applies the body through SettingsApplier. Subclasses supply onSettingsFinished.
 */
package com.brarera.iqos.helpers.webservices.consumer.agregated_settings;

import android.app.Activity;

import app.ui.input.Action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;

public abstract class AggregatedSettingsCallback extends PopupErrorCallback implements SettingsListener {

    public AggregatedSettingsCallback(
            @Nullable final ProgressPopupDialogFragment popupDialogFragment,
            @Nullable final Action popupCallback,
            @NonNull final Activity activity
    ) {
        super(popupDialogFragment, popupCallback, activity);
    }

    /**
     * The popup is dismissed before the settings are applied, so it is gone before SettingsApplier
     * opens a section or calls onSettingsFinished.
     */
    @Override
    public void onWarning(final String body, final int errorCode) {
        super.onWarning(body, errorCode);
        dismissPopupOnBackground();

        onSettingsLoaded(body);
    }

    /**
     * By default this only delegates to SettingsApplier with this callback as the listener. An
     * override that skips super applies nothing.
     */
    @Override
    public void onSettingsLoaded(String body) {
        SettingsApplier.applySettings(this, body);
    }
}

/*
 * Error-popup callback that turns a response body into a configuration string for subclasses. When
 * onWarning fires, the superclass handles the response first, then parsing is posted to the main
 * thread. There the body is read as a LocalizedEntry and its value passed to onConfigReceived,
 * which subclasses implement and which therefore runs on the main thread.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.parser.LocalizedEntry;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;

import app.ui.input.Action;

public abstract class ConfigCallback extends PopupErrorCallback {

    private static final String CLASS_NAME = "com.brarera.iqos.helpers.webservices.consumer.j";

    private final Handler handler;

    /**
     * Root constructor.
     *
     * @param popup    {@link ProgressPopupDialogFragment} used in this callback.
     * @param action   {@link Action} used in this callback.
     * @param activity {@link Activity} instance on which this callback should perform actions.
     */
    protected ConfigCallback(ProgressPopupDialogFragment popup, Action action, Activity activity) {
        super(popup, action, activity);
        // Bound to the main looper, so posted work runs on the UI thread whatever thread delivers
        // the response.
        handler = new Handler(Looper.getMainLooper());
    }

    private void parseConfig(String body) {
        LocalizedEntry localizedEntry = GsonHelper.fromJsonClass(body, LocalizedEntry.class);
        // Subclasses hear nothing when parsing yields null or the entry's value is null or empty.
        if (localizedEntry != null && localizedEntry.getValue() != null && !localizedEntry.getValue().isEmpty()) {
            onConfigReceived(localizedEntry.getValue());
        }
    }

    @Override
    public void onWarning(String body, int code) {
        super.onWarning(body, code);
        postToMainThread(body);
    }

    @Nullable
    private void postToMainThread(String body) {
        // Both the JSON parsing and the subclass call run inside the posted runnable, after
        // onWarning has already returned.
        handler.post(() -> parseConfig(body));
    }

    protected abstract void onConfigReceived(@NonNull String configuration);
}

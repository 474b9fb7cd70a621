/*
 * Base callback that, after the base error handling, closes an optional progress popup and shows
 * an error popup on the given activity. Error responses show the stored errorMessage, while
 * exceptions other than ConnectException show a general server-error text. A 503 switches the
 * popup layout and makes dismissal finish the activity. Nothing further happens after a 426,
 * because the base class has already shown its version popup. showPopup lets subclasses silence
 * the error popups while the progress popup is still closed.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;

import java.net.ConnectException;

import app.ui.input.Action;

public abstract class PopupErrorCallback extends BaseCallback {

    protected boolean showPopup = true;

    protected final ProgressPopupDialogFragment popupManager;
    protected final Activity activity;
    protected Action onDismiss;

    /**
     * Layout key for error popups; handleStatusCode may replace it, and the change stays for later
     * popups from this instance.
     */
    protected String popupType = "SERVICE_ERROR_POPUP";

    public PopupErrorCallback(@Nullable final ProgressPopupDialogFragment popupManager,
                              @Nullable final Action onDismiss,
                              @NonNull final Activity activity) {
        this.popupManager = popupManager;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    protected void dismissHostPopup() {
        if (popupManager != null) {
            popupManager.dismissSafely();
        }
    }

    @Override
    public void onResponse(String body, int code) {
        super.onResponse(body, code);

        // A 426 has already shown the version popup in the base class, so the progress popup is
        // left as is and no error popup follows.
        if (isUpgradeRequired()) {
            return;
        }

        // Must run before the popup is built, because buildPopup reads popupType and onDismiss.
        handleStatusCode(code);

        dismissPopupOnBackground();
        if (showPopup) {
            activity.runOnUiThread(this::showErrorMessagePopup);
        }
    }

    @Override
    public void onException(Exception e) {
        super.onException(e);

        dismissPopupOnBackground();
        // A ConnectException gets no popup here, though the progress popup is still dismissed.
        if (showPopup && !(e instanceof ConnectException)) {
            activity.runOnUiThread(this::showServerErrorPopup);
        }
    }

    protected void handleStatusCode(int code) {
        if (code == SERVICE_UNAVAILABLE) {
            popupType = "BACKEND_DOWN_ERROR_POPUP";
            onDismiss = activity::finish;
        }
    }

    protected FullScreenPopup buildGeneralServerErrorPopup() {
        return buildPopup(ConfigurationManager.getInstance().localize("MESSAGE_GENERAL_SERVER_ERROR"));
    }

    /**
     * Shows the popup with the message as its title and onDismiss as its listener; both callers
     * run it on the UI thread.
     */
    protected FullScreenPopup buildPopup(String message) {
        return new PopupDialogs.PopupBuilder()
                .setLayoutKey(popupType)
                .setHasCloseButton(true)
                .setTitle(message)
                .setListener(onDismiss)
                .show(activity);
    }

    private void showServerErrorPopup() {
        buildGeneralServerErrorPopup();
    }

    private void showErrorMessagePopup() {
        buildPopup(errorMessage);
    }

    protected void dismissPopupOnBackground() {
        ThreadUtils.runOnUiThread(this::dismissHostPopup);
    }

}

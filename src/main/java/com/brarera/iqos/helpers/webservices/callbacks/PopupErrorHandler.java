/*
 * Error handler that, after the base handling, dismisses a progress popup and shows a
 * service-error popup on the given activity. The popup carries either the stored errorMessage or a
 * general server-error text. A ConnectException instead dismisses the passed connection popup and
 * shows the offline scenarios. The latest error popup is kept in errorPopup so the next server
 * error can dismiss it first. Unlike PopupErrorCallback, it does not post its popup work to the UI
 * thread itself.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;

import java.net.ConnectException;

import app.ui.input.Action;

public class PopupErrorHandler extends BaseCallback {
    protected final ProgressPopupDialogFragment popupManager;
    protected final FragmentActivity fragmentManager;
    protected final Action onDismiss;
    /**
     * Last shown service-error popup, replaced on each showMessagePopup call.
     */
    protected FullScreenPopup errorPopup;
    protected FullScreenPopup connectionErrorPopup;

    public PopupErrorHandler(final ProgressPopupDialogFragment popupManager,
                             final Action onDismiss,
                             final FragmentActivity fragmentManager,
                             final FullScreenPopup errorPopup,
                             final FullScreenPopup connectionErrorPopup) {
        this.popupManager = popupManager;
        this.onDismiss = onDismiss;
        this.fragmentManager = fragmentManager;
        this.errorPopup = errorPopup;
        this.connectionErrorPopup = connectionErrorPopup;
    }

    @Override
    public void onResponse(String body, int code) {
        super.onResponse(body, code);

        // After a 426 the base class has shown the version popup, so neither popup is touched
        // here.
        if (isUpgradeRequired()) {
            return;
        }

        dismissHostPopup();

        showMessagePopup(errorMessage);
    }

    @Override
    public void onException(Exception e) {
        super.onException(e);

        dismissHostPopup();

        // Only ConnectException takes the offline path; other connection errors, such as timeouts,
        // show the general server error.
        if (e instanceof ConnectException) {
            dismissPopup(connectionErrorPopup);
            PopupDialogs.showOfflineUserScenarios(fragmentManager, onDismiss);
        }
        else {
            showServerErrorPopup();
        }
    }

    protected void showServerErrorPopup() {
        // With no activity nothing happens, including the dismissal of the old popup.
        if (fragmentManager != null) {
            dismissPopup(errorPopup);
            showMessagePopup(ConfigurationManager.getInstance().localize("MESSAGE_GENERAL_SERVER_ERROR"));
        }
    }

    protected void showMessagePopup(String message) {
        // Stored so that showServerErrorPopup can dismiss it before showing another.
        errorPopup = new PopupDialogs.PopupBuilder()
                .setLayoutKey("SERVICE_ERROR_POPUP")
                .setListener(onDismiss)
                .setMessage(message)
                .show(fragmentManager);
    }

    protected void dismissHostPopup() {
        if (popupManager != null) {
            popupManager.dismissSafely();
        }
    }

    protected void dismissPopup(FullScreenPopup popup) {
        if (popup != null) {
            popup.dismissSafely();
        }
    }
}

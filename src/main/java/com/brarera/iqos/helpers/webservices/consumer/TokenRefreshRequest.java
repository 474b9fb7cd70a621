/*
 * Popup-backed callback. When onWarning delivers a result, it can store the response text as the
 * terms accept version, and then it syncs aggregated settings if terms no longer need to be shown.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import app.ui.input.Action;
import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.refresh_uam_token.ConsumerDataRefresher;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;

@SuppressWarnings("unused")
public abstract class TokenRefreshRequest extends PopupErrorCallback{

    /**
     * When false, the response is not stored, but the settings sync check still runs.
     */
    private final boolean saveToken;

    protected TokenRefreshRequest(ProgressPopupDialogFragment dialog,
                                  Action action,
                                  @NonNull androidx.fragment.app.FragmentActivity manager,
                                  boolean saveToken) {
        super(dialog, action, manager);
        this.saveToken = saveToken;
    }

    @Override
    public void onWarning(String result, int warningCode) {
        super.onWarning(result, warningCode);

        if(saveToken) {
            UserManager.getInstance().setTermsAcceptVersion(result);
        }

        // Runs after the optional store, so shouldShowTnC is checked with the version just saved.
        if (!UserManager.getInstance().shouldShowTnC()) {
            ConsumerDataRefresher.getInstance().syncAggregatedSettings();
        }
    }

    @Override
    public void onResponse(String result, int httpResponseCode) {
        super.onResponse(result, httpResponseCode);
    }

    @Override
    public void onException(Exception e){
        super.onException(e);
    }
}

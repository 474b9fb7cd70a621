/*
 * Receives the result of a credentials fetch for one asset key and, on success, stores the
 * credentials through UserManager under that key; failures are ignored here, and subclasses extend
 * both hooks.
 */
package com.brarera.iqos.helpers.webservices.uam.autorization;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.JsonCallback;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;

public class AuthorizationCallback extends JsonCallback<UamCredentials> {
    private final static String TAG = BaseCallback.class.getSimpleName();

    protected final String assetKey;

    public AuthorizationCallback(String assetKey) {
        this.assetKey = assetKey;
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onSuccess(@NonNull UamCredentials uamCredentials, int status) {
        // AuthorizationQueue calls this first, so the credentials are saved before any waiting
        // request runs.
        UserManager.getInstance().saveDeviceConfig(assetKey, uamCredentials);
    }
}

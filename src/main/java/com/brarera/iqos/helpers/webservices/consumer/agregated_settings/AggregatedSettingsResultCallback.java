/*
 * Popup-free counterpart of AggregatedSettingsCallback: after BaseCallback handles a warning
 * response, the body is applied through SettingsApplier. Subclasses supply onSettingsFinished.
 */
package com.brarera.iqos.helpers.webservices.consumer.agregated_settings;

import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;

public abstract class AggregatedSettingsResultCallback extends BaseCallback implements SettingsListener {

    @Override
    public void onWarning(final String body, final int errorCode) {
        super.onWarning(body, errorCode);
        onSettingsLoaded(body);
    }

    @Override
    public void onSettingsLoaded(String body) {
            SettingsApplier.applySettings(this, body);
    }
}

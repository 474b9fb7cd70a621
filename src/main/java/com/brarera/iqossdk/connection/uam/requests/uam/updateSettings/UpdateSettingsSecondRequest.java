package com.brarera.iqossdk.connection.uam.requests.uam.updateSettings;

import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

/**
 * Sends settingsBody to the holder URL, using the holder secret as the user path segment.
 */
public class UpdateSettingsSecondRequest extends UpdateSettingsRequest {

    public UpdateSettingsSecondRequest(final UamManager urlManager, final Object settingsBody, final ResponseCallback callback) {
        super(urlManager.getHolderUrl(), urlManager.getHolderSecret(), settingsBody, callback);
    }
}

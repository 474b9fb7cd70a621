package com.brarera.iqossdk.connection.uam.requests.uam.updateSettings;

import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

/**
 * Sends settingsBody to the charger URL, using the charger secret as the user path segment.
 */
public class UpdateSettingsFirstRequest extends UpdateSettingsRequest {

    public UpdateSettingsFirstRequest(final UamManager urlManager, final Object settingsBody, final ResponseCallback callback) {
        super(urlManager.getChargerUrl(), urlManager.getChargerSecret(), settingsBody, callback);
    }
}

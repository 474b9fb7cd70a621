package com.brarera.iqossdk.connection.uam.requests.uam.updateSettings;

import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

/**
 * Sends body1 to the charger URL, using the charger secret as the user path segment.
 */
public class UpdateSettingsFirstRequest extends UpdateSettingsRequest {

    public UpdateSettingsFirstRequest(final UamManager urlManager, final Object body1, final ResponseCallback callback) {
        super(urlManager.getChargerUrl(), urlManager.getChargerSecret(), body1, callback);
    }
}

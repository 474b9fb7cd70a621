package com.brarera.iqossdk.connection.uam.requests.uam.updateSettings;

import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

/**
 * Sends body2 to the holder URL, using the holder secret as the user path segment.
 */
public class UpdateSettingsSecondRequest extends UpdateSettingsRequest {

    public UpdateSettingsSecondRequest(final UamManager urlManager, final Object body2, final ResponseCallback callback) {
        super(urlManager.getHolderUrl(), urlManager.getHolderSecret(), body2, callback);
    }
}

/*
 * Callback for firmware update calls that reads the firmware result from the warning response.
 * onWarning parses the body into a ServerResponse and passes its status code and parsed
 * UpdateResponse to onFirmwareParsed. If parsing yields null, it reports an exception instead.
 */
package com.brarera.iqos.helpers.webservices.firmware;

import app.firmware.ServerResponse;
import app.firmware.UpdateResponse;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;

public abstract class FirmwareResponseCallback extends BaseCallback {

    @Override
    public void onWarning(String entityBody, int statusCode) {
        // The base handling runs before parsing, so it happens whether or not the body parses.
        super.onWarning(entityBody, statusCode);
        ServerResponse serverResponse = GsonHelper.fromJsonClass(entityBody, ServerResponse.class);

        if (serverResponse != null) {
            onFirmwareParsed(serverResponse.getStatusCode(), serverResponse.parseResult());
        } else {
            onException(new Exception("Can`t parse json"));
        }
    }

    public abstract void onFirmwareParsed(int statusCode, UpdateResponse updateResponse);
}

/*
 * Defines the authenticated GET that asks for connectivity details of one device: credentials are
 * looked up by the device's asset key, and the path holds the device's name, or UserManager's
 * default for it.
 */
package com.brarera.iqos.helpers.webservices.uam.connect;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class ConnectRequest extends AuthenticatedRequest {
    public ConnectRequest(Device device, ResponseCallback callback) {
        super(device.getAssetKey(), new Request2.RequestBuilder()
            .method(BaseRequest.HttpMethod.GET)
            .relativePath("asset/" + UserManager.getInstance().getDeviceNameOrDefault(device) + "/device/connectivity/connect")
            .build(), callback);
    }

    /**
     * No query parameters, body or extra headers; the path alone identifies the device.
     */
    @Override protected Map<String, String> getQueryParams() {
        return null;
    }

    @Override protected Object buildBody() {
        return null;
    }

    @Override protected Map<String, String> getExtraHeaders() {
        return null;
    }
}

/*
 * Builds an authenticated POST to one asset's find-my-device action, with an empty content type
 * and no body. The chosen START or STOP action is sent as the "action" query parameter. The
 * constructor fixes the method and path through the request builder, and the overridden hooks then
 * supply the query map, a null body and null extra headers.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.findMyDevice;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class FindMyDeviceRequest extends AuthenticatedRequest {

    /**
     * Kept here for getQueryParams, because the builder receives only the method, content type and
     * path.
     */
    private final FindMyDeviceAction action;

    public FindMyDeviceRequest(String codentify, String assetId, FindMyDeviceAction action, ResponseCallback callback) {
        super(codentify, new Request2.RequestBuilder().method(BaseRequest.HttpMethod.POST)
                .contentType(ContentType.EMPTY)
                .relativePath("asset/" + assetId + "/device/actions/find-my-device")
                .build(), callback);
        this.action = action;
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

    @Override
    protected Map<String, String> getQueryParams() {
        Map<String, String> queryParams = new HashMap<>();
        // name() gives the constant's text, so STOP becomes action=STOP; a null action throws
        // NullPointerException here.
        queryParams.put("action", action.name());
        return queryParams;
    }

    @Override
    protected Object buildBody() {
        return null;
    }

    public enum FindMyDeviceAction {
        START, STOP

    }
}

/*
 * Builds an authenticated GET asking which firmware updates are available for one asset, at
 * asset/{assetId}/device/firmwareUpdateAvailability with an empty content type. It supplies no
 * query parameters, body or extra headers. The reply goes to the given callback.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class FirmwareAvailabilityRequest extends AuthenticatedRequest {

    public FirmwareAvailabilityRequest(String codentify, String assetId, ResponseCallback callback) {
        // assetId is joined into the path as given, so a null id becomes the literal segment
        // "null".
        super(codentify, new Request2.RequestBuilder().method(BaseRequest.HttpMethod.GET)
                .contentType(ContentType.EMPTY)
                .relativePath("asset/" + assetId + "/device/firmwareUpdateAvailability")
                .build(), callback);
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }

    @Override
    protected Object buildBody() {
        return null;
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

}

/*
 * Builds an authenticated GET that asks the service to cancel connectivity for one user's device,
 * with both identifiers placed in the path. It sends no body, extra headers or query parameters,
 * so only the path and the inherited authentication shape the call.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class CancelConnectivityRequest extends AuthenticatedRequest {

    public CancelConnectivityRequest(final String baseUrl, final String userId, final String deviceGuid, final ResponseCallback callback) {
        // With userId "u1" and deviceGuid "g1" the path becomes
        // "asset/u1/device/connectivity/cancel/g1"; neither value is encoded here.
        super(baseUrl,  new Request2.RequestBuilder()
                        .method(BaseRequest.HttpMethod.GET)
                        .contentType(ContentType.EMPTY)
                        .relativePath("asset/" + userId + "/device/connectivity/cancel/" + deviceGuid)
                        .build(),
                callback);
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

    @Override
    protected Object buildBody() {
        return null;
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }
}

/*
 * Posts an authenticated request that starts error synchronization for the user named in the path.
 * It sends no body, query parameters or extra headers, so the caller learns the outcome only
 * through the supplied callback.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_errors;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class SyncErrorsRequest extends AuthenticatedRequest {

    public SyncErrorsRequest(final String baseUrl, final String userId, final ResponseCallback callback) {
        // For userId "u1" the path is "asset/u1/device/actions/synchronize-errors".
        super(baseUrl,  new Request2.RequestBuilder()
                .method(BaseRequest.HttpMethod.POST)
                .contentType(ContentType.EMPTY)
                .relativePath("asset/" + userId + "/device/actions/synchronize-errors")
                .build(), callback);
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

    @Override
    protected Object buildBody() {
        return null;
    }
}

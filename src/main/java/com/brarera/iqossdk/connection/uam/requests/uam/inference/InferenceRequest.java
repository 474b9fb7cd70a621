/*
 * Builds an authenticated GET for one named inference result of an asset, at
 * asset/{assetId}/device/inference/{inferenceName} with an empty content type. It adds no query
 * parameters, body or extra headers. The reply is delivered to the supplied callback and has the
 * shape that InferenceResponse models.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.inference;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class InferenceRequest extends AuthenticatedRequest {

    public InferenceRequest(String codentify, String assetId, String inferenceName, ResponseCallback callback) {
        super(codentify, new Request2.RequestBuilder().method(BaseRequest.HttpMethod.GET)
                .contentType(ContentType.EMPTY)
                .relativePath("asset/" + assetId + "/device/inference/" + inferenceName)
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

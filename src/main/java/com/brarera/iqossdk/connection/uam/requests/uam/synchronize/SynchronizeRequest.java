/*
 * Builds an authenticated POST that starts the synchronize action for one asset, at
 * asset/{assetId}/device/actions/synchronize with an empty content type. It adds no query
 * parameters, body or extra headers. The asset id can come from AssetSyncCallback.onAssetFound
 * after an assets lookup, and the result reaches the caller through the callback.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class SynchronizeRequest extends AuthenticatedRequest
{
    public SynchronizeRequest(String codentify, String assetId, ResponseCallback callback)
    {
        super(codentify, new Request2.RequestBuilder()
                .method(BaseRequest.HttpMethod.POST)
                .contentType(ContentType.EMPTY)
                .relativePath("asset/" + assetId + "/device/actions/synchronize")
                .build(), callback);
    }

    @Override
    protected Map<String, String> getQueryParams()
    {
        return null;
    }

    @Override
    protected Object buildBody()
    {
        return null;
    }

    @Override
    protected Map<String, String> getExtraHeaders()
    {
        return null;
    }

}

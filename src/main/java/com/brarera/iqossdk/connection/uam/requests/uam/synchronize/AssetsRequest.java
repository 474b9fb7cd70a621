/*
 * Builds an authenticated GET of the whole assets list at the relative path "assets", with an
 * empty content type. It needs no asset id, so it takes only the codentify and the callback. It
 * supplies no query parameters, body or extra headers. AssetSyncCallback is built to parse a list
 * of AssetInfo from such a reply.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class AssetsRequest extends AuthenticatedRequest
{
    public AssetsRequest(String codentify, ResponseCallback callback)
    {
        super(codentify, new Request2.RequestBuilder()
                .method(BaseRequest.HttpMethod.GET)
                .contentType(ContentType.EMPTY)
                .relativePath("assets")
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

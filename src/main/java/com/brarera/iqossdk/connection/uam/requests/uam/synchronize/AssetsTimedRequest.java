/*
 * Builds the same GET of "assets" as AssetsRequest, but with a 7500 ms timeout and no content type
 * set. A static helper builds the request so it can be passed as an argument to super(...), the
 * constructor's first statement. The class supplies no query parameters, body or extra headers.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class AssetsTimedRequest extends AuthenticatedRequest
{
    /**
     * Static because it runs inside the super(...) argument, before the instance exists.
     */
    private static Request2 buildAssetsRequest()
    {
        return new Request2.RequestBuilder()
                .method(BaseRequest.HttpMethod.GET)
                .relativePath("assets")
                .timeoutMs(7500)
                .build();
    }

    public AssetsTimedRequest(String codentify, ResponseCallback callback)
    {
        super(codentify, buildAssetsRequest(), callback);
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

/*
 * Builds an authenticated GET at assets/{assetId}/subscription, using the plural "assets" unlike
 * the per-asset action paths, with a 7500 ms timeout. No content type is set on the builder,
 * unlike most sibling requests, and no query parameters, body or extra headers are supplied.
 * SubscriptionResponse in this package models a reply carrying one url.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.socket;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public class SubscriptionRequest extends AuthenticatedRequest
{
    public SubscriptionRequest(String codentify, String assetId, ResponseCallback callback)
    {
        super(codentify, new Request2.RequestBuilder()
                .method(BaseRequest.HttpMethod.GET)
                .relativePath("assets/" + assetId + "/subscription")
                .timeoutMs(7500)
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

/*
 * Requests a token from the consumer service's Iot/StsToken path with an authenticated, retryable
 * GET. Each hook returns null, so the request adds no query params, body or custom headers of its
 * own and carries only what the authenticated base adds. The reply goes to the given callback.
 */
package com.brarera.iqos.helpers.webservices.sts;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public class StsTokenRequest extends AuthenticatedWebService {

    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withRelativePath("Iot/StsToken")
                .withRetryable(true)
                .build();
    }

    public StsTokenRequest(WebserviceCallback callback) {
        super(buildConfig(), callback);
    }

    /**
     * Returns null rather than an empty map.
     */
    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

}

/*
 * Describes an authenticated GET to the consumer service's AcceptedConsumerTermAndConditions path,
 * with no query parameters and no body, and the consumer identified through a custom header. The
 * request settings are fixed once in a static builder and handed to the superclass constructor
 * together with the caller's callback.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.HashMap;
import java.util.Map;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class AcceptedTermsRequest extends AuthenticatedWebService {

    public AcceptedTermsRequest(WebserviceCallback callback) {
        super(buildRequest(), callback);
    }

    /**
     * Static so it can be called inside the super(...) argument, before any instance exists. The
     * response is marked cacheable and uses the short timeout, but the request is not marked
     * retryable.
     */
    private static RequestConfig buildRequest() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("AcceptedConsumerTermAndConditions")
                .withMethod(HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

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
        Map<String, String> headers = new HashMap<>();
        // Header "c" carries the anonymised consumer id supplied by the superclass; the map is
        // rebuilt on each call.
        headers.put("c", getAnonymizedConsumerId());
        return headers;
    }
}

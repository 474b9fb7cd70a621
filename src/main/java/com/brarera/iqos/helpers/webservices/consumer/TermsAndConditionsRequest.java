/*
 * Fetches the grouped consumer terms and conditions with a cacheable GET to
 * ConsumerTermAndConditions/Grouped, sending the anonymised consumer id in header "c". The
 * one-argument constructor uses the short-timeout config. The public buildRequest gives the same
 * config without a timeout, which callers can pass to the two-argument constructor.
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

public class TermsAndConditionsRequest extends AuthenticatedWebService {

    /**
     * Accepts any config, such as the untimed one from buildRequest.
     */
    public TermsAndConditionsRequest(RequestConfig requestConfig, WebserviceCallback callback) {
        super(requestConfig, callback);
    }

    public TermsAndConditionsRequest(WebserviceCallback callback) {
        super(buildTimedRequest(), callback);
    }

    /**
     * Public and untimed; neither constructor calls it, so it only takes effect when a caller
     * passes its result in.
     */
    public static RequestConfig buildRequest() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerTermAndConditions/Grouped").withMethod(HttpMethod.GET)
                .withCacheable(true)
                .build();
    }

    private static RequestConfig buildTimedRequest() {
        return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER).withRelativePath("ConsumerTermAndConditions/Grouped").withMethod(HttpMethod.GET).withCacheable(true).withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS).build();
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
        // Rebuilt on each call from the superclass's anonymised consumer id.
        headers.put("c", getAnonymizedConsumerId());
        return headers;
    }
}

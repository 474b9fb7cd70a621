/*
 * Authenticated, cacheable GET of the consumer terms and conditions. Callers may pass their own
 * config, for example createTermsConfig, which keeps the default timeout. The callback-only
 * constructor builds the same request with the short timeout. No body or query parameters are
 * sent, and each request carries header c set from getAnonymizedConsumerId.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class TermsAndConditionsRequest2 extends AuthenticatedWebService {

    public TermsAndConditionsRequest2(RequestConfig config, WebserviceCallback callback) {
        super(config, callback);
    }

    /**
     * This method creates the config for this request and returns it.
     *
     * @return RequestConfig
     */
    public static RequestConfig createTermsConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerTermAndConditions")
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withCacheable(true)
                .build();
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        // A fresh map is built on each call, so the header carries the ID returned by
        // getAnonymizedConsumerId at that moment.
        Map<String, String> customHeaders = new HashMap<>();
        String cHeaerValue = getAnonymizedConsumerId();
        customHeaders.put("c", cHeaerValue);
        return customHeaders;
    }

    public TermsAndConditionsRequest2(WebserviceCallback callback) {
        this(createTermsConfigWithTimeout(), callback);
    }

    /**
     * Differs from createTermsConfig only by SHORT_TIMEOUT_MS.
     */
    private static RequestConfig createTermsConfigWithTimeout() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerTermAndConditions")
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }
}

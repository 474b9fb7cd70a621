/*
 * Authenticated GET on AcceptedConsumerTermAndConditions/Grouped from the consumer service. It
 * sends an includeDeclined query flag and the anonymized consumer id in header "c". There is no
 * body, and the request uses the short timeout and is marked cacheable.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class AcceptedConsumerTermsRequest extends AuthenticatedWebService {

    /**
     * Defaults to true; only the two-argument constructor changes it.
     */
    private boolean includeDeclined = true;

    public AcceptedConsumerTermsRequest(WebserviceCallback callback) {
        super(buildConfig(), callback);
    }

    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("AcceptedConsumerTermAndConditions/Grouped")
                .withMethod(HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Object createBody() {
        // A GET carries no body.
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("c", getAnonymizedConsumerId());
        return headers;
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> parameters = new HashMap<>();
        // Sent as the text "true" or "false".
        parameters.put("includeDeclined", Boolean.toString(includeDeclined));
        return parameters;
    }

    /**
     * Lets callers send includeDeclined=false; the one-argument constructor keeps true.
     */
    public AcceptedConsumerTermsRequest(final boolean includeDeclined, final WebserviceCallback callback) {
        super(buildConfig(), callback);
        this.includeDeclined = includeDeclined;
    }
}

/*
 * Fetches the consumer profile with an authenticated GET to the consumer service's ConsumerProfile
 * path, sending no parameters, body or custom headers. The config comes from a static builder and
 * is given to the superclass with the caller's callback.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.Map;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class ConsumerProfileRequest extends AuthenticatedWebService {

    private static RequestConfig buildRequest() {
        // Retryable, and no timeout is set here, unlike the short-timeout requests in this
        // package.
        return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER).withRelativePath("ConsumerProfile").withMethod(HttpMethod.GET).withRetryable(true).build();
    }

    public ConsumerProfileRequest(WebserviceCallback callback) {
        super(buildRequest(), callback);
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
        return null;
    }
}

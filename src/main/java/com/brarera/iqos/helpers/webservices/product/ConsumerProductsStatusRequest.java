/*
 * Builds an authenticated, retryable GET for ConsumerProductsStatus on the consumer service, with
 * no body, no extra headers and no parameters. The callback is the only input that varies between
 * instances.
 */
package com.brarera.iqos.helpers.webservices.product;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public class ConsumerProductsStatusRequest extends AuthenticatedWebService {

    /**
     * Sets no timeout, so the request differs from the other consumer GETs only in its relative
     * path.
     */
    private static RequestConfig buildStatusConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerProductsStatus")
                .withRetryable(true)
                .build();
    }

    public ConsumerProductsStatusRequest(WebserviceCallback callback) {
        super(buildStatusConfig(), callback);
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }
}

/*
 * Builds an authenticated, retryable GET for ConsumerProductsAsync on the consumer service, with
 * an optional consumerID query parameter and no body or extra headers. There are three
 * constructors. One uses the default config, one uses the default config plus a consumer id, and
 * one takes a caller-supplied config such as the one from buildConfigWithTimeout.
 */
package com.brarera.iqos.helpers.webservices.product;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class ConsumerProductsRequest extends AuthenticatedWebService {
    /**
     * Set only by the (String, callback) constructor. When it is null or empty, createParams adds
     * nothing.
     */
    private String consumerId;

    public ConsumerProductsRequest(WebserviceCallback callback) {
        super(buildConfig(), callback);
    }

    /**
     * Sets no timeout, which is the only difference from buildConfigWithTimeout.
     */
    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerProductsAsync")
                .withRetryable(true)
                .build();
    }

    /**
     * Public so that callers can build the short-timeout variant and pass it to the RequestConfig
     * constructor.
     */
    public static RequestConfig buildConfigWithTimeout() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerProductsAsync")
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .withRetryable(true)
                .build();
    }

    public ConsumerProductsRequest(String consumerId, WebserviceCallback callback) {
        super(buildConfig(), callback);

        this.consumerId = consumerId;
    }

    /**
     * With this constructor consumerId stays null, so the request carries no consumerID parameter.
     */
    public ConsumerProductsRequest(RequestConfig config, WebserviceCallback callback) {
        super(config, callback);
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
        // Returns an empty map rather than null when there is no consumer id.
        Map<String, String> params = new HashMap<>();

        if (consumerId != null && !consumerId.isEmpty()) {
            params.put("consumerID", consumerId);
        }

        return params;
    }
}

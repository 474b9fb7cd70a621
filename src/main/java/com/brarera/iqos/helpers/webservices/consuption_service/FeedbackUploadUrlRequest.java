/*
 * Describes a cacheable GET of the consumption service's ConsumerFeedback/UploadUrl path, using
 * the executor's short timeout. Nothing is sent beyond the path: the body, query parameters and
 * custom headers all return null, so the request is defined by the config and the authenticated
 * base request alone.
 */
package com.brarera.iqos.helpers.webservices.consuption_service;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public class FeedbackUploadUrlRequest extends AuthenticatedWebService {

    public FeedbackUploadUrlRequest(WebserviceCallback callback) {
        super(buildConfig(), callback);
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
        return null;
    }

    /**
     * The method is static because it runs in the super(...) argument, before the instance exists.
     */
    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMPTION)
                .withRelativePath("ConsumerFeedback/UploadUrl")
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }
}

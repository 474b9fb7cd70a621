/*
 * Asks the consumer service for a log upload URL with a retryable GET to Logs/UploadUrl that
 * expects a JSON response. Nothing is added beyond the fixed config: no parameters, body or custom
 * headers.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.Map;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class UploadUrlRequest extends AuthenticatedWebService {

    private static RequestConfig buildRequest() {
        // Retryable, with no timeout set here, unlike the short-timeout requests in this package.
        return new RequestConfig.RequestConfigBuilder().withMethod(HttpMethod.GET).withBaseConfig(ServiceType.CONSUMER).withResponseType(ContentType.JSON).withRelativePath("Logs/UploadUrl").withRetryable(true).build();
    }

    public UploadUrlRequest(WebserviceCallback callback) {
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

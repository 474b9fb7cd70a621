/*
 * Requests an external link from the consumer service by link code with a cacheable, short-timeout
 * GET that expects JSON back. The code given at construction becomes the only query parameter,
 * read when the superclass builds parameters. No body or custom headers are sent.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.HashMap;
import java.util.Map;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class ExternalLinkRequest extends AuthenticatedWebService {

    private static final String TAG = "k";

    /**
     * Sent as given; a null code is still put into the parameter map.
     */
    private final String linkCode;

    public ExternalLinkRequest(String linkCode, WebserviceCallback callback) {
        super(buildRequest(), callback);
        this.linkCode = linkCode;
    }

    private static RequestConfig buildRequest() {
        // Cacheable and JSON-typed with the short timeout, but not marked retryable.
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ExternalLink")
                .withMethod(HttpMethod.GET)
                .withCacheable(true)
                .withResponseType(ContentType.JSON)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("linkCode", linkCode);
        return params;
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

/*
 * Posts consumer statistics as JSON to the consumer service's ConsumerProfile path, with no query
 * parameters or custom headers. The statistics object is kept from construction and serialised
 * only when the superclass asks for the body, and the response is expected as JSON.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.Map;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.consumer.ConsumerStatistics;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class ConsumerProfileUpdateRequest extends AuthenticatedWebService {

    /**
     * Held by reference, so changes made to it before the body is built are what gets sent.
     */
    private final ConsumerStatistics profile;

    public ConsumerProfileUpdateRequest(WebserviceCallback callback, ConsumerStatistics profile) {
        super(buildRequest(), callback);
        this.profile = profile;
    }

    private static RequestConfig buildRequest() {
        return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerProfile")
                .withMethod(HttpMethod.POST).withRetryable(true)
                .withResponseType(ContentType.JSON)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Object createBody() {
        // A null profile sends no body instead of being passed to the serialiser.
        return profile != null ? GsonHelper.toJson(profile) : null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

}

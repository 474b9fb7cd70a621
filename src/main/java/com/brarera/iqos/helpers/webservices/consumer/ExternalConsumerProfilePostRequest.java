/*
 * Sends an external consumer profile to the consumer service with a retryable, short-timeout POST
 * to ExternalConsumerProfile. The profile given at construction becomes the body through its own
 * toJson method when the superclass asks for it. No query parameters or custom headers are added.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import androidx.annotation.NonNull;

import java.util.Map;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class ExternalConsumerProfilePostRequest extends AuthenticatedWebService {

    /**
     * Must be non-null: createBody calls toJson on it without a check.
     */
    private final ExternalConsumerProfile consumer;

    public ExternalConsumerProfilePostRequest(@NonNull ExternalConsumerProfile user, WebserviceCallback callback) {
        super(buildRequest(), callback);
        consumer = user;
    }

    private static RequestConfig buildRequest() {
        // Same path as the GET in ExternalConsumerProfileRequest; only the method and settings
        // differ.
        return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER).withRelativePath("ExternalConsumerProfile").withMethod(HttpMethod.POST).withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS).withRetryable(true).build();
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Object createBody() {
        return consumer.toJson();
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}

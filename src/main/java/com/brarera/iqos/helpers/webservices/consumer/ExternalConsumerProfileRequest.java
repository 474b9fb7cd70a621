/*
 * Looks up the external consumer profile with a retryable GET to the consumer service's
 * ExternalConsumerProfile path. The stored user details fill the query at the moment the
 * superclass asks for parameters. Callers either take the default config through the one-argument
 * constructor, or pass the short-timeout config from buildTimedRequest to the two-argument one.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.HashMap;
import java.util.Map;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class ExternalConsumerProfileRequest extends AuthenticatedWebService {

    public ExternalConsumerProfileRequest(WebserviceCallback callback) {
        super(buildRequest(), callback);
    }

    /**
     * Lets callers supply their own config, such as the one from buildTimedRequest.
     */
    public ExternalConsumerProfileRequest(RequestConfig config, WebserviceCallback callback) {
        super(config, callback);
    }

    private static RequestConfig buildRequest() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ExternalConsumerProfile").withMethod(HttpMethod.GET)
                .withRetryable(true)
                .build();
    }

    /**
     * Public so callers can build the short-timeout variant before construction; otherwise
     * identical to buildRequest.
     */
    public static RequestConfig buildTimedRequest() {
        return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER).withRelativePath("ExternalConsumerProfile").withMethod(HttpMethod.GET).withRetryable(true).withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS).build();
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        // Read when parameters are built, not when the request is constructed.
        String account = UserManager.getInstance().getStoredUserDetails();
        // The same stored value goes out under both email and phone.
        params.put("email", account);
        params.put("phone", account);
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

/*
 * Authenticated, retryable POST to ProductActivation on the consumer service, with a JSON body
 * that wraps the activation code given at construction. It adds no custom headers and no query
 * parameters.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

import app.json.JsonUtils;
import model.ProductActivationBody;

@Instrumented
public class ProductActivationRequest extends AuthenticatedWebService {
    /**
     * Code placed into the body, stored as given.
     */
    private final String activationCode;

    public ProductActivationRequest(String activationCode, WebserviceCallback webserviceCallback) {
        super(buildConfig(), webserviceCallback);
        this.activationCode = activationCode;
    }

    @Override
    protected Object createBody() {
        // Takes the Gson from JsonUtils rather than creating a new instance.
        Gson gson = JsonUtils.getGson();
        ProductActivationBody body = new ProductActivationBody(activationCode);
        // The instanceof test holds for any non-null Gson, so the body is serialized through the
        // instrumentation wrapper into a JSON string.
        return gson instanceof Gson ? GsonInstrumentation.toJson(gson, body) : gson.toJson(body);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    /**
     * Sets neither a timeout nor a cacheable flag, unlike the consumer-terms requests.
     */
    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ProductActivation")
                .withMethod(HttpMethod.POST)
                .withRetryable(true)
                .build();
    }
}

/*
 * Searches for a consumer by email or phone with a retryable POST to the consumer service's
 * SearchConsumer path. The body is a JSON object built when the superclass asks for it and holds
 * at most one of the two keys. No query parameters or custom headers are sent.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

@Instrumented
public class SearchConsumerRequest extends AuthenticatedWebService {

    private static final String TAG = "e0";

    private final String email;
    private final String phone;

    public SearchConsumerRequest(String email, String phone, WebserviceCallback callback) {
        super(buildRequest(), callback);
        this.email = email;
        this.phone = phone;
    }

    private static RequestConfig buildRequest() {
        // No timeout is set here, unlike the short-timeout requests in this package.
        return new RequestConfig.RequestConfigBuilder().withMethod(HttpMethod.POST).withBaseConfig(ServiceType.CONSUMER).withRelativePath("SearchConsumer").withRetryable(true).build();
    }

    @Override
    protected Object createBody() {
        JSONObject body = new JSONObject();
        try {
            if (email != null && !email.isEmpty()) {
                body.put("Email", email);
            } else if (phone != null && !phone.isEmpty()) {
                body.put("Phone", phone);
            }
        } catch (JSONException e) {
            //can only happen if key is null, but its a const
        }
        // Returned as JSON text through the instrumentation helper, not as the JSONObject.
        return JSONObjectInstrumentation.toString(body);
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

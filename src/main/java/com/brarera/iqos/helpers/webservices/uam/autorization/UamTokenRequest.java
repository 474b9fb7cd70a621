/*
 * POSTs a retryable request to the consumer service's v5/UamToken path for the credentials of one
 * asset, and reports the result to the AuthorizationCallback given at construction, which
 * AuthorizationQueue uses to save the credentials and release its waiting requests.
 */
package com.brarera.iqos.helpers.webservices.uam.autorization;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class UamTokenRequest extends AuthenticatedWebService {
    private final String assetId;

    public UamTokenRequest(String assetId, AuthorizationCallback callback) {
        super(buildRequestConfig(), callback);
        this.assetId = assetId;
    }

    private static RequestConfig buildRequestConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("v5/UamToken")
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withRetryable(true)
                .build();
    }

    /**
     * No query parameters or custom headers are supplied; the body carries the only request data.
     */
    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    /**
     * Lists the single asset, e.g. assetId "A1" gives {"assets":[{"id":"A1"}]}; the checked
     * JSONException is rethrown unchecked, and the object is turned into a string through
     * JSONObjectInstrumentation.toString.
     */
    @Override
    protected Object createBody() {
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject asset = new JSONObject();
        try {
            asset.put("id", assetId);
            array.put(asset);
            jsonObject.put("assets", array);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}

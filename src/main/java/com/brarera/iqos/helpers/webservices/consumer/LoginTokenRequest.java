/*
 * Authenticated POST that asks the consumer service to create a login token for a named autologin
 * link. The config is fixed: retryable, a JSON response and the short timeout. The body is a JSON
 * string holding the stored login and password values from UserManager plus the link name. No
 * query parameters or extra headers are added.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class LoginTokenRequest extends AuthenticatedWebService {

    private static final String LOG_TAG = "w";

    /**
     * Sent as AutologinLinkName in the body and fixed for each instance.
     */
    final private String autologinLinkName;

    public LoginTokenRequest(String autologinLinkName, WebserviceCallback callback) {
        super(createLoginTokenConfig(), callback);
        this.autologinLinkName = autologinLinkName;
    }

    private static RequestConfig createLoginTokenConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("CreateLoginToken")
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withRetryable(true)
                .withResponseType(ContentType.JSON)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Object createBody() {
        // JSONObject.put removes a key whose value is null, so stored values that are missing are
        // left out of the body rather than sent as null. A JSONException makes the method return
        // null.
        try {
            JSONObject params = new JSONObject();
            params.put("Login", UserManager.getInstance().getStoredUserDetails());
            params.put("Password", UserManager.getInstance().getStoredUserField());
            params.put("AutologinLinkName", autologinLinkName);
            return JSONObjectInstrumentation.toString(params);
        } catch (JSONException e) {

        }
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        // Null means no query parameters are added; the null from createCustomHeaders means no
        // extra headers.
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

}

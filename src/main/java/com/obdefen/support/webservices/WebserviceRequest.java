/*
 * Base for a single web request. Subclasses supply query parameters, body and headers. execute
 * builds the parameters, then sendRequest builds the body and headers in that order. Everything is
 * then handed to the shared WebServiceClient executor together with the stored callback. The
 * callback can be swapped with setCallback before execute.
 */
package com.obdefen.support.webservices;

import android.content.Context;

import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.brarera.iqos.helpers.webservices.authentication.RefreshTokenRequest;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;
import com.brarera.iqos.helpers.webservices.manager.WebServiceClient;
import com.brarera.iqos.main.application.IQOSApplication;

import java.io.IOException;
import java.util.Map;

public abstract class WebserviceRequest {
    private static final String TAG = "a";

    protected final RequestConfig config;
    private final WebserviceExecutor webserviceManager;

    protected WebserviceCallback callback;
    private Map<String, String> queryParameters;
    protected final Context context;
    protected Object body;

    /**
     * The context and the executor come from application-wide singletons, not from the caller.
     */
    public WebserviceRequest(RequestConfig config, WebserviceCallback callback) {
        this.config = config;
        this.callback = callback;

        this.context = IQOSApplication.getInstance();
        this.webserviceManager = WebServiceClient.getInstance();

    }

    protected abstract Map<String, String> createParams();

    protected abstract Object createBody();
    /**
     * Builds a new body on each call and leaves the body field untouched.
     */
    public Object createBodyPublic() { return createBody(); }

    protected abstract Map<String, String> createCommonHeaders();

    protected abstract Map<String, String> createCustomHeaders();

    public enum HttpMethod {
        GET,
        POST,
        MERGE,
        DELETE,
        PUT
    }

    public void execute() {
        if(context == null) {
            callback.onException(new NullPointerException("Context is NULL"));
        }

        this.queryParameters = createParams();
        try {
            sendRequest();
        } catch (IOException e) {
           callback.onException(e);
        }
    }

    protected void sendRequest() throws IOException {

        this.body = createBody();

        Map<String, String> headers = createCommonHeaders();
        Map<String, String> customHeaders = null;

        AuthToken authToken = UserManager.getInstance().getDevice();

        // custom headers are added for token requests, or when the config or the current token calls for them
        if((this instanceof PasswordTokenRequest)
                || (this instanceof RefreshTokenRequest)
                || config.isFollowRedirects()
                || (authToken != null && authToken.isAnonymous()))
            customHeaders = createCustomHeaders();

        if(customHeaders != null)
            headers.putAll(customHeaders);



        webserviceManager.execute(config, headers, queryParameters,  body, callback, context);

        // the body is dropped once it has been handed to the executor
        this.body = null;
    }

    public WebserviceCallback getCallback() {
        return callback;
    }

    public void setCallback(WebserviceCallback callback) {
        this.callback = callback;
    }
}

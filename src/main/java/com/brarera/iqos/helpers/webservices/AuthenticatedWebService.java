/*
 * Base class for requests whose token state is checked before sending and whose token goes into
 * the Authorization header. sendRequest looks at the stored device token, or at the cached one
 * when the config follows redirects. If that token is missing or expired, it hands the request to
 * TokenManager, which queues it until a token request finishes and then re-executes it. Otherwise
 * it sends at once. createCommonHeaders reads the same token that sendRequest checked, so the
 * token chosen by the config flags isRetryable, isCacheable and isFollowRedirects is the one sent.
 */
package com.brarera.iqos.helpers.webservices;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.authentication.TokenManager;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;
import app.devicesettings.DeviceSettingsManager;

import java.io.IOException;
import java.util.HashMap;

public abstract class AuthenticatedWebService extends WebserviceRequest {

    private static final String TAG = "a";


    private static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";
    private static final String ACCEPT_ENCODING_HEADER_VALUE = "gzip, deflate";
    private static final String CONTENT_TYPE = "Content-Type";
    static final String ACCEPT_JSON = "application/json";
    static final String ACCEPT = "Accept";
    private static final String APPLICATION_CODE_HEADER_NAME = "a";
    private static final String LOCALE_HEADER_NAME = "l";
    private static final String APPLICATION_VERSION = "v";


    private static final String AUTHENTICATION_TOKEN_HEADER_NAME = "Authorization";
    protected static final String CUSTOMER_ID_HEADER_NAME = "c";

    /**
     * True when a retryable request lacks a valid non-anonymous token, or when a cacheable request
     * lacks any unexpired token. For cacheable requests an anonymous token is enough.
     */
    private boolean isAuthenticationNeeded()
    {
        return (config.isRetryable() && !isTokenValid()) || (config.isCacheable() && !isAnonymousTokenValid());
    }

    private boolean isAnonymousTokenValid()
    {
        AuthToken token = UserManager.getInstance().getDevice();
        return token != null && !token.isExpired();
    }


    /**
     * Three cases are checked in order. Follow-redirects requests depend on the cached device
     * token. Requests that need authentication are queued for a refresh. All others are sent
     * immediately.
     */
    @Override
    protected void sendRequest() throws IOException
    {
        if (config.isFollowRedirects())
        {
            if (isDefaultMarketAuthenticationNeeded()) {
                // Asks for an anonymous token that will be stored as the cached device token. This
                // request waits in TokenManager's pending list until then.
                TokenManager.enqueueRequest(this).refreshToken(true, false);
            } else {
                super.sendRequest();
            }
        }
        else if (isAuthenticationNeeded())
        {
            // When the request is neither cacheable nor the user is logged in, nothing is queued
            // or sent from here, and the request's callback is not called.
            if (config.isCacheable() || UserManager.getInstance().isLoggedIn()) {
                TokenManager.enqueueRequest(this).refresh(false);
            }
        }
        else
        {
            super.sendRequest();
        }
    }

    private boolean isDefaultMarketAuthenticationNeeded() {
        AuthToken token = UserManager.getInstance().getCachedDevice();
        return token == null || token.isExpired();
    }

    /**
     * Anonymous tokens fail this check, so retryable requests need a logged-in user's token.
     */
    private boolean isTokenValid()
    {
        AuthToken token = UserManager.getInstance().getDevice();
        return token != null && !token.isExpired() && !token.isAnonymous();
    }

    /**
     * The Authorization value is the token type, a space and the access token, for example Bearer
     * abc. When the chosen token is null, no Authorization header is added.
     */
    @Override
    protected HashMap<String, String> createCommonHeaders()
    {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(ACCEPT, ACCEPT_JSON);
        headers.put(APPLICATION_CODE_HEADER_NAME, ConfigurationManager.getInstance().getEnvironment());
        headers.put(LOCALE_HEADER_NAME, DeviceSettingsManager.getInstance().getDeviceModelName());
        headers.put(APPLICATION_VERSION, "IQOS Connect 5.57.13 STORE");
        ContentType contentType = config.getResponseType();
        if(contentType!=null)
        {
            headers.put(CONTENT_TYPE, contentType.getValue());
        }

        if (config.isVerifyCertificates())
        {
            headers.put(ACCEPT_ENCODING_HEADER, ACCEPT_ENCODING_HEADER_VALUE);
        }
        if(config.isRetryable() || config.isCacheable() || config.isFollowRedirects()) {
            // Follow-redirects requests read the cached token and the others read the regular
            // device token, matching the checks in sendRequest.
            if (!config.isFollowRedirects()) {
                AuthToken token = UserManager.getInstance().getDevice();

                if (token != null) {
                    headers.put(AUTHENTICATION_TOKEN_HEADER_NAME, token.getTokenType() + " " + token.getAccessToken());
                }
            } else {
                AuthToken token = UserManager.getInstance().getCachedDevice();
                if(token != null) {
                    headers.put(AUTHENTICATION_TOKEN_HEADER_NAME, token.getTokenType() + " " + token.getAccessToken());
                }
            }
        }
        return headers;
    }

    public AuthenticatedWebService(RequestConfig config, WebserviceCallback callback)
    {
        super(config, callback);
    }

    /**
     * Returns the same UUID as getConsumerID. Subclasses can override either method on its own.
     */
    protected String getAnonymizedConsumerId()
    {
        return getConsumerID();
    }

    protected String getConsumerID()
    {
        return UserManager.getInstance().getUuid();
    }
}

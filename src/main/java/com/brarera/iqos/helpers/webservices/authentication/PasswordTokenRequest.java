/*
 * Builds the password-grant POST to the authentication service's token path, which TokenManager
 * sends when it does not use a refresh grant. The form body carries the username and password, a
 * scope and a client id. The headers add Basic authorization built from configured values and a
 * market code under "m". The market code is the selected country with any province appended. The
 * configured default market is used instead when no country is selected or forceRefresh is true,
 * which TokenManager passes for default-market tokens.
 */
package com.brarera.iqos.helpers.webservices.authentication;

import android.util.Base64;

import com.obdefen.support.helpers.UrlHelper;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;
import com.brarera.iqos.reader.helpers.AppPreferences;

import java.util.HashMap;
import java.util.Map;

public class PasswordTokenRequest extends AuthenticatedWebService
{

    private final String username;
    private final String password;
    private String deviceId;
    /**
     * Static, so each construction overwrites the value seen by every instance. The constructor's
     * own checks read its parameter instead.
     */
    private static boolean forceRefresh = false;

    public PasswordTokenRequest(final String username, final String password, WebserviceCallback callback)
    {
        this(username, password, callback, false);
    }

    /**
     * Uses the config with the short timeout. buildDefaultRequestConfig builds the same method and
     * path without a timeout, for callers that pass their own config to the five-argument
     * constructor.
     */
    public PasswordTokenRequest(final String username, final String password, WebserviceCallback callback, boolean forceRefresh)
    {
        this(username, password, buildRequestConfig(), callback, forceRefresh);

    }

    public PasswordTokenRequest(final String username, final String password, RequestConfig requestConfig, WebserviceCallback callback, boolean forceRefresh)
    {
        super(requestConfig, callback);
        this.username = username;
        this.password = password;
        PasswordTokenRequest.forceRefresh = forceRefresh;
        // market code sent in the "m" header, falling back to the configured default
        this.deviceId = AppPreferences.getInstance().getSelectedCountryIso();
        // A province is appended only when a country exists, so country US and province CA give
        // USCA, while a province alone is ignored.
        if(this.deviceId != null && AppPreferences.getInstance().getSelectedProvinceIso()!=null)
        {
            this.deviceId = this.deviceId + AppPreferences.getInstance().getSelectedProvinceIso();
        }
        if (deviceId == null || forceRefresh)
        {
           deviceId = ConfigurationManager.getInstance().getDefaultMarket();
        }

    }



    @Override
    protected Object createBody()
    {
        String passwordEncoded = password;

        // Only the username and password go through UrlHelper.encode. The scope and client id are
        // sent as written.
        String body = "grant_type=password&username=" + UrlHelper.encode(username) + "&password=" + UrlHelper.encode(passwordEncoded) + "&scope=offline_access profile user-api&client_id=YOUR_CLIENT_ID";
        return body;
    }

    private static RequestConfig buildRequestConfig()
    {

        RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                .withMethod(HttpMethod.POST)
                .withBaseConfig(ServiceType.AUTHENTICATION)
                .withRelativePath("token")
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();

        return requestConfig;
    }

    public static RequestConfig buildDefaultRequestConfig()
    {

        RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                .withMethod(HttpMethod.POST)
                .withBaseConfig(ServiceType.AUTHENTICATION)
                .withRelativePath("token")
                .build();


        return requestConfig;
    }

    /**
     * Joins the configured basic-auth user and client id with a colon and Base64-encodes them
     * without line breaks. For example, user:id becomes dXNlcjppZA==.
     */
    private String buildBasicAuthHeader()
    {
        String authString = ConfigurationManager.getInstance().getBasicAuthUser() + ":" + ConfigurationManager.getInstance().getClientId();
        byte[] authEncoded = authString.getBytes();
        String authStringEnc = Base64.encodeToString(authEncoded, Base64.NO_WRAP);
        return "Basic " + authStringEnc;
    }

    @Override
    protected Map<String, String> createCustomHeaders()
    {
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "text/html");
        headers.put("Content", "application/json; charset=utf-8");
        headers.put("Authorization", buildBasicAuthHeader());
        headers.put("m", deviceId);
        return headers;
    }

    @Override
    protected Map<String, String> createParams()
    {
        return null;
    }

}

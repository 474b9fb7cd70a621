/*
 * Builds the refresh-token grant POST to the authentication service's token path. TokenManager
 * sends it when a logged-in user's token has expired and no retry is in progress. The body carries
 * the username and password with the stored refresh token and a client id. The headers add Basic
 * authorization and the selected market code under "m".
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

public class RefreshTokenRequest extends AuthenticatedWebService
{

    private final String username;
    private final String password;
    private final String refreshToken;

    public RefreshTokenRequest(final String username, final String password, final String token,
                               WebserviceCallback callback)
    {
        super(buildRequestConfig(), callback);
        this.username = username;
        this.password = password;
        this.refreshToken = token;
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

    @Override
    protected Map<String, String> createCustomHeaders()
    {
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "text/html");
        headers.put("Content", "application/json; charset=utf-8");
        // Unlike PasswordTokenRequest, the Basic credential pairs the basic-auth user with a fixed
        // literal rather than the configured client id. The pair is Base64-encoded without line
        // breaks.
        String authString = ConfigurationManager.getInstance().getBasicAuthUser() + ":" + "YOUR_CLIENT_SECRET";
        byte[] authEncoded = authString.getBytes();
        String authStringEnc = Base64.encodeToString(authEncoded, Base64.NO_WRAP);
        headers.put("Authorization", "Basic " + authStringEnc);

        // Uses the country plus an optional province. With no default-market fallback here, "m" is
        // put with a null value when no country is selected.
        String deviceString = AppPreferences.getInstance().getSelectedCountryIso();
        if(deviceString!=null) {
            if (AppPreferences.getInstance().getSelectedProvinceIso() != null) {
                deviceString += AppPreferences.getInstance().getSelectedProvinceIso();
            }
        }
        headers.put("m", deviceString);
        return headers;
    }

    @Override
    protected Object createBody()
    {

        String passwordEncoded = password;

        // The username and password are URL-encoded, but the refresh token is appended as stored.
        String body = "grant_type=refresh_token&username=" + UrlHelper.encode(username) + "&password=" + UrlHelper.encode(passwordEncoded) + "&refresh_token=" + refreshToken + "&client_id=YOUR_CLIENT_ID";

        return body;
    }

    @Override
    protected Map<String, String> createParams()
    {
        return null;
    }

}

/*
 * Handles token-endpoint results and stores the parsed AuthToken through UserManager. TokenManager
 * sets the anonymous, storeNew and retryable fields before each token request. anonymous and
 * storeNew decide how the token is stored, and TokenManager reads retryable to decide whether to
 * try again. Tokens are parsed from the onWarning message. onResponse adds nothing to BaseCallback
 * here and is overridden by TokenManager's subclass.
 */
package com.brarera.iqos.helpers.webservices.authentication;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;

@Instrumented
public class TokenCallback extends BaseCallback
{
    private static final String TAG = "e";
    public static final String NOT_AUTHORISED_ACTION = "ACTION_NOT_AUTHORISED";

    private boolean retryable;
    private boolean storeNew;
    private boolean anonymous;


    /**
     * With storeNew set, the new token replaces the cached device token. Otherwise, if the current
     * device token has the same anonymous flag, its fields are updated in place and set back; if
     * not, the new token replaces it. A null response or a JSON parse error throws a
     * RuntimeException out of onWarning.
     */
    private static void storeToken(String response, boolean anonymous, boolean storeNew)
    {
        if (response == null)
        {
            throw new RuntimeException("Failed to receive token. Response is null");
        }
        try
        {
            final Gson gson = new Gson();
            AuthToken authToken = GsonInstrumentation.fromJson(gson, response, AuthToken.class);
            authToken.setAnonymous(anonymous);
            authToken.setIssuedAt(System.currentTimeMillis());
            if (!storeNew)
            {
                AuthToken tempToken = UserManager.getInstance().getDevice();
                // Copying onto the existing object keeps any of its fields that are not
                // overwritten here.
                if (tempToken != null && tempToken.isAnonymous() == authToken.isAnonymous())
                {
                    tempToken.setAccessToken(authToken.getAccessToken());
                    tempToken.setExpiresIn(authToken.getExpiresIn());
                    tempToken.setTokenType(authToken.getTokenType());
                    tempToken.setRefreshToken(authToken.getRefreshToken());
                    tempToken.setIssuedAt(authToken.getIssuedAt());
                    UserManager.getInstance().setDevice(tempToken);
                }
                else
                {
                    UserManager.getInstance().setDevice(authToken);
                }
            }
            else
            {
                UserManager.getInstance().setCachedDevice(authToken);
            }


        }
        catch (JsonParseException e)
        {
            throw new RuntimeException("Failed to parse token response");
        }
    }

    @Override
    public void onWarning(String msg, int serviceCode)
    {
        super.onWarning(msg, serviceCode);
        storeToken(msg, anonymous, storeNew);
    }

    /**
     * These static entry points always store into the regular device token, never the cached one,
     * because storeNew is passed as false.
     */
    public static void parseTokenDefault(String json)
    {
        parseToken(json, false);
    }

    public static void parseToken(String json, boolean anonymous)
    {
        storeToken(json, anonymous, false);
    }

    @Override
    public void onResponse(String downloadedFilePath, int serviceCode) {
        super.onResponse(downloadedFilePath, serviceCode);
    }

    public boolean isRetryable()
    {
        return retryable;
    }

    void setAnonymous(boolean anonymous)
    {
        this.anonymous = anonymous;
    }

    void setRetryable(boolean retryable)
    {
        this.retryable = retryable;
    }

    void setStoreNew(boolean storeNew)
    {
        this.storeNew = storeNew;
    }
}

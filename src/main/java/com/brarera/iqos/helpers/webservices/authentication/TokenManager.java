/*
 * Coordinates token requests for calls that AuthenticatedWebService cannot send yet.
 * enqueueRequest adds a request to the pending list of one static instance, creating the instance
 * if needed. The caller then starts refreshToken or refresh. The refreshing flag, guarded by the
 * list lock, makes concurrent starts on one instance return early while a token request runs. When
 * a token arrives, every pending request is re-executed. After an exception or a final failure
 * response, the outcome goes to each pending request's own callback. Those paths also clear the
 * static instance, so the next enqueue starts a fresh list.
 */
package com.brarera.iqos.helpers.webservices.authentication;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.application.IQOSApplication;

import java.util.ArrayList;
import java.util.List;

public class TokenManager
{
    private static final String TAG = "d";

    /**
     * onWarning stores the new token through the TokenCallback superclass before it re-executes
     * the pending requests.
     */
    private final TokenCallback callback = new TokenCallback()
    {
        @Override
        public void onResponse(String response, int serviceCode)
        {
            super.onResponse(response, serviceCode);
            // When an upgrade is required, refreshing is cleared but no pending request is
            // notified and the instance is kept.
            final boolean upgradeNeeded = isUpgradeRequired();
            //check for errors first
            if (upgradeNeeded)
            {
                refreshing = false;
                return;
            }
            else if (isRetryable())
            {
                if (serviceCode == 400)
                {
                    setRetryable(false);
                    refreshing = false;
                    refresh(true);
                }
                else
                {
                    refreshing = false;
                    refresh(true);
                }
            }
            else
            {

                // The instance is cleared before callbacks run, so a request enqueued from inside
                // a callback starts a new manager instead of joining this finished list.
                instance = null;
                synchronized (pendingRequests)
                {
                    refreshing = false;
                    Stream.of(pendingRequests)
                            .forEach(r -> notifyResponse(response, serviceCode, r));

                    // Only a 400 while the user is logged in is also broadcast locally. Anonymous
                    // failures just reach the pending callbacks.
                    if (serviceCode == 400 && UserManager.getInstance().isLoggedIn())
                    {
                        Intent intent = new Intent(TokenCallback.NOT_AUTHORISED_ACTION);
                        LocalBroadcastManager.getInstance(IQOSApplication.getInstance()).sendBroadcast(intent);
                    }
                }
            }
        }

        @Override
        public void onWarning(String message, int serviceCode)
        {
            instance = null;
            super.onWarning(message, serviceCode);
            synchronized (pendingRequests)
            {
                // Re-executing lets each pending request go through AuthenticatedWebService's
                // checks again with the token just stored. Because the instance is already null, a
                // request that still needs a token starts a new manager.
                Stream.of(pendingRequests).forEach(WebserviceRequest::execute);
                refreshing = false;
            }
        }

        @Override
        public void onException(Exception ex)
        {
            instance = null;
            synchronized (pendingRequests)
            {
                refreshing = false;
                Stream.of(pendingRequests)
                        .forEach(r -> notifyException(ex, r));
            }
        }

        private void notifyException(Exception ex, WebserviceRequest r)
        {
            r.getCallback().onException(ex);
        }

        private void notifyResponse(String response, int serviceCode, WebserviceRequest r)
        {
            r.getCallback().onResponse(response, serviceCode);
        }
    };
    private final List<WebserviceRequest> pendingRequests = new ArrayList<>();

    private boolean refreshing;

    private static TokenManager instance;

    /**
     * newMarket selects the cached device token, which is used for default-market requests;
     * otherwise the regular device token is used.
     */
    @Nullable
    private AuthToken getToken(boolean newMarket)
    {
        if(newMarket)
        {
            return UserManager.getInstance().getCachedDevice();
        }
        else
        {
            return UserManager.getInstance().getDevice();
        }


    }

    private TokenManager(WebserviceRequest request)
    {
        pendingRequests.add(request);
    }

    /**
     * Static synchronized, so concurrent callers cannot create two instances. The list lock guards
     * the add against a callback iterating the same list.
     */
    public static synchronized TokenManager enqueueRequest(WebserviceRequest request)
    {
        if (instance == null)
        {
            instance = new TokenManager(request);
        }
        else
        {
            synchronized (instance.pendingRequests)
            {
                instance.pendingRequests.add(request);
            }
        }

        return instance;
    }

    /**
     * Returns at once if this instance already has a token request running. The caller's request
     * is already in the list and waits for that outcome.
     */
    public void refreshToken(boolean newMarket, boolean fromDeprecated)
    {
        synchronized (pendingRequests)
        {
            if (refreshing)
            {
                return;
            }
            else
            {
                refreshing = true;
            }
        }
        @Nullable AuthToken tokenObject = getToken(newMarket);
        String username = UserManager.getInstance().getStoredUserDetails();
        String password = UserManager.getInstance().getStoredUserField();
        // Default-market tokens and missing stored credentials both use a fixed anonymous username
        // and password, and the result is marked anonymous.
        if (newMarket || username == null || username.isEmpty() || password == null || password.isEmpty())
        {
            username = "anonymous";
            password = "any";
            callback.setAnonymous(true);
        }
        // A refresh grant is chosen only for an expired, non-anonymous token when fromDeprecated
        // is false. For example, an expired user token gives a RefreshTokenRequest, but the same
        // token with fromDeprecated true gives a PasswordTokenRequest.
        callback.setRetryable(tokenObject != null && !tokenObject.isAnonymous() && tokenObject.isExpired() && !fromDeprecated);
        callback.setStoreNew(newMarket);
        //do we need to refresh or get new
        if (callback.isRetryable() && tokenObject != null)
        {
            RefreshTokenRequest request = new RefreshTokenRequest(username, password, tokenObject.getRefreshToken(), callback);
            request.execute();
        }
        else
        {
            PasswordTokenRequest request = new PasswordTokenRequest(username, password, callback, newMarket);
            request.execute();
        }
    }

    /**
     * Always targets the regular device token. Passing true rules out a refresh grant.
     */
    public void refresh(boolean fromDeperecated)
    {
        refreshToken(false, fromDeperecated);
    }

}

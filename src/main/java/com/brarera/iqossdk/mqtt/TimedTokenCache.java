/*
 * Caches the remote provider's credentials as the MQTT token and fetches again after five minutes,
 * whatever the credentials' own lifetime.
 */
package com.brarera.iqossdk.mqtt;

import android.text.format.DateUtils;

import app.credentials.Credentials;
import app.credentials.MqttToken;
import app.credentials.TokenProvider;

class TimedTokenCache implements TokenProvider {
    private final RemoteCredentialProvider provider;
    private final String deviceId;
    private MqttToken cachedToken;
    private long fetchedAt = 0;

    TimedTokenCache(RemoteCredentialProvider provider, String deviceId) {
        this.deviceId = deviceId;
        this.provider = provider;
    }

    @Override
    public Credentials getCredentials() {
        return getToken();
    }

    @Override
    public void refresh() {
        cachedToken = provider.fetchRemoteCredentials(deviceId);
        fetchedAt = System.currentTimeMillis();
    }

    @Override
    public MqttToken getToken() {
        // Fetched at time 0, a call at 4 minutes reuses the token and one at 5 minutes 1 second
        // fetches again; a fetch that throws leaves the old token and time.
        if (cachedToken == null || System.currentTimeMillis() - fetchedAt > 5 * DateUtils.MINUTE_IN_MILLIS) {
            refresh();
        }
        return cachedToken;
    }
}

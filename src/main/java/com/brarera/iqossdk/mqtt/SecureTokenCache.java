/*
 * Caches an MQTT token built from a secure provider's credentials and fetches again when none is
 * cached or it expires within a minute; getCredentials and getToken both return that cached token.
 */
package com.brarera.iqossdk.mqtt;

import android.text.format.DateUtils;

import java.util.Date;

import app.credentials.Credentials;
import app.credentials.MqttToken;
import app.credentials.SecureCredentials;
import app.credentials.SimpleMqttToken;
import app.credentials.TokenProvider;

class SecureTokenCache implements TokenProvider {
    private final SecureCredentialProvider provider;
    private final String deviceId;
    /**
     * When false, fetches pass null instead of the device id.
     */
    private final boolean useDeviceId;
    private MqttToken cachedToken;
    private Date expiresAt;

    SecureTokenCache(SecureCredentialProvider provider, String deviceId, boolean useDeviceId) {
        this.provider = provider;
        this.deviceId = deviceId;
        this.useDeviceId = useDeviceId;
    }

    private boolean isExpired() {
        // Refresh happens one minute before expiry: with 90 seconds left the token is reused, with
        // 50 seconds left it is fetched again.
        return cachedToken == null || (expiresAt.getTime() - System.currentTimeMillis() < DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    public Credentials getCredentials() {
        return getToken();
    }

    @Override
    public void refresh() {
        SecureCredentials token = provider.fetchSecureCredentials(useDeviceId ? deviceId : null);
        // Token fields and expiry come from the same response.
        cachedToken = new SimpleMqttToken(token.getClientId(), token.getAccessKeyId(), token.getSecretAccessKey(), token.getSessionToken(), token.getEndpoint(), token.getTopic(), token.getRegion());
        expiresAt = token.getExpiration();
    }

    @Override
    public MqttToken getToken() {
        if (isExpired()) {
            refresh();
        }
        return cachedToken;
    }
}

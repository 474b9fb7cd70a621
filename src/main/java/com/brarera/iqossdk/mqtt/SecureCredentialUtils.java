/*
 * Static helper returning a secure provider's fetched credentials; deviceId may be null.
 */
package com.brarera.iqossdk.mqtt;

import androidx.annotation.Nullable;

import app.credentials.Credentials;

public final class SecureCredentialUtils {
    public static Credentials getCredentials(SecureCredentialProvider provider, @Nullable String deviceId) {
        return provider.fetchSecureCredentials(deviceId);
    }
}

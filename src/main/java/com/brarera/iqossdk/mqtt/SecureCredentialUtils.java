package com.brarera.iqossdk.mqtt;

import b.o0_2;

import app.credentials.Credentials;

public final class SecureCredentialUtils {
    public static Credentials getCredentials(SecureCredentialProvider provider, @o0_2 String deviceId) {
        // Delegates to fetchSecureCredentials rather than to getCredentials.
        return provider.fetchSecureCredentials(deviceId);
    }
}

package com.brarera.iqossdk.mqtt;

import app.credentials.Credentials;

public final class CredentialUtils {
    public static Credentials getCredentials(RemoteCredentialProvider provider, String deviceName) {
        // Delegates to fetchRemoteCredentials rather than to getCredentials.
        return provider.fetchRemoteCredentials(deviceName);
    }
}

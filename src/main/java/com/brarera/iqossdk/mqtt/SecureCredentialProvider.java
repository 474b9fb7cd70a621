package com.brarera.iqossdk.mqtt;

import b.o0_2;

import app.credentials.Credentials;
import app.credentials.SecureCredentials;

public interface SecureCredentialProvider extends CredentialProvider {
    @Override
    Credentials getCredentials(@o0_2 String deviceId);

    /**
     * SecureTokenCache passes null as deviceId when built with useDeviceId false.
     */
    SecureCredentials fetchSecureCredentials(@o0_2 String deviceId);
}

/*
 * Provider whose SecureCredentials carry an expiration used by SecureTokenCache; the device id may
 * be null.
 */
package com.brarera.iqossdk.mqtt;

import androidx.annotation.Nullable;

import app.credentials.Credentials;
import app.credentials.SecureCredentials;

public interface SecureCredentialProvider extends CredentialProvider {
    @Override
    Credentials getCredentials(@Nullable String deviceId);

    SecureCredentials fetchSecureCredentials(@Nullable String deviceId);
}

/*
 * Provider whose fetchRemoteCredentials result TimedTokenCache stores directly as its MQTT token.
 */
package com.brarera.iqossdk.mqtt;

import app.credentials.Credentials;
import app.credentials.RemoteCredentials;

public interface RemoteCredentialProvider extends CredentialProvider {
    @Override
    Credentials getCredentials(String deviceId);

    RemoteCredentials fetchRemoteCredentials(String deviceId);
}

package com.brarera.iqossdk.mqtt;

import app.credentials.Credentials;

/**
 * JavaMqttClient accepts only the SecureCredentialProvider or RemoteCredentialProvider subtypes.
 */
interface CredentialProvider {
    Credentials getCredentials(String deviceName);
}

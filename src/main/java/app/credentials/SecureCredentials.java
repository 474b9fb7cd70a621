package app.credentials;

import java.util.Date;

/**
 * Temporary cloud credentials. SecureTokenCache copies them into a SimpleMqttToken and refreshes
 * them before getExpiration.
 */
public interface SecureCredentials extends Credentials {
    String getClientId();

    String getAccessKeyId();

    String getSecretAccessKey();

    String getSessionToken();

    String getRegion();

    Date getExpiration();
}

package app.credentials;

/**
 * Credentials fetched from the backend for one device; used as the token as they are.
 */
public interface RemoteCredentials extends MqttToken {
}

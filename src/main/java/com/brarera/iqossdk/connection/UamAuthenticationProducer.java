/*
 * Process-wide holder for one CredentialsStore. init must run before getInstance, which throws a
 * RuntimeException until then; both methods are synchronized on the class, and the volatile field
 * publishes the instance to other threads.
 */
package com.brarera.iqossdk.connection;

import com.brarera.iqossdk.connection.uam.requests.uam.CredentialsStore;

public class UamAuthenticationProducer {

    private static volatile UamAuthenticationProducer instance;

    private final CredentialsStore authRequest;

    private UamAuthenticationProducer(CredentialsStore authRequest) {
        this.authRequest = authRequest;
    }

    /**
     * Never creates an instance itself; a missing init call surfaces here as an exception rather
     * than a null.
     */
    public static synchronized UamAuthenticationProducer getInstance() {
        if (instance == null) {
            throw new RuntimeException("UamAuthenticationProducer not init");
        }
        return instance;
    }

    /**
     * Only the first call has any effect; later calls with a different store are silently ignored
     * and the original store is kept.
     */
    public static synchronized void init(CredentialsStore authRequest) {
        if (instance == null) {
            instance = new UamAuthenticationProducer(authRequest);
        }
    }

    public synchronized CredentialsStore getAuthRequest() {
        return authRequest;
    }

}

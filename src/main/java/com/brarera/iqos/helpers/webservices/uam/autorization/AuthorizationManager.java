/*
 * Keeps one AuthorizationQueue per asset key, so authenticated requests for the same key share one
 * credentials fetch, and reads stored credentials back from UserManager. One shared instance comes
 * from getInstance.
 */
package com.brarera.iqos.helpers.webservices.uam.autorization;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.CredentialsStore;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthorizationManager implements CredentialsStore {
    private final Map<String, AuthorizationQueue> requestQueues = new ConcurrentHashMap<>();

    @Override
    public void enqueue(String assetKey, AuthenticatedRequest r) {
        // The lock makes look-up-or-create atomic, so two threads enqueueing for a new key end up
        // on the same queue instead of each starting its own fetch.
        synchronized (requestQueues) {
            AuthorizationQueue queue = requestQueues.get(assetKey);
            if (queue == null) {
                queue = new AuthorizationQueue(assetKey);
            }
            requestQueues.put(assetKey, queue);
            queue.enqueue(r);
        }
    }

    @Override
    public UamCredentials getCredentials(String assetKey) {
        return UserManager.getInstance().getDeviceInfoByKey(assetKey);
    }

    /**
     * Lazy holder: the instance is built when getInstance first loads this class, and class
     * loading makes that thread-safe.
     */
    private static class Holder {
        final static AuthorizationManager instance = new AuthorizationManager();
    }

    public static AuthorizationManager getInstance() {
        return Holder.instance;
    }
}

/*
 * Keeps one process-wide connected flag and passes its changes to a delegate observer and then to
 * a synchronized set of listeners. Repeated values are ignored, and a change to connected is
 * reported at once. A change to disconnected is posted to the main looper and reported only if no
 * newer change arrives within 3000 ms. setDelegate must be called before the first change, since
 * every notification calls the delegate first.
 */
package com.brarera.iqos.helpers.network;

import android.os.Handler;
import android.os.Looper;

import com.brarera.util.network.NetworkStateObserver;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class NetworkConnectionManager {

    private static final String TAG = "c";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Iteration in notifyListeners locks this set, so add and remove calls from other threads wait
     * until a round of callbacks ends.
     */
    private final Set<ConnectionListener> listeners = Collections.synchronizedSet(new HashSet<>());
    private NetworkStateObserver delegate;
    private boolean connected;

    private NetworkConnectionManager() {
    }

    public static NetworkConnectionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void notifyDisconnected() {
        notifyListeners(false);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    synchronized void notifyListeners(boolean connected) {
        delegate.onNetworkStateChanged(connected);

        synchronized (listeners) {
            for (ConnectionListener listener : listeners) {
                listener.onConnectionChanged(connected);
            }
        }
    }

    public void setDelegate(NetworkStateObserver delegate) {
        this.delegate = delegate;
    }

    public void addListener(ConnectionListener connectionListener) {
        listeners.add(connectionListener);
    }

    public void removeListener(ConnectionListener connectionListener) {
        listeners.remove(connectionListener);
    }

    public synchronized void setConnected(boolean connected) {
        if (this.connected == connected) {
            return;
        }

        this.connected = connected;
        // Clears every pending post on the shared handler, including a delayed disconnect. For
        // true, false, true within 3 s, listeners get true twice and never false.
        mainHandler.removeCallbacksAndMessages(null);
        if (connected) {
            notifyListeners(true);
        } else {
            mainHandler.postDelayed(this::notifyDisconnected, 3000);
        }
    }

    private static class InstanceHolder {
        static final NetworkConnectionManager INSTANCE = new NetworkConnectionManager();
    }

    public interface ConnectionListener {
        void onConnectionChanged(boolean connected);
    }
}

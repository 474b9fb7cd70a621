package com.brarera.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.brarera.iqos.helpers.network.NetworkConnectionManager;

/**
 * Process-wide network state, kept up to date by whoever it is registered with as observer.
 * Starts as connected until told otherwise. Once started it follows the system's default network
 * and reports each change to NetworkConnectionManager, which tells its listeners and this observer.
 */
public class NetworkMonitor implements NetworkStateObserver {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private volatile boolean connected = true;
    private boolean started;

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public void onNetworkStateChanged(boolean connected) {
        this.connected = connected;
    }

    /**
     * Reports the current state, then every change of the default network. Needs the
     * NetworkConnectionManager delegate set first. Later calls do nothing.
     */
    public synchronized void start(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (started || manager == null) {
            return;
        }
        started = true;
        NetworkConnectionManager.getInstance().setConnected(hasActiveConnection(manager));
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                NetworkConnectionManager.getInstance().setConnected(true);
            }

            @Override
            public void onLost(Network network) {
                NetworkConnectionManager.getInstance().setConnected(hasActiveConnection(manager));
            }
        });
    }

    private static boolean hasActiveConnection(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

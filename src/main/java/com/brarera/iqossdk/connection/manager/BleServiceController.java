/*
 * Starts, binds and stops the BLEService, and holds the bound instance for callers. start launches
 * the service, as a foreground service on Android O and later, and then binds to it. The instance
 * arrives later through the inner ServiceConnection, so getService returns null until
 * onServiceConnected runs, and again after stop or a disconnect.
 */
package com.brarera.iqossdk.connection.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.brarera.iqossdk.connection.ble.service.BLEService;

class BleServiceController {
    private static final String TAG = "a";
    private final Context context;

    private final BleServiceConnection connection;

    private BLEService service;

    private boolean bound;

    BleServiceController(Context context) {
        this.context = context;
        this.connection = new BleServiceConnection();
    }

    void start() {
        Intent serviceIntent = new Intent(context, BLEService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
        // Flags 0 means this bind does not create the service itself, so it depends on the start
        // call above. bound records whether the system accepted the bind, so stop calls
        // unbindService only in that case.
        bound = context.bindService(serviceIntent, connection, 0);
    }

    public void stop() {
        Intent serviceIntent = new Intent(context, BLEService.class);
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        service = null;
        context.stopService(serviceIntent);
    }

    BLEService getService() {
        return service;
    }

    private class BleServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            BLEService.LocalBinder localBinder = (BLEService.LocalBinder) binder;
            service = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    }
}

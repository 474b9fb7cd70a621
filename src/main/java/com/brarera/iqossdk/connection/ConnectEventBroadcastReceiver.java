/*
 * Reacts to Bluetooth adapter changes and reconnect alarms by handing work to the BLE service
 * through ConnectionManager. Broadcasts are ignored until ConnectionManager is initialized.
 */
package com.brarera.iqossdk.connection;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.manager.ConnectionManager;

public class ConnectEventBroadcastReceiver extends BroadcastReceiver {
    private final String TAG = ConnectEventBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if (action != null && ConnectionManager.isInitialized()) {
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Adapter on reconnects bonded devices, and adapter off stops every connection;
                // other states, and a missing extra read as -1, do nothing.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    ConnectionManager.getInstance().withBleService(BLEService::connectBondedDevices);
                } else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                    ConnectionManager.getInstance().withBleService(BLEService::stopAllConnections);
                }
            } else if (action.equals(BLEService.ACTION_RECONNECT_ALARM)) {
                final String address = intent.getStringExtra(BLEService.EXTRA_ALARM_DEVICE_ADDRESS);
                // An alarm without a device address is ignored.
                if (address != null) {
                    ConnectionManager.getInstance().withBleService(service -> reconnect(address, service));
                }
            }
        }
    }

    private static void reconnect(String deviceAddress, BLEService service) {
        service.connectBondedDevice(deviceAddress);
    }
}

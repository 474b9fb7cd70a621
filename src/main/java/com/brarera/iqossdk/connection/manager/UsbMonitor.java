/*
 * Turns USB broadcasts for devices with one vendor ID into UsbConnection objects and keeps
 * ConnectionManager's registries in step. register chooses one of two receivers, registers it and
 * replays every device already attached. UsbAttachReceiver announces attached devices and connects
 * those that already have permission. UsbStateReceiver asks for permission, ignores attach events
 * while the app is in the background, and on a detach with a live session stops SCP, marks the
 * serial pending and schedules disposal after DISPOSE_DELAY_MS. If the device comes back and gets
 * handled before then, handleDevice reopens the existing connection instead of making a new one.
 */
package com.brarera.iqossdk.connection.manager;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.ConnectionListener;
import com.brarera.iqossdk.connection.ble.BleConnection2;
import com.brarera.iqossdk.connection.usb.UsbConnection;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import app.dispatch.UamServiceClient;

import com.brarera.util.AppStateTracker;

import java.util.Map;

class UsbMonitor {

    private static final String TAG = "d";
    /**
     * Events for any other vendor ID are dropped by both receivers.
     */
    private static final int VENDOR_ID = 10073;
    private static final int TRANSPORT_USB = 3;
    private static final int TRANSPORT_BLE = 4;
    /** How long a detached device's live session waits for the device to come back. */
    private static final long DISPOSE_DELAY_MS = 5000;
    private final Context context;
    /**
     * The same action is used for the permission-request PendingIntent and for replaying devices
     * that already have permission in register.
     */
    private final String permissionAction = "pmi.com.androidusb.USB_PERMISSION";
    private UsbManager usbManager;
    private UsbEventReceiver receiver;

    /**
     * Set on every detach seen by UsbStateReceiver to the connection found by device name. It is
     * cleared by releaseConnection, or when the detached USB connection has no connected session.
     * handleDevice reads it to decide whether to reuse a connection.
     */
    private volatile DeviceConnection pendingConnection;

    public boolean debug = false;

    /**
     * Runs the delayed disposals; handleDevice clears all its callbacks, so a newly handled device
     * cancels every disposal still waiting.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    UsbMonitor(Context context) {
        this.context = context;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    /**
     * Disconnects the connection found by device name and forgets it in the manager. It also
     * removes the UI entry for its serial, and if that entry is a BleConnection2 it sets it
     * unpaused. A device name with no registered connection does nothing.
     */
    private synchronized void disconnectDevice(UsbDevice device) {
        DeviceConnection connection = ConnectionManager.getInstance().getConnectionByDeviceName(device.getDeviceName());
        if (connection != null) {
            connection.disconnect();
            ConnectionManager.getInstance().forgetConnection(connection);
            SerialNumber serial = connection.getDeviceSerialNumber();
            if (serial != null) {
                DeviceConnection current = ConnectionManager.getInstance().getConnectionsForUi().remove(serial);
                if (current instanceof BleConnection2) {
                    ((BleConnection2) current).setPaused(false);
                }
            }
        }
    }

    private boolean isTransportAllowed(int transport) {
        // Only the two transport codes above map to a setting; any other value is not allowed.
        switch (transport) {
            case TRANSPORT_USB:
                return ConnectionManager.getInstance().isUsbConnectionAllowed();
            case TRANSPORT_BLE:
                return ConnectionManager.getInstance().isBleConnectAllowed();
            default:
                return false;
        }
    }

    public void onDeviceAttached(UsbDevice device) {
        if (receiver != null) {
            receiver.handleDevice(device);
        }
    }

    /**
     * Clears pendingConnection first, so the next permitted attach builds a fresh UsbConnection
     * instead of reusing this one. The rest matches disconnectDevice, and a null connection only
     * clears the field.
     */
    public void releaseConnection(DeviceConnection connection) {
        pendingConnection = null;
        if (connection != null) {
            connection.disconnect();
            ConnectionManager.getInstance().forgetConnection(connection);
            SerialNumber serial = connection.getDeviceSerialNumber();
            if (serial != null) {
                DeviceConnection current = ConnectionManager.getInstance().getConnectionsForUi().remove(serial);
                if (current instanceof BleConnection2) {
                    ((BleConnection2) current).setPaused(false);
                }
            }
        }
    }

    /**
     * The argument picks UsbStateReceiver when true, UsbAttachReceiver when false. On Android 13
     * and later the receiver is registered as not exported.
     */
    void register(boolean usbConnectionAllowed) {
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter();

        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(permissionAction);

        if (usbConnectionAllowed) {
            receiver = new UsbStateReceiver();
        } else {
            receiver = new UsbAttachReceiver();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        Intent intent;

        // Replay already connected devices through the receiver
        for (Map.Entry<String, UsbDevice> stringUsbDeviceEntry : usbManager.getDeviceList().entrySet()) {
            intent = new Intent();
            intent.putExtra(UsbManager.EXTRA_DEVICE, stringUsbDeviceEntry.getValue());

            // Devices without permission are replayed as a plain attach, which makes
            // UsbStateReceiver request permission. Devices with permission come in as a granted
            // permission result, so handleDevice connects them directly.
            if (!usbManager.hasPermission(stringUsbDeviceEntry.getValue())) {
                intent.setAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            } else {
                intent.setAction(permissionAction);
                intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
            }
            receiver.onReceive(context, intent);
        }
    }

    /**
     * Disconnects only attached devices that lack permission; devices with permission are left as
     * they are.
     */
    void unregister() {
        context.unregisterReceiver(receiver);

        for (Map.Entry<String, UsbDevice> stringUsbDeviceEntry : usbManager.getDeviceList().entrySet()) {
            new Intent().putExtra(UsbManager.EXTRA_DEVICE, stringUsbDeviceEntry.getValue());

            if (!usbManager.hasPermission(stringUsbDeviceEntry.getValue())) {
                disconnectDevice(stringUsbDeviceEntry.getValue());
            }
        }
    }

    static String getTag() {
        return TAG;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Abstract receiver for USB events.
     */
    abstract class UsbEventReceiver extends BroadcastReceiver {
        abstract void handleDevice(UsbDevice device);
    }

    /**
     * Receiver for basic USB attach/detach events when usbConnectionAllowed = false.
     */
    private class UsbAttachReceiver extends UsbEventReceiver {
        @Override
        void handleDevice(UsbDevice device) {
            if (usbManager.hasPermission(device)) {
                new UsbConnection(context, usbManager, device).connect();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() == null) {
                return;
            }
            UsbDevice device = (UsbDevice) intent.getExtras().get(UsbManager.EXTRA_DEVICE);
            if (device == null || device.getVendorId() != VENDOR_ID) {
                return;
            }

            boolean isAttached = UsbManager.ACTION_USB_DEVICE_ATTACHED.equalsIgnoreCase(intent.getAction());
            boolean isDetached = UsbManager.ACTION_USB_DEVICE_DETACHED.equalsIgnoreCase(intent.getAction());

            if (isAttached) {
                UsbConnection connection = new UsbConnection(context, usbManager, device);

                // Iterates the synchronized list directly, without a copy.
                for (ConnectionListener connectionListener : ConnectionManager.getInstance().getListeners()) {
                    connectionListener.onConnected(connection);
                    connectionListener.onConnectionChanged();
                }
            } else if (isDetached) {
                disconnectDevice(device);
            }

            boolean isPermissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) ||
                    (isAttached && usbManager.hasPermission(device));

            if (isPermissionGranted) {
                handleDevice(device);
            }
        }
    }

    /**
     * Receiver for USB state events when usbConnectionAllowed = true.
     */
    private class UsbStateReceiver extends UsbEventReceiver {
        @Override
        void handleDevice(UsbDevice device) {
            if (usbManager.hasPermission(device)) {
                mainHandler.removeCallbacksAndMessages(null);

                if (pendingConnection == null) {
                    getTag();
                    new UsbConnection(context, usbManager, device).connect();
                    return;
                }

                if (pendingConnection instanceof BleConnection2) {
                    if (pendingConnection != null) {
                        ConnectionManager.getInstance().forgetConnection(pendingConnection);
                    }
                    getTag();
                    new UsbConnection(context, usbManager, device).connect();
                    return;
                }

                SerialNumber currentSerial = pendingConnection.getDeviceSerialNumber();
                if (currentSerial != null) {
                    // Clearing the mark makes the scheduled disposeConnection for this serial a
                    // no-op, even though the callbacks were already removed above.
                    ConnectionManager.getInstance().removePendingSerial(currentSerial.toString());
                }

                // Reuse the live session of the detached connection if it is still up
                UamServiceClient session = pendingConnection.getSession();
                if (session != null && session.isConnected()) {
                    getTag();
                    ConnectionManager.getInstance().forgetConnection(pendingConnection);
                    ((UsbConnection) pendingConnection).openDevice(device);
                } else {
                    getTag();
                    ConnectionManager.getInstance().forgetConnection(pendingConnection);
                    new UsbConnection(context, usbManager, device).connect();
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // In the background, every event for this vendor except a detach is dropped before any
            // other handling.
            if (!AppStateTracker.getInstance().isInForeground(context) && intent.getExtras() != null) {
                UsbDevice device = (UsbDevice) intent.getExtras().get(UsbManager.EXTRA_DEVICE);
                if (device != null && device.getVendorId() == VENDOR_ID && !UsbManager.ACTION_USB_DEVICE_DETACHED.equalsIgnoreCase(intent.getAction())) {
                    return;
                }
            }

            if (intent.getExtras() == null) {
                return;
            }

            UsbDevice device = (UsbDevice) intent.getExtras().get(UsbManager.EXTRA_DEVICE);

            if (device == null || device.getVendorId() != VENDOR_ID) {
                return;
            }

            boolean isAttached = UsbManager.ACTION_USB_DEVICE_ATTACHED.equalsIgnoreCase(intent.getAction());
            boolean isDetached = UsbManager.ACTION_USB_DEVICE_DETACHED.equalsIgnoreCase(intent.getAction());

            // An attach without the granted extra connects at once if permission is already held.
            // Otherwise it requests permission with a broadcast of permissionAction limited to
            // this package. FLAG_MUTABLE on Android 12 and later lets the system add the device
            // and result extras to that intent. A denied result carries false and reaches neither
            // branch.
            if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && isAttached) {
                if (usbManager.hasPermission(device)) {
                    handleDevice(device);
                } else {
                    usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0,
                            new Intent(permissionAction).setPackage(context.getPackageName()),
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
                }
            } else if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                handleDevice(device);
            }

            // A detached device with a live session is kept as pending; otherwise it is dropped
            if (isDetached) {
                // Stored whatever the lookup returns; if it is null or not a UsbConnection,
                // nothing below runs and that value stays in pendingConnection.
                pendingConnection = ConnectionManager.getInstance().getConnectionByDeviceName(device.getDeviceName());
                if (pendingConnection instanceof UsbConnection) {
                    UamServiceClient session = pendingConnection.getSession();
                    if (session != null) {
                        if (session.isConnected()) {
                            ((UsbConnection) pendingConnection).stopScp();
                            SerialNumber disconnectedSerial = pendingConnection.getDeviceSerialNumber();
                            if (disconnectedSerial != null) {
                                ConnectionManager.getInstance().addPendingSerial(disconnectedSerial.toString());
                                // Runs on the main thread after 5000 ms unless a handleDevice call
                                // removes it first.
                                mainHandler.postDelayed(() -> ConnectionManager.getInstance().disposeConnection(disconnectedSerial.toString()), DISPOSE_DELAY_MS);
                            }
                        } else {
                            pendingConnection = null;
                            disconnectDevice(device);
                        }
                    } else {
                        pendingConnection = null;
                        disconnectDevice(device);
                    }
                }
            }
        }
    }
}

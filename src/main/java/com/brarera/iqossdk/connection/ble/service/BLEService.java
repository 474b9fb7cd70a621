/*
 * Runs an Android bound-and-started service that tracks Bluetooth LE devices in a static map keyed
 * by address, each entry a BleConnection2, and reports every change to the listeners held by
 * ConnectionManager. onCreate starts a worker thread, registers adapter, power and bond receivers,
 * starts a one-second stale-entry timer and registers bonded devices whose names pass
 * isSupportedDeviceName. onStartCommand then goes foreground and connects bonded devices, while
 * startScanning posts a filtered LE scan to the worker thread whose results add new entries or
 * refresh old ones. Connect calls are posted to the main thread, and scans and bond-loss cleanup
 * run on the worker thread. onCreate must run before scanning or adding devices, because both use
 * the worker looper and handler it sets up.
 */
package com.brarera.iqossdk.connection.ble.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;

import androidx.core.app.NotificationCompat;

import androidx.annotation.RequiresApi;

import com.brarera.iqossdk.NativeSdk;
import com.brarera.iqossdk.connection.ConnectEventBroadcastReceiver;
import com.brarera.iqossdk.connection.ble.BleConnection2;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionListener;
import com.brarera.iqossdk.connection.manager.ConnectionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import hashing.StringHasher;

public class BLEService extends Service {

    /**
     * Added to the connectEventReceiver filter in onCreate, so broadcasts with this action reach
     * that receiver along with adapter-state and power-connected events.
     */
    public static final String ACTION_RECONNECT_ALARM =
            "com.brarera.iqossdk.connection.ble.service.ACTION_RECONNECT_ALARM";
    public static final String EXTRA_ALARM_DEVICE_ADDRESS = "EXTRA_ALARM_DEVICE_ADDRESS";

    /**
     * Broadcast action sent when the user interacts with the foreground notification.
     */
    public static final String ACTION_FOREGROUND_NOTIFICATION_CLICK =
            "com.brarera.broadcast.FOREGROUND_NOTIFICATION_CLICK";
    /**
     * startForeground and updateForegroundNotification both use this id, so an update replaces the
     * ongoing foreground notification instead of adding a second one.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 87;

    /**
     * Passed as the only ScanFilter in startLeScan, so the scanner reports only devices that
     * advertise this service UUID.
     */
    public static final UUID SCAN_SERVICE_UUID = UUID.fromString("DAEBB240-B041-11E4-9E45-0002A5D5C51B");
    public static final String SERVICE_UUID_P = "e16c6e20-b041-11e4-a4c3-0002a5d5c51b";
    public static final String SERVICE_UUID_Q = "ecdfa4c0-b041-11e4-8b67-0002a5d5c51b";
    public static final String SERVICE_UUID_R = "f8a54120-b041-11e4-9be7-0002a5d5c51b";
    public static final String SERVICE_UUID_S = "fe272aa0-b041-11e4-87cb-0002a5d5c51b";
    public static final String SERVICE_UUID_T = "04941060-b042-11e4-8bf6-0002a5d5c51b";
    public static final String SERVICE_UUID_U = "15c32c40-b042-11e4-a643-0002a5d5c51b";
    public static final String DESCRIPTOR_UUID_CLIENT_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_ID_X = "21B5F798-BE55-42BC-8AA8-0025B903DC3B";
    public static final String DEVICE_ID_Y = "43E72E2F-3840-4BDE-B141-3697176BE76B";

    public static final String CHANNEL_ID = "com.brarera.iqos.BLUETOOTH_SERVICE_CHANNEL";
    private static final String TAG = BLEService.class.getSimpleName();

    /**
     * Static, so entries outlive a single service instance; onDestroy resets the connections but
     * never clears the map. ConcurrentHashMap lets removeUnbondedDevices and removeStaleDevices
     * delete entries while other code iterates, without a ConcurrentModificationException.
     */
    private static final Map<String, BleConnection2> connectedDevices = new ConcurrentHashMap<>();
    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Cleared by onDestroy and stopAllConnections, so the next initBluetoothAdapter call fetches
     * the adapter again even when the old reference is not null.
     */
    private boolean adapterInitialized = false;
    /**
     * Set only by startScanning and stopScanning and exposed through isScanEnabled. It is volatile
     * because callers may read it on a different thread from the one that wrote it.
     */
    private volatile boolean scanEnabled = false;
    /**
     * Set once the service has been started (in the foreground on API 26+),
     * cleared when it is stopped or the foreground start fails.
     */
    private final AtomicBoolean foregroundRunning = new AtomicBoolean(false);
    /**
     * Started once in onCreate. Its looper runs the scan task and connection cleanup, and every
     * BleConnection2 created by addDevice receives it.
     */
    private final HandlerThread workerThread = new HandlerThread("BLEService thread");
    private final ScanResultCallback scanCallback = new ScanResultCallback();
    private final ConnectEventBroadcastReceiver connectEventReceiver = new ConnectEventBroadcastReceiver();
    /**
     * Volatile because onCreate assigns these on the main thread, while timer and receiver code
     * reads them later from other threads.
     */
    private volatile Handler workerHandler;
    private volatile Looper workerLooper;
    /**
     * The task and timer are both kept so that schedulePeriodicCheck can cancel a previous task
     * and onDestroy can cancel the timer.
     */
    private TimerTask staleCheckTask;
    private Timer staleCheckTimer;
    private BroadcastReceiver bondStateReceiver;

    /**
     * Each isKnownModel check is true only when StringHasher.hash of the name equals its fixed
     * constant. isSupportedDeviceName rejects a null name before reaching any of these checks.
     */
    private static boolean isKnownModelL(String deviceName) {
        return StringHasher.hash(deviceName) == -1224067660;
    }

    private static boolean isKnownModelM(String deviceName) {
        return StringHasher.hash(deviceName) == -1224078004;
    }

    private static boolean isKnownModelN(String deviceName) {
        return StringHasher.hash(deviceName) == -583293615;
    }

    private static boolean isKnownModelO(String deviceName) {
        return StringHasher.hash(deviceName) == 1152463288;
    }

    private static boolean isKnownModelP(String deviceName) {
        return StringHasher.hash(deviceName) == 41815186;
    }

    private static boolean isKnownModelQ(String deviceName) {
        return StringHasher.hash(deviceName) == -561689343;
    }

    private static boolean isKnownModelR(String deviceName) {
        return StringHasher.hash(deviceName) == 1152463288;
    }

    private static boolean isKnownModelS(String deviceName) {
        return StringHasher.hash(deviceName) == 1383469658;
    }

    /**
     * Initializes a reference to the local Bluetooth adapter.
     */
    private synchronized void initBluetoothAdapter() {
        // Synchronized, and the guard re-fetches when the reference is missing or the flag has
        // been cleared, so repeated calls from onCreate, onStartCommand and startLeScan do the
        // lookup only once per lifecycle.
        if (this.bluetoothAdapter == null || !adapterInitialized) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) this.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
            // BluetoothManager.getAdapter returns null on hardware without Bluetooth, which is why
            // every caller checks bluetoothAdapter for null before using it.
            this.bluetoothAdapter = bluetoothManager.getAdapter();
            this.adapterInitialized = true;
        }
    }

    public boolean isScanEnabled() {
        return this.scanEnabled;
    }

    public boolean isForegroundRunning() {
        return this.foregroundRunning.get();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void scheduleScan() {
        // Moves the scan onto the worker thread. workerHandler exists only after onCreate, so
        // scanning depends on the service having been created.
        this.workerHandler.post(this::startLeScan);
    }

    /**
     * Scans for devices advertising the scan service UUID.
     */
    private void startLeScan() {
        // Fetches the adapter again in case onDestroy or stopAllConnections cleared it. Unbonded
        // entries are pruned before each scan, so only bonded devices carry over into the new
        // scan.
        initBluetoothAdapter();
        removeUnbondedDevices();

        // Returns silently when there is no adapter, the adapter is off, or permissions are
        // missing on API 31 and above. No scan starts, and scanEnabled still reads true.
        if (this.bluetoothAdapter == null
                || !this.bluetoothAdapter.isEnabled()
                || !this.hasBluetoothPermissions()) {
            return;
        }

        BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while Bluetooth is off, so the scan is skipped in
        // that case as well.
        if (scanner != null) {
            // Build filter for the service UUID
            ParcelUuid iQOSServiceUUID;
            ScanFilter filter;
            iQOSServiceUUID = new ParcelUuid(SCAN_SERVICE_UUID);
            filter = new ScanFilter.Builder().setServiceUuid(iQOSServiceUUID).build();

            // Build settings
            android.bluetooth.le.ScanSettings settings = new android.bluetooth.le.ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

            // Populate filter array
            List<ScanFilter> filters = new ArrayList<>();
            filters.add(filter);

            // Start scan
            if (this.scanCallback != null) {
                // No report delay is set, so the platform delivers each match to onScanResult one
                // at a time instead of to onBatchScanResults.
                scanner.startScan(filters, settings, this.scanCallback);
            }
        }
    }

    /**
     * Listeners receive onConnectionChanged only when an entry was actually removed, so an unknown
     * address notifies no one.
     */
    private synchronized void removeConnectedDevice(String deviceAddress) {
        BleConnection2 existingDevice = connectedDevices.get(deviceAddress);
        if (existingDevice != null) {
            connectedDevices.remove(deviceAddress);

            List<ConnectionListener> listeners = ConnectionManager.getInstance().getListeners();

            for (ConnectionListener listener : listeners) {
                listener.onConnectionChanged();
            }

        }
    }

    /**
     * Starts the foreground service notification.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        // Creating a channel whose id already exists does not change its importance, so repeated
        // starts can safely reuse CHANNEL_ID. The channel's sound is cleared so the ongoing
        // notification posts silently.
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID, "BLE Service", NotificationManager.IMPORTANCE_DEFAULT
        );

        serviceChannel.setSound(null, null);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            manager.createNotificationChannel(serviceChannel);
        }
        var builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        var intent = new Intent(ACTION_FOREGROUND_NOTIFICATION_CLICK);
        // On API 31 and above, a PendingIntent must declare its mutability, which is why
        // FLAG_IMMUTABLE is chosen there and 0 is used below. A tap on the notification sends the
        // ACTION_FOREGROUND_NOTIFICATION_CLICK broadcast.
        var pi = android.app.PendingIntent.getBroadcast(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? android.app.PendingIntent.FLAG_IMMUTABLE
                        : 0);
        builder.setSmallIcon(com.brarera.iqossdk.R.drawable.notification)
                .setContentIntent(pi);
        android.app.Notification foregroundNotification = builder.build();

        // On Android 12+ (API 31) the connected-device service type is passed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The three-argument form also declares the connected-device foreground service type.
            // Any exception thrown here propagates to onStartCommand, which catches it and clears
            // foregroundRunning.
            super.startForeground(BLEService.FOREGROUND_NOTIFICATION_ID,
                    foregroundNotification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            super.startForeground(BLEService.FOREGROUND_NOTIFICATION_ID, foregroundNotification);
        }
    }

    /**
     * Registers a device without connecting it. Scan results and bonded devices found at startup
     * or by connectBondedDevices take this path.
     */
    private synchronized void discoverDevice(BluetoothDevice device) {
        addDevice(device, false);
    }

    /**
     * Does nothing for a null device, a null address, or an address that is already tracked, so
     * repeated scan hits never replace or duplicate an existing connection object.
     */
    private synchronized void addDevice(BluetoothDevice deviceToAdd, boolean autoConnect) {
        if (deviceToAdd == null) {
            return;
        }

        String deviceAddress = deviceToAdd.getAddress();
        if (deviceAddress == null) {
            return;
        }

        BleConnection2 existingDevice = connectedDevices.get(deviceAddress);
        if (existingDevice == null) {
            // The worker looper is passed in here, so a call made before onCreate has set
            // workerLooper would hand the connection a null looper.
            BleConnection2 newDevice = new BleConnection2(this, deviceToAdd, this.workerLooper);
            connectedDevices.put(deviceAddress, newDevice);

            List<ConnectionListener> listeners = ConnectionManager.getInstance().getListeners();

            // Listeners receive onConnected and then onConnectionChanged, in that order, for each
            // new entry.
            for (ConnectionListener listener : listeners) {
                listener.onConnected(newDevice);
                listener.onConnectionChanged();
            }

            // True only from the bond receiver when bonding finishes. The connect call is posted
            // to the main thread instead of running inside the synchronized block.
            if (autoConnect) {
                this.mainHandler.post(newDevice::connect);
            }
        }
    }

    /**
     * Checks run in a fixed order: first the generic-name rule, then each model-specific flag, and
     * last the palindrome rule. A name can therefore be rejected by the generic rule and still be
     * accepted by a later check.
     */
    public static boolean isSupportedDeviceName(String deviceName) {
        if (deviceName == null) {
            return false;
        }

        if (ConnectionManager.getInstance().isIqosNameSupported()) {
            // Under the generic rule, a name must contain the literal substring and must match
            // neither the palindrome test nor any model hash, so a model name only passes through
            // its own flag further down. Otherwise, a name equal to the other literal, ignoring
            // case, is accepted.
            if (deviceName.contains("IQOS")
                    && !hasPalindromeWord(deviceName)
                    && !isKnownModelN(deviceName)
                    && !isKnownModelP(deviceName)
                    && !isKnownModelR(deviceName)
                    && !isKnownModelS(deviceName)
                    && !isKnownModelQ(deviceName)
                    && !isKnownModelO(deviceName)
                    && !isKnownModelL(deviceName)
                    && !isKnownModelM(deviceName)) return true;
            else if (deviceName.equalsIgnoreCase("DUO")) return true;
        }

        // Example: with the generic flag on and the model-N flag off, a name whose hash equals the
        // model-N constant fails the generic rule and fails here too. It then returns false unless
        // a later check accepts it.
        if (ConnectionManager.getInstance().isModelNSupported() && isKnownModelN(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelPSupported() && isKnownModelP(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelRSupported() && isKnownModelR(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelSSupported() && isKnownModelS(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelQSupported() && isKnownModelQ(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelOSupported() && isKnownModelO(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelLSupported() && isKnownModelL(deviceName)) {
            return true;
        }

        if (ConnectionManager.getInstance().isModelMSupported() && isKnownModelM(deviceName)) {
            return true;
        }

        // This is the last fallback. The palindrome rule applies only when its own flag is
        // enabled.
        return ConnectionManager.getInstance().isPalindromeNameSupported() && hasPalindromeWord(deviceName);
    }

    /**
     * Splits the name on single spaces and reports whether some word reads the same forwards and
     * backwards, comparing characters case-sensitively.
     */
    private static boolean hasPalindromeWord(String deviceName) {
        boolean isPalindrome = false;
        String[] words = deviceName.split(" ");
        for (String word : words) {
            // The flag keeps its value from the previous word, so the loop stops at the start of
            // the next word once a palindrome has been found.
            if (isPalindrome) {
                break;
            }

            char[] array = word.toCharArray();
            // Compares mirrored pairs up to the middle of the word. Example: for "AB ABA", "AB"
            // fails at i=0 and sets false, then "ABA" matches A with A at i=0 and sets true. A
            // word of zero or one character runs no comparisons and leaves the flag as it was.
            for (int i = 0; i < array.length / 2; i++) {
                if (array[i] != array[array.length - i - 1]) {
                    isPalindrome = false;
                    break;
                } else {
                    isPalindrome = true;
                }
            }
        }

        return isPalindrome;
    }

    /**
     * Called every second by the stale-check timer. It collects keys first and removes them
     * afterwards, so the removal logic stays separate from the scan over the map.
     */
    private synchronized void removeStaleDevices() {
        ArrayList<String> deviceKeysToRemove = new ArrayList<>();
        for (Map.Entry<String, BleConnection2> mapElement : connectedDevices.entrySet()) {
            String key = mapElement.getKey();
            BleConnection2 device = mapElement.getValue();
            long current = Calendar.getInstance().getTimeInMillis();

            // Only entries still in the found state are evicted, and only once createdAt is more
            // than 30000 ms old. Example: created at 0 and never seen again, the entry is removed
            // on the first tick after 30000 ms. Scan hits reset createdAt.
            if (device.getConnectionState() == ConnectionState.STATE_FOUND && (current - device.createdAt > 30000)) {
                deviceKeysToRemove.add(key);
            }
        }

        boolean hasListeners = false;
        //noinspection Java8ListIterator
        for (String deviceKey : deviceKeysToRemove) {
            this.removeConnectedDevice(deviceKey);
            hasListeners = true;
        }

        if (hasListeners) {
            List<ConnectionListener> listeners = ConnectionManager.getInstance().getListeners();
            for (ConnectionListener listener : listeners) {
                listener.onConnectionChanged();
            }
        }
    }

    /**
     * The task runs on the Timer's own thread rather than the main or worker thread, which is why
     * removeStaleDevices is synchronized.
     */
    private void schedulePeriodicCheck() {
        Timer timer = new Timer();
        this.staleCheckTimer = timer;
        // Cancels any earlier task so that the previous check stops running when the periodic
        // check is scheduled again.
        if (this.staleCheckTask != null) {
            this.staleCheckTask.cancel();
        }

        this.staleCheckTask = new TimerTask() {
            @Override
            public void run() {
                BLEService.this.removeStaleDevices();
            }
        };

        // The first run is 1000 ms after scheduling, and later runs follow every 1000 ms.
        timer.schedule(this.staleCheckTask, 1000, 1000);
    }

    /**
     * Drops every tracked device whose address is no longer among the adapter's bonded devices. It
     * runs before each scan, and addresses are compared ignoring case.
     */
    private void removeUnbondedDevices() {

        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()
                || !this.hasBluetoothPermissions()) {
            return;
        }

        Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();
        Map<String, BleConnection2> devices = getDevices();

        // Iterates the live ConcurrentHashMap while removeConnectedDevice deletes from it. This is
        // allowed because the iterator is weakly consistent.
        for (BleConnection2 deviceMap : devices.values()) {
            BluetoothDevice device = deviceMap.getDevice();
            if (device != null && device.getAddress() != null) {
                boolean deviceFound = false;
                for (BluetoothDevice tempDevice : bondedDevices) {
                    if (device.getAddress().equalsIgnoreCase(tempDevice.getAddress())) {
                        deviceFound = true;
                        break;
                    }
                }
                if (!deviceFound) {
                    removeConnectedDevice(device.getAddress());
                }
            }
        }
    }

    private synchronized BleConnection2 getDevice(String deviceMacAddress) {
        return connectedDevices.get(deviceMacAddress);
    }

    /**
     * Returns the static map itself rather than a copy, so callers see later additions and
     * removals, and anything they change is changed in the service's own state.
     */
    public synchronized Map<String, BleConnection2> getDevices() {
        return connectedDevices;
    }

    /**
     * Does nothing for an address that is not tracked. For a tracked device, it sends one listener
     * callback chosen by the state, then sends onConnectionChanged to every listener for any
     * state.
     */
    public void onDeviceStateChanged(String address, ConnectionState event) {
        BleConnection2 device = getDevice(address);

        if (device != null) {
            if (event == ConnectionState.STATE_DISCONNECTED) {
                List<ConnectionListener> listeners =
                        ConnectionManager.getInstance().getListeners();

                for (ConnectionListener listener : listeners) {
                    listener.onError2(device);
                }
            } else if (event == ConnectionState.STATE_FOUND) {
                List<ConnectionListener> listeners =
                        ConnectionManager.getInstance().getListeners();

                for (ConnectionListener listener : listeners) {
                    listener.onConnected(device);
                }
            } else if (event == ConnectionState.STATE_READY_TO_USE ||
                    event == ConnectionState.STATE_CONNECTED ||
                    event == ConnectionState.STATE_PAIRED) {
                List<ConnectionListener> listeners =
                        ConnectionManager.getInstance().getListeners();

                for (ConnectionListener listener : listeners) {
                    listener.onDisconnected(device);
                }
            }

            List<ConnectionListener> listeners =
                    ConnectionManager.getInstance().getListeners();

            //noinspection Java8ListIterator
            for (ConnectionListener listener : listeners) {
                listener.onConnectionChanged();
            }
        }
    }

    /**
     * Returns true on API levels below 31. On 31 and above, it requires all three of the connect,
     * scan and advertise runtime permissions to be granted.
     */
    public boolean hasBluetoothPermissions() {
        // On Android < 12, Bluetooth permissions are install-time and granted via the manifest.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            return true;
        }

        // On Android 12+, the Bluetooth permissions are runtime permissions.
        return androidx.core.content.ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.BLUETOOTH_CONNECT)
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.BLUETOOTH_SCAN)
                == android.content.pm.PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.BLUETOOTH_ADVERTISE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Attempt to connect to a device that's already been bonded through the native OS interface.
     *
     * @param deviceMacAddress The MAC address of the device
     */
    public void connectBondedDevice(String deviceMacAddress) {
        // Returns without action when there is no adapter, the adapter is off, or permissions are
        // missing.
        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()
                || !this.hasBluetoothPermissions()) {
            return;
        }

        Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();
        boolean hasBondedDevice = false;
        for (BluetoothDevice tempBondedDevice : bondedDevices) {
            String address = tempBondedDevice.getAddress();

            // The bonded-set lookup ignores case, but the map lookup below uses the exact string
            // passed in, so the caller's address must match the stored key's case.
            if (address != null &&
                    address.equalsIgnoreCase(deviceMacAddress)) {
                hasBondedDevice = true;
                break;
            }
        }

        if (hasBondedDevice) {
            // Only reconnects an entry that already exists; an address that is bonded but
            // untracked is left alone.
            BleConnection2 bleConnection = getDevice(deviceMacAddress);
            if (bleConnection != null) {
                bleConnection.reconnect();
            }
        }
    }

    /// Registers every bonded supported device that is not known yet and
    /// reconnects the ones that are.
    public void connectBondedDevices() {
        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()
                || !this.hasBluetoothPermissions()) {
            return;
        }

        Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();

        for (BluetoothDevice bondedDevice : bondedDevices) {
            // Bonded devices with unsupported names are skipped. Supported ones are registered
            // without connecting if they are unknown, or told to reconnect if they are already
            // tracked.
            BleConnection2 bleConnection = getDevice(bondedDevice.getAddress());
            String deviceName = bondedDevice.getName();

            if (isSupportedDeviceName(deviceName)) {
                if (bleConnection == null) {
                    discoverDevice(bondedDevice);
                } else {
                    bleConnection.reconnect();
                }
            }
        }
    }

    /**
     * Returns quietly when the address is null or the adapter is missing or off.
     */
    public void removeBond(String deviceAddress) {

        if (deviceAddress == null) {
            return;
        }

        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()) {
            return;
        }

        BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(deviceAddress);

        if (device == null) {
            return;
        }

        // Calls the device's removeBond method through reflection. Once the bond drops from bonded
        // to none, the bond receiver removes and closes the tracked connection.
        try {
            java.lang.reflect.Method method = device.getClass().getMethod("removeBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
        }
    }

    /**
     * Logic to switch off scanning for Bluetooth devices
     */
    public void stopScanning() {
        // Cleared before the guard, so isScanEnabled reads false even when the scanner cannot be
        // stopped because Bluetooth is off or permissions are missing.
        this.scanEnabled = false;

        if (this.bluetoothAdapter == null || !this.bluetoothAdapter.isEnabled()
                || !this.hasBluetoothPermissions()) {
            return;
        }

        if (this.scanCallback != null) {
            this.bluetoothAdapter.getBluetoothLeScanner().stopScan(this.scanCallback);
        }
    }

    /**
     * Update current OS Foreground Notification by providing its text to be shown.
     *
     * @param message message to be shown on the notification.
     */
    public void updateForegroundNotification(String message) {
        // Below API 26 it returns at once, because the notification builder uses CHANNEL_ID and no
        // channel exists on those levels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        var intent = new Intent(ACTION_FOREGROUND_NOTIFICATION_CLICK);
        var pi = android.app.PendingIntent.getBroadcast(this, 0, intent,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                        ? android.app.PendingIntent.FLAG_IMMUTABLE
                        : 0);
        // If the color resource lookup throws, the icon color stays 0 and the notification is
        // still posted.
        int iconColor = 0;
        try { iconColor = this.getResources().getColor(
                com.brarera.iqossdk.R.color.notification_color, null); } catch (Exception e) { /* keep 0 */ }
        builder.setSmallIcon(com.brarera.iqossdk.R.drawable.notification)
                .setColor(iconColor)
                .setContentText(message)
                .setContentIntent(pi);
        android.app.Notification updatedNotification = builder.build();
        android.app.NotificationManager manager =
                (android.app.NotificationManager) this.getSystemService(
                        android.content.Context.NOTIFICATION_SERVICE);
        // Reusing FOREGROUND_NOTIFICATION_ID replaces the foreground notification's content with
        // the new message.
        manager.notify(FOREGROUND_NOTIFICATION_ID, updatedNotification);
    }

    // -------------------------------------------------------------------------
    //  Service lifecycle
    // -------------------------------------------------------------------------

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public void onCreate() {
        super.onCreate();

        // Start the background worker thread
        if (!this.workerThread.isAlive()) {
            // The isAlive check avoids calling start on a thread that is already running, which
            // would throw IllegalThreadStateException.
            this.workerThread.start();
        }
        // HandlerThread.getLooper blocks until the thread has prepared its looper, so the handler
        // created next is always valid.
        this.workerLooper = this.workerThread.getLooper();
        this.workerHandler = new Handler(this.workerLooper);

        // Register bond state change receiver
        this.bondStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra defaults to -1, which matches neither branch below, so the
                // broadcast is ignored.
                final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                final int previousBondState = intent.getIntExtra(
                        BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

                // A drop from bonded to none untracks the device and notifies listeners first,
                // then closes and resets its connection on the worker thread.
                if (bondState == BluetoothDevice.BOND_NONE
                        && previousBondState == BluetoothDevice.BOND_BONDED) {
                    BluetoothDevice device =
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String address = device.getAddress();
                    if (address != null) {
                        BleConnection2 connection = BLEService.this.getDevice(address);
                        if (connection != null) {
                            removeConnectedDevice(address);
                            BLEService.this.workerHandler.post(connection::closeAndReset);
                        }
                    }
                } else if (previousBondState == BluetoothDevice.BOND_BONDING
                        && bondState == BluetoothDevice.BOND_BONDED) {
                    BluetoothDevice device =
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A finished bond for a supported name connects the existing entry on the main
                    // thread, or registers a new one with autoConnect set.
                    if (device != null && device.getAddress() != null
                            && isSupportedDeviceName(device.getName())) {
                        BleConnection2 connection = BLEService.this.getDevice(device.getAddress());
                        if (connection != null) {
                            BLEService.this.mainHandler.post(connection::connect);
                        } else {
                            addDevice(device, true);
                        }
                    }
                }
            }
        };

        // Register a receiver to get connect power events
        final IntentFilter intentFilter = new IntentFilter();
        // Registered with the connectEventReceiver: adapter on/off changes, power-connected events
        // and the custom reconnect alarm.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(ACTION_RECONNECT_ALARM);
        try {
            // From API 33, the flag form is used so that the receiver is not exported to other
            // apps. Registration failures are swallowed, so onCreate keeps going.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(this.connectEventReceiver, intentFilter,
                        android.content.Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(this.connectEventReceiver, intentFilter);
            }
        } catch (Exception e) {
            // Ignore
        }
        // Unlike the call above, this registration is not wrapped in try/catch. onDestroy
        // unregisters both receivers.
        this.registerReceiver(this.bondStateReceiver,
                new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));

        // The adapter is initialized before the bonded-device pass below reads it. The stale timer
        // starts regardless of the adapter state.
        this.initBluetoothAdapter();
        this.schedulePeriodicCheck();

        // Bonded devices with supported names are registered without connecting. Connecting
        // happens later in onStartCommand through connectBondedDevices.
        if (this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled()
                && this.hasBluetoothPermissions()) {
            Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();
            for (BluetoothDevice bondedDevice : bondedDevices) {
                BleConnection2 existingConnection = getDevice(bondedDevice.getAddress());
                if (existingConnection == null && isSupportedDeviceName(bondedDevice.getName())) {
                    discoverDevice(bondedDevice);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the flag makes the next initBluetoothAdapter call fetch a fresh adapter.
        // Cancelling the Timer also stops the stale-check task.
        this.adapterInitialized = false;
        this.foregroundRunning.set(false);

        this.unregisterReceiver(this.connectEventReceiver);
        this.unregisterReceiver(this.bondStateReceiver);

        if (this.staleCheckTimer != null) {
            this.staleCheckTimer.cancel();
        }

        Map<String, BleConnection2> devices = getDevices();

        // Each connection is reset, but the static map keeps its entries for the next service
        // instance.
        for (BleConnection2 device : devices.values()) {
            device.resetConnection();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Init reference to Bluetooth adapter
        this.initBluetoothAdapter();

        // On API 26 and above, a failed foreground start leaves foregroundRunning false and skips
        // connectBondedDevices. An exception from connectBondedDevices also clears the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                this.startForegroundNotification();
                this.foregroundRunning.set(true);
                this.connectBondedDevices();
            } catch (Exception ex) {
                this.foregroundRunning.set(false);
            }
        } else {
            this.foregroundRunning.set(true);
            this.connectBondedDevices();
        }

        // Returns the default from Service, which requests a sticky restart on current API levels.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * deviceGuid is used directly as the map key, so it must be the device address exactly as
     * stored. Unknown or null keys are ignored.
     */
    public void connectDevice(String deviceGuid) {

        if (deviceGuid == null) {
            return;
        }

        BleConnection2 deviceToConnect = getDevice(deviceGuid);

        if (deviceToConnect != null) {
            this.mainHandler.post(deviceToConnect::connect);
        }
    }

    public void startScanning() {
        // NativeSdk is initialized with the application before the scan is scheduled.
        NativeSdk.initNative(this.getApplication());

        this.scanEnabled = true;
        this.scheduleScan();
    }

    /**
     * Disconnects the tracked connection whose device serial number is the given one; an unknown
     * serial number does nothing.
     */
    public void disconnect(String serialNumber) {
        // Compares the serial number's string form with equals, so a null argument matches
        // nothing. Every matching connection is disconnected, not just the first.
        for (BleConnection2 connection : getDevices().values()) {
            if (connection.getDeviceSerialNumber() != null
                    && connection.getDeviceSerialNumber().toString().equals(serialNumber)) {
                connection.disconnect();
            }
        }
    }

    /**
     * Clears the flags and resets each connection, but unlike onDestroy it leaves the receivers,
     * timer and map entries in place.
     */
    public void stopAllConnections() {
        this.adapterInitialized = false;
        this.foregroundRunning.set(false);

        Map<String, BleConnection2> devices = getDevices();
        for (BleConnection2 device : devices.values()) {
            device.resetConnection();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * Lets clients in the same process that bind to the service get this instance directly. onBind
     * always returns the same binder.
     */
    public class LocalBinder extends Binder {
        public BLEService getService() {
            return BLEService.this;
        }
    }

    private class ScanResultCallback extends ScanCallback {
        /**
         * A supported device that is already tracked gets its createdAt refreshed, which keeps
         * removeStaleDevices from evicting a device that is still advertising. Unsupported names
         * are ignored.
         */
        private void handleScannedDevice(BluetoothDevice device) {

            final String macAddress = device.getAddress();

            if (macAddress == null) {
                return;
            }

            BleConnection2 connectedDevice = getDevice(macAddress);
            boolean isSupportedDevice = isSupportedDeviceName(device.getName());

            if (isSupportedDevice) {
                if (connectedDevice == null) {
                    BLEService.this.discoverDevice(device);
                } else {
                    long current = Calendar.getInstance().getTimeInMillis();
                    connectedDevice.createdAt = current;
                }
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            BluetoothDevice device = result.getDevice();

            if (device != null) {
                this.handleScannedDevice(device);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batch results arrive only when a report delay is set. startLeScan sets none, so
            // nothing is delivered here.
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    }
}

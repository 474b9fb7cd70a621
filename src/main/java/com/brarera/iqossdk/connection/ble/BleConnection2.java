/*
 * Keeps one Bluetooth LE GATT link to a single bonded device and bridges it to a native session
 * layer. The constructor builds the GATT callback and posts connect() when the device is already
 * bonded. A successful link asks for a 255-byte MTU; the MTU reply moves the state to CONNECTED
 * and starts service discovery. Discovery either requests a bond or, after 100 ms, finds the
 * service, builds the session through connectInternal and, 200 ms later, fetches the serial number
 * that decides between PAIRED, READY_TO_USE or yielding to a USB link. Drops and failures schedule
 * reconnect broadcasts through AlarmManager or a fallback executor, and teardown runs through
 * closeGatt, resetConnection and closeAndReset.
 */
package com.brarera.iqossdk.connection.ble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.crypto.Channel;
import app.devicetype.DeviceTypeMapper;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.DeviceType;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import app.scp.jni.ScpCallbacks;
import app.scp.jni.ScpLogCallback;
import app.scp.jni.ScpNative;

import com.brarera.iqossdk.NativeSdk;
import com.brarera.iqossdk.connection.ConnectEventBroadcastReceiver;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.usb.UsbConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.exception.ScpInitException;
import com.brarera.iqossdk.sdk.scp.impl.BleSCPHandlerImpl;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state: scpHandler receives every incoming GATT event, device is the session built on top
 * of it, and state is published to bleService on each change; several methods synchronize on this
 * to guard gatt, device and the stored MTU.
 */
@TargetApi(18)
public class BleConnection2 extends BleConnection implements Channel, Serializable {

    /**
     * Descriptor looked up on each characteristic in enableNotification and written to switch
     * notifications on or off.
     */
    private static final UUID CCC = UUID.fromString(BLEService.DESCRIPTOR_UUID_CLIENT_CONFIG);
    private final String tag;
    private final BLEService bleService;
    /**
     * Single thread, so status notifications handed off from onCharacteristicChanged are processed
     * one at a time, in arrival order, off the Bluetooth callback thread.
     */
    private final ExecutorService callbackExecutor;
    /**
     * Runs the 2-second serial-number poll; the executor object is also the lock that guards
     * pollTask.
     */
    private final ScheduledExecutorService pollExecutor;
    /**
     * Timer used instead of AlarmManager when exact alarms are not permitted; the object also
     * locks reconnectTask.
     */
    private final ScheduledExecutorService alarmExecutor;
    /**
     * Wall-clock milliseconds at construction.
     */
    public long createdAt;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private final BluetoothDevice bluetoothDevice;
    /**
     * Null before the first connectGatt and after closeGatt or resetConnection; callbacks reach it
     * through BleConnection2.this.gatt.
     */
    @Nullable
    private BluetoothGatt gatt;
    /**
     * Set by findService to the discovered service whose UUID equals SCAN_SERVICE_UUID; every
     * characteristic lookup goes through it.
     */
    private BluetoothGattService gattService;
    /**
     * Returned by getDeviceName, so it drives equals and hashCode, and it is the extra and request
     * code of every reconnect intent.
     */
    private String address;
    private final String deviceName;
    private DeviceType deviceProfile;
    /**
     * Volatile because GATT callbacks, the main handler and the worker handler all read it; writes
     * go through setConnectionState.
     */
    private volatile ConnectionState state;
    /**
     * Created fresh in connectInternal and null until then, so each callback checks it before
     * forwarding.
     */
    private ScpCallbacks scpHandler;
    private volatile ScheduledFuture<?> pollTask = null;
    private final Handler workerHandler;
    private final Handler mainHandler;
    private volatile ScheduledFuture<?> reconnectTask = null;
    /**
     * Keeps createBond to one call while the device stays unbonded across repeated discoveries;
     * cleared once a discovery sees BOND_BONDED.
     */
    private boolean bondRequested;
    /**
     * Set by handleConnectionFailure; the next disconnect callback then also runs closeAndReset,
     * and reconnect() reads it to choose a path.
     */
    private boolean reconnectPending;
    /**
     * Starts true so the first connect() opens a new GATT instead of calling gatt.connect() on a
     * missing one.
     */
    private final AtomicBoolean gattClosed = new AtomicBoolean(true);
    /**
     * While true, connect() returns false and handleDisconnect leaves the published state
     * unchanged; fetchSerial sets it when a USB link owns the same serial.
     */
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final BluetoothGattCallback gattCallback;
    /**
     * One shared instance so handleConnectionFailure can remove an earlier pending timeout before
     * posting a new one.
     */
    private final Runnable disconnectRunnable;
    /**
     * -1 until onMtuChanged stores the negotiated value; connectInternal hands both MTU fields to
     * each new handler.
     */
    private int mtu = -1;
    private int mtuStatus = -1;
    private boolean adapterReady;
    /**
     * Set by isReady2 and not cleared anywhere in this class; afterwards any state change other
     * than a successful connect only runs handleDisconnect.
     */
    private boolean closing;

    /**
     * The callback is built before the fields below are assigned and only reads them when events
     * arrive; autoConnectIfBonded runs last and posts connect, so connect runs after the
     * constructor returns.
     */
    public BleConnection2(BLEService service, BluetoothDevice bluetoothDevice, Looper workerLooper) {
        callbackExecutor = Executors.newSingleThreadExecutor();
        pollExecutor = Executors.newSingleThreadScheduledExecutor();
        alarmExecutor = Executors.newSingleThreadScheduledExecutor();
        gattCallback = new BluetoothGattCallback() {

            @Override
            public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

                super.onReadRemoteRssi(gatt, rssi, status);

            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

                // An RSSI read is requested on every state change while the adapter is on; the
                // result reaches onReadRemoteRssi, which does nothing beyond super.
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled())

                    gatt.readRemoteRssi();

                // Service discovery is not started here; it waits for onMtuChanged after this
                // 255-byte MTU request.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothGatt.STATE_CONNECTED) {
                    setConnectionState(ConnectionState.STATE_CONNECTING);
                    BleConnection2.this.gatt.requestMtu(255);
                } else if (closing) {
                    handleDisconnect();
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {

                    handleDisconnect();
                    // 133 is the generic GATT error reported by the stack
                    if (status == BluetoothGatt.GATT_SUCCESS || status == 133) {

                        scheduleReconnect();
                    } else
                        handleDropAndRetry();

                    // After handleDropAndRetry this flag is already false, so the extra
                    // closeAndReset only follows a 0 or 133 disconnect that came after
                    // handleConnectionFailure.
                    if (reconnectPending) {
                        reconnectPending = false;
                        closeAndReset();
                    }
                }
                // Every state change, failed ones included, is also passed to the handler with its
                // raw status and new state.
                if (scpHandler instanceof BleSCPHandlerImpl) {

                    ((BleSCPHandlerImpl) scpHandler).sendPairCommand(status, newState);
                }
            }

            // Hidden framework callback, overridden at runtime
            public void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status) {
                // Intervals of 40 or less trigger notifyReset before the parameters are forwarded;
                // for example an interval of 36 resets, 48 does not.
                if (scpHandler != null) {
                    if (interval <= 40) {
                        ((BleSCPHandlerImpl) scpHandler).notifyReset();
                    }
                    ((BleSCPHandlerImpl) scpHandler).sendQuadCommand(interval, latency, timeout, status);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Cancels pending reconnect alarms as soon as discovery succeeds, before the
                    // bond check.
                    onServicesReady();
                    BluetoothDevice device = gatt.getDevice();
                    // A bonded device gets its service lookup 100 ms later on the worker thread;
                    // an unbonded one gets a single createBond, and a later discovery after
                    // bonding continues from here.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {

                        bondRequested = false;
                        workerHandler.postDelayed(() -> findService(gatt), 100);
                    } else if (!bondRequested) {
                        bondRequested = true;
                        createBond(device);
                    }
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
                final byte[] value = characteristic.getValue();

                // Lowercased so the comparison with the lowercase constant matches whatever case
                // the stack reports.
                final String uuid = characteristic.getUuid().toString().toLowerCase();
                // Only the status characteristic is queued to callbackExecutor; every other UUID
                // reaches the handler synchronously on the callback thread.
                if (uuid.equals(BLEService.SERVICE_UUID_Q)) {
                    callbackExecutor.submit(() -> handleStatus(value, uuid));
                } else if (scpHandler != null) {
                    scpHandler.onData(value, uuid);
                }
            }

            /**
             * Handles system status notifications on a separate thread.
             * */
            private void handleStatus(byte[] buffer, String uuid) {
                Log.wtf(tag, "Handle System status separate Thread:" + Thread.currentThread().getId());
                scpHandler.onData(buffer, uuid);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // A failed read still reaches the handler, with false and whatever value the
                // characteristic holds.
                boolean result = status == BluetoothGatt.GATT_SUCCESS;
                byte[] value = characteristic.getValue();
                String uuid = characteristic.getUuid().toString();
                if (scpHandler != null)
                    scpHandler.onResponse(result, value, characteristic.getUuid().toString().toLowerCase());
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // Write completions are reported through onError, with true when the status is
                // GATT_SUCCESS.
                String uuid = characteristic.getUuid().toString().toLowerCase();
                boolean result = status == BluetoothGatt.GATT_SUCCESS;
                if (scpHandler != null)
                    scpHandler.onError(result, uuid);
            }

            @Override
            public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                // Reported under the owning characteristic's UUID, the same key setNotification
                // uses when it gives up with onResult(false, uuid).
                String uuid = descriptor.getCharacteristic().getUuid().toString().toLowerCase();
                boolean result = status == BluetoothGatt.GATT_SUCCESS;
                if (scpHandler != null)
                    scpHandler.onResult(result, uuid);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                // Only the first MTU reply during CONNECTING advances to CONNECTED and starts
                // discovery; later replies only update the stored values.
                if (getConnectionState() == ConnectionState.STATE_CONNECTING) {
                    setConnectionState(ConnectionState.STATE_CONNECTED);
                    BleConnection2.this.gatt.discoverServices();
                }
                if (scpHandler != null)
                    scpHandler.onProgress(mtu, status);
                // Written under the object lock because connectInternal, which is synchronized,
                // reads both fields.
                synchronized (BleConnection2.this) {
                    BleConnection2.this.mtu = mtu;
                    BleConnection2.this.mtuStatus = status;
                }
            }

            // Picks the first service matching SCAN_SERVICE_UUID; if none is present it returns
            // with the state left at CONNECTED and no session built.
            private void findService(BluetoothGatt gatt) {
                try {
                    boolean found = false;

                    for (BluetoothGattService gattService : gatt.getServices()) {
                        if (gattService != null) {

                            if (gattService.getUuid().equals(BLEService.SCAN_SERVICE_UUID)) {
                                BleConnection2.this.gattService = gattService;
                                found = true;
                                break;
                            }
                        }
                    }

                    if (!found) {
                        return;
                    }
                    // A session is only rebuilt when there is none or the current one reports not
                    // connected, so repeated discoveries keep a live session.
                    if (device == null || !device.isConnected())
                        connectInternal();
                    // The serial number is requested 200 ms after the session exists.
                    workerHandler.postDelayed(this::fetchSerial, 200);
                } catch (ScpInitException e) {

                    // A session that cannot start flags the failure, tears the link down and still
                    // schedules a 15-second reconnect alarm.
                    handleConnectionFailure();

                    scheduleReconnect();
                }
            }

            private void fetchSerial() {
                if (device != null) {
                    device.fetchSerialNumber(new ResultCallback<SerialNumber>() {
                        @Override
                        public void onSuccess(@NonNull SerialNumber result) {

                            // Starts the background serial poll, which runs every 2 s until
                            // stopSerialPoll or its own 60-second cancel.
                            startPolling();
                            requestedSerialNumber = result;
                            deviceProfile = DeviceTypeMapper.getDeviceType(result);
                            device.setAssetFilter(deviceProfile);
                            // If the manager already maps this serial to a USB connection, this
                            // link is only stored for the UI, paused and disconnected, so
                            // connect() refuses until setPaused(false).
                            if (ConnectionManager.getInstance().getConnection(requestedSerialNumber) instanceof UsbConnection) {
                                ConnectionManager.getInstance().getConnectionsForUi().put(requestedSerialNumber, BleConnection2.this);
                                paused.set(true);
                                disconnect();
                            } else {
                                // Otherwise it becomes PAIRED and is registered; only a connected
                                // session advances it to READY_TO_USE and stops the poll, else
                                // polling continues.
                                setConnectionState(ConnectionState.STATE_PAIRED);
                                ConnectionManager.getInstance().registerConnection(BleConnection2.this);
                                if (device.isConnected()) {
                                    scpHandler.onPause();
                                    setConnectionState(ConnectionState.STATE_READY_TO_USE);
                                    stopSerialPoll();
                                }
                            }
                        }

                        // onReady from the serial request drops the link.
                        @Override public void onReady() { disconnect(); }

                        @Override
                        public void onCommandFailed(IqosCommandFailException ex) {
                            CommandFailureNotifier.notifyFailure(this, ex);
                        }
                    });
                }
            }

        };

        this.disconnectRunnable = this::onDisconnectTimeout;

        // Tag carries the device address so log lines from several connections can be told apart.
        this.tag = BleConnection2.class.getSimpleName() + " " + bluetoothDevice.getAddress();
        this.bleService = service;
        this.bluetoothDevice = bluetoothDevice;
        this.workerHandler = new Handler(workerLooper);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.address = bluetoothDevice.getAddress();
        this.deviceName = bluetoothDevice.getName();
        this.createdAt = Calendar.getInstance().getTimeInMillis();
        this.state = ConnectionState.STATE_DISCONNECTED;
        autoConnectIfBonded();
    }

    /**
     * Lazily fetches the manager and adapter; on a null result it returns false with adapterReady
     * still false, so the next connect() tries again.
     */
    private boolean initBluetooth() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) bleService.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null)
                return false;
        }
        if (bluetoothAdapter == null)
            bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null)
            return false;
        adapterReady = true;
        return true;
    }

    /**
     * The 400 ms and 200 ms sleeps keep each attempt at about 600 ms, inside the 1000 ms wait in
     * setNotification.
     */
    private Boolean writeCharacteristicWithDelay(BluetoothGattCharacteristic ch, boolean flag) throws Exception {

        Thread.sleep(400);

        // True only means the descriptor write was queued; the device's answer arrives later in
        // onDescriptorWrite.
        boolean result = enableNotification(ch, flag);

        Thread.sleep(200);

        return result;
    }

    /**
     * Poll body: a successful reply is ignored and only a failed command is reported.
     */
    private void requestSerialNumber() {
        if (device != null) {
            device.fetchSerialNumber(new ResultCallback<SerialNumber>() {
                @Override
                public void onSuccess(@NonNull SerialNumber result) { }

                @Override
                public void onCommandFailed(IqosCommandFailException ex) {
                    CommandFailureNotifier.notifyFailure(this, ex);
                }

                @Override
                public void onReady() { }
            });
        }
    }

    /**
     * Used by the 60-second timer in startPolling on the task it captured.
     */
    private static void cancelFuture(ScheduledFuture<?> task) {
        if (!task.isCancelled())
            task.cancel(true);
    }

    /**
     * Does nothing once DISCONNECTED; while paused the state is never set, so each later call
     * releases the handler again.
     */
    private void handleDisconnect() {

        if (state != ConnectionState.STATE_DISCONNECTED) {
            // SBL mode is switched off only when a session exists and reports not connected.
            if (device != null && !((ScpSession) device).isConnected())
                setSblMode(false);
            initialize();
            if (!paused.get())
                setConnectionState(ConnectionState.STATE_DISCONNECTED);
        }
    }

    /**
     * Bonded devices connect on the main thread; others are published as FOUND and wait for a
     * bond.
     */
    private void autoConnectIfBonded() {
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            mainHandler.post(this::connect);
        } else {
            setConnectionState(ConnectionState.STATE_FOUND);
        }
    }

    /**
     * Clears reconnectPending so the caller's closeAndReset branch is skipped, then schedules a
     * 5-second retry in place of any earlier one.
     */
    private void handleDropAndRetry() {

        cancelAlarm();
        reconnectPending = false;

        scheduleAlarm(5000L);
    }

    /**
     * removeBond is reached by reflection; any failure, including a missing method, is ignored.
     */
    private void removeBond(BluetoothDevice b) {
        if (b != null) {
            try {
                Method m = b.getClass().getMethod("removeBond");
                m.invoke(b, (Object[]) null);
            } catch (Exception e) {
                // Nothing to do here so ignore
            }
        }
    }

    /**
     * On API 31 and above without exact-alarm permission, the executor sends the same broadcast
     * after the delay, replacing any earlier timer; otherwise an exact ELAPSED_REALTIME alarm
     * replaces any alarm with an equal PendingIntent.
     */
    private void scheduleAlarm(long delay) {
        AlarmManager alarmManager = (AlarmManager) bleService.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pi = createReconnectPendingIntent();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {

            synchronized (alarmExecutor) {
                if (reconnectTask != null)
                    reconnectTask.cancel(true);
                reconnectTask = alarmExecutor.schedule(this::sendReconnectBroadcast,
                        delay, TimeUnit.MILLISECONDS);
            }
        } else {

            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + delay, pi);
        }
    }

    /**
     * Sets the local notification flag, then writes the matching value to the descriptor; false
     * means no characteristic, no GATT, no descriptor or a write that was not queued.
     */
    private boolean enableNotification(BluetoothGattCharacteristic characteristic, boolean enable) {

        if (characteristic == null || gatt == null) return false;
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor d = characteristic.getDescriptor(CCC);
        if (d == null)
            return false;
        d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(d);
    }

    /**
     * The first poll runs 2 s after the call, then every 2 s; the 60-second cancel targets the
     * task captured here, so a newer poll started later is not cut short by an older timer.
     */
    private void startPolling() {
        synchronized (pollExecutor) {

            if (pollTask != null && !pollTask.isCancelled())

                pollTask.cancel(true);
            pollTask = pollExecutor.scheduleAtFixedRate(this::requestSerialNumber,
                    2L, 2L, TimeUnit.SECONDS);
            ScheduledFuture<?> task = pollTask;
            workerHandler.postDelayed(() -> cancelFuture(task), 60000L);

        }
    }

    /**
     * Cancels both forms a retry may have taken: the AlarmManager alarm, matched by an equal
     * PendingIntent, and the executor task.
     */
    private void cancelAlarm() {
        ((AlarmManager) bleService.getSystemService(Context.ALARM_SERVICE)).cancel(createReconnectPendingIntent());

        synchronized (alarmExecutor) {

            if (reconnectTask != null) {
                reconnectTask.cancel(true);
                reconnectTask = null;
            }
        }
    }

    /**
     * The session is shut down even when there is no GATT; close errors are ignored and gatt stays
     * set if close throws.
     */
    private synchronized void closeGatt() {
        setSblMode(false);
        disconnectInternal();
        if (gatt == null) {

            return;
        }
        try {
            gatt.close();
            gatt = null;

        } catch (Exception e) {
            // Nothing to do here so ignore
        }

    }

    /**
     * If disconnect() closed a GATT, closeAndReset runs 2 s later through disconnectRunnable; with
     * nothing to close it runs at once.
     */
    private void handleConnectionFailure() {
        reconnectPending = true;
        stopSerialPoll();
        if (disconnect()) {
            workerHandler.removeCallbacks(disconnectRunnable);
            workerHandler.postDelayed(disconnectRunnable, 2000L);
        } else {

            closeAndReset();
        }
    }

    /**
     * The request code is address.hashCode(), keeping each device's PendingIntent distinct and
     * letting cancelAlarm rebuild an equal one; API 31 and above require a mutability flag.
     */
    private PendingIntent createReconnectPendingIntent() {
        Intent i = new Intent(bleService, ConnectEventBroadcastReceiver.class);
        i.setAction(BLEService.ACTION_RECONNECT_ALARM);
        i.putExtra(BLEService.EXTRA_ALARM_DEVICE_ADDRESS, address);
        return PendingIntent.getBroadcast(bleService, address.hashCode(), i,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_MUTABLE
                        : 0);
    }

    /**
     * Same action and address extra as the PendingIntent, for the executor path that broadcasts
     * directly.
     */
    private Intent createReconnectIntent() {
        Intent i = new Intent(bleService, ConnectEventBroadcastReceiver.class);
        i.setAction(BLEService.ACTION_RECONNECT_ALARM);
        i.putExtra(BLEService.EXTRA_ALARM_DEVICE_ADDRESS, address);
        return i;
    }

    /**
     * Returns null outside CONNECTED, READY_TO_USE and PAIRED, so reads and writes fail while
     * CONNECTING, FOUND or DISCONNECTED.
     */
    private BluetoothGattCharacteristic findCharacteristic(String chId) {
        if (state != ConnectionState.STATE_CONNECTED && state != ConnectionState.STATE_READY_TO_USE && state != ConnectionState.STATE_PAIRED)
            return null;
        return gattService != null ? gattService.getCharacteristic(UUID.fromString(chId)) : null;

    }

    /**
     * Full teardown: closes GATT and session, releases the handler, drops every worker-thread post
     * including pending findService, fetchSerial and timeout runs, clears the adapter so connect()
     * reinitialises, and removes this link from the manager.
     */
    public void resetConnection() {

        gattClosed.set(true);
        try {
            closeGatt();
        } catch (Exception ignored) {
        }
        synchronized (this) {

            handleDisconnect();
            workerHandler.removeCallbacksAndMessages(null);
            gatt = null;
            bluetoothAdapter = null;
            bluetoothManager = null;
            adapterReady = false;
        }
        ConnectionManager.getInstance().forgetConnection(this);
    }

    @Override
    public void writeBytes(byte[] buffer, String uuid) {
        BluetoothGattCharacteristic ch = findCharacteristic(uuid);
        if (ch != null && gatt != null) {
            ch.setValue(buffer);

            boolean success = gatt.writeCharacteristic(ch);
            if (!success && scpHandler != null) {
                scpHandler.onError(false, uuid);
            }
        } else {
            if (scpHandler != null) {

                scpHandler.onError(false, uuid);
            }
        }
    }

    /**
     * DISCONNECTED, or a bond request with no failure pending, tries a 15-second alarm plus an
     * immediate connect; a null address resets instead; every other state only schedules the
     * alarm.
     */
    public void reconnect() {
        if (bluetoothAdapter == null)
            initBluetooth();

        if (getConnectionState() == ConnectionState.STATE_DISCONNECTED ||
                (bondRequested && !reconnectPending)) {

            if (address == null)
                restartConnection();
            else if (getConnectionState() == ConnectionState.STATE_DISCONNECTED || state == ConnectionState.STATE_CONNECTING) {

                scheduleReconnect();
                mainHandler.post(this::connect);
            }
        } else {
            scheduleReconnect();
        }
    }

    @Override
    public void reset() {
        // Reads the SERVICE_UUID_R characteristic; the reply reaches the handler through
        // onCharacteristicRead.
        readCharacteristic(BLEService.SERVICE_UUID_R);
    }

    @Override
    public void setNotification(String uuid, boolean flag) {

        boolean result = false;

        BluetoothGattCharacteristic ch = findCharacteristic(uuid);
        if (ch != null) {
            for (int i = 0; i < 3; i++) {
                Callable<Boolean> callable = () -> writeCharacteristicWithDelay(ch, flag);
                FutureTask<Boolean> future = new FutureTask<>(callable);
                new Thread(future).start();
                try {

                    result = future.get(1000, TimeUnit.MILLISECONDS);
                } catch (Exception ignored) {
                }

                if (result) {
                    break;
                }
            }

        }
        // Success is not reported here; it comes from onDescriptorWrite once the device answers.
        if (!result && scpHandler != null) {
            scpHandler.onResult(false, uuid);
        }
    }

    /**
     * Cancels the current poll task; the interrupt flag stops a request already running.
     */
    public void stopSerialPoll() {
        synchronized (pollExecutor) {
            if (pollTask != null && !pollTask.isCancelled())
                pollTask.cancel(true);
        }
    }

    @Override
    public void setConnectionState(ConnectionState state) {

        if(this.state!=state) {
            this.state = state;
            bleService.onDeviceStateChanged(address, this.state);
        }
    }

    @Override
    public void initialize() {
        if (scpHandler != null) {
            Log.wtf(tag, "Charger mqttDisconnect");

            scpHandler.release();

        }
    }

    @Override
    public boolean requestHighPriority() {
        if (gatt != null) {

            return gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
        return false;
    }

    @Override
    public boolean connect() {
        if (paused.get()) {
            return false;
        }
        if (getConnectionState() == ConnectionState.STATE_CONNECTED || getConnectionState() == ConnectionState.STATE_READY_TO_USE)
            return true;
        if (!adapterReady)
            initBluetooth();

        if (bluetoothAdapter != null && bluetoothDevice.getAddress() != null) {

            if (!bluetoothAdapter.isEnabled()) {

                return false;
            }

            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(bluetoothDevice.getAddress());
            if (device == null) {

                return false;
            } else {

                try {
                    // An open GATT is reused through gatt.connect(); state goes to CONNECTING only
                    // when the stack accepts.
                    if (bluetoothDevice.getAddress() != null && gatt != null && !gattClosed.get()) {

                        boolean result = gatt.connect();

                        if (result) {
                            setConnectionState(ConnectionState.STATE_CONNECTING);
                            return true;
                        }
                        return false;

                    } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {

                        setConnectionState(ConnectionState.STATE_CONNECTING);

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            NativeSdk.initNative(bleService.getApplication());

                            // We want to directly connect to the device, so we are setting the autoConnect
                            // parameter to false.
                            gatt = bluetoothDevice.connectGatt(bleService.getApplicationContext(), false, gattCallback, BluetoothDevice.TRANSPORT_LE);

                        } else {
                            gatt = bluetoothDevice.connectGatt(bleService, false, gattCallback);
                        }
                        // Marks the GATT open so the next connect() reuses it until
                        // resetConnection sets the flag back.
                        gattClosed.set(false);

                        this.address = bluetoothDevice.getAddress();

                        return true;
                    } else {
                        // An unbonded device only gets a bond request here and the call returns
                        // false.
                        createBond(device);
                    }
                } catch (Exception e) {
                    Log.w(tag, "connect failed", e);
                    // A failure during opening rolls CONNECTING back to DISCONNECTED so listeners
                    // do not see a stuck attempt.
                    if (getConnectionState() == ConnectionState.STATE_CONNECTING)
                        setConnectionState(ConnectionState.STATE_DISCONNECTED);
                }
                return false;
            }

        } else {

            return false;
        }

    }

    @Override
    public void readCharacteristic(String uuid) {
        BluetoothGattCharacteristic ch = findCharacteristic(uuid);
        if (ch != null && gatt != null) {

            boolean result = gatt.readCharacteristic(ch);
            if (!result && scpHandler != null) {
                scpHandler.onResponse(false, null, uuid);
            }
        } else {
            if (scpHandler != null) {
                scpHandler.onResponse(false, null, uuid);
            }
        }
    }

    @Override
    public synchronized boolean disconnect() {
        handleDisconnect();
        if (bluetoothAdapter != null && gatt != null) {
            try {

                closeGatt();
            } catch (Exception ignored) {
            }
            scheduleReconnect();
            return true;
        }
        return false;
    }

    private void onDisconnectTimeout() {

        closeAndReset();
    }

    @Override
    public int setWriteType(String uuid, int value) {
        BluetoothGattCharacteristic ch = findCharacteristic(uuid);
        if (ch != null) {
            ch.setWriteType(value);

            return value;
        }
        return -1;
    }

    /**
     * closeGatt runs here and again inside resetConnection; the second call finds gatt null and
     * only repeats the session shutdown.
     */
    public void closeAndReset() {
        try {
            closeGatt();
        } catch (Exception ignored) {
        }
        restartConnection();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceConnection that = (DeviceConnection) o;
        return getDeviceName() != null ? getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() == null;
    }

    /**
     * Executor fallback for exact alarms: delivers the same reconnect broadcast directly.
     */
    private void sendReconnectBroadcast() {
        bleService.sendBroadcast(createReconnectIntent());
    }

    @Override
    public void refresh() {
        ScpNative scpNative = scpHandler;
        if (scpNative != null)
            scpNative.onStop();
    }

    @Override
    public void setDeviceUpdateListener(ScpLogCallback scpLogCallback) {
        ScpNative scpNative = scpHandler;
        if (scpNative != null)
            scpNative.setLogCallback(scpLogCallback);
    }

    /**
     * Default retry delay of 15000 ms.
     */
    private void scheduleReconnect() {
        scheduleAlarm(15000L);
    }

    /**
     * Any pending retry is dropped once services are found.
     */
    private void onServicesReady() {
        cancelAlarm();
    }

    @SuppressLint("MissingPermission")
    @Override
    public int requestConnectionPriority(int newMode) {
        if (gatt != null) {
            // Maps the boolean result to 1 or 0; no GATT also gives 0.
            return gatt.requestConnectionPriority(newMode) ? 1 : 0;
        }
        return 0;

    }

    @Override
    public void cancel2() {
        readCharacteristic(BLEService.SERVICE_UUID_Q);
    }

    @Override
    public synchronized boolean isReady2() {
        closing = true;
        cancelAlarm();
        if (bluetoothDevice != null) {
            removeBond(bluetoothDevice);
        }
        if (gatt == null) {

            return false;
        }
        handleDisconnect();

        try {
            closeGatt();
        } catch (Exception e) {
            // Nothing to do here so ignore
        }
        return true;
    }

    private void restartConnection() {
        resetConnection();
    }

    private boolean createBond(BluetoothDevice device) {

        try {
            return device.createBond();
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    protected synchronized void connectInternal() throws ScpInitException {
        scpHandler = new BleSCPHandlerImpl(this);
        ((BleSCPHandlerImpl) scpHandler).sendCommand(address);

        if (device != null) {
            device.shutdown();
            device = null;
        }
        device = new ScpSession(scpHandler, this);

        scpHandler.onProgress(mtu, mtuStatus);

    }

    @Override
    protected synchronized void disconnectInternal() {
        if (device != null) {
            device.shutdown();
            device = null;
        }
    }

    @Override
    public UamServiceClient getSession() {
        return device;
    }

    @Override
    public DeviceType getTransportInfo() {
        return deviceProfile;
    }

    @Override
    public int hashCode() {
        return getDeviceName() != null ? getDeviceName().hashCode() : 0;
    }

    public void setPaused(boolean entry) {
        paused.set(entry);
    }

    @Override
    protected void onSerialNumberChanged(String serialNumber) {
        scpHandler.sendCommand(serialNumber);
    }

    @Override
    public String getDeviceName() {
        return address;
    }

    @Override
    public String getProductName() {
        return deviceName;
    }

    public BluetoothDevice getDevice() {
        return bluetoothDevice;
    }

    @Override
    public ConnectionState getConnectionState() {
        return state;
    }
}

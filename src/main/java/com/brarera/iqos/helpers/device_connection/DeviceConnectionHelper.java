/*
 * Tracks every live charger connection in one process-wide instance and fans its events out to
 * listeners. ConnectionManager reports connections to ConnectionManagerListener, whose
 * onDisconnected sends them through handleNewConnection to onDeviceConnected. That method matches
 * the connection to a stored charger by serial number or address, and registerConnection wraps it
 * in a DeviceConnectionBridge whose InstanceHolderListener turns later status, charge and asset
 * updates into storage writes, RxBus events and calls on the state, status and callback sets. Most
 * collections are keyed by DeviceIdentity and locked on themselves, because the Bluetooth
 * receiver, the handler threads and outside callers all touch them. registerReceivers must run
 * before any of this happens, and per-charger firmware flash trackers are kept alongside the
 * connections.
 */
package com.brarera.iqos.helpers.device_connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.helpers.BluetoothHelper;
import com.brarera.iqos.helpers.LocationHelper;
import com.brarera.iqos.helpers.SticksCalculator;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.pairing.ble.BlePairingController;
import com.brarera.iqos.helpers.device_connection.pairing.usb.UsbPairingFlow;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerResponseHandler;
import com.brarera.iqos.helpers.webservices.consumer.ProductInfoRequest;
import com.brarera.iqos.helpers.webservices.product.ConsumerProductsPostRequest;
import com.brarera.iqos.helpers.webservices.product.RegisterDeviceCallback;
import com.brarera.iqos.main.RxBus.event.ChargerAddressEvent;
import com.brarera.iqos.main.RxBus.event.ChargerConnectionEvent;
import com.brarera.iqos.main.RxBus.event.ChargerEvent;
import com.brarera.iqos.main.RxBus.event.DeviceEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.IotConnectionEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.ConnectionListener;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceConnectionListener;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.ble.BleConnection2;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.Asset;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState.DeviceState;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import app.json.JsonUtils;

import net.jcip.annotations.GuardedBy;
import net.jcip.annotations.ThreadSafe;

import events.DeviceConnectionEvent;
import devicetracking.UnpairCompletedEvent;
import devicetracking.UnpairStartedEvent;

import app.dispatch.CommandFailureNotifier;
import app.dispatch.DeviceType;
import app.dispatch.ResultCallback;
import app.dispatch.UamRequestHandler;

import app.analytics.firebase.FirebaseAnalyticsManager;

import app.firmware2.FirmwareUpdateCallback;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import operationtracking.DeviceOperationEvent;

import registrationtracking.RegisterStartedEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;

/**
 * Keeps track of charger connections and forwards their state changes to registered listeners.
 */
@ThreadSafe
public class DeviceConnectionHelper implements NetworkConnectionManager.ConnectionListener {

    private static final String TAG = "k0";

    /**
     * handler runs delayed one-off work: idle checks, the setup steps after a device turns ready,
     * and the unpair tracking. watchdogHandler runs the periodic pass. Both use the same looper,
     * so their tasks never overlap.
     */
    private final Handler handler;
    private final Handler watchdogHandler;

    /**
     * Used only for P1V40D in onDeviceInfoChanged: a first value of at least 94 together with a
     * second value of at least 45 is shown as a full battery.
     */
    public static final int LOW_BATTERY_FLOOR = 45;
    public static final int HIGH_BATTERY_FLOOR = 94;
    /**
     * Period of the watchdog pass and delay of each idle check: 60 000 ms, one minute.
     */
    public static final long CHECK_INTERVAL_MS = 60000L;

    /**
     * Only InstanceHolder calls this, so one HandlerThread is created per process. A freshly built
     * thread is never alive, so start() always runs before getLooper() is needed.
     */
    private DeviceConnectionHelper() {
        HandlerThread handlerThread = new HandlerThread("deviceConnectionHelperHandlerThread");
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        this.handler = new Handler(handlerThread.getLooper());
        this.watchdogHandler = new Handler(handlerThread.getLooper());
        // Every CHECK_INTERVAL_MS this calls cancel2 on each tracked connection and then posts
        // itself again. Any exception is ignored, so one failing connection cannot end the pass.
        // The first run comes one interval after construction.
        watchdogHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<DeviceIdentity, DeviceConnectionBridge> conn : connections.entrySet()) {
                    try {
                        Optional.ofNullable(conn)
                                .map(Map.Entry::getValue)
                                .map(DeviceConnectionBridge::getConnection)
                                .ifPresent(DeviceConnection::cancel2);
                    } catch (Exception ignored) {}
                }
                watchdogHandler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }, CHECK_INTERVAL_MS);
    }

    /**
     * Connection-state listeners per charger. The sets are CopyOnWriteArraySet instances, and the
     * map is read and changed inside synchronized (stateListeners).
     */
    @GuardedBy("this")
    private final Map<DeviceIdentity, Set<DeviceStateListener>> stateListeners = new HashMap<>();
    /**
     * Same layout for status and charge-state listeners, locked on statusListeners.
     * notifyStatusListeners and updateDeviceState copy a set under the lock and call the listeners
     * after releasing it.
     */
    @GuardedBy("this")
    private final Map<DeviceIdentity, Set<DeviceStatusListener>> statusListeners = new HashMap<>();
    /**
     * Holds one bridge per charger identity. Entries are added only by registerConnection and
     * leave in onError2, in unlinkDevice, or when registerConnection sees a new connection type.
     * ConcurrentHashMap lets the watchdog and the Bluetooth receiver iterate while other threads
     * change it.
     */
    private final Map<DeviceIdentity, DeviceConnectionBridge> connections = new ConcurrentHashMap<>();
    /**
     * Firmware flash tracker per charger identity. It stays after a flash until stopFlashSession
     * removes it, so a later flash on an equal device can reuse it.
     */
    private final Map<DeviceIdentity, FirmwareUpdateTracker> flashSessions = new HashMap<>();
    /**
     * A concurrent set, but every fan-out loop also holds its monitor, so adds and removes wait
     * for a running notification to finish.
     */
    private final Set<DeviceConnectionAdapter> connectionCallbacks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Identities whose connection reached STATE_READY_TO_USE. Each change is followed by
     * publishReadyDevices under the same lock.
     */
    private final Set<DeviceIdentity> readyDevices = new HashSet<>();
    private final Set<ConnectedDevicesListener> devicesListeners = new HashSet<>();
    /**
     * The single ConnectionManager listener. It is added in registerReceivers and is also driven
     * by BluetoothStateReceiver when the adapter turns off.
     */
    private final ConnectionManagerListener connectionListener = new ConnectionManagerListener();
    /**
     * Null until registerReceivers runs. handleNewConnection uses it for every USB connection
     * whose type is enabled.
     */
    private UsbPairingFlow usbPairingHelper;
    /**
     * Emits the transport type of each new USB connection: TRUE when the configuration allows that
     * type, FALSE when it was refused and disconnected.
     */
    private final PublishSubject<Pair<DeviceType, Boolean>> connectionStateSubject = PublishSubject.create();
    /**
     * When true, onError2 neither marks the charger disconnected in DeviceConnectionMonitor nor
     * shows the lost-connection notification.
     */
    private boolean suppressed = false;

    /**
     * A connection is usable only when its status reports connected and its state is READY_TO_USE
     * or CONNECTED. A connected status with STATE_PAIRED is not usable, so notifyStatusListeners
     * reports UNPLUGGED for it.
     */
    private static boolean isUsable(DeviceConnection c) {
        return c.getConnectionStatus().isConnected()
                && (c.getConnectionState() == ConnectionState.STATE_READY_TO_USE || c.getConnectionState() == ConnectionState.STATE_CONNECTED);
    }

    private static void registerListenerStub(DeviceConnection.ConnectionStatus status, DeviceStateListener listener) {
        listener.onConnectionUpdated(status);
    }

    private static void notifyDeviceState(DeviceConnection c, DeviceStateListener l) {
        l.onStateChanged(c.getConnectionState(), c.getConnectionType());
    }

    /**
     * Dismisses the popup stored under "KEY_HOW_TO_USE_P4". unlinkDevice calls this on the UI
     * thread once no P4 charger remains.
     */
    private static void cancelHowToUseAlarm() {
        PopupManager.dismissByKey("KEY_HOW_TO_USE_P4");
    }

    private static void notifyChargeState(DeviceState state, DeviceStatusListener l) {
        l.onChargeState(state);
    }

    /**
     * Runs 1500 ms after unlinkDevice started. The event's flag is true when the bonded-device
     * count differs from the count taken before the unpair: 3 before and 2 after gives true, 3 and
     * 3 gives false.
     */
    private static void trackDeviceCountChange(ChargerDevice charger, int beforeCount) {
        int afterCount = BluetoothHelper.getBondedDevicesOf(Collections.emptyList()).size();
        boolean sizeChanged = afterCount != beforeCount;
        Analytics.INSTANCE.track(new UnpairCompletedEvent(charger, sizeChanged));
    }

    /**
     * Null-safe on the connection and on its serial. A null serial argument never matches, because
     * equals(null) is false.
     */
    private static boolean matchesSerial(String serial, DeviceConnection c) {
        return c != null && c.getSerialNumber() != null && c.getSerialNumber().toString().equals(serial);
    }

    /**
     * The serial number decides whenever the connection has one. Only a connection without a
     * serial is matched by its device name against the charger's stored address, which
     * onDeviceConnected fills from that same device name for BLE.
     */
    private static boolean matchesDevice(DeviceConnection c, ChargerDevice charger) {
        SerialNumber sn = c.getDeviceSerialNumber();
        if (sn != null) {
            return sn.toString().equals(charger.getSerialNumber());
        }
        return c.getDeviceName().equals(charger.getAddress());
    }

    /**
     * True only for a callback whose class is exactly BlePairingController (a subclass fails the
     * getClass check) that lists this connection while it is in STATE_PAIRED. onDeviceConnected
     * uses the result to skip the cloud reconnect for such devices.
     */
    private static boolean isPairedBlePairing(DeviceConnection c, DeviceConnectionAdapter b) {
        return b.getClass().equals(BlePairingController.class)
                && c.getConnectionState() == ConnectionState.STATE_PAIRED
                && ((BlePairingController) b).isDeviceListed(c);
    }

    /**
     * Passes the given string to the BLE service's removeBond.
     */
    private static void sendSerialToService(String serial, BLEService service) {
        service.removeBond(serial);
    }

    /**
     * hasSerial must be applied before hasEmptySerial, which would throw on a null serial.
     */
    private static boolean hasSerial(ChargerDevice chargerDevice) {
        return chargerDevice.getSerialNumber() != null;
    }

    private static boolean hasEmptySerial(ChargerDevice chargerDevice) {
        return chargerDevice.getSerialNumber().isEmpty();
    }

    private static boolean isP4Device(ChargerDevice chargerDevice) {
        return chargerDevice.getPlatform().isP4Platform();
    }

    /**
     * Runs a minute after scheduleIdleDisconnect, and only while the network is connected. A
     * connection that is disconnected, connected or connecting is left alone; any other gets a
     * cloud reconnect and its scan stopped.
     */
    private static void disconnectIfIdle(DeviceConnection conn, DeviceIdentity identity) {
        if (NetworkConnectionManager.getInstance().isConnected()) {
            if (conn.getConnectionState() == ConnectionState.STATE_DISCONNECTED) return;
            if (conn.getStatus().isConnected() || conn.getStatus().isConnecting()) return;
            DeviceConnectionHelper2.getInstance().reconnectToIot(identity.getDevice());
            conn.stopScan();
        }
    }

    private static void notifyConnectionState(DeviceConnection.ConnectionStatus status, DeviceStatusListener l) {
        l.onConnectionStateChanged(status);
    }

    private static void notifyChargeUpdate(DeviceState state, DeviceStatusListener l) {
        l.onChargeState(state);
    }

    /**
     * Cancels the notification whose id is the charger's device number.
     */
    private static void syncRecord(ChargerDevice charger) {
        NotificationHelper.getInstance().cancelNotificationById(charger.getDeviceNumber());
    }

    private static boolean hasConnectedState(DeviceConnection c) {
        return c.getConnectionStatus().isConnected();
    }

    private static void onChargeStateUnplugged(DeviceStatusListener l) {
        DeviceState state = DeviceState.UNPLUGGED;
        l.onChargeState(state);
    }

    /**
     * Initialization-on-demand holder: the instance is built on the first getInstance call, and
     * class initialization makes sure only one is built even under concurrent calls.
     */
    private static class InstanceHolder {
        static final DeviceConnectionHelper instance = new DeviceConnectionHelper();
    }

    public static DeviceConnectionHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Adapters receive every fan-out from both listener classes. Adding the same adapter twice has
     * no effect because the backing store is a set.
     */
    public void addConnectionCallback(DeviceConnectionAdapter adapter) {
        synchronized (connectionCallbacks) {
            connectionCallbacks.add(adapter);
        }
    }

    /**
     * Returns the live map, not a copy, so callers see later changes and can change it directly.
     */
    public Map<DeviceIdentity, DeviceConnectionBridge> getConnections() {
        return connections;
    }

    /**
     * This instance is added as a NetworkConnectionManager listener in
     * ConnectionManagerListener.onDisconnected and removed once onError2 leaves no connections.
     * When the network comes back, each tracked connection whose charger is not flashing gets a
     * cloud reconnect and its scan stopped.
     */
    @Override
    public void onConnectionChanged(boolean activeNetwork) {
        if (activeNetwork) {
            for (DeviceConnectionBridge bridge : connections.values()) {
                DeviceConnection conn = bridge.getConnection();
                DeviceIdentity identity = findDevice(conn).get();
                ChargerDevice charger = identity.getDevice();
                if (!isFlashing(charger)) {
                    DeviceConnectionHelper2.getInstance().reconnectToIot(charger);
                    conn.stopScan();
                }
            }
        }
    }

    /**
     * Registered in registerReceivers. It acts only on ACTION_STATE_CHANGED and remembers the
     * previous adapter state, which is 0 before the first broadcast.
     */
    class BluetoothStateReceiver extends BroadcastReceiver {
        private int lastBtState;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The null check comes first, so a broadcast without an action is ignored.
            if (action == null || !action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) return;
            int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
            switch (btState) {
                // When the previous state qualifies, a switch to STATE_OFF marks every BLE
                // connection STATE_DISCONNECTED and hands it to connectionListener.onDisconnected.
                // USB connections are left untouched.
                case BluetoothAdapter.STATE_OFF:
                    if (lastBtState == BluetoothAdapter.STATE_TURNING_OFF || lastBtState == 2) {
                        for (Iterator<Map.Entry<DeviceIdentity, DeviceConnectionBridge>> it = connections.entrySet().iterator(); it.hasNext(); ) {
                            DeviceConnection conn = it.next().getValue().getConnection();
                            if (conn.getConnectionType() != ConnectionType.BLE_DEVICE_CONNECTION) continue;
                            conn.setConnectionState(ConnectionState.STATE_DISCONNECTED);
                            connectionListener.onDisconnected(conn);
                        }
                    }
                    // The new state is stored in every branch except default, so the next
                    // STATE_OFF is judged against the latest known transition.
                    lastBtState = btState;
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                case BluetoothAdapter.STATE_ON:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    lastBtState = btState;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Single listener registered with ConnectionManager. Each callback either fans out to
     * connectionCallbacks or updates this helper's maps.
     */
    private class ConnectionManagerListener implements ConnectionListener {

        /**
         * Detaches the bridge's listener from the connection first, then forwards the connection's
         * last charge info through the bridge.
         */
        private static void resetSession(DeviceConnection conn, DeviceConnectionBridge bridge) {
            bridge.unregisterListener();
            bridge.forwardDeviceCharInfo(conn, conn.getDeviceCharInfo());
        }

        @Override
        public void onConnectionChanged() {
            synchronized (connectionCallbacks) {
                for (DeviceConnectionAdapter b : connectionCallbacks) {
                    b.onConnectionChanged();
                }
            }
        }

        @Override
        public void onConnected(DeviceConnection connection) {
            synchronized (connectionCallbacks) {
                for (DeviceConnectionAdapter c : connectionCallbacks) {
                    c.onConnected(connection);
                }
            }
        }

        @Override
        public void onRequestResult(String result, ScpSession.ScpCommandListener status) {
        }

        /**
         * Only FAILED and SUCCESS produce a DeviceOperationEvent. The serial's platform decides
         * whether the serial names a charger or a holder.
         */
        @Override
        public void onRequestComplete(String serial, DeviceNotification.OperationStatus result) {
            switch (result) {
                case FAILED:
                case SUCCESS:
                    // Default type when no connection is found. getConnectionType also falls back
                    // to BLE for a charger with no live connection, including a null charger.
                    ConnectionType connectionType = ConnectionType.BLE_DEVICE_CONNECTION;
                    Device device;
                    boolean isCharger = Device.DevicePlatform.getDeviceType(serial).isCharger();
                    if (isCharger) {
                        ChargerDevice beCharger = ChargerDeviceStorage.getInstance().getDevice(serial);
                        device = beCharger;
                        connectionType = DeviceConnectionHelper.this.getConnectionType(beCharger);
                    } else {
                        HolderDevice holder = HolderDeviceStore.getInstance().getDeviceBySerial(serial);
                        device = holder;
                        if (holder != null) {
                            ChargerDevice charger = ChargerDeviceStorage.getInstance().findByHolderDeviceNumber(holder.getDeviceNumber());
                            connectionType = DeviceConnectionHelper.this.getConnectionType(charger);
                        }
                    }
                    if (device != null) {
                        Analytics.INSTANCE.track(new DeviceOperationEvent(device,
                                result == DeviceNotification.OperationStatus.SUCCESS, connectionType));
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Starts watching network changes so onConnectionChanged can reconnect connections. Then
         * it passes the connection to handleNewConnection, which routes USB through the pairing
         * flow and everything else straight to onDeviceConnected.
         */
        @Override
        public void onDisconnected(DeviceConnection conn) {
            NetworkConnectionManager.getInstance().addListener(DeviceConnectionHelper.getInstance());
            DeviceConnectionHelper.this.handleNewConnection(conn);
        }

        /**
         * Handles a connection error in a fixed order: callbacks first, then the stored charger's
         * state, notifications and update flags, and finally removal from connections and
         * readyDevices.
         */
        @Override
        public void onError2(DeviceConnection conn) {
            synchronized (connectionCallbacks) {
                for (DeviceConnectionAdapter c : connectionCallbacks) {
                    c.onError2(conn);
                }
            }
            // Built from the connection's own serial and name, so it matches a tracked key only
            // when DeviceIdentity treats the two chargers as equal.
            DeviceIdentity identity = new DeviceIdentity(new ChargerDevice(conn.getDeviceSerialNumber(), conn.getDeviceName()));
            for (DeviceIdentity id : connections.keySet()) {
                if (!id.equals(identity)) {
                    continue;
                }
                ChargerDevice charger = id.getDevice();
                // Everything up to the location updates runs only when the stored state differs,
                // so a repeated error for an already updated charger does not repeat the
                // notifications.
                if (charger.getConnectionState() != conn.getConnectionState()) {
                    charger.setConnectionState(conn.getConnectionState());
                    notifyStateListeners(id, conn);
                    if (identity.getDevice().getSerialNumber() != null) {
                        String serialNumber = identity.getDevice().getSerialNumber();
                        ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(serialNumber);
                        NotificationHelper.getInstance().onDeviceRemoved(identity.getDevice());
                        // The disconnect is recorded only for a stored BLE charger that is not
                        // unpaired, and only while suppressed is false. The lost-connection
                        // notification also needs the user setting and a platform other than P4 or
                        // VESPUCCI.
                        if (chargerDevice != null
                                && conn.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION
                                && !chargerDevice.isUnpaired()
                                && !suppressed) {
                            DeviceConnectionMonitor.getInstance().setDisconnected(serialNumber, charger);
                            if (UserManager.getInstance().isLostConnectionNotificationEnabled()
                                    && chargerDevice.getPlatform() != Device.DevicePlatform.P4
                                    && chargerDevice.getPlatform() != Device.DevicePlatform.VESPUCCI) {
                                NotificationHelper.getInstance().showLostConnectionNotification(chargerDevice);
                            }
                        }
                        // The update offer is withdrawn unless an update has already started for
                        // this serial. An update in progress keeps its flag and its notifications.
                        if (!AppPreferences.getInstance().isDeviceUpdateStarted(serialNumber)) {
                            AppPreferences.getInstance().setDeviceUpdateAvailable(serialNumber, false);
                            NotificationHelper.getInstance().cancelDeviceNotifications(serialNumber);
                        }
                        AppPreferences.getInstance().setShowUpdateAvailableLabel(identity.getDevice(), true);
                    }
                    LocationHelper.startLocationUpdates(conn);
                }
                break;
            }
            // The bridge is removed whether or not a state change was seen above, and resetSession
            // then detaches its listener.
            Optional.ofNullable(connections.remove(identity))
                    .ifPresent(bridge -> resetSession(conn, bridge));

            synchronized (readyDevices) {
                // Ready listeners are told only when the identity was actually in the ready set.
                if (readyDevices.remove(identity)) {
                    publishReadyDevices();
                }
            }
            // After the last connection goes, the time is kept for the all-disconnected reminder.
            // Network changes are not watched again until the next onDisconnected callback.
            if (connections.isEmpty()) {
                AppPreferences.getInstance().setAllDevicesDisconnectedReminderTime(System.currentTimeMillis());
                NetworkConnectionManager.getInstance().removeListener(DeviceConnectionHelper.getInstance());
            }
        }
    }

    /**
     * Records a connection reported by ConnectionManager or the USB flow. It restarts the
     * registration scheduler, clears the reminder time with -1, matches the connection to a stored
     * charger and registers a bridge for it. It then notifies the state listeners and may start a
     * cloud reconnect.
     */
    private void onDeviceConnected(DeviceConnection conn) {
        DeviceRegistrationScheduler.getInstance().start();
        AppPreferences.getInstance().setAllDevicesDisconnectedReminderTime(-1L);
        // Read before any callback runs, so the reconnect decision further down uses the adapters
        // as they were on entry.
        boolean isPairedBleDevice = Stream.of(connectionCallbacks).anyMatch(b -> isPairedBlePairing(conn, b));
        synchronized (connectionCallbacks) {
            for (DeviceConnectionAdapter c : connectionCallbacks) {
                c.onDisconnected(conn);
            }
        }
        Optional<DeviceIdentity> identityOpt = findDevice(conn);
        if (identityOpt.isPresent()) {
            DeviceIdentity identity = identityOpt.get();
            ChargerDevice charger = identity.getDevice();
            DeviceConnectionMonitor.getInstance().setConnected(charger.getSerialNumber(), charger);
            // A BLE charger without an address takes the connection's device name, which
            // matchesDevice later compares against.
            if (conn.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION
                    && (charger.getAddress() == null || charger.getAddress().isEmpty())) {
                charger.setAddress(conn.getDeviceName());
                ChargerDeviceStorage.getInstance().updateAddress(charger);
                IQOSApplication.getInstance().getRxBus().post(new ChargerAddressEvent());
            }
            // The state is set before registerConnection, so the bridge built from this charger
            // and the ready check below see the current value.
            charger.setConnectionState(conn.getConnectionState());
            registerConnection(conn, identity);
            // A USB reconnect hands the new connection to an existing flash tracker for this
            // charger, so that tracker uses the new connection.
            if (conn.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
                FirmwareUpdateTracker flashSession = flashSessions.get(identity);
                if (flashSession != null) {
                    flashSession.setConnection(conn);
                }
            }
            // The matching entry in readyDevices may hold a different ChargerDevice object, so its
            // state is synced as well. Only the first equal entry is checked.
            synchronized (readyDevices) {
                for (DeviceIdentity readyIdentity : readyDevices) {
                    if (!identity.equals(readyIdentity)) {
                        continue;
                    }
                    if (readyIdentity.getDevice().getConnectionState() != conn.getConnectionState()) {
                        readyIdentity.getDevice().setConnectionState(conn.getConnectionState());
                    }
                    break;
                }
            }
            // Cancels the charger's pending notification on the UI thread.
            ChargerDevice finalCharger = charger;
            ThreadUtils.runOnUiThread(() -> syncRecord(finalCharger));
        }
        LocationHelper.startLocationUpdates(conn);
        // When no stored charger matches, listeners registered under an identity built from the
        // connection's serial and name still receive the state.
        notifyStateListeners(identityOpt.orElse(new DeviceIdentity(new ChargerDevice(conn.getDeviceSerialNumber(), conn.getDeviceName()))), conn);
        // Only an idle paired BLE connection not listed by a BlePairingController is reconnected.
        // findDevice runs again here, and its result is stored back into identityOpt.
        if (isPairedBleIdle(conn, isPairedBleDevice) && (identityOpt = findDevice(conn)).isPresent()) {
            ChargerDevice device = identityOpt.get().getDevice();
            DeviceConnectionHelper2.getInstance().reconnectToIot(device);
        }
        // Resets the stored last update-check time for this serial to 0.
        if (conn.getDeviceSerialNumber() != null) {
            AppPreferences.getInstance().setLastCheckUpdateTime(conn.getDeviceSerialNumber().toString(), 0L);
        }
    }

    /**
     * Calls each state listener's onStateChanged with the connection's current state and type
     * while holding the stateListeners lock.
     */
    private void notifyStateListeners(DeviceIdentity identity, DeviceConnection conn) {
        synchronized (stateListeners) {
            Set<DeviceStateListener> listeners = stateListeners.get(identity);
            if (listeners != null) {
                Stream.of(listeners)
                        .forEach(listener -> notifyDeviceState(conn, listener));
            }
        }
    }

    /**
     * Called for each status change of a bridged connection. Listeners get onConnectionUpdated
     * under the lock, callbacks get onConnectionReady later on the UI thread, a connecting status
     * posts START_CHARGER_CONNECT_TO_IOT, and an idle check may be scheduled.
     */
    private void dispatchConnectionState(DeviceConnection conn, DeviceConnection.ConnectionStatus status) {
        synchronized (stateListeners) {
            DeviceIdentity identity = findDevice(conn).orElse(new DeviceIdentity(new ChargerDevice(conn.getDeviceSerialNumber(), conn.getDeviceName())));
            Set<DeviceStateListener> listenerSet = stateListeners.get(identity);
            if (listenerSet != null) {
                Stream.of(listenerSet).forEach(listener -> registerListenerStub(status, listener));
            }
            // A ready device whose cloud link is up: the screens waiting for it load its state.
            if (status.isConnected() && conn.getConnectionState() == ConnectionState.STATE_READY_TO_USE) {
                ThreadUtils.runOnUiThread(() -> {
                    synchronized (connectionCallbacks) {
                        for (DeviceConnectionAdapter b : connectionCallbacks) {
                            b.onConnectionReady();
                        }
                    }
                });
            }
            // The event carries the identity's charger. When no stored charger matched, that is a
            // fresh object built from the connection.
            if (status.isConnecting()) {
                IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                        ChargerConnectionEvent.ConnectionStep.START_CHARGER_CONNECT_TO_IOT, null, identity.getDevice()));
            }
            scheduleIdleDisconnect(conn, identity);
        }
    }

    /**
     * Uses the same lookup as dispatchConnectionState, but here the listeners are called while
     * statusListeners stays locked.
     */
    private void dispatchStatusChange(DeviceConnection conn, DeviceConnection.ConnectionStatus status) {
        synchronized (statusListeners) {
            DeviceIdentity identity = findDevice(conn).orElse(new DeviceIdentity(new ChargerDevice(conn.getDeviceSerialNumber(), conn.getDeviceName())));
            Set<DeviceStatusListener> listenerSet = statusListeners.get(identity);
            if (listenerSet != null) {
                Stream.of(listenerSet).forEach(listener -> notifyConnectionState(status, listener));
            }
        }
    }

    /**
     * Works out one DeviceState from the connection and sends it to the charger's status
     * listeners. The set is copied under the lock, and the listeners are called after the lock is
     * released.
     */
    private void notifyStatusListeners(ChargerDevice charger, @NonNull DeviceConnection conn) {
        DeviceIdentity identity = new DeviceIdentity(charger);
        CopyOnWriteArrayList<DeviceStatusListener> listeners;
        synchronized (statusListeners) {
            Set<DeviceStatusListener> listenerSet = statusListeners.get(identity);
            if (listenerSet != null) {
                listeners = new CopyOnWriteArrayList<>(listenerSet);
            } else {
                listeners = null;
            }
        }
        if (listeners != null) {
            DeviceState state;
            // With Bluetooth not on, a non-USB connection reports UNPLUGGED whatever its charge
            // info says; USB connections skip this check. Example: adapter in STATE_TURNING_OFF
            // and a BLE connection whose charge state is READY_TO_USE gives UNPLUGGED.
            if (BluetoothAdapter.getDefaultAdapter().getState() != BluetoothAdapter.STATE_ON
                    && conn.getConnectionType() != ConnectionType.USB_DEVICE_CONNECTION) {
                state = DeviceState.UNPLUGGED;
            } else {
                // Any missing link gives UNPLUGGED: an unusable connection, no char info, no
                // charge info, or no device state.
                state = Optional.of(conn).filter(c -> isUsable(c))
                        .map(DeviceConnection::getDeviceCharInfo)
                        .map(DeviceCharInfo::getChargeInfo)
                        .map(DeviceChargeState::getDeviceState)
                        .orElse(DeviceState.UNPLUGGED);
            }
            // A READY_TO_USE reading from a connection that is not paired reaches no listener at
            // all, not even as UNPLUGGED.
            if (state == DeviceState.READY_TO_USE && !conn.isPaired()) {
                return;
            }
            if (state == DeviceState.READY_TO_USE) {
                // Stores -1 as the charger's last sync timestamp whenever the charger is reported
                // ready.
                AppPreferences.getInstance().setLastDeviceDataSyncTimestamp(charger.getSerialNumber(), -1L);
            }
            DeviceState finalState = state;
            Stream.of(listeners).forEach(listener -> notifyChargeState(finalState, listener));
        }
    }

    /**
     * Only a connection that is not STATE_DISCONNECTED, yet neither connected nor connecting, gets
     * a check. The check runs disconnectIfIdle CHECK_INTERVAL_MS later, and that method tests the
     * same conditions again at that point.
     */
    private void scheduleIdleDisconnect(DeviceConnection conn, DeviceIdentity identity) {
        if (conn.getConnectionState() != ConnectionState.STATE_DISCONNECTED
                && !conn.getStatus().isConnected() && !conn.getStatus().isConnecting()) {
            // Clears every pending callback and message on handler, not only earlier idle checks,
            // before posting.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> disconnectIfIdle(conn, identity), CHECK_INTERVAL_MS);
        }
    }

    /**
     * Matches against the charger list in AppPreferences, not against connections, so a connection
     * can be identified before registerConnection has stored it. The first match in list order
     * wins, and chargers with a null or empty serial are never returned.
     */
    private Optional<DeviceIdentity> findDevice(DeviceConnection conn) {
        return Stream.of(AppPreferences.getInstance().getChargerDevices())
                .filter(charger -> hasSerial(charger))
                .filterNot(charger -> hasEmptySerial(charger))
                .filter(charger -> matchesDevice(conn, charger))
                .map(DeviceIdentity::new)
                .findFirst();
    }

    /**
     * True for a BLE connection in STATE_PAIRED whose status is not connected and that no BLE
     * pairing controller has listed.
     */
    private static boolean isPairedBleIdle(DeviceConnection conn, boolean isPairedDevice) {
        return conn.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION
                && conn.getConnectionState() == ConnectionState.STATE_PAIRED
                && !conn.getStatus().isConnected()
                && !isPairedDevice;
    }

    /**
     * Per-connection listener. registerConnection creates one for every new bridge, and each has
     * its own handler thread, so the registration and charge-info tasks of one connection run one
     * after another on that thread.
     */
    private class InstanceHolderListener implements DeviceConnectionListener {

        /**
         * 135 000 ms, two and a quarter minutes. Battery readings are ignored for this long after
         * the charger's reset time.
         */
        private static final int CHARGE_INTERVAL_MS = 135000;
        /**
         * Last charge state seen per charger, which applyChargeInfo uses to react only when a
         * charger leaves UNPLUGGED. The map is keyed by ChargerDevice, so that class's equality
         * decides which readings share an entry.
         */
        private final Map<ChargerDevice, DeviceState> chargeStates = new ConcurrentHashMap<>();
        /**
         * Token that tags delayed charge-info tasks, so they can be removed without touching other
         * tasks.
         */
        private static final Object CHARGE_INFO_TOKEN = new Object();
        private final Handler handler;
        /**
         * The most recently built task. It is only written and posted, and each new event replaces
         * it.
         */
        private Runnable pendingTask;

        public InstanceHolderListener() {
            HandlerThread handlerThread = new HandlerThread("holderHandlerThread");
            if (!handlerThread.isAlive()) {
                handlerThread.start();
            }
            this.handler = new Handler(handlerThread.getLooper());
        }

        /**
         * Connection status changes go straight to dispatchConnectionState on the outer instance.
         */
        @Override
        public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus connectionStatus) {
            DeviceConnectionHelper.this.dispatchConnectionState(connection, connectionStatus);
        }

        /**
         * Status listeners are told first. A disconnected status with a known serial also posts
         * HOLDER_UNLINKED with the stored charger, which is null when none is stored.
         */
        @Override
        public void onStateChanged(DeviceConnection conn, DeviceConnection.ConnectionStatus status) {
            DeviceConnectionHelper.this.dispatchStatusChange(conn, status);
            boolean disconnected = status.isDisconnected();
            if (disconnected && conn.getDeviceSerialNumber() != null) {
                IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(
                        ChargerConnectionEvent.ConnectionStep.HOLDER_UNLINKED,
                        null,
                        ChargerDeviceStorage.getInstance().getDevice(conn.getDeviceSerialNumber().toString())));
            }
        }

        /**
         * Stores the received asset string as the holder's assets on the charger with that serial.
         * When the parsed asset names a model number and the holder has no material info yet, the
         * holder's asset key becomes the material's image file name. Unlike onDeviceName, this
         * path does not store the material info itself.
         */
        @Override
        public void onFirmwareVersion(DeviceConnection conn, String asset) {
            if (conn.getDeviceSerialNumber() == null) return;
            ChargerDeviceStorage.getInstance().updateHolderUamAssets(conn.getDeviceSerialNumber().toString(), asset);
            Asset holderAsset = JsonUtils.fromJson(asset, Asset.class);
            // The holder is looked up by the last part of getSerialNumber, while the assets are
            // stored under getDeviceSerialNumber.
            HolderDevice holderDevice = HolderDeviceStore.getInstance().getDeviceByNumber(conn.getSerialNumber().getLastPart());
            if (holderAsset != null && holderAsset.getMaterial() != null
                    && holderAsset.getMaterial().getModelNumber() != null
                    && holderDevice != null && holderDevice.getMaterialInfo() == null) {
                MaterialInfo materialInfo = new MaterialInfo(holderAsset.getMaterial());
                HolderDeviceStore.getInstance().setAssetKey(conn.getSerialNumber().toString(), materialInfo.getImageFileName());
            }
        }

        /**
         * Same flow for the charger's own asset string. Here both the asset key and the material
         * info are saved once a model number is present and none was stored before.
         */
        @Override
        public void onDeviceName(DeviceConnection conn, String asset) {
            if (conn.getDeviceSerialNumber() == null) return;
            ChargerDeviceStorage.getInstance().updateUamAssets(conn.getDeviceSerialNumber().toString(), asset);
            Asset deviceAsset = JsonUtils.fromJson(asset, Asset.class);
            ChargerDevice charger = ChargerDeviceStorage.getInstance().getDevice(conn.getDeviceSerialNumber().toString());
            if (deviceAsset != null && deviceAsset.getMaterial() != null
                    && deviceAsset.getMaterial().getModelNumber() != null
                    && charger != null && charger.getMaterialInfo() == null) {
                MaterialInfo materialInfo = new MaterialInfo(deviceAsset.getMaterial());
                ChargerDeviceStorage.getInstance().updateAssetKey(conn.getDeviceSerialNumber().toString(), materialInfo.getImageFileName());
                ChargerDeviceStorage.getInstance().updateMaterialInfo(conn.getDeviceSerialNumber().toString(), materialInfo);
            }
        }

        /**
         * Updates remaining sticks and battery from an extended status, then always forwards the
         * status to every callback. A null status, a zero first value, an unknown serial or an
         * unstored charger skips the update but not the forwarding.
         */
        @Override
        public void onDeviceInfoChanged(DeviceConnection conn, ExtendedStatus status) {
            SerialNumber serialNumber = conn.getDeviceSerialNumber();
            if (serialNumber != null) {
                ChargerDevice charger = ChargerDeviceStorage.getInstance().getDevice(serialNumber.toString());
                if (charger != null && status != null && status.getFirstValue() != 0) {
                    // Sticks are recalculated and set on the charger for every accepted status,
                    // even inside the interval after a reset.
                    int oldSticks = charger.getRemainingExperiences();
                    int remainingSticks = SticksCalculator.calculateSticksCount(status, charger.getPlatform());
                    charger.setRemainingExperiences(remainingSticks);
                    long resetTime = UserManager.getInstance().getDeviceResetTime(charger.getSerialNumber());
                    // The battery is taken only when more than CHARGE_INTERVAL_MS has passed since
                    // the reset time. For example, a reset 100 000 ms ago keeps the old level.
                    if (System.currentTimeMillis() - resetTime > CHARGE_INTERVAL_MS) {
                        int oldBattery = charger.getBatteryLevel();
                        int newBattery = status.getFirstValue();
                        if (newBattery > 100) {
                            newBattery = 100;
                        }
                        // For P1V40D, a first value of at least HIGH_BATTERY_FLOOR with a second
                        // value of at least LOW_BATTERY_FLOOR shows as full. So 96 with 50 becomes
                        // 100, while 96 with 40 goes on to the rounding.
                        if (charger.getPlatform() == Device.DevicePlatform.P1V40D
                                && newBattery >= HIGH_BATTERY_FLOOR
                                && status.getSecondValue() >= LOW_BATTERY_FLOOR) {
                            newBattery = 100;
                        }
                        // Round up to the next multiple of 5
                        int modulo = newBattery % 5;
                        // 96 % 5 is 1, so 4 is added and the result is 100. 87 becomes 90, and 100
                        // stays 100. The clamp comes first and 100 is a multiple of 5, so the
                        // result never exceeds 100.
                        if (modulo != 0) {
                            newBattery += 5 - modulo;
                        }
                        // NotificationHelper gets the rounded level for every accepted reading,
                        // even when the level did not change.
                        NotificationHelper.getInstance().onBatteryLevelChanged(charger, newBattery);
                        int currentBattery = charger.getBatteryLevel();
                        // Saves and fans out only when the stored level is negative, the level
                        // changed, or the sticks count changed. For example, 90 before and 90 now
                        // with the same sticks writes nothing.
                        if (currentBattery < 0 || newBattery != oldBattery || remainingSticks != oldSticks) {
                            charger.setBatteryLevel(newBattery);
                            ChargerDeviceStorage.getInstance().updateBatteryLevels(charger);
                            synchronized (connectionCallbacks) {
                                for (DeviceConnectionAdapter b : connectionCallbacks) {
                                    b.onConnectionChanged();
                                }
                            }
                        }
                    }
                }
            }
            // Runs for every status, including ones rejected above.
            synchronized (connectionCallbacks) {
                for (DeviceConnectionAdapter b : connectionCallbacks) {
                    b.onDeviceInfoChanged(conn, status);
                }
            }
        }

        /**
         * Reports the stored charger as UNPLUGGED through updateDeviceState. Chargers that are not
         * in storage are ignored.
         */
        @Override
        public void onConnectedState(DeviceConnection conn) {
            if (conn.getDeviceSerialNumber() != null) {
                ChargerDevice charger = ChargerDeviceStorage.getInstance().getDevice(conn.getDeviceSerialNumber().toString());
                if (charger != null) {
                    DeviceConnectionHelper.this.updateDeviceState(charger, DeviceState.UNPLUGGED);
                }
            }
        }

        /**
         * Prepares holder registration for a connection that has a serial. The stored charger is
         * used when present; otherwise a bare one carrying only the serial is used.
         */
        @Override
        public void onConnecting(DeviceConnection conn) {
            if (conn.getDeviceSerialNumber() != null) {
                ChargerDevice charger = new ChargerDevice();
                charger.setSerialNumber(conn.getDeviceSerialNumber().toString());
                ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(charger.getSerialNumber());
                if (device != null) {
                    charger = device;
                }
                // Any earlier holder session for this serial is dropped before the new
                // registration task runs.
                HolderSessionRegistry.instance.removeSession(conn.getDeviceSerialNumber().toString());
                charger.setConnectionState(conn.getConnectionState());
                pendingTask = connectTask(charger, conn);
                // Clears every pending task on this listener's thread, including delayed
                // charge-info tasks, before queueing the registration.
                handler.removeCallbacksAndMessages(null);
                handler.post(pendingTask);
            }
        }

        /**
         * Passes the event's inhalation count to NotificationHelper for the stored charger found
         * by serial.
         */
        @Override
        public void onEventReceived(DeviceConnection conn, HolderInhalationInfo data) {
            SerialNumber serialNumber = conn.getDeviceSerialNumber();
            if (serialNumber != null && data != null) {
                ChargerDevice charger = ChargerDeviceStorage.getInstance().findBySerial(serialNumber.toString());
                int remainingSticks = data.getNumberOfInhalations();
                if (charger != null) {
                    NotificationHelper.getInstance().onStateChanged(charger, remainingSticks);
                }
            }
        }

        /**
         * Handles a charge-info report. With charge info, the report is applied after a short
         * delay and may mark the charger unplugged at once; without it, the task is posted right
         * away. Status listeners and callbacks are told in both cases.
         */
        @Override
        public void onRequestInfo(DeviceConnection conn, DeviceCharInfo info) {
            if (conn.getDeviceSerialNumber() == null) {
                return;
            }
            ChargerDevice charger = new ChargerDevice();
            charger.setSerialNumber(conn.getDeviceSerialNumber().toString());
            ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(charger.getSerialNumber());
            if (device != null) {
                charger = device;
            }
            charger.setConnectionState(conn.getConnectionState());
            pendingTask = chargeInfoTask(charger, conn, info);
            if (info != null && info.getChargeInfo() != null) {
                // a newer charge reading replaces a waiting one, not a holder's registration waiting to run
                handler.removeCallbacksAndMessages(CHARGE_INFO_TOKEN);
                // Waits 200 ms, so when several reports arrive within that window only the last
                // one is applied.
                handler.postDelayed(pendingTask, CHARGE_INFO_TOKEN, 200L);
                boolean disconnected = conn.getStatus().isDisconnected();
                // UNPLUGGED is recorded at once, before the delayed task runs, so applyChargeInfo
                // treats the next plugged reading as a change and asks for the holder serial
                // again.
                if (disconnected || info.getChargeInfo().getDeviceState() == DeviceState.UNPLUGGED
                        || conn.getConnectionStatus().isDisconnected()) {
                    DeviceState state = DeviceState.UNPLUGGED;
                    chargeStates.put(charger, state);
                    ChargerDevice storedCharger = ChargerDeviceStorage.getInstance().getDevice(charger.getSerialNumber());
                    if (storedCharger != null) {
                        HolderDevice holderDevice = storedCharger.getHolderDevice();
                        if (holderDevice != null) {
                            // The charger's update label is switched on unless an update has
                            // started for the charger. The holder's update flag and the charger's
                            // notifications are cleared unless the holder's update has started.
                            if (!AppPreferences.getInstance().isDeviceUpdateStarted(charger.getSerialNumber())) {
                                AppPreferences.getInstance().setShowUpdateAvailableLabel(charger, true);
                            }
                            if (!AppPreferences.getInstance().isDeviceUpdateStarted(holderDevice.getDeviceSerialNumber())) {
                                AppPreferences.getInstance().setDeviceUpdateAvailable(holderDevice.getDeviceSerialNumber(), false);
                                NotificationHelper.getInstance().cancelDeviceNotifications(charger.getSerialNumber());
                            }
                            // The holder is detached from the stored charger, and the change saved
                            // and announced, only when the connection reports the holder itself as
                            // unplugged.
                            if (conn.getHolderState() == DeviceState.UNPLUGGED) {
                                storedCharger.setHolderDevice(null);
                                ChargerDeviceStorage.getInstance().updateHolderDevice(storedCharger);
                                IQOSApplication.getInstance().getRxBus().post(new DeviceEvent(charger));
                            }
                        }
                    }
                }
            } else {
                // Posted without the token, so a later charge reading does not remove it.
                handler.post(pendingTask);
            }
            DeviceConnectionHelper.this.notifyStatusListeners(charger, conn);
            synchronized (connectionCallbacks) {
                for (DeviceConnectionAdapter b : connectionCallbacks) {
                    b.onRequestInfo(conn, info);
                }
            }
        }

        /**
         * Restarts the holder session for this serial. Then it posts HOLDER_LINKED with the stored
         * charger, or with a bare one that holds only the serial.
         */
        @Override
        public void onReset(DeviceConnection conn) {
            HolderSessionRegistry.instance.removeSession(conn.getDeviceSerialNumber().toString());
            HolderSessionRegistry.instance.addSession(conn.getDeviceSerialNumber().toString());
            ChargerDevice charger = new ChargerDevice();
            charger.setSerialNumber(conn.getDeviceSerialNumber().toString());
            ChargerDevice device = ChargerDeviceStorage.getInstance().getDevice(charger.getSerialNumber());
            if (device != null) {
                charger = device;
            }
            ChargerConnectionEvent event = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.HOLDER_LINKED, null, charger);
            IQOSApplication.getInstance().getRxBus().post(event);
        }

        /**
         * Wraps registerHolder so that onConnecting can post it on this listener's handler.
         */
        public Runnable connectTask(ChargerDevice chargerDevice, DeviceConnection deviceConnection) {
            return () -> registerHolder(deviceConnection, chargerDevice);
        }

        /**
         * Only for chargers that support the platform. Holders are found by the last part of their
         * serial: a new one is saved, while a known one triggers a ChargerEvent. Ends by reading
         * the codentify and handling the holder's registration (an unregistered one's popup).
         */
        private void registerHolder(DeviceConnection deviceConnection, ChargerDevice chargerDevice) {
            if (chargerDevice.supportsPlatform()) {
                SerialNumber serialNumber = deviceConnection.getSerialNumber();
                HolderDevice holderDevice = HolderDeviceStore.getInstance().getDeviceByNumber(serialNumber.getLastPart());
                if (holderDevice == null) {
                    holderDevice = new HolderDevice(serialNumber.toString(), serialNumber.getLastPart());
                    HolderDeviceStore.getInstance().saveModel(new HolderDeviceRealm(holderDevice));
                } else {
                    IQOSApplication.getInstance().getRxBus().post(new ChargerEvent(chargerDevice));
                }
                // The paired flag is written once; a holder already marked as paired is not saved
                // again.
                if (!holderDevice.isPaired()) {
                    holderDevice.setPaired(true);
                    HolderDeviceStore.getInstance().setWasPaired(holderDevice);
                }
                chargerDevice.setHolderDevice(holderDevice);
                ChargerDeviceStorage.getInstance().updateHolderDevice(chargerDevice);
                // The codentify read is asynchronous, so handleHolderRegistration runs with the
                // holder as it is now, before any codentify arrives.
                DeviceConnectionHelper.this.readHolderCodentify(chargerDevice);
                DeviceConnectionHelper.this.handleHolderRegistration(chargerDevice);
            }
        }

        /**
         * Wraps applyChargeInfo for the post in onRequestInfo.
         */
        private Runnable chargeInfoTask(ChargerDevice chargerDevice, DeviceConnection deviceConnection, DeviceCharInfo info) {
            return () -> applyChargeInfo(deviceConnection, info, chargerDevice);
        }

        /**
         * Applies a charge report on this listener's thread. When the recorded state is UNPLUGGED
         * or absent and a charge state arrives over a valid session, the new state is recorded and
         * the holder serial is requested. An invalid session records UNPLUGGED.
         */
        private void applyChargeInfo(DeviceConnection deviceConnection, DeviceCharInfo charInfo, ChargerDevice chargerDevice) {
            UamRequestHandler session = deviceConnection.getSession();
            boolean isValidSession = chargerDevice.supportsPlatform()
                    && deviceConnection.getConnectionStatus().isConnected()
                    && session != null;
            if (isValidSession) {
                // A charger already recorded with a state other than UNPLUGGED does not trigger a
                // new holder read, so repeated readings in that state send no command.
                if (Optional.ofNullable(chargeStates.get(chargerDevice)).orElse(DeviceState.UNPLUGGED) == DeviceState.UNPLUGGED
                        && charInfo != null
                        && charInfo.getChargeInfo() != null) {
                    DeviceState chargeState = charInfo.getChargeInfo().getDeviceState();
                    chargeStates.put(chargerDevice, chargeState);
                    session.getSerialNumber(new ResultCallback<SerialNumber>() {
                        @Override
                        public void onReady() {

                        }

                        @Override
                        public void onSuccess(@NonNull SerialNumber serialNumber) {
                            // A holder built here for an unknown serial is only attached to the
                            // charger in memory; setWasPaired is the only store call it gets.
                            HolderDevice holderDevice = HolderDeviceStore.getInstance().getDeviceByNumber(serialNumber.getLastPart());
                            if (holderDevice == null) {
                                holderDevice = new HolderDevice(serialNumber.toString(), serialNumber.getLastPart());
                            }
                            if (!holderDevice.isPaired()) {
                                holderDevice.setPaired(true);
                                HolderDeviceStore.getInstance().setWasPaired(holderDevice);
                            }
                            chargerDevice.setHolderDevice(holderDevice);
                        }

                        @Override
                        public void onCommandFailed(IqosCommandFailException failure) {
                            CommandFailureNotifier.notifyFailure(this, failure);
                        }
                    });
                }
            } else {
                DeviceState unplugged = DeviceState.UNPLUGGED;
                chargeStates.put(chargerDevice, unplugged);
            }
            // Runs on every path, whether or not the session was valid.
            NotificationHelper.getInstance().onChargeInfoChanged(deviceConnection, charInfo, chargerDevice);
        }
    }

    /**
     * Enables the charger's session only when it is registered. Without a live connection or a
     * session, nothing happens.
     */
    private void setDeviceRegistration(ChargerDevice charger, boolean registered) {
        DeviceConnection connection = getConnection(charger);
        if (connection != null && connection.getSession() != null) {
            connection.getSession().setEnabled(registered);
        }
    }

    /**
     * Each listener gets its own new set of the ready chargers. Callers hold the readyDevices
     * lock, and this method takes the devicesListeners lock inside it.
     */
    private void publishReadyDevices() {
        synchronized (devicesListeners) {
            for (ConnectedDevicesListener listener : devicesListeners) {
                listener.onConnectedDevices(new HashSet<>(Stream.of(readyDevices)
                        .map(DeviceIdentity::getDevice)
                        .toList()));
            }
        }
    }

    /**
     * Returns the tracker to use, or null after telling the callback why. No tracked connection
     * gives FLASH_FAILED through onStateChanged, and a flash already running gives onFlashFailed
     * with its progress message. An idle tracker for an equal device is reset and reused with the
     * new callback and connection; for any other device, or when there is no tracker yet, a new
     * one is built.
     */
    private FirmwareUpdateTracker getOrCreateFlashSession(DeviceIdentity identity, Device dev, FirmwareUpdateCallback callback) {
        DeviceConnectionBridge connBridge = connections.get(identity);
        FirmwareUpdateTracker flashHandler = null;
        if (connBridge != null) {
            DeviceConnection conn = connBridge.getConnection();
            FirmwareUpdateTracker existingSession = flashSessions.get(identity);
            if (existingSession == null) {
                FirmwareUpdateTracker newSession = createFlashSession(dev, callback, conn);
                flashHandler = newSession;
            } else if (existingSession.isUpdateInProgress()) {
                callback.onFlashFailed(existingSession.getProgressMessage());
            } else if (existingSession.getDevice().equals(dev)) {
                existingSession.copyDeviceState(dev);
                existingSession.resetState();
                existingSession.addListener(callback);
                existingSession.setConnection(conn);
                flashHandler = existingSession;
            } else {
                FirmwareUpdateTracker newSession = createFlashSession(dev, callback, conn);
                flashHandler = newSession;
            }
        } else {
            callback.onStateChanged(identity.getDevice(), FirmwareUpdateCallback.FlashState.FLASH_FAILED, null, null);
        }
        return flashHandler;
    }

    /**
     * A new tracker starts with the given callback and connection. startSession or
     * startHolderSession stores it in flashSessions.
     */
    private FirmwareUpdateTracker createFlashSession(Device dev, FirmwareUpdateCallback callback, DeviceConnection conn) {
        FirmwareUpdateTracker session = new FirmwareUpdateTracker(dev);
        session.addListener(callback);
        session.setConnection(conn);
        return session;
    }

    /**
     * Requests product details for the charger's holder, using the holder's codentify, its
     * encrypted serial and the device type derived from that serial. fetchCodentify only decides
     * whether a warning answer also posts READ_HOLDER_CODENTIFY_SUCCESS.
     */
    private void fetchDeviceInfo(ChargerDevice charger, boolean fetchCodentify) {
        ConsumerResponseHandler response = createRequestCallback(charger, fetchCodentify);
        new ProductInfoRequest(
                response,
                charger.getHolderDevice().getCodeIdentify(),
                UserManager.getInstance().encrypt(charger.getHolderDevice().getDeviceSerialNumber()),
                Device.DevicePlatform.getDeviceType(charger.getHolderDevice().getDeviceSerialNumber())).execute();
    }

    /**
     * In this handler, onException and onResponse both post a FAILED event with
     * FAIL_TO_GET_CODENTIFY and report a connection error. Only onWarning stores the device and
     * posts a ChargerEvent.
     */
    private ConsumerResponseHandler createRequestCallback(ChargerDevice device, boolean readCodentify) {
        return new ConsumerResponseHandler(device.getHolderDevice()) {
            @Override
            public void onException(Exception exception) {
                super.onException(exception);
                ChargerConnectionEvent changeEvent = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.FAILED,
                        null, device, IotConnectionEvent.PairingFailReason.FAIL_TO_GET_CODENTIFY);
                IQOSApplication.getInstance().getRxBus().post(changeEvent);
                DeviceConnectionHelper.this.onConnectionError(device);
            }

            @Override
            public void onWarning(String message, int errorCode) {
                super.onWarning(message, errorCode);
                // the charger's registration may have moved on (registered meanwhile) while its
                // holder's details were fetched: its stored status is kept, not this older copy's
                ChargerDevice stored = ChargerDeviceStorage.getInstance().findBySerial(device.getSerialNumber());
                if (stored != null) {
                    device.setStatus(stored.getStatus());
                }
                ChargerDeviceStorage.getInstance().updateDeviceFields(device);
                IQOSApplication.getInstance().getRxBus().post(new ChargerEvent(device));
                if (readCodentify) {
                    DeviceConnectionHelper.this.notifyCodentifySuccess(device);
                }
            }

            @Override
            public void onResponse(String response, int responseCode) {
                super.onResponse(response, responseCode);
                ChargerConnectionEvent changeEvent = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.FAILED,
                        null, device, IotConnectionEvent.PairingFailReason.FAIL_TO_GET_CODENTIFY);
                IQOSApplication.getInstance().getRxBus().post(changeEvent);
                DeviceConnectionHelper.this.onConnectionError(device);
            }
        };
    }

    private void notifyCodentifySuccess(ChargerDevice device) {
        ChargerConnectionEvent changeEvent = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.READ_HOLDER_CODENTIFY_SUCCESS, null, device);
        IQOSApplication.getInstance().getRxBus().post(changeEvent);
    }

    /**
     * Reads the holder's codentify through the charger's session. A fresh value from the device
     * wins; otherwise a stored value is kept unless it contains "***"; otherwise the result is
     * null. Product info is fetched when the result is null or the holder has no asset key, and
     * also when the session reports onReady.
     */
    private void readHolderCodentify(ChargerDevice charger) {
        DeviceConnection conn = getConnection(charger);
        if (conn != null && conn.getSession() != null && charger.supportsPlatform()) {
            conn.getSession().readCodentify(new ResultCallback<Codentify>() {
                @Override
                public void onSuccess(@NonNull Codentify codentify) {
                    String codeIdentify;
                    if (codentify.hasData()) {
                        codeIdentify = codentify.getText();
                        HolderDevice holderDevice = charger.getHolderDevice();
                        holderDevice.setCodeIdentify(codeIdentify);
                        HolderDeviceStore.getInstance().updateDevice(holderDevice);
                    } else if (charger.getHolderDevice() != null && charger.getHolderDevice().getCodeIdentify() != null
                            && !charger.getHolderDevice().getCodeIdentify().contains("***")) {
                        codeIdentify = charger.getHolderDevice().getCodeIdentify();
                    } else {
                        codeIdentify = null;
                    }
                    charger.getHolderDevice().setCodeIdentify(codeIdentify);
                    ChargerDeviceStorage.getInstance().updateHolderDevice(charger);
                    // A success event is posted as soon as any codentify is known. The fetch below
                    // then only serves the missing asset key: a fresh codentify but no asset key
                    // fetches with fetchCodentify false.
                    if (codeIdentify != null) {
                        DeviceConnectionHelper.this.notifyCodentifySuccess(charger);
                    }
                    // With a null codentify the fetch passes true, so a warning answer posts
                    // READ_HOLDER_CODENTIFY_SUCCESS later.
                    if (codeIdentify == null || charger.getHolderDevice().getAssetKey() == null) {
                        DeviceConnectionHelper.this.fetchDeviceInfo(charger, codeIdentify == null);
                    }
                }

                @Override
                public void onCommandFailed(IqosCommandFailException failure) {
                    CommandFailureNotifier.notifyFailure(this, failure);
                }

                @Override
                public void onReady() {
                    DeviceConnectionHelper.this.fetchDeviceInfo(charger, true);
                }
            });
        }
    }

    /**
     * Both overloads report the current state to the new listener at once, because they call
     * addStateListener with notifyCurrent true.
     */
    public void addStateListener(@NonNull ChargerDevice device, DeviceStateListener listener) {
        addStateListener(device, listener, true);
    }

    public void addStateListenerWithState(@NonNull ChargerDevice device, DeviceStateListener listener) {
        addStateListener(device, listener, true);
    }

    public void addChargeStateListener(ChargerDevice charger, DeviceStatusListener listener) {
        addStatusListener(charger, listener);
    }

    public void removeChargeStateListener(ChargerDevice charger, DeviceStatusListener listener) {
        removeStatusListener(charger, listener);
    }

    /**
     * Starts the holder's cloud connection for a connection that has a serial. It posts
     * PENDING_TO_CONNECT first and tells the callbacks onConnecting after calling
     * connectToIotDevice. registerReceivers calls this once a holder's registration and assets
     * have arrived.
     */
    public void connectToIot(final DeviceConnection conn, final ChargerDevice charger) {
        if (conn.getDeviceSerialNumber() != null) {
            charger.setConnectionState(conn.getConnectionState());
            IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.PENDING_TO_CONNECT, null, charger));
            String holderName = UserManager.getInstance().getDeviceNameOrDefault(charger.getHolderDevice());
            DeviceConnectionHelper2.getInstance().connectToIotDevice(charger.getHolderSerialNumber(), holderName, charger);
            synchronized (connectionCallbacks) {
                for (DeviceConnectionAdapter b : connectionCallbacks) {
                    b.onConnecting(conn);
                }
            }
        }
    }

    /**
     * USB connections are admitted only when the configuration enables their transport type, and
     * the result is published on connectionStateSubject either way. An enabled one goes through
     * the USB pairing flow on the io scheduler and reaches onDeviceConnected only when that flow
     * completes; an error leaves it unregistered. Other connection types go straight to
     * onDeviceConnected.
     */
    private void handleNewConnection(DeviceConnection conn) {
        if (conn.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION) {
            boolean enabled = ConfigurationManager.getInstance().isDeviceTypeEnabled(conn.getTransportInfo());
            if (enabled) {
                connectionStateSubject.onNext(new Pair<>(conn.getTransportInfo(), Boolean.TRUE));
                // Requires registerReceivers to have created usbPairingHelper.
                usbPairingHelper.connectObservable(conn)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new io.reactivex.observers.DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                DeviceConnectionHelper.this.onDeviceConnected(conn);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }
                        });
            } else {
                connectionStateSubject.onNext(new Pair<>(conn.getTransportInfo(), Boolean.FALSE));
                conn.disconnect();
            }
        } else {
            onDeviceConnected(conn);
        }
    }

    /**
     * Acts on the holder's registration state for the charger. The stored holder replaces the
     * given one when present, and with no holder at all nothing happens. An unregistered holder
     * that the user has not proceeded without shows the popup. A registered holder, or one the
     * user proceeded without, is handed to DeviceConnectionHelper2 when it has a serial; without a
     * serial the attempt fails with FAIL_TO_GET_CODENTIFY.
     */
    public void handleHolderRegistration(ChargerDevice charger) {
        ChargerDevice existingDevice = ChargerDeviceStorage.getInstance().getDevice(charger.getSerialNumber());
        if (existingDevice != null && existingDevice.getHolderDevice() != null) {
            charger.setHolderDevice(existingDevice.getHolderDevice());
        }
        String holderSerial = charger.getHolderSerialNumber();
        if (charger.getHolderDevice() == null) return;
        if (!(charger.getHolderDevice().getStatus() == Device.RegistrationStatus.REGISTERED
                || UserManager.getInstance().isProceededWithoutRegistration(charger.getHolderProductId()))) {
            PopupDialogs.showOnActivity(holderSerial, charger);
        } else if (holderSerial != null) {
            DeviceConnectionHelper2.getInstance().notifyHolderRegistered(holderSerial, charger);
        } else {
            ChargerConnectionEvent failureEvent = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.FAILED,
                    null, charger, IotConnectionEvent.PairingFailReason.FAIL_TO_GET_CODENTIFY);
            IQOSApplication.getInstance().getRxBus().post(failureEvent);
            onConnectionError(charger);
        }
    }

    /**
     * Tracks a failed connection event for the holder when there is one, then reports the charger
     * as UNPLUGGED.
     */
    public void onConnectionError(final ChargerDevice device) {
        final ConnectionType type = getConnectionType(device);
        if (device.getHolderDevice() != null) {
            Analytics.INSTANCE.track(new DeviceConnectionEvent(device.getHolderDevice(), type, false, "IoT connection error"));
        }
        updateDeviceState(device, DeviceState.UNPLUGGED);
    }

    /**
     * Posts HOLDER_UNLINKED and writes the given state into the live connection's charge info, if
     * there is one, then passes that info to NotificationHelper. Finally it tells the status
     * listeners, which are copied under the lock and called outside it.
     */
    public void updateDeviceState(ChargerDevice charger, DeviceState state) {
        IQOSApplication.getInstance().getRxBus().post(
                new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.HOLDER_UNLINKED,
                        null, charger));

        DeviceIdentity identity = new DeviceIdentity(charger);
        CopyOnWriteArrayList<DeviceStatusListener> listeners = null;
        synchronized (statusListeners) {
            Set<DeviceStatusListener> listenerSet = statusListeners.get(identity);
            if (listenerSet != null) {
                listeners = new CopyOnWriteArrayList<>(listenerSet);
            }
        }

        DeviceConnection connection = getConnection(charger);
        if (connection != null && connection.getDeviceCharInfo() != null && connection.getDeviceCharInfo().getChargeInfo() != null) {
            DeviceChargeState chargeState = connection.getDeviceCharInfo().getChargeInfo();
            // The charge state object is changed in place, so later reads of the connection's char
            // info, such as in notifyStatusListeners, see this state.
            chargeState.setDeviceState(state);

            NotificationHelper.getInstance().onChargeInfoChanged(connection, connection.getDeviceCharInfo(), charger);
        }

        if (listeners != null) {
            Stream.of(listeners)
                    .forEach(listener -> notifyChargeUpdate(state, listener));
        }
    }

    /**
     * Tracks the start of registration, then posts the charger's codentify and encrypted serial.
     * The result arrives only through callback.
     */
    public void registerDevice(ChargerDevice charger, RegisterDeviceCallback callback) {
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new IotConnectionEvent(IotConnectionEvent.ConnectionState.REGISTRATION, charger));
        Analytics.INSTANCE.track(new RegisterStartedEvent(charger));

        String serial = UserManager.getInstance().encrypt(charger.getSerialNumber());
        ConsumerProductsPostRequest request = new ConsumerProductsPostRequest(charger.getCodeIdentify(), serial, callback);
        request.execute();
    }

    /**
     * Drops all state listeners of the charger at once.
     */
    public void removeStateListeners(final ChargerDevice charger) {
        synchronized (stateListeners) {
            final DeviceIdentity identity = new DeviceIdentity(charger);
            stateListeners.remove(identity);
        }
    }

    /**
     * Unpairs a charger. It marks the charger unpaired in storage and resets the P4 hints when it
     * was the last P4 charger. It then disconnects the live connection and the bonded Bluetooth
     * device, forgets the charger in connections and readyDevices, and posts HOLDER_UNLINKED.
     */
    public void unlinkDevice(final ChargerDevice charger) {
        Analytics.INSTANCE.track(new UnpairStartedEvent(charger));
        // Counted before anything is disconnected, so that trackDeviceCountChange can compare it
        // with the count taken 1500 ms later.
        final int beforeUnpairDevicesCount = BluetoothHelper.getBondedDevicesOf(Collections.emptyList()).size();

        charger.setUnpaired(true);
        ChargerDeviceStorage.getInstance().updateUnpaired(charger);
        if (charger.getPlatform().isP4Platform()) {
            final List<ChargerDevice> chargers = ChargerDeviceStorage.getInstance().getAllDevices();
            // remove relies on ChargerDevice equality. The remaining list decides whether any P4
            // charger is left: with two P4 chargers, removing one keeps the hints.
            chargers.remove(charger);
            if (!Stream.of(chargers).anyMatch(other -> isP4Device(other))) {
                UserManager.getInstance().setTipHowToUseP4Displayed(false);
                UserManager.getInstance().setFirstActivationTimestamp(-1L);
                ThreadUtils.runOnUiThread(() -> cancelHowToUseAlarm());
            }
        }
        DeviceIdentity identity = new DeviceIdentity(charger);

        // The disconnect happens while the bridge is still in connections; the bridge is removed a
        // few steps below.
        Optional.ofNullable(connections.get(identity))
                .map(DeviceConnectionBridge::getConnection)
                .ifPresent(DeviceConnection::disconnect);

        if (charger.getAddress() != null) {
            BluetoothDevice device = BluetoothHelper.findBondedDevice(charger.getAddress());
            if (device != null) {
                BluetoothHelper.disconnectDevice(device);
            }
        }

        // Posted on handler, so the comparison happens on the helper's thread 1500 ms from now.
        handler.postDelayed(() -> trackDeviceCountChange(charger, beforeUnpairDevicesCount), 1500);

        connections.remove(identity);
        // Listeners are told even when the charger was not in the ready set.
        synchronized (readyDevices) {
            readyDevices.remove(identity);
            publishReadyDevices();
        }
        PopupManager.dismissByKeys("KEY_DEVICE_SERIAL", charger.getSerialNumber());
        IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.HOLDER_UNLINKED, null, charger));
    }

    /**
     * Calls unlinkDevice for each stored charger, in the order storage returns them.
     */
    public void unlinkAllDevices() {
        List<ChargerDevice> chargerDevices = ChargerDeviceStorage.getInstance().getAllDevices();
        for (ChargerDevice charger : chargerDevices) {
            unlinkDevice(charger);
        }
    }

    /**
     * Hands the string to the BLE service through ConnectionManager, which calls removeBond with
     * it.
     */
    public void sendSerial(final String status) {
        ConnectionManager.getInstance().withBleService(service -> sendSerialToService(status, service));
    }

    /**
     * Flashes the charger by USB over its current connection. Nothing starts when
     * getOrCreateFlashSession returns null, and the tracker is stored before the flash starts.
     */
    public void startSession(final ChargerDevice charger, final String filePath, final String firmwareLabel, final String assetsLabel, FirmwareUpdateCallback updateStatus) {
        synchronized (flashSessions) {
            DeviceIdentity identity = new DeviceIdentity(charger);
            FirmwareUpdateTracker flashHandler = getOrCreateFlashSession(identity, charger, updateStatus);
            if (flashHandler != null) {
                flashSessions.put(identity, flashHandler);
                flashHandler.startUsbFirmwareFlash(filePath, firmwareLabel, assetsLabel);
            }
        }
    }

    /**
     * An emptied set is removed from the map, so stateListeners only holds identities that still
     * have listeners.
     */
    public void removeStateListener(ChargerDevice charger, DeviceStateListener listener) {
        synchronized (stateListeners) {
            DeviceIdentity device = new DeviceIdentity(charger);
            Set<DeviceStateListener> listenerSet = stateListeners.get(device);
            if (listenerSet != null) {
                listenerSet.remove(listener);
                if (listenerSet.isEmpty()) {
                    stateListeners.remove(device);
                }
            }
        }
    }

    /**
     * Same as startSession, but the tracker is built for the holder while being stored under the
     * charger's identity, and the flash goes over BLE.
     */
    public void startHolderSession(ChargerDevice chargerDevice, HolderDevice holderDevice, final String filePath, final String firmwareLabel, final String assetsLabel, FirmwareUpdateCallback updateStatus) {
        synchronized (flashSessions) {
            DeviceIdentity identity = new DeviceIdentity(chargerDevice);
            FirmwareUpdateTracker flashSession = getOrCreateFlashSession(identity, holderDevice, updateStatus);
            if (flashSession != null) {
                flashSessions.put(identity, flashSession);
                flashSession.startBleFirmwareFlash(filePath, firmwareLabel, assetsLabel);
            }
        }
    }

    public void removeDevicesListener(ConnectedDevicesListener listener) {
        synchronized (devicesListeners) {
            devicesListeners.remove(listener);
        }
    }

    /**
     * BLE is the default when the charger is null or has no tracked connection.
     */
    public ConnectionType getConnectionType(ChargerDevice charger) {
        DeviceConnection conn = getConnection(charger);
        ConnectionType result = ConnectionType.BLE_DEVICE_CONNECTION;
        return conn != null ? conn.getConnectionType() : result;
    }

    /**
     * Removes only the map entry; nothing is called on the tracker itself.
     */
    public void stopFlashSession(ChargerDevice charger) {
        synchronized (flashSessions) {
            final DeviceIdentity identity = new DeviceIdentity(charger);
            flashSessions.remove(identity);
        }
    }

    /**
     * Unlike fetchDeviceInfo, this uses the charger's own codentify and serial, and the caller's
     * handler.
     */
    public void requestProductInfo(ChargerDevice charger, ConsumerResponseHandler handler) {
        ProductInfoRequest request = new ProductInfoRequest(
                handler,
                charger.getCodeIdentify(),
                UserManager.getInstance().encrypt(charger.getSerialNumber()),
                Device.DevicePlatform.getDeviceType(charger.getSerialNumber()));
        request.execute();
    }

    /**
     * Adds the callback only to an existing tracker; when there is none, the callback is dropped.
     */
    public void setFlashStatus(ChargerDevice charger, FirmwareUpdateCallback status) {
        synchronized (flashSessions) {
            DeviceIdentity identity = new DeviceIdentity(charger);
            FirmwareUpdateTracker tracker = flashSessions.get(identity);
            if (tracker != null) {
                tracker.addListener(status);
            }
        }
    }

    /**
     * Without a tracked connection or a session, the callback is never called.
     */
    public void requestCodentify(ChargerDevice charger, ResultCallback<Codentify> callback) {
        DeviceConnection conn = getConnection(charger);
        if (conn != null && conn.getSession() != null) {
            conn.getSession().requestCodentify(callback);
        }
    }

    public void removeStatusListener(ChargerDevice charger, DeviceStatusListener listener) {
        synchronized (statusListeners) {
            DeviceIdentity identity = new DeviceIdentity(charger);
            Set<DeviceStatusListener> listenerSet = statusListeners.get(identity);
            if (listenerSet != null) {
                listenerSet.remove(listener);
                if (listenerSet.isEmpty()) {
                    statusListeners.remove(identity);
                }
            }
        }
    }

    /**
     * A null charger and an untracked charger both give null.
     */
    @Nullable
    public DeviceConnection getConnection(@Nullable ChargerDevice charger) {
        if (charger == null) {
            return null;
        }
        DeviceConnectionBridge bridge = connections.get(new DeviceIdentity(charger));
        return bridge != null ? bridge.getConnection() : null;
    }

    public void removeConnectionCallback(DeviceConnectionAdapter adapter) {
        synchronized (connectionCallbacks) {
            connectionCallbacks.remove(adapter);
        }
    }

    /**
     * Looks through the tracked connections for one whose getSerialNumber text equals sn and that
     * is paired. The first in map iteration order wins, and that order is not defined among
     * several matches.
     */
    @Nullable
    public DeviceConnection getConnectionBySerial(@Nullable String sn) {
        return Stream.of(connections.values())
                .map(DeviceConnectionBridge::getConnection)
                .filter(conn -> matchesSerial(sn, conn))
                .filter(DeviceConnection::isPaired)
                .findFirst()
                .orElseGet(() -> noConnection());
    }

    /**
     * Supplier for orElseGet, so that no match yields null.
     */
    private static DeviceConnection noConnection() {
        return null;
    }

    /**
     * A new listener at once receives the current ready set, built under the readyDevices lock.
     */
    public void addDevicesListener(final ConnectedDevicesListener listener) {
        synchronized (devicesListeners) {
            devicesListeners.add(listener);
        }
        synchronized (readyDevices) {
            listener.onConnectedDevices(Stream.of(readyDevices)
                    .map(DeviceIdentity::getDevice)
                    .collect(Collectors.toSet()));
        }
    }

    public void addFlashListener(ChargerDevice charger, FirmwareUpdateCallback callback) {
        synchronized (flashSessions) {
            final DeviceIdentity identity = new DeviceIdentity(charger);
            FirmwareUpdateTracker flashSession = flashSessions.get(identity);
            if (flashSession != null) {
                flashSession.addListener(callback);
            }
        }
    }

    public void removeFlashListener(ChargerDevice charger, FirmwareUpdateCallback callback) {
        synchronized (flashSessions) {
            FirmwareUpdateTracker flashSession = flashSessions.get(new DeviceIdentity(charger));
            if (flashSession != null) {
                flashSession.removeListener(callback);
            }
        }
    }

    /**
     * Enables or disables the session of the device's live connection depending on whether its
     * status is REGISTERED. Devices that are neither chargers nor holders are ignored.
     */
    public void updateRegistration(Device device) {
        boolean registered = device.getStatus() == Device.RegistrationStatus.REGISTERED;
        if (device instanceof ChargerDevice) {
            setDeviceRegistration((ChargerDevice) device, registered);
        } else if (device instanceof HolderDevice) {
            setHolderRegistration((HolderDevice) device, registered);
        }
    }

    /**
     * Holders are found by serial through getConnectionBySerial, so only a paired connection is
     * affected.
     */
    private void setHolderRegistration(HolderDevice device, boolean registered) {
        DeviceConnection connection = getConnectionBySerial(device.getDeviceSerialNumber());
        if (connection != null && connection.getSession() != null) {
            connection.getSession().setEnabled(registered);
        }
    }

    /**
     * Makes sure a bridge exists for the identity and prepares a ready connection. A bridge of
     * another connection type, such as a USB connection replacing a BLE one, is unregistered and
     * replaced. A bridge of the same type is kept, so the map still refers to its earlier
     * connection.
     */
    private void registerConnection(DeviceConnection connection, DeviceIdentity id) {
        if (connection == null || id == null) {
            return;
        }
        DeviceConnectionBridge existing = connections.get(id);
        if (existing != null && existing.getConnection().getConnectionType() != connection.getConnectionType()) {
            existing.unregisterListener();
            connections.remove(id);
        }

        if (!connections.containsKey(id)) {
            DeviceConnectionBridge bridge = new DeviceConnectionBridge(connection, id.getDevice(), new InstanceHolderListener());
            bridge.registerListener();
            connections.put(id, bridge);
        }

        // BLE scanning stops only once the connection is paired; any other connection type stops
        // scanning at once.
        if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
            if (connection.getConnectionState() == ConnectionState.STATE_PAIRED) {
                connection.stopScan();
            }
        } else {
            connection.stopScan();
        }

        // A ready connection joins readyDevices and then goes through startBleSetup after 1000 ms,
        // configureAndStart after another 1000 ms, and reset after another 1500 ms: 3500 ms in
        // all, on handler.
        if (connection.getConnectionState() == ConnectionState.STATE_READY_TO_USE) {
            if (connections.get(id) != null) {
                synchronized (readyDevices) {
                    readyDevices.add(id);
                    publishReadyDevices();
                }
                handler.postDelayed(() -> startBleSetup(connection), 1000);
            }
        }
    }

    /**
     * Cancels on the connection, then waits 1000 ms before configureAndStart.
     */
    private void startBleSetup(final DeviceConnection connection) {
        connection.cancel2();
        handler.postDelayed(() -> configureAndStart(connection), 1000);
    }

    private void configureAndStart(final DeviceConnection connection) {
        // Only BLE connections have notifications enabled on SERVICE_UUID_R, and the cast expects
        // every BLE connection to be a BleConnection2.
        if (connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION) {
            ((BleConnection2) connection).setNotification(BLEService.SERVICE_UUID_R, true);
        }

        // Resets the connection 1500 ms later, whatever its type.
        handler.postDelayed(() -> connection.reset(), 1500);
    }

    /**
     * Receives the full set of ready chargers after each change, and once when added.
     */
    public interface ConnectedDevicesListener {
        void onConnectedDevices(Set<ChargerDevice> devices);
    }

    /**
     * onStateChanged carries the connection state and type; onConnectionUpdated carries the status
     * passed through dispatchConnectionState.
     */
    public interface DeviceStateListener {
        void onStateChanged(ConnectionState state, ConnectionType connectionType);

        void onConnectionUpdated(DeviceConnection.ConnectionStatus status);
    }

    /**
     * onConnectionStateChanged receives status changes. onChargeState receives charge states from
     * notifyStatusListeners, updateDeviceState and addStatusListener.
     */
    public interface DeviceStatusListener {
        void onConnectionStateChanged(DeviceConnection.ConnectionStatus status);

        void onChargeState(DeviceState state);
    }

    /**
     * Adds the listener under the stateListeners lock, creating the set on first use. With
     * notifyCurrent, the listener is told the connection's state and type at once, or
     * STATE_DISCONNECTED over BLE when there is no connection or its state is null.
     */
    public void addStateListener(@NonNull ChargerDevice charger, final DeviceStateListener listener, boolean notifyCurrent) {
        synchronized (stateListeners) {
            DeviceIdentity identity = new DeviceIdentity(charger);
            Set<DeviceStateListener> listenerSet = stateListeners.get(identity);
            if (listenerSet == null) {
                listenerSet = new CopyOnWriteArraySet<>();
            }
            listenerSet.add(listener);
            stateListeners.put(identity, listenerSet);
            if (notifyCurrent) {
                DeviceConnectionBridge conn = connections.get(identity);
                if (conn != null && conn.getConnection().getConnectionState() != null) {
                    DeviceConnection connection = conn.getConnection();
                    listener.onStateChanged(connection.getConnectionState(), connection.getConnectionType());
                } else {
                    listener.onStateChanged(ConnectionState.STATE_DISCONNECTED, ConnectionType.BLE_DEVICE_CONNECTION);
                }
            }
        }
    }

    /**
     * Adds the listener under the lock, then, outside the lock, reports the holder state when the
     * connection is connected and UNPLUGGED otherwise. A null holder state also yields UNPLUGGED,
     * so each new listener receives exactly one charge state at once.
     */
    public void addStatusListener(ChargerDevice charger, DeviceStatusListener listener) {
        DeviceIdentity identity = new DeviceIdentity(charger);
        synchronized (statusListeners) {
            Set<DeviceStatusListener> listenerSet = statusListeners.get(identity);
            if (listenerSet == null) {
                listenerSet = new CopyOnWriteArraySet<>();
            }
            listenerSet.add(listener);
            statusListeners.put(identity, listenerSet);
        }
        Optional.ofNullable(connections.get(identity))
                .map(DeviceConnectionBridge::getConnection)
                .filter(conn -> hasConnectedState(conn))
                .map(DeviceConnection::getHolderState)
                .ifPresentOrElse(listener::onChargeState, () -> onChargeStateUnplugged(listener));
    }

    /**
     * Drops all status listeners of the charger.
     */
    public void removeStatusListeners(final ChargerDevice charger) {
        synchronized (statusListeners) {
            statusListeners.remove(new DeviceIdentity(charger));
        }
    }

    /**
     * Wires up the helper and must run before any connection is handled. It adds the
     * ConnectionManager listener, registers the Bluetooth state receiver (a failed registration is
     * ignored), creates the USB pairing flow used by handleNewConnection, and sets up the
     * subscription below.
     */
    public void registerReceivers() {
        ConnectionManager.getInstance().getListeners().add(connectionListener);
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        BluetoothStateReceiver bluetoothStateReceiver = new BluetoothStateReceiver();
        try {
            IQOSApplication.getInstance().getApplicationContext().registerReceiver(bluetoothStateReceiver, intentFilter);
        } catch (Exception ignored) {
        }
        usbPairingHelper = new UsbPairingFlow();
        // a registered holder's own cloud link starts once its registration and credentials are in
        IQOSApplication.getInstance().getRxBus().observe(ChargerConnectionEvent.class)
                .filter(event -> event.getStep() == ChargerConnectionEvent.ConnectionStep.HOLDER_REGISTERED_AND_ASSETS_RECEIVED
                        && getConnection(event.getCharger()) != null)
                .subscribe(event -> connectToIot(getConnection(event.getCharger()), event.getCharger()));
    }

    /**
     * True only while a tracked flash reports an update in progress; a finished tracker still in
     * the map gives false.
     */
    public boolean isFlashing(ChargerDevice charger) {
        FirmwareUpdateTracker flashHandler = flashSessions.get(new DeviceIdentity(charger));
        return flashHandler != null && flashHandler.isUpdateInProgress();
    }

    /**
     * isConnected and isDisconnected both return false for a charger without a tracked connection,
     * so neither is simply the negation of the other.
     */
    public boolean isConnected(ChargerDevice charger) {
        DeviceConnection connection = getConnection(charger);
        return connection != null && connection.getConnectionStatus().isConnected();
    }

    public boolean isDisconnected(ChargerDevice charger) {
        DeviceConnection connection = getConnection(charger);
        return connection != null && connection.getConnectionStatus().isDisconnected();
    }

    /**
     * Read by onError2 when a connection is lost.
     */
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    /**
     * hide() exposes the subject only as an Observable, so callers cannot push values into it. As
     * a PublishSubject, it delivers only values emitted after a caller subscribes.
     */
    public Observable<Pair<DeviceType, Boolean>> observeDeviceSupport() {
        return connectionStateSubject.hide();
    }

}

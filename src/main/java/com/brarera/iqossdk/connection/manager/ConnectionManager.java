/*
 * Process-wide singleton, built once by init, that holds the connection settings, indexes device
 * connections and owns the USB monitor and the BLE service controller. Connections are found by
 * device name, which maps to a serial, which maps to a connection. registerConnection fills both
 * maps and forgetConnection clears them. applySettings starts or stops the BLE service and
 * registers or unregisters the USB monitor, only when the matching flag changes. Serials of
 * detached USB devices are marked pending and later handed to disposeConnection. withBleService
 * holds work until the service is bound, retrying on the manager's own handler thread. getInstance
 * throws until init has run.
 */
package com.brarera.iqossdk.connection.manager;

import android.content.ContextWrapper;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.function.Consumer;
import com.brarera.iqossdk.NativeSdk;
import com.brarera.iqossdk.connection.ConnectionListener;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data.DataEntity;
import com.brarera.iqossdk.sdk.scp.dto.FirmwareFlashState;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import app.dispatch.CompletionCallback;
import app.dispatch.DeviceCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager {
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final String TAG = "ConnectionManager";
    /**
     * Assigned only inside the synchronized init; getInstance reads it without a lock, which
     * volatile makes visible across threads.
     */
    private static volatile ConnectionManager instance;

    /**
     * A synchronized list locks single calls only, so disposeConnection iterates over a copy. That
     * lets a listener add or remove listeners during its callback without a
     * ConcurrentModificationException.
     */
    private final List<ConnectionListener> listeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * String forms of serials whose USB device was detached while its session was still connected.
     * removePendingSerial clears an entry, and so does disposeConnection.
     */
    private final Set<String> pendingSerials;
    /**
     * One mutable instance for the manager's whole life: applySettings copies into it rather than
     * replacing it, so a reference from getSettings sees later changes.
     */
    private final ConnectionSettings settings = new ConnectionSettings();

    private final UsbMonitor usbMonitor;
    private final BleServiceController bleServiceController;

    /**
     * Second half of the lookup path used by getConnectionByDeviceName; registerConnection writes
     * both this map and connectionBySerial together.
     */
    private final Map<String, SerialNumber> serialByDeviceName = new ConcurrentHashMap<>();
    /**
     * At most one connection per serial. Registering another connection with the same serial
     * replaces the earlier one.
     */
    private final Map<SerialNumber, DeviceConnection> connectionBySerial = new ConcurrentHashMap<>();
    /**
     * Returned as the live map by getConnectionsForUi. UsbMonitor removes entries from it when a
     * device is disconnected or released.
     */
    private final Map<SerialNumber, DeviceConnection> connectionsBySerialForUi = new ConcurrentHashMap<>();
    private final Map<SerialNumber, FlashTask> pendingFlashes = new ConcurrentHashMap<>();
    private final Handler handler;
    private final HandlerThread handlerThread;

    /**
     * The name mapping is always removed, but the serial entry is removed only if it holds a
     * connection of the same type. Example: serial S maps to a BLE connection, and a USB
     * connection with name N and serial S is forgotten. N→S is dropped, but S still maps to the
     * BLE connection. A name that was never registered changes nothing.
     */
    public void forgetConnection(DeviceConnection deviceConnection) {
        SerialNumber serial = serialByDeviceName.remove(deviceConnection.getDeviceName());
        if (serial != null) {
            DeviceConnection mapped = connectionBySerial.get(serial);
            if (mapped != null && mapped.getConnectionType() == deviceConnection.getConnectionType()) {
                connectionBySerial.remove(serial);
            }
        }
    }

    private ConnectionManager(ContextWrapper ctx) {
        this.usbMonitor = new UsbMonitor(ctx);
        this.bleServiceController = new BleServiceController(ctx);
        this.handlerThread = new HandlerThread("ConnectionManager thread");
        // The thread must be running before getLooper, because HandlerThread.getLooper returns
        // null for a thread that has not started.
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        this.handler = new Handler(handlerThread.getLooper());
        pendingSerials = Collections.synchronizedSet(new HashSet<>());
        NativeSdk.initNative(ctx);
    }

    /**
     * Bundles one firmware flash request: the resume flag, the image bytes, the completion and
     * state callbacks, the percent handler and a runnable to run at the end.
     */
    private static class FlashTask {
        private final boolean resume;
        private final CompletionCallback callback;
        private final byte[] firmware;

        private final DeviceCallback.FirmwareFlashStateCallback stateCallback;

        private final FirmwareFlashState.CompletedPercentChangedHandler percentHandler;
        private final Runnable onComplete;

        FlashTask(boolean resume,
                  CompletionCallback callback,
                  byte[] firmware,
                  DeviceCallback.FirmwareFlashStateCallback stateCallback,
                  FirmwareFlashState.CompletedPercentChangedHandler percentHandler,
                  Runnable onComplete) {
            this.resume = resume;
            this.callback = callback;
            this.firmware = firmware;
            this.stateCallback = stateCallback;
            this.percentHandler = percentHandler;
            this.onComplete = onComplete;
        }
    }

    /**
     * Returns true only when it has just issued a start. It returns false when usbEnabled is off,
     * or when a bound service reports it is already running in the foreground. The gate is
     * usbEnabled, the same flag applySettings uses to start or stop the BLE service.
     */
    public boolean ensureBleServiceStarted() {
        if (!settings.usbEnabled) return false;
        if (bleServiceController.getService() == null || !bleServiceController.getService().isForegroundRunning()) {
            startBleService();
            return true;
        }
        return false;
    }

    /**
     * Acts only on flags that differ from the current settings. The manager starts from default
     * settings with both flags false, so the first call from init starts the BLE service only if
     * usbEnabled is true, and registers the USB monitor only if usbAllowedOnDevice is true.
     */
    public synchronized void applySettings(ConnectionSettings newSettings) {

            if (newSettings.usbEnabled != settings.usbEnabled){
                if (newSettings.usbEnabled){
                    // Calls go through instance, which init assigns before it calls applySettings.
                    instance.startBleService();
                } else {
                    instance.stopBleService();
                }
            }

            if (newSettings.usbAllowedOnDevice != settings.usbAllowedOnDevice){
                if (newSettings.usbAllowedOnDevice){
                    // Always passes true, so a monitor registered from here uses UsbStateReceiver,
                    // whatever usbConnectionAllowed holds.
                    instance.registerUsbMonitor(true);
                } else{
                    instance.unregisterUsbMonitor();
                }
            }

        // Copied only after the comparisons above, which must see the old values.
        settings.copyFrom(newSettings);
    }

    /**
     * A connection without a serial is not indexed at all, so neither getConnection nor
     * getConnectionByDeviceName can find it.
     */
    public synchronized void registerConnection(@NonNull DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null) {
            serialByDeviceName.put(connection.getDeviceName(), connection.getDeviceSerialNumber());
            connectionBySerial.put(connection.getDeviceSerialNumber(), connection);
        }
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("ConnectionManager not init");
        } else {
            return instance;
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Only the first call builds the manager and applies its settings. Later calls are ignored,
     * including their settings, so changes after that go through applySettings.
     */
    public static synchronized void init(ContextWrapper context, ConnectionSettings settings) {
        if (instance == null) {
            instance = new ConnectionManager(context);
            instance.applySettings(settings);
        }
    }

    /**
     * Both constructors are private, so outside code gets instances only from Builder.build.
     * Defaults are enabled true, delay -1, maxRetries 24 and every name-family flag true, with all
     * other flags false.
     */
    public static class ConnectionSettings implements Serializable {
        private boolean usbEnabled;
        private boolean usbAllowedOnDevice;
        private boolean usbConnectionAllowed;
        private boolean bleConnectAllowed;
        private boolean wifiEnabled;
        private boolean scanning;
        private boolean autoReconnect;
        private boolean synchronizing;
        private boolean loggingEnabled;
        private boolean bleEnabled;
        private boolean firmwareFlashing;
        private boolean bleAutoConnect;
        private boolean enabled = true;
        private List<DataEntity> syncEntities;
        private long delay = -1;
        private long maxRetries = 24;
        // Device name families BLEService accepts; all on by default.
        private boolean iqosNameSupported = true;
        private boolean palindromeNameSupported = true;
        private boolean modelLSupported = true;
        private boolean modelMSupported = true;
        private boolean modelNSupported = true;
        private boolean modelOSupported = true;
        private boolean modelPSupported = true;
        private boolean modelQSupported = true;
        private boolean modelRSupported = true;
        private boolean modelSSupported = true;
        // From the app's configuration: hours between data-reading restarts and seconds to wait
        // for a data reading to start (0 = not set).
        private long dataReadingRestartPeriod;
        private long dataReadingStartTimeout;


        /**
         * Copies every field. syncEntities is assigned by reference, so both settings objects
         * share the same list afterwards.
         */
        public void copyFrom(ConnectionSettings other) {
            this.usbEnabled = other.usbEnabled;
            this.usbAllowedOnDevice = other.usbAllowedOnDevice;
            this.usbConnectionAllowed = other.usbConnectionAllowed;
            this.bleConnectAllowed = other.bleConnectAllowed;
            this.wifiEnabled = other.wifiEnabled;
            this.scanning = other.scanning;
            this.autoReconnect = other.autoReconnect;
            this.synchronizing = other.synchronizing;
            this.loggingEnabled = other.loggingEnabled;
            this.bleEnabled = other.bleEnabled;
            this.firmwareFlashing = other.firmwareFlashing;
            this.bleAutoConnect = other.bleAutoConnect;
            this.enabled = other.enabled;
            this.syncEntities = other.syncEntities;
            this.delay = other.delay;
            this.maxRetries = other.maxRetries;
            this.iqosNameSupported = other.iqosNameSupported;
            this.palindromeNameSupported = other.palindromeNameSupported;
            this.modelLSupported = other.modelLSupported;
            this.modelMSupported = other.modelMSupported;
            this.modelNSupported = other.modelNSupported;
            this.modelOSupported = other.modelOSupported;
            this.modelPSupported = other.modelPSupported;
            this.modelQSupported = other.modelQSupported;
            this.modelRSupported = other.modelRSupported;
            this.modelSSupported = other.modelSSupported;
            this.dataReadingRestartPeriod = other.dataReadingRestartPeriod;
            this.dataReadingStartTimeout = other.dataReadingStartTimeout;
        }
        /**
         * Used for the manager's initial settings and for the Builder's families holder, so both
         * start from the field defaults above.
         */
        private ConnectionSettings() {
        }

        /**
         * Sets none of the name-family or data-reading fields; Builder.build assigns those after
         * calling it. Note that delay comes before maxRetry in the parameter order.
         */
        private ConnectionSettings(boolean usbEnabled, boolean usbAllowedOnDevice, boolean usbConnectionAllowed, boolean bleConnectAllowed,
                                   boolean wifiEnabled, boolean scanning, boolean autoReconnect, boolean synchronizing, boolean loggingEnabled,
                                   boolean bleEnabled, boolean firmwareFlashing, boolean bleAutoConnect, boolean enabled, long delay,
                                   long maxRetry, List<DataEntity> syncEntities) {
            this.usbEnabled = usbEnabled;
            this.usbAllowedOnDevice = usbAllowedOnDevice;
            this.usbConnectionAllowed = usbConnectionAllowed;
            this.bleConnectAllowed = bleConnectAllowed;
            this.wifiEnabled = wifiEnabled;
            this.scanning = scanning;
            this.autoReconnect = autoReconnect;
            this.synchronizing = synchronizing;
            this.loggingEnabled = loggingEnabled;
            this.bleEnabled = bleEnabled;
            this.firmwareFlashing = firmwareFlashing;
            this.bleAutoConnect = bleAutoConnect;
            this.enabled = enabled;
            this.syncEntities = syncEntities;

            this.maxRetries = maxRetry;
            this.delay = delay;
        }

        public long getMaxRetries() {
            return maxRetries;
        }

        public long getDelay() {
            return delay;
        }

        public long getDataReadingRestartPeriod() {
            return dataReadingRestartPeriod;
        }

        public long getDataReadingStartTimeout() {
            return dataReadingStartTimeout;
        }

        public List<DataEntity> getSyncEntities() {
            return syncEntities;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Plain flags are kept in Builder fields. Name-family and data-reading values go into the
         * private families settings object, and build copies them across. The Builder's defaults
         * match those of ConnectionSettings.
         */
        public static class Builder {
            private boolean usbEnabled;
            private boolean usbAllowedOnDevice;
            private boolean usbConnectionAllowed;
            private boolean bleConnectAllowed;
            private boolean wifiEnabled;
            private boolean scanning;
            private boolean autoReconnect;
            private boolean synchronizing;
            private boolean loggingEnabled;
            private boolean bleEnabled;
            private boolean firmwareFlashing;

            private boolean bleAutoConnect;

            private boolean enabled = true;
            private List<DataEntity> syncEntities;
            private long delay = -1;
            private long maxRetries = 24;
            // The device families and data-reading values, carried into each built settings.
            private final ConnectionSettings families = new ConnectionSettings();

            public Builder() {
            }

            // Each platform the configuration enables maps to the device-name family BLEService
            // accepts for it (the model hashes are the platforms' name hashes).
            public Builder setP1Supported(boolean supported) {
                families.iqosNameSupported = supported;
                return this;
            }

            public Builder setP4Supported(boolean supported) {
                families.palindromeNameSupported = supported;
                return this;
            }

            public Builder setP1V31Supported(boolean supported) {
                families.modelLSupported = supported;
                return this;
            }

            public Builder setP1V31MSupported(boolean supported) {
                families.modelMSupported = supported;
                return this;
            }

            public Builder setP1V40Supported(boolean supported) {
                families.modelNSupported = supported;
                return this;
            }

            public Builder setP1V40DSupported(boolean supported) {
                families.modelOSupported = supported;
                return this;
            }

            public Builder setP1V40MSupported(boolean supported) {
                families.modelPSupported = supported;
                return this;
            }

            public Builder setP1V41JSupported(boolean supported) {
                families.modelQSupported = supported;
                return this;
            }

            public Builder setP1V41MSupported(boolean supported) {
                families.modelRSupported = supported;
                return this;
            }

            public Builder setP1V41PSupported(boolean supported) {
                families.modelSSupported = supported;
                return this;
            }

            public Builder setDataReadingRestartPeriod(long hours) {
                families.dataReadingRestartPeriod = hours;
                return this;
            }

            public Builder setDataReadingStartTimeout(long seconds) {
                families.dataReadingStartTimeout = seconds;
                return this;
            }

            public Builder usbEnabled(boolean usbEnabled) {
                this.usbEnabled = usbEnabled;
                return this;
            }

            public Builder enabled(boolean enabled) {
                this.enabled = enabled;
                return this;
            }

            public Builder usbAllowedOnDevice(boolean usbAllowedOnDevice) {
                this.usbAllowedOnDevice = usbAllowedOnDevice;
                return this;
            }

            public Builder usbConnectionAllowed(boolean usbConnectionAllowed) {
                this.usbConnectionAllowed = usbConnectionAllowed;
                return this;
            }

            public Builder bleConnectAllowed(boolean bleConnectAllowed) {
                this.bleConnectAllowed = bleConnectAllowed;
                return this;
            }

            public Builder wifiEnabled(boolean wifiEnabled) {
                this.wifiEnabled = wifiEnabled;
                return this;
            }

            public Builder scanning(boolean scanning) {
                this.scanning = scanning;
                return this;
            }

            public Builder autoReconnect(boolean autoReconnect) {
                this.autoReconnect = autoReconnect;
                return this;
            }

            public Builder synchronizing(boolean synchronizing) {
                this.synchronizing = synchronizing;
                return this;
            }

            public Builder loggingEnabled(boolean loggingEnabled) {
                this.loggingEnabled = loggingEnabled;
                return this;
            }

            public Builder bleEnabled(boolean bleEnabled) {
                this.bleEnabled = bleEnabled;
                return this;
            }

            public Builder firmwareFlashing(boolean firmwareFlashing) {
                this.firmwareFlashing = firmwareFlashing;
                return this;
            }

            public Builder bleAutoConnect(boolean autoConnect) {
                this.bleAutoConnect = autoConnect;
                return this;
            }

            public Builder syncEntities(List<DataEntity> syncEntities) {
                this.syncEntities = syncEntities;
                return this;
            }

            public Builder delay(long delay) {
                this.delay = delay;
                return this;
            }

            public Builder maxRetries(long maxRetries) {
                this.maxRetries = maxRetries;
                return this;
            }

            /**
             * Each call returns a new settings object, so a Builder can be reused. The
             * syncEntities list is passed by reference, not copied.
             */
            public ConnectionSettings build() {
                ConnectionSettings built = new ConnectionSettings(usbEnabled, usbAllowedOnDevice, usbConnectionAllowed
                        , bleConnectAllowed, wifiEnabled, scanning, autoReconnect, synchronizing
                        , loggingEnabled, bleEnabled, firmwareFlashing, bleAutoConnect, enabled,
                        delay, maxRetries, syncEntities);
                built.iqosNameSupported = families.iqosNameSupported;
                built.palindromeNameSupported = families.palindromeNameSupported;
                built.modelLSupported = families.modelLSupported;
                built.modelMSupported = families.modelMSupported;
                built.modelNSupported = families.modelNSupported;
                built.modelOSupported = families.modelOSupported;
                built.modelPSupported = families.modelPSupported;
                built.modelQSupported = families.modelQSupported;
                built.modelRSupported = families.modelRSupported;
                built.modelSSupported = families.modelSSupported;
                built.dataReadingRestartPeriod = families.dataReadingRestartPeriod;
                built.dataReadingStartTimeout = families.dataReadingStartTimeout;
                return built;
            }
        }
    }

    /**
     * Each of these getters reads the manager's live settings, so it reflects the most recent
     * applySettings call.
     */
    public boolean isSynchronizing() {
        return settings.synchronizing;
    }

    public boolean isBleConnectAllowed() {
        return settings.bleConnectAllowed;
    }

    public boolean isUsbAllowedOnDevice() {
        return settings.usbAllowedOnDevice;
    }

    /**
     * Called by UsbMonitor when a USB device detaches while its session is still connected.
     */
    public void addPendingSerial(String serialNumber) {
        this.pendingSerials.add(serialNumber);
    }

    /**
     * Does nothing unless the serial is still pending. UsbMonitor schedules this 5000 ms after a
     * detach, and a reattach in that window clears the pending mark, so this call then returns at
     * once. Otherwise it stops a connected session, calls onError2 on each listener and clears the
     * mark, and the mark is cleared even when no connection is found.
     */
    void disposeConnection(String serialNumber) {
        if (isPending(serialNumber)) {
            // The lookup finds the connection only if a SerialNumber built from the string equals
            // the key it was registered under.
            DeviceConnection connection = getConnection(new SerialNumber(serialNumber));
            if (connection != null) {
                if (connection.getSession() != null && connection.getSession().isConnected()) {
                    connection.getSession().stop();
                }
                for (ConnectionListener cl : new ArrayList<>(getInstance().getListeners())) {
                    cl.onError2(connection);
                }
            }
            removePendingSerial(serialNumber);
        }
    }

    /**
     * Forwards to the monitor, which ignores the call until register has installed a receiver.
     */
    public void onUsbDeviceAttached(UsbDevice device) {
        usbMonitor.onDeviceAttached(device);
    }

    public void onConnectionClosed(DeviceConnection connection) {
        usbMonitor.releaseConnection(connection);
    }

    public void removePendingSerial(String serialNumber) {
        pendingSerials.remove(serialNumber);
    }

    private void stopBleService() {
        bleServiceController.stop();
    }

    private void unregisterUsbMonitor() {
        usbMonitor.unregister();
    }

    private void startBleService() {
        bleServiceController.start();
    }

    private void registerUsbMonitor(boolean start) {
        usbMonitor.register(start);
    }

    /**
     * Does nothing while usbEnabled is off. If the service is not bound yet, it reposts itself
     * every 200 ms until the service is bound or usbEnabled is switched off. A deferred consumer
     * runs on the manager's handler thread, not on the caller's thread.
     */
    public void withBleService(Consumer<BLEService> consumer) {
        if (settings.usbEnabled) {
            if (bleServiceController.getService() != null) {
                consumer.accept(bleServiceController.getService());
            } else {
                // Retry once the service has been bound
                new Handler(handlerThread.getLooper()).postDelayed(() -> deferWithBleService(consumer), 200);
            }
        }
    }

    private void deferWithBleService(Consumer<BLEService> consumer) {
        withBleService(consumer);
    }

    /**
     * Shows the message in the BLE service's foreground notification, once the service is bound.
     */
    public void setServiceNotificationMessage(String message) {
        withBleService(service -> service.updateForegroundNotification(message));
    }

    public void disconnectBle(String serialNumber) {
        // Reaches the BLE service through withBleService, so the disconnect is delayed, or never
        // sent, under the same rules.
        withBleService(s -> sendDisconnect(serialNumber, s));
    }

    private static void sendDisconnect(String serialNumber, BLEService s) {
        s.disconnect(serialNumber);
    }

    /**
     * Returns the live map, not a copy, so callers see UsbMonitor's removals and their own changes
     * affect the manager.
     */
    public Map<SerialNumber, DeviceConnection> getConnectionsForUi() {
        return connectionsBySerialForUi;
    }

    @Nullable
    public DeviceConnection getConnection(@NonNull SerialNumber serialNumber) {
        return connectionBySerial.get(serialNumber);
    }

    @Nullable
    public DeviceConnection getConnectionByDeviceName(@NonNull String deviceName) {
        // Resolves in two steps and returns null if either one is missing, for example a name
        // still mapped to a serial whose connection was replaced by another type and then
        // forgotten.
        SerialNumber serial = serialByDeviceName.get(deviceName);
        return serial != null ? connectionBySerial.get(serial) : null;
    }

    public List<ConnectionListener> getListeners() {
        return listeners;
    }

    public List<DeviceConnection> getAllConnections() {
        // A snapshot; later registrations or removals do not show in the returned list.
        return new ArrayList<>(connectionBySerial.values());
    }

    public ConnectionSettings getSettings() {
        return settings;
    }

    public boolean isUsbEnabled() {
        return settings.usbEnabled;
    }

    public boolean isPending(String serialNumber) {
        return pendingSerials.contains(serialNumber);
    }

    public boolean isUsbConnectionAllowed() {
        return settings.usbConnectionAllowed;
    }

    public boolean isBleAutoConnect() {
        return settings.bleAutoConnect;
    }

    public boolean isFirmwareFlashing() {
        return settings.firmwareFlashing;
    }

    public boolean isBleEnabled() {
        return settings.bleEnabled;
    }

    public boolean isScanning() {
        return settings.scanning;
    }

    public boolean isWifiEnabled() {
        return settings.wifiEnabled;
    }

    public boolean isLoggingEnabled() {
        return settings.loggingEnabled;
    }

    public boolean isAutoReconnect() {
        return settings.autoReconnect;
    }

    /**
     * These read the name-family flags set through the Builder's setP1… setters; all are true
     * unless a Builder turned them off.
     */
    public boolean isIqosNameSupported() { return settings.iqosNameSupported; }

    public boolean isPalindromeNameSupported() { return settings.palindromeNameSupported; }

    public boolean isModelLSupported() { return settings.modelLSupported; }

    public boolean isModelMSupported() { return settings.modelMSupported; }

    public boolean isModelNSupported() { return settings.modelNSupported; }

    public boolean isModelOSupported() { return settings.modelOSupported; }

    public boolean isModelPSupported() { return settings.modelPSupported; }

    public boolean isModelQSupported() { return settings.modelQSupported; }

    public boolean isModelRSupported() { return settings.modelRSupported; }

    public boolean isModelSSupported() { return settings.modelSSupported; }
}

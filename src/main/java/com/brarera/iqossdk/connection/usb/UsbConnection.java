/*
 * Drives one USB-attached device. connect asks for permission if needed, opens the device, claims
 * interface 0 (endpoint 1 for writes, endpoint 0 for reads), builds the SCP handler and session,
 * then after 200 ms asks the session for the serial number on the main thread. When the serial
 * arrives, a Bluetooth connection already held for that serial is disconnected and paused; if it
 * still reports connected, registration waits until an observer sees it drop. update, doFinal and
 * processBlock are raw bulk-write, bulk-read and control transfers on the open connection, and
 * this object is passed to the SCP handler as its transport. State changes reach the
 * ConnectionManager listeners.
 */
package com.brarera.iqossdk.connection.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqossdk.connection.AbstractDeviceConnection;
import com.brarera.iqossdk.connection.ConnectionHelper2;
import com.brarera.iqossdk.connection.ConnectionListener;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceConnectionListener;
import com.brarera.iqossdk.connection.ble.BleConnection2;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.ExtendedStatus;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.HolderInhalationInfo;
import com.brarera.iqossdk.sdk.scp.exception.ScpInitException;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;
import com.brarera.iqossdk.sdk.scp.impl.UsbSCPHandlerImpl;

import app.crypto.BlockCipher;
import app.devicetype.DeviceTypeMapper;
import app.dispatch.CommandFailureNotifier;
import app.dispatch.DeviceType;
import app.dispatch.ResultCallback;
import app.dispatch.UamServiceClient;
import app.scp.jni.ScpLogCallback;
import app.scp.jni.ScpNative;

import java.util.concurrent.atomic.AtomicBoolean;

public class UsbConnection extends AbstractDeviceConnection implements BlockCipher {
    private static final String TAG = "b";
    /**
     * Action of the broadcast PendingIntent sent with the permission request; the grant or refusal
     * comes back as a broadcast with this action.
     */
    private static final String ACTION_USB_PERMISSION = "pmi.com.androidusb.USB_PERMISSION";
    private final UsbManager usbManager;
    private volatile UsbDevice usbDevice;
    private final Context context;
    protected ScpNative scpHandler;
    private UsbInterface usbInterface;
    private UsbDeviceConnection deviceConnection;
    private UsbEndpoint readEndpoint, writeEndpoint;
    private DeviceType cipherSession;
    /**
     * Set when a still-connected Bluetooth link for the same serial is found; the observer clears
     * it with compareAndSet, so one set leads to at most one registration.
     */
    private final AtomicBoolean reconnectFlag = new AtomicBoolean();
    /**
     * Replaced on each serial-number success; the previous instance is removed from the Bluetooth
     * connection first, so only one is attached there.
     */
    private volatile UsbConnectionObserver observer;
    private boolean stopped;
    private boolean paused;
    /**
     * Starts disconnected; setConnectionState drops repeats, so listeners see each distinct
     * transition once.
     */
    private volatile ConnectionState state = ConnectionState.STATE_DISCONNECTED;

    public UsbConnection(Context context, UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
        this.context = context;
    }

    /**
     * Registers before changing state, because notifyStateChanged looks the connection up by
     * device name and notifies nobody if it is not found.
     */
    private void markConnected() {
        ConnectionManager.getInstance().registerConnection(this);
        setConnectionState(ConnectionState.STATE_CONNECTED);
    }

    private void notifyStateChanged(String deviceName, ConnectionState state) {
        // If the manager holds no connection under this name, the change happens silently with no
        // listener called.
        DeviceConnection connection = ConnectionManager.getInstance().getConnectionByDeviceName(deviceName);
        if (connection != null) {
            // As coded: DISCONNECTED calls onError2, FOUND calls onConnected, READY_TO_USE and
            // CONNECTED call onDisconnected; every state, including any other, then calls
            // onConnectionChanged.
            if (state == ConnectionState.STATE_DISCONNECTED) {
                for (ConnectionListener listener : ConnectionManager.getInstance().getListeners()) {
                    listener.onError2(connection);
                }
            } else if (state == ConnectionState.STATE_FOUND) {
                for (ConnectionListener listener : ConnectionManager.getInstance().getListeners()) {
                    listener.onConnected(connection);
                }
            }  else if (state == ConnectionState.STATE_READY_TO_USE || state == ConnectionState.STATE_CONNECTED) {
                for (ConnectionListener listener : ConnectionManager.getInstance().getListeners()) {
                    listener.onDisconnected(connection);
                }
            }
            for (ConnectionListener listener : ConnectionManager.getInstance().getListeners()) {
                listener.onConnectionChanged();
            }
        }
    }

    private synchronized void requestUsbPermission() {
        // From Android 12 (S) a PendingIntent must state its mutability; it is mutable so the
        // system can add the permission result extras. Earlier versions take flags 0.
        PendingIntent executeAction = PendingIntent.getBroadcast(
                context, 0, new Intent(ACTION_USB_PERMISSION),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
        );
        // Returns at once; the answer arrives later as a broadcast, so callers return false and
        // must try connecting again after permission is granted.
        usbManager.requestPermission(usbDevice, executeAction);
    }

    private synchronized void initScpHandler() throws ScpInitException {
        // The handler gets this object as its transport and is initialised with the USB device
        // path; the session wraps the handler and is stored in the inherited device field.
        scpHandler = new UsbSCPHandlerImpl(this);
        scpHandler.initialize(usbDevice.getDeviceName());
        device = new ScpSession(scpHandler, this);
    }

    /**
     * The handler is released but its reference kept; only the session is shut down and nulled.
     */
    private void releaseHandlers() {
        if (scpHandler != null) {
            scpHandler.release();
        }
        if (device != null) {
            device.shutdown();
            device = null;
        }
    }

    /**
     * Same open sequence as connect, for a given device, but it creates no handler: it expects
     * scpHandler from an earlier connect, pauses it, and registers with the manager without
     * changing state.
     */
    public synchronized boolean openDevice(UsbDevice device) {
        if (context != null && !usbManager.hasPermission(device)) {
            requestUsbPermission();
            // Without permission, a request is sent and false returned; the stored device is left
            // unchanged.
            return false;
        }
        this.usbDevice = device;
        usbInterface = device.getInterface(0);
        deviceConnection = usbManager.openDevice(device);
        if (deviceConnection == null) {
            // disconnect also releases any handlers and reports onError2 if the state was not
            // already disconnected.
            disconnect();
            return false;
        }
        // force=true lets Android detach a kernel driver that holds the interface before claiming
        // it.
        deviceConnection.claimInterface(usbInterface, true);
        if (usbInterface.getEndpoint(1) != null) {
            writeEndpoint = usbInterface.getEndpoint(1);
        }
        if (usbInterface.getEndpoint(0) != null) {
            readEndpoint = usbInterface.getEndpoint(0);
        }
        scpHandler.onPause();
        ConnectionManager.getInstance().registerConnection(this);
        return true;
    }

    @Override
    public void setConnectionState(ConnectionState newState) {
        // A repeated state is ignored, so no listener is called twice for the same state.
        if (state == newState) {
            return;
        }
        state = newState;
        notifyStateChanged(getDeviceName(), newState);
    }

    @Override
    public boolean connect() {
        if (context != null && !usbManager.hasPermission(usbDevice)) {
            requestUsbPermission();
            return false;
        }
        // Uses the device given to the constructor or the last openDevice call.
        usbInterface = usbDevice.getInterface(0);
        deviceConnection = usbManager.openDevice(usbDevice);
        if (deviceConnection == null) {
            disconnect();
            return false;
        }
        deviceConnection.claimInterface(usbInterface, true);
        if (usbInterface.getEndpoint(1) != null) {
            writeEndpoint = usbInterface.getEndpoint(1);
        }
        if (usbInterface.getEndpoint(0) != null) {
            readEndpoint = usbInterface.getEndpoint(0);
        }
        try {
            initScpHandler();
            UamServiceClient session = getSession();
            // The serial request is deferred 200 ms on the main looper, so connect returns true
            // before the device is identified; the state only becomes CONNECTED later in
            // onSerialNumberReady.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onSerialNumberReady(session);
            }, 200);
            return true;
        } catch (ScpInitException e) {
            // On handler init failure the interface and connection are released directly; the
            // state stays as it was and no listener is told.
            deviceConnection.releaseInterface(usbInterface);
            deviceConnection.close();
            deviceConnection = null;
            return false;
        }
    }

    @Override
    public int update(byte[] data, int timeout) {
        if (deviceConnection != null) {
            // Writes the whole buffer in one bulk transfer and returns its byte count or negative
            // failure code; -1 when nothing is open.
            return deviceConnection.bulkTransfer(writeEndpoint, data, data.length, timeout);
        }
        return -1;
    }

    @Override
    public boolean disconnect() {
        if (observer != null) {
            removeListener(observer);
        }
        // Handlers are released before the USB connection is closed.
        releaseHandlers();
        if (deviceConnection != null) {
            if (usbInterface != null) {
                deviceConnection.releaseInterface(usbInterface);
                usbInterface = null;
            }
            deviceConnection.close();
            deviceConnection = null;
        }
        // The state is set directly rather than through setConnectionState, so listeners get onError2
        // but not onConnectionChanged.
        if (state != ConnectionState.STATE_DISCONNECTED) {
            state = ConnectionState.STATE_DISCONNECTED;
            for (ConnectionListener listener : ConnectionManager.getInstance().getListeners()) {
                listener.onError2(this);
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceConnection connection = (DeviceConnection) o;

        // Equality and hashCode both use only the device name, so two objects for the same USB
        // path are equal; the cast cannot fail because the classes matched.
        return getDeviceName() != null ? getDeviceName().equals(connection.getDeviceName()) : connection.getDeviceName() == null;
    }


    @Override
    public int doFinal(byte[] data, int timeout) {
        int counter, response;
        byte[] byteArray;
        if (deviceConnection != null) {
            // Reads one packet of the read endpoint's max size into a scratch buffer, then copies
            // at most data.length bytes. With max packet 64, data length 32 and 64 bytes read, 32
            // are copied and 32 returned; a failed transfer returning -1 gives min -1 and the
            // method returns -1.
            byteArray = new byte[readEndpoint.getMaxPacketSize()];
            response = deviceConnection.bulkTransfer(readEndpoint, byteArray, byteArray.length, timeout);
            counter = Math.min(data.length, response);
            if (counter >= 0) {
                System.arraycopy(byteArray, 0, data, 0, counter);
                return counter;
            }
        }
        return -1;
    }

    @Override
    public int processBlock(int requestType, int request, int value, int index, byte[] data, int offset, int length) {
        if (deviceConnection != null) {
            // Passes the request straight to controlTransfer and returns its byte count or
            // negative code; -1 when nothing is open.
            return deviceConnection.controlTransfer(requestType, request, value, index, data, offset, length);
        } else {
            return -1;
        }
    }

    /**
     * Attached to the Bluetooth connection for the same serial while the USB link waits for it to
     * drop; on that drop it registers the USB connection as connected and removes itself.
     */
    private class UsbConnectionObserver implements DeviceConnectionListener {
        private final UamServiceClient session;

        public UsbConnectionObserver(UamServiceClient session) {
            this.session = session;
        }

        @Override
        public void onStatusChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus liveStatus) {
            // compareAndSet lets only the first DISCONNECTED report after the flag was set
            // register; later reports do nothing.
            if ((liveStatus.getDeviceState() == DeviceConnection.DeviceState.DISCONNECTED) && reconnectFlag.compareAndSet(true, false)) {
                markConnected();
                new Handler(Looper.getMainLooper()).post(() -> connection.removeListener(this));
            }
        }

        @Override
        public void onStateChanged(DeviceConnection connection, DeviceConnection.ConnectionStatus liveStatus) {

        }

        @Override
        public void onReset(DeviceConnection connection) {

        }

        @Override
        public void onFirmwareVersion(DeviceConnection connection, String firmwareVersion) {
            // Forwards the firmware version to the helper with this observer as the source.
            ConnectionHelper2.notifyDeviceEvent(this, connection, firmwareVersion);
        }


        @Override
        public void onDeviceName(DeviceConnection connection, String deviceName) {
            ConnectionHelper2.notifyAsyncRequest(this, connection, deviceName);
        }

        @Override
        public void onConnecting(DeviceConnection connection) {

        }

        @Override
        public void onConnectedState(DeviceConnection connection) {

        }

        @Override
        public void onRequestInfo(DeviceConnection connection, DeviceCharInfo deviceCharInfo) {

        }

        @Override
        public void onEventReceived(DeviceConnection connection, HolderInhalationInfo inhalationEvent) {

        }

        @Override
        public void onDeviceInfoChanged(DeviceConnection connection, ExtendedStatus deviceInfo) {

        }
    }

    /**
     * With a null session nothing happens and the connection never reaches CONNECTED.
     */
    private void onSerialNumberReady(UamServiceClient session) {
        if (session != null) {
            session.requestSerialNumber(new ResultCallback<SerialNumber>() {
                @Override
                public void onSuccess(@NonNull SerialNumber deviceSerialNumber) {
                    // requestedSerialNumber is what getDeviceSerialNumber returns and what the
                    // manager lookup below uses.
                    requestedSerialNumber = deviceSerialNumber;
                    // The device type derived from the serial sets the session's asset filter and
                    // is what getTransportInfo returns.
                    cipherSession = DeviceTypeMapper.getDeviceType(deviceSerialNumber);
                    session.setAssetFilter(cipherSession);
                    DeviceConnection connection = ConnectionManager.getInstance().getConnection(requestedSerialNumber);
                    // A Bluetooth connection already held for this serial is disconnected, paused
                    // and put in the UI map under the serial.
                    if (connection instanceof BleConnection2) {
                        connection.disconnect();
                        ((BleConnection2) connection).setPaused(true);
                        ConnectionManager.getInstance().getConnectionsForUi().put(requestedSerialNumber, connection);
                        // If it still reports connected after disconnect was called, registration
                        // waits for the observer; otherwise markConnected runs at once below.
                        if (connection.getStatus().isConnected()) {
                            reconnectFlag.set(true);
                            if (observer != null) {
                                connection.removeListener(observer);
                            }
                            observer = new UsbConnectionObserver(session);
                            connection.addListener(observer);
                            return;
                        }
                    }
                    markConnected();
                }

                @Override
                public void onCommandFailed(IqosCommandFailException e) {
                    CommandFailureNotifier.notifyFailure(this, e);
                }

                @Override
                public void onReady() {
                    // onReady tears down this USB connection: handlers, claimed interface and USB
                    // connection are released.
                    disconnect();
                }
            });
        }
    }

    @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.USB_DEVICE_CONNECTION;
    }

    /**
     * stopScp and initialize both call onInit, and refresh calls onStop; all three need the
     * scpHandler created by connect.
     */
    public void stopScp() {
        scpHandler.onInit();
    }

    @Override
    public void reset() {
        stopped = true;
    }

    @Override
    public DeviceType getTransportInfo() {
        return cipherSession;
    }

    @Override
    public void initialize() {
        scpHandler.onInit();
    }

    @Override
    public void refresh() {
        scpHandler.onStop();
    }

    @Override
    public void setDeviceUpdateListener(ScpLogCallback updateListener) {
        scpHandler.setLogCallback(updateListener);
    }

    @Override
    protected void onSerialNumberChanged(String value) {
        // A changed serial value is sent to the SCP handler as a command string.
        scpHandler.sendCommand(value);
    }

    @Override
    public String getDeviceName() {
        return usbDevice.getDeviceName();
    }

    @Nullable
    @Override
    public SerialNumber getDeviceSerialNumber() {
        return requestedSerialNumber;
    }

    @Override
    public String getProductName() {
        return usbDevice.getProductName();
    }

    @Override
    public int hashCode() {
        return getDeviceName() != null ? getDeviceName().hashCode() : 0;
    }

    @Override
    public ConnectionState getConnectionState() {
        return state;
    }

    @Override
    public void cancel2() {
        paused = true;
    }
}

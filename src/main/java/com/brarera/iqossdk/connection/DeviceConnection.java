/*
 * Contract for one device connection: its lifecycle (initialize, connect, refresh, disconnect,
 * release), scanning, pairing, UAM authentication, request sending and listener registration.
 * Connection progress is tracked on two separate axes, a TransportState for the link and a
 * DeviceState for the device, which ConnectionStatus combines into connected, connecting and
 * disconnected queries. Implementations push updates to DeviceConnectionListener instances added
 * through addListener and dropped through removeListener.
 */
package com.brarera.iqossdk.connection;

import app.scp.jni.ScpLogCallback;
import app.dispatch.DeviceType;
import app.dispatch.UamServiceClient;

import androidx.annotation.Nullable;

import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.UamState;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

import java.io.Serializable;

public interface DeviceConnection {

    void initialize();

    void release();

    boolean isSupported();

    boolean isPaired();

    boolean isActive();

    boolean connect();

    void refresh();

    boolean disconnect();


    SerialNumber getSerialNumber();

    void updateDeviceInfo(DeviceCharInfo info);

    DeviceType getTransportInfo();

    ConnectionType getConnectionType();

    void pairDevice(String serial, String serialNumber, String deviceName, UamManager.ConnectionListener connectionListener);

    DeviceChargeState.DeviceState getHolderState();

    /**
     * Device-level state; same constant names as TransportState, but the two enums are distinct
     * types and cannot be compared with each other.
     */
    enum DeviceState {
        CONNECTED,
        DISCONNECTED,
        CONNECTING
    }

    void startScan();
    void stopScan();

    enum TransportState {
        CONNECTED,
        DISCONNECTED,
        CONNECTING;
    }

    void updateDeviceState(DeviceState state);

    ConnectionStatus getConnectionStatus();

    ConnectionStatus getStatus();

    void reset();

    void notifyStateChanged(DeviceState state, TransportState transportState);

    void onNotification(DeviceNotification notification);

    void updateStatus(DeviceState state, TransportState transportState);

    /**
     * Snapshot pairing transport and device state; both start DISCONNECTED, so a new instance
     * reports isDisconnected() true.
     */
    public static class ConnectionStatus implements Cloneable, Serializable {
        public ConnectionStatus() {
        }

        public TransportState getTransportState() {
            return transportState;
        }

        public DeviceState getDeviceState() {
            return deviceState;
        }

        private TransportState transportState = TransportState.DISCONNECTED;

        /**
         * Shallow field copy via Object.clone; both fields are enum references, so the copy's
         * state changes independently of the original.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        private DeviceState deviceState = DeviceState.DISCONNECTED;

        /**
         * Needs both axes CONNECTED; a mixed state such as transport CONNECTED with device
         * DISCONNECTED makes this, isConnecting and isDisconnected all false.
         */
        public boolean isConnected() {
            return transportState == TransportState.CONNECTED && deviceState == DeviceState.CONNECTED;
        }

        /**
         * Either axis being CONNECTING is enough, unlike isConnected and isDisconnected, which
         * need both axes to agree.
         */
        public boolean isConnecting() {
            return transportState == TransportState.CONNECTING || deviceState == DeviceState.CONNECTING;
        }

        public boolean isDisconnected() {
            return transportState == TransportState.DISCONNECTED && deviceState == DeviceState.DISCONNECTED;
        }

        /**
         * Package-private, so only classes in this package can change a status; outside callers
         * can only read it.
         */
        void setTransportState(TransportState transportState) {
            this.transportState = transportState;
        }

        void setDeviceState(DeviceState deviceState) {
            this.deviceState = deviceState;
        }
    }

    boolean authenticate(UamState state);

    void cancel2();

    void setConnectionState(ConnectionState connectionState);

    ConnectionState getConnectionState();

    void setSblMode(boolean isSblMode);

    void setDeviceUpdateListener(ScpLogCallback scpLogCallback);

    void setDeviceState(DeviceState deviceState);

    void selectDevice(String serial);

    void setTransportState(TransportState transportState);

    DeviceCharInfo getDeviceCharInfo();

    @Nullable
    SerialNumber getDeviceSerialNumber();

    void sendPacket(int id, long time, int first, int second);

    @Nullable
    UamServiceClient getSession();

    void sendRequest(String request);

    void setDeviceName(String name);

    void applyTransportState(TransportState transportState);

    boolean setKeepAlive(boolean keepAlive);

    void addListener(DeviceConnectionListener listener);

    void pairDeviceWithCallback(String serial, String serialNumber, String deviceName, UamManager.ConnectionListener callback);

    String getDeviceName();

    void removeListener(DeviceConnectionListener listener);

    String getProductName();
}

/*
 * Tracks one device's connection state in a single shared instance and pushes changes to
 * registered listeners. setConnected and setDisconnected record the serial, state and device, and
 * call listeners only when the state or the serial changes. addListener replays a recorded state
 * to the new listener. A connect also dismisses popups tied to that serial on the UI thread.
 */
package com.brarera.iqos.helpers.device_connection;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceConnectionMonitor {
    private final List<ConnectionListener> listeners = new ArrayList<>();
    private String deviceSerial;
    private Device connectedDevice;
    /**
     * Starts as null, not NONE, so the first setConnected or setDisconnected call always counts as
     * a change.
     */
    private ConnectionState state;

    private DeviceConnectionMonitor() {
    }

    public static DeviceConnectionMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private String getDeviceName(){return connectedDevice == null ? "" : connectedDevice.getName();}

    private Device.DevicePlatform getPlatform(){return connectedDevice == null ? null : connectedDevice.getPlatform();}

    /**
     * Returns null when no device is held; addListener uses that null to skip the replay.
     */
    private String getPlatformDeviceName() {
        return  connectedDevice == null ? null : Device.DevicePlatform.getDeviceNameByPlatform(connectedDevice.getPlatform());
    }

    /**
     * Dismisses popups that match the given keys and this serial.
     */
    private static void storeDisconnectedDevice(String deviceSerial) {
        PopupManager.dismissByKeysAndType("KEY_DEVICE_DISCONNECTED",
                "KEY_DEVICE_SERIAL",
                deviceSerial);
    }

    private void notifyListeners(String deviceSerial, String deviceName) {
        for (ConnectionListener listener : listeners) {
            listener.onDeviceConnected(deviceSerial, deviceName);
        }
        // Posted to the UI thread, and only after every listener has been called.
        ThreadUtils.runOnUiThread(() -> storeDisconnectedDevice(deviceSerial));
    }

    // Replays the last recorded state once, then clears it.
    public void addListener(ConnectionListener listener) {
        // Replay needs a held device whose platform maps to a name. A null state passes the NONE
        // check, but no device is held yet, so nothing is replayed.
        if (getPlatformDeviceName() != null&&state!=ConnectionState.NONE) {
            if (state == ConnectionState.CONNECTED) {
                listener.onDeviceConnected(deviceSerial, getPlatformDeviceName());
            } else {
                listener.onDeviceStatus(deviceSerial, getPlatformDeviceName(), getDeviceName(), getPlatform());
            }
        }
        // After this, the next listener gets no replay, and a setConnected with the same serial
        // notifies again because the state is now NONE.
        connectedDevice = null;
        state = ConnectionState.NONE;
        listeners.add(listener);
    }

    public void setConnected(String deviceSerial, Device device) {
        // Serials are compared ignoring case, so "ab12" followed by "AB12" while connected does
        // nothing.
        if (state != ConnectionState.CONNECTED || !deviceSerial.equalsIgnoreCase(this.deviceSerial)) {
            state = ConnectionState.CONNECTED;
            this.deviceSerial = deviceSerial;
            connectedDevice = device;
            notifyListeners(deviceSerial, getPlatformDeviceName());
        }
    }

    public void setDisconnected(String deviceSerial, Device device) {
        if (state != ConnectionState.DISCONNECTED || !deviceSerial.equalsIgnoreCase(this.deviceSerial)) {
            state = ConnectionState.DISCONNECTED;
            this.deviceSerial = deviceSerial;
            // Looks up the passed device's own serial in storage; if that yields null, listeners
            // get a null name, "" and a null platform.
            connectedDevice = ChargerDeviceStorage.getInstance().findBySerial(device.getSerialNumber());
            String deviceName = getPlatformDeviceName();
            String name = getDeviceName();
            for (ConnectionListener listener : listeners) {
                listener.onDeviceStatus(deviceSerial, deviceName , name,getPlatform());
            }
        }
    }

    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    public interface ConnectionListener {

        void onDeviceStatus(String deviceSerial, String deviceName, String name, Device.DevicePlatform platform);

        void onDeviceConnected(String deviceSerial, String deviceName);
    }

    private enum ConnectionState {CONNECTED, DISCONNECTED, NONE}

    /**
     * The holder class creates the instance on the first getInstance call, and the JVM's class
     * initialisation makes that thread-safe.
     */
    private static class InstanceHolder {
        static final DeviceConnectionMonitor INSTANCE = new DeviceConnectionMonitor();
    }
}

/*
 * Pairs one DeviceConnection with an optional SDK listener, attaching or detaching the listener on
 * demand and relaying device characteristic info straight to it. With a null listener, every
 * method except getConnection does nothing. The device argument to the constructor is not kept.
 */
package com.brarera.iqos.helpers.device_connection;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceConnectionListener;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;

import java.util.concurrent.ScheduledFuture;

import io.reactivex.annotations.NonNull;

public class DeviceConnectionBridge {

    private final String TAG = DeviceConnectionBridge.class.getSimpleName();

    private final DeviceConnectionListener listener;
    private final DeviceConnection connection;
    private ScheduledFuture<?> pendingTask = null;

    DeviceConnectionBridge(@NonNull DeviceConnection connection, ChargerDevice device, DeviceConnectionListener listener) {
        this.connection = connection;
        this.listener = listener;
    }

    void unregisterListener() {
        if (listener != null) {
            connection.removeListener(listener);
        }
    }

    void registerListener() {
        if (listener != null) {
            connection.addListener(listener);
        }
    }

    /**
     * Relays to the listener using the connection passed in, not the stored one.
     */
    public void forwardDeviceCharInfo(DeviceConnection connection, DeviceCharInfo deviceCharInfo) {
        if (listener != null)
        listener.onRequestInfo(connection, deviceCharInfo);
    }

    public DeviceConnection getConnection() {
        return connection;
    }


}

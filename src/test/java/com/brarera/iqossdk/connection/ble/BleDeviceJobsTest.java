/*
 * Drives the BLE service and connection classes against shadowed Bluetooth components and the
 * simulated device, pumping the main looper through waitFor while SDK threads work. Setup resets
 * the simulated device, enables the adapter, names the remote device and builds a fresh
 * BLEService; teardown drops tracked connections and the manager singleton so the next init starts
 * clean. Most tests go through connectedDevice, which brings a bonded device to the ready state
 * before commands run on its SCP session.
 */
package com.brarera.iqossdk.connection.ble;

import static com.brarera.iqossdk.connection.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.dispatch.CompletionCallback;
import app.dispatch.DeviceCallback;
import app.dispatch.ResultCallback;
import app.dispatch.SerialNumberDispatcher;

import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.SdkTestSupport;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.BatteryInfo;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.impl.ScpSession;

import devicestub.SimulatedDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The BLE jobs the app runs through the SDK, against the simulated device: scan and pair, connect,
 * read battery and serial, change a setting, disconnect.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BleDeviceJobsTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private Application app;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BLEService service;

    @Before
    public void setUp() {
        // The simulated device is reset first, so values and link counts from an earlier test do
        // not carry over.
        SimulatedDevice.reset();
        app = RuntimeEnvironment.getApplication();
        // Scan, connect and advertise permissions are granted on the shadow application, so
        // Bluetooth calls made by the service are not refused for lack of them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("IQOS 4521");
        // ConnectionManager is initialized before the service is built, with the defaults of an
        // empty settings builder.
        ConnectionManager.init(app, new ConnectionManager.ConnectionSettings.Builder().build());
        service = Robolectric.buildService(BLEService.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        service.getDevices().clear();
        // The manager is a static singleton, so it is cleared by reflection to let the next setUp
        // call init again.
        SdkTestSupport.resetConnectionManager();
    }

    @Test
    public void scanFindsTheDeviceAndPairingConnectsIt() {
        service.startScanning();
        // The scan callback is registered asynchronously, so the test waits until the shadow
        // scanner holds one before taking it.
        waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();

        // A scan result with RSSI -50 is delivered by hand, and the service then keeps a
        // connection keyed by the device address in the found state.
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
        BleConnection2 connection = service.getDevices().get(ADDRESS);
        assertNotNull(connection);
        assertEquals(ConnectionState.STATE_FOUND, connection.getConnectionState());

        connection.connect();
        // Bonding is completed by setting the shadow bond state and broadcasting the change from
        // bonding to bonded, which moves the connection to connecting.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        waitFor(() -> connection.getConnectionState() == ConnectionState.STATE_CONNECTING);

        // Exactly one GATT client has been opened for the device once the bond completed.
        assertEquals(1, shadowOf(device).getBluetoothGatts().size());
    }

    @Test
    public void connectReachesReadyToUse() {
        BleConnection2 connection = connectedDevice();

        assertEquals(ConnectionState.STATE_READY_TO_USE, connection.getConnectionState());
        // The manager resolves the connection by the connection's own device serial number.
        assertEquals(connection, ConnectionManager.getInstance().getConnection(connection.getDeviceSerialNumber()));
    }

    @Test
    public void readsBatteryAndSerialFromTheDevice() {
        ScpSession session = (ScpSession) connectedDevice().getSession();
        AtomicReference<SerialNumber> serial = new AtomicReference<>();
        AtomicReference<BatteryInfo> battery = new AtomicReference<>();

        session.getSerialNumber(new DeviceCallback.SerialNumberCallback() {
            // The serial callback has two onSuccess overloads. The test relies on
            // SerialNumberDispatcher routing the raw object to the typed overload, which records
            // the serial.
            @Override public void onSuccess(Object data) { SerialNumberDispatcher.dispatch(this, data); }
            @Override public void onSuccess(SerialNumber serialNumber) { serial.set(serialNumber); }
            @Override public void onCommandFailed(IqosCommandFailException exception) { }
            @Override public void onReady() { }
        });
        session.requestBatteryInfo(new ResultCallback<BatteryInfo>() {
            @Override public void onSuccess(BatteryInfo result) { battery.set(result); }
            @Override public void onCommandFailed(IqosCommandFailException exception) { }
            @Override public void onReady() { }
        });
        // Both requests are in flight on the session at once, so the wait lasts until both values
        // have arrived.
        waitFor(() -> serial.get() != null && battery.get() != null);

        SimulatedDevice simulated = SimulatedDevice.get();
        // The expected serial is assembled from the simulated device's four parts, and the
        // expected battery charge and voltage come from its fields.
        assertEquals(new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast), serial.get());
        assertEquals(Integer.valueOf(simulated.batteryCapacity), battery.get().getBatteryChargeUnified());
        assertEquals(Integer.valueOf(simulated.batteryMillivolts), battery.get().getBatteryVoltage());
    }

    @Test
    public void changesTheLedSetting() {
        ScpSession session = (ScpSession) connectedDevice().getSession();
        AtomicReference<Boolean> written = new AtomicReference<>();
        AtomicReference<LedIntensityCommand> readBack = new AtomicReference<>();

        // Night mode is written through requestPowerState; onCommandFailed records false, so a
        // failed write still ends the wait.
        session.requestPowerState(new LedIntensityCommand(LedIntensityCommand.LedIntensityMode.NIGHT_MODE), new CompletionCallback() {
            @Override public void onBoolean(Boolean success) { }
            @Override public void onSuccess() { written.set(true); }
            @Override public void onSuccess(Object data) { }
            @Override public void onCommandFailed(IqosCommandFailException exception) { written.set(false); }
            @Override public void onReady() { }
        });
        waitFor(() -> written.get() != null);
        // The setting is read back only after the write has finished, so fetchAsset sees the new
        // mode.
        session.fetchAsset(new ResultCallback<LedIntensityCommand>() {
            @Override public void onSuccess(LedIntensityCommand result) { readBack.set(result); }
            @Override public void onCommandFailed(IqosCommandFailException exception) { }
            @Override public void onReady() { }
        });
        waitFor(() -> readBack.get() != null);

        assertTrue(written.get());
        assertEquals(LedIntensityCommand.LedIntensityMode.NIGHT_MODE, readBack.get().getIntensity());
    }

    @Test
    public void disconnectClosesTheSessionAndTheLink() {
        BleConnection2 connection = connectedDevice();
        ScpSession session = (ScpSession) connection.getSession();

        // After disconnect the connection must have dropped its session, and the simulated device
        // must report no open links.
        assertTrue(connection.disconnect());

        assertEquals(ConnectionState.STATE_DISCONNECTED, connection.getConnectionState());
        assertNull(connection.getSession());
        assertEquals(0, SimulatedDevice.openLinks());
        AtomicReference<IqosCommandFailException> failure = new AtomicReference<>();
        // A command on the old session must fail at once, because the failure is checked without
        // waitFor and so the callback has to run synchronously.
        session.getSerialNumber(new ResultCallback<SerialNumber>() {
            @Override public void onSuccess(SerialNumber result) { }
            @Override public void onCommandFailed(IqosCommandFailException exception) { failure.set(exception); }
            @Override public void onReady() { }
        });
        assertNotNull(failure.get());
    }

    /** A bonded device taken through GATT connect, MTU, service discovery and the SCP session. */
    private BleConnection2 connectedDevice() {
        // Marking the device bonded and listing it among the bonded devices lets
        // connectBondedDevices pick it up without a scan.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        service.connectBondedDevices();
        BleConnection2 connection = service.getDevices().get(ADDRESS);
        assertNotNull(connection);
        // The GATT client is opened asynchronously, so the test waits for it before taking the
        // first one.
        waitFor(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service with BLEService.SCAN_SERVICE_UUID is made discoverable before the connection
        // change, so the service discovery that follows finds it.
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(BLEService.SCAN_SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY));
        // This connected-state callback sets the rest of the connection going, and the wait below
        // covers everything up to ready to use.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> connection.getConnectionState() == ConnectionState.STATE_READY_TO_USE);
        return connection;
    }
}

// Stand-in for the simulated devices' side of the phone's Bluetooth radio and USB port (the real
// devices can't be had): a device in range advertises to each scan the app starts, accepts the
// bond the app asks for and answers its GATT connections (a new one, not one closed already, as an
// ended process's, or one connected again after its link dropped, see ShadowDeviceGatt), until out
// of range; a bond the app removes the phone drops, as a phone does; a plugged device (vendor 10073)
// is listed by the USB manager and announced as the system does, by the USB_DEVICE_ATTACHED
// broadcast and intent.
package devicestub;

import static org.robolectric.Shadows.shadowOf;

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
import android.content.pm.ResolveInfo;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import com.brarera.iqossdk.connection.ble.service.BLEService;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class DeviceSide {

    private static final int VENDOR_ID = 10073;
    /** How often, on the app's clock, a device in range looks at the phone's radio. */
    private static final long POLL_MS = 250;

    private static Application app;
    private static final Map<SimulatedDevice, BluetoothDevice> IN_RANGE = new IdentityHashMap<>();
    private static final Set<Pair> ADVERTISED = new HashSet<>();
    private static final Set<BluetoothGatt> ANSWERED = Collections.newSetFromMap(new IdentityHashMap<>());
    /** GATT connections the app asked to connect again (gatt.connect()). */
    private static final Set<BluetoothGatt> ASKED = Collections.newSetFromMap(new IdentityHashMap<>());
    /** GATT connections with their link up. */
    private static final Set<BluetoothGatt> LINKED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Set<BluetoothDevice> BONDS_ANNOUNCED = Collections.newSetFromMap(new IdentityHashMap<>());

    private DeviceSide() {
    }

    /**
     * Brings the device in Bluetooth range of the phone: from now on it advertises to each scan
     * the app starts, accepts the bond and answers each GATT connection. Returns its Bluetooth
     * device as the phone sees it.
     */
    public static synchronized BluetoothDevice inRange(SimulatedDevice device) {
        BluetoothDevice remote = bluetooth(device);
        shadowOf(remote).setCreatedBond(true);
        IN_RANGE.put(device, remote);
        return remote;
    }

    /** The device's Bluetooth device as the phone sees it. */
    public static synchronized BluetoothDevice bluetooth(SimulatedDevice device) {
        forOwnApp();
        BluetoothDevice remote = adapter().getRemoteDevice(device.address);
        // named as the devices advertise themselves: IQOS and four digits (4521 for the first)
        shadowOf(remote).setName("IQOS " + (4520 + Integer.parseInt(device.address.substring(15), 16)));
        return remote;
    }

    /**
     * The device leaves the phone's Bluetooth range: its open links drop as a lost link does
     * (status 8, the link's supervision timeout) and it answers nothing until in range again.
     */
    public static synchronized void outOfRange(SimulatedDevice device) {
        BluetoothDevice remote = IN_RANGE.remove(device);
        if (remote != null) {
            for (BluetoothGatt gatt : shadowOf(remote).getBluetoothGatts()) {
                if (LINKED.remove(gatt) && !shadowOf(gatt).isClosed()) {
                    shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
                }
            }
        }
    }

    /** The app asked the radio to connect an open GATT connection again; answered while in range. */
    static synchronized void connectAsked(BluetoothGatt gatt) {
        ASKED.add(gatt);
    }

    /** The user paired the device in the phone's Bluetooth settings, outside the app. */
    public static synchronized void bondedInSystemSettings(SimulatedDevice device) {
        BluetoothDevice remote = bluetooth(device);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter().getBondedDevices());
        bonded.add(remote);
        shadowOf(adapter()).setBondedDevices(bonded);
    }

    /**
     * Plugs the device into the phone's USB port: the USB manager lists it, with the app allowed
     * to use it (the user confirmed the system's prompt to open the app for it), the system sends
     * USB_DEVICE_ATTACHED to the registered receivers and starts the activity whose manifest
     * filter takes it, with the device (the shipped manifest gives none).
     */
    public static synchronized UsbDevice plug(SimulatedDevice device) {
        forOwnApp();
        UsbDevice usb = usbDevice(device);
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(usb, true);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, usb));
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(app.getPackageName());
        for (ResolveInfo activity : app.getPackageManager().queryIntentActivities(attached, 0)) {
            app.startActivity(new Intent(attached).setClassName(app, activity.activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(UsbManager.EXTRA_DEVICE, usb));
        }
        return usb;
    }

    /**
     * Starts the devices' look at the radio on this app's main looper, once per app; the devices
     * of an earlier app (an earlier test) are out of range.
     */
    private static void forOwnApp() {
        Application now = RuntimeEnvironment.getApplication();
        if (now != app) {
            app = now;
            IN_RANGE.clear();
            ADVERTISED.clear();
            ANSWERED.clear();
            ASKED.clear();
            LINKED.clear();
            BONDS_ANNOUNCED.clear();
            Handler main = new Handler(Looper.getMainLooper());
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (app == now) {
                        poll();
                        main.postDelayed(this, POLL_MS);
                    }
                }
            }, POLL_MS);
        }
    }

    /** Each device in range answers what the app asked since the last look. */
    private static synchronized void poll() {
        BluetoothAdapter adapter = adapter();
        for (BluetoothDevice remote : new HashSet<>(BONDS_ANNOUNCED)) {
            if (adapter.isEnabled() && remote.getBondState() != BluetoothDevice.BOND_BONDED) {
                // the app removed the bond: the phone drops it and tells; the device accepts a new one
                BONDS_ANNOUNCED.remove(remote);
                Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
                bonded.remove(remote);
                shadowOf(adapter).setBondedDevices(bonded);
                shadowOf(remote).setCreatedBond(true);
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, remote)
                        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED)
                        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
            }
        }
        // a stopped scan's advertisements are forgotten: the devices advertise again to its next start
        ADVERTISED.removeIf(pair -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().contains(pair.scan));
        if (IN_RANGE.isEmpty() || !adapter.isEnabled()) {
            return;
        }
        for (Map.Entry<SimulatedDevice, BluetoothDevice> entry : IN_RANGE.entrySet()) {
            BluetoothDevice remote = entry.getValue();
            for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                if (ADVERTISED.add(new Pair(scan, remote))) {
                    scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(remote, null, -50, 0));
                }
            }
            if (remote.getBondState() == BluetoothDevice.BOND_BONDED && BONDS_ANNOUNCED.add(remote)) {
                Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
                bonded.add(remote);
                shadowOf(adapter).setBondedDevices(bonded);
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, remote)
                        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
            }
            for (BluetoothGatt gatt : shadowOf(remote).getBluetoothGatts()) {
                if (ANSWERED.add(gatt) && shadowOf(gatt).getGattCallback() != null && !shadowOf(gatt).isClosed()) {
                    shadowOf(gatt).addDiscoverableService(new BluetoothGattService(BLEService.SCAN_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY));
                    ASKED.remove(gatt);
                    LINKED.add(gatt);
                    shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
                } else if (ASKED.remove(gatt) && !LINKED.contains(gatt) && !shadowOf(gatt).isClosed()) {
                    // connected again: the same services as before
                    LINKED.add(gatt);
                    shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
                }
            }
        }
    }

    private static BluetoothAdapter adapter() {
        return app.getSystemService(BluetoothManager.class).getAdapter();
    }

    /** One interface with a bulk IN endpoint (read, index 0) and a bulk OUT endpoint (write, index 1). */
    private static UsbDevice usbDevice(SimulatedDevice device) {
        UsbInterface usbInterface = new UsbInterface(0, 0, "scp", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        usbInterface.setEndpoints(new UsbEndpoint[] {
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "scp", 0, 0);
        configuration.setInterfaces(new UsbInterface[] {usbInterface});
        String serial = device.serial();
        return new UsbDevice.Builder(device.usbName, VENDOR_ID, device.serialSecond, 0, 0, 0, "simulated", "IQOS " + device.type,
                "1.0", new UsbConfiguration[] {configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
    }

    /** A scan answered by a device. */
    private static final class Pair {
        private final Object scan;
        private final Object device;

        Pair(Object scan, Object device) {
            this.scan = scan;
            this.device = device;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Pair && ((Pair) o).scan == scan && ((Pair) o).device == device;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(scan) * 31 + System.identityHashCode(device);
        }
    }
}

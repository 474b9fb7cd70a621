package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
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
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.connection.ble.service.BLEService;

import devicestub.SimulatedDevice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The phone of the device tests and the simulated device beside it: Bluetooth and location on, the
 * device's side of the Bluetooth link, and the taps a user makes in the app's dialogs.
 */
class SimulatedPhone {

    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothDevice device;

    /**
     * The phone: Bluetooth and location on, the permissions the user grants when asked, and the
     * app's BLE service, which the system runs once the app starts it and binds to the app.
     */
    void phoneWithBluetooth() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("IQOS 4521");
    }

    /** The user pairs the device in the phone's Bluetooth settings, outside the app. */
    void pairedInSystemSettings() {
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setBondedDevices(Collections.singleton(device));
    }

    /**
     * The simulated device's side of the link for the given seconds: it advertises while the app
     * scans, the user accepts the system's pairing request, and its GATT server answers.
     */
    void deviceSide(StartDriver driver, int seconds) {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(device).setCreatedBond(true);
        boolean advertised = false;
        boolean bondAnnounced = false;
        boolean gattConnected = false;
        for (int i = 0; i < seconds * 2; i++) {
            java.util.Set<ScanCallback> scans = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks();
            if (!advertised && !scans.isEmpty()) {
                advertised = true;
                for (ScanCallback scan : scans) {
                    scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
                }
            }
            if (!bondAnnounced && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                bondAnnounced = true;
                shadowOf(adapter).setBondedDevices(Collections.singleton(device));
                app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
            }
            if (!gattConnected && !shadowOf(device).getBluetoothGatts().isEmpty()) {
                gattConnected = true;
                BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
                shadowOf(gatt).addDiscoverableService(new BluetoothGattService(BLEService.SCAN_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY));
                shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
            driver.settle(500);
            if (gattConnected && shown(driver, DeviceConnectedFragment.class) != null) {
                return;
            }
        }
    }

    /**
     * The app started on this phone against the backend stand-in, at its tabs, Anna signed in.
     */
    StartDriver signedIn() throws Exception {
        phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal();
        // Frames come with the clock, as on a device: the device list's looping hint animation
        // would otherwise draw its frames without end in one idle.
        ShadowChoreographer.setPaused(true);
        signIn(driver);
        return driver;
    }

    /** After "Set up a device": the user goes on, picks the device type and skips the guide. */
    static void chooseDeviceP4(StartDriver driver) {
        assertTrue(driver.describe(), tapInDialog(driver, "Continue"));
        for (String step : new String[] {"tap:Device P4", "tap:Skip"}) {
            assertTrue(step, driver.step(step));
        }
    }

    /** Anna signs in from the Account tab and agrees to the data collection. */
    static void signIn(StartDriver driver) {
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), tapInDialog(driver, "I agree"));
    }

    /**
     * From "Set up a device" on: the user sets up the simulated device (online in the cloud), goes
     * to it and registers it from About device; the device's serial once it reads ready.
     */
    String setUpRegisteredDevice(StartDriver driver, SimulatedDevice simulated) throws Exception {
        chooseDeviceP4(driver);
        deviceOnline("SIMCODENTIFY01");
        deviceSide(driver, 60);
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        assertTrue(driver.describe(), tapRow(driver, "Device settings about"));
        assertTrue(driver.describe(), tapRow(driver, "Register device"));
        for (int i = 0; i < 60 && !ChargerDeviceStorage.getInstance().getDevice(serial).isRegistered(); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isRegistered());
        driver.current().onBackPressed();
        driver.settle(5000);
        // the app opens the registered device's cloud link: the device reads as connected
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        return serial;
    }

    /** The shown screen of the type, inside the tabs (the data-collection consent stays over them). */
    static Fragment shown(StartDriver driver, Class<? extends Fragment> type) {
        return shown(((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment shown(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed() && f.isVisible()) {
                return f;
            }
            Fragment inner = shown(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the button of the given text in a dialog open over the screen, as a user would. */
    static boolean tapInDialog(StartDriver driver, String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = StartDriver.find(dialog.getWindow().getDecorView(), text);
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view != null) {
                    view.performClick();
                    driver.settle(8000);
                    return true;
                }
            }
        }
        return false;
    }

    /** The simulated device is online: the backend stand-in's record of it reads connected. */
    static void deviceOnline(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        Object device = byId.invoke(state, codentify);
        java.lang.reflect.Field connectivity = device.getClass().getDeclaredField("connectivity");
        connectivity.setAccessible(true);
        connectivity.set(device, "CONNECTED");
    }

    /**
     * Scrolls the shown lists, as a user does, until a row with the given text shows, and taps it.
     */
    static boolean tapRow(StartDriver driver, String text) {
        for (RecyclerView list : lists(driver.current().getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                if (driver.tap(text)) {
                    driver.settle(8000);
                    return true;
                }
            }
        }
        return false;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view.isShown() && view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}

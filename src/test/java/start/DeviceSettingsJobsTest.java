package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import backend.BackendServer;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * Device settings from the launcher: a signed-in user pairs her registered device (the simulated
 * device) from the Devices tab; the app opens the device's cloud (UAM) link, and the device's
 * settings list shows the device's own setting rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {

    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothDevice device;

    @Test
    public void pairedDeviceGetsItsCloudLinkAndItsSettings() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal();
        // Frames come with the clock, as on a device: the device list's looping hint animation
        // would otherwise draw its frames without end in one idle.
        ShadowChoreographer.setPaused(true);
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), tapInDialog(driver, "I agree"));

        // choose the type, skip the guide: the app scans, the device answers, the user accepts the bond
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), tapInDialog(driver, "Continue"));
        for (String step : new String[] {"tap:Device P4", "tap:Skip"}) {
            assertTrue(step, driver.step(step));
        }
        // Anna's own device, registered to her account and online in the cloud
        deviceInCloud("SIMCODENTIFY01", "5b0c2f7e-1a3d-4c51-9e0a-3f6d2b8c0001");
        deviceSide(driver, 60);

        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        assertNotNull(driver.describe(), stored);
        assertEquals(ADDRESS, stored.getAddress());
        assertNotNull(driver.describe(), shown(driver, DeviceConnectedFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 is paired with this phone."));

        // the device list shows it
        assertTrue(driver.step("tap:Go to my devices"));
        assertNotNull(driver.describe(), shown(driver, DeviceListFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device P4"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device settings"));

        // the app opens the device's cloud link: the device reads as connected
        for (int i = 0; i < 45 && !stored(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), stored(serial).isReadyToUse());
        assertEquals(Device.RegistrationStatus.REGISTERED, stored(serial).getStatus());

        // its settings: the list of the P4's settings
        assertTrue(driver.step("tap:Device settings"));
        assertTrue(driver.describe(), scrollTo(driver, "Cloud size"));

        // a setting changed: the reduced cloud, saved to the device through its session
        assertTrue(driver.step("tap:Cloud size"));
        assertTrue(driver.describe(), driver.step("tap:Reduced cloud"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals(driver.describe(), "REDUCED", UserManager.getInstance().getCloudSizeSettings(stored(serial)));
    }

    private static ChargerDevice stored(String serial) {
        return ChargerDeviceStorage.getInstance().getDevice(serial);
    }

    /** Scrolls the device's settings list down, as the user does, until the text shows. */
    private static boolean scrollTo(StartDriver driver, String text) {
        RecyclerView list = driver.current().findViewById(R.id.item_device_list_device_settings_items_list);
        for (int i = 0; i < 40 && !driver.visibleTexts().contains(text); i++) {
            list.scrollBy(0, 100);
            driver.settle(300);
        }
        return driver.visibleTexts().contains(text);
    }

    /**
     * Anna registered this device to her account before and it is online in the cloud: its
     * record in the backend stand-in.
     */
    private static void deviceInCloud(String codentify, String consumerId) throws Exception {
        Object state = BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        Object device = byId.invoke(state, codentify);
        for (String[] field : new String[][] {{"owner", consumerId}, {"lastOwner", consumerId}, {"status", "REGISTERED"}, {"connectivity", "CONNECTED"}}) {
            java.lang.reflect.Field f = device.getClass().getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(device, field[1]);
        }
    }

    /**
     * The phone: Bluetooth and location on, the permissions the user grants when asked, and the
     * app's BLE service, which the system runs once the app starts it and binds to the app.
     */
    private void phoneWithBluetooth() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("IQOS 4521");
    }

    /**
     * The simulated device's side of the link for the given seconds: it advertises while the app
     * scans, the user accepts the system's pairing request, and its GATT server answers.
     */
    private void deviceSide(StartDriver driver, int seconds) {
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

    /** The shown screen of the type, inside the tabs (the data-collection consent stays over them). */
    private static Fragment shown(StartDriver driver, Class<? extends Fragment> type) {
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
    private static boolean tapInDialog(StartDriver driver, String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = find(dialog.getWindow().getDecorView(), text);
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

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

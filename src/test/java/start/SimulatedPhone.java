package start;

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

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqossdk.connection.ble.service.BLEService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A registered device's link and its removal, from the launcher: Bluetooth off and on again on the
 * device's settings, and the app reconnects it; the device out of range and back, and the reconnect
 * alarm connects it again; About device names its unregister control; the unpair popup's Cancel
 * keeps the device, its Continue forgets it (notice, bond dropped; Home and Devices again still
 * show it with "Pair"), "Pair" pairs it again in the same
 * run; unpaired once more, it is not connected at a new start.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkAndRemovalJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void reconnectsAfterBluetoothOffAndOnAndUnpairs() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        String serial = phone.setUpRegisteredDevice(driver, simulated);

        // Bluetooth off and on again, on the device's settings: the app reconnects the device
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        driver.settle(3000);
        assertFalse(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        for (int i = 0; i < 20 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        driver.settle(3000);
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());

        // the device goes out of range (the link drops) and comes back: the reconnect alarm
        // connects the same GATT again and the device is ready again
        DeviceSide.outOfRange(simulated);
        driver.settle(3000);
        assertFalse(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        DeviceSide.inRange(simulated);
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());

        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "About this device"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Unregister device"));
        driver.current().onBackPressed();
        driver.settle(3000);

        // Cancel keeps it paired; Continue: the notice, the list offers to pair it again, the
        // phone drops the bond and the registered device is kept once, as a pending device only,
        // also at a new start
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Unpair"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Cancel"));
        assertFalse(ChargerDeviceStorage.getInstance().getDevice(serial).isUnpaired());
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Unpair"));
        assertTrue(driver.describe(), driver.tap("Continue"));
        driver.settle(3000);
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device P4 is unpaired."));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Pair"));
        driver.settle(5000);
        assertUnpaired(serial);
        // Home and Devices again, back and forth: the list still offers to pair it
        for (String step : new String[] {"tap:Home", "tap:Devices", "tap:Home", "tap:Devices"}) {
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Pair"));

        // "Pair" again, the device still in range: it advertises to the new scan and pairs again;
        // then unpaired once more for the new start
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Pair"));
        assertTrue(driver.describe(), driver.tap("Skip"));
        for (int i = 0; i < 60 && SimulatedPhone.shown(driver, DeviceConnectedFragment.class) == null; i++) {
            driver.settle(500);
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 is paired with this phone."));
        assertFalse(ChargerDeviceStorage.getInstance().getDevice(serial).isUnpaired());
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        SimulatedPhone.settingsOnceReady(driver, simulated);
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Unpair"));
        assertTrue(driver.describe(), driver.tap("Continue"));
        driver.settle(8000);
        assertUnpaired(serial);
        StartDriver.newProcess();
        DeviceSide.inRange(simulated);
        StartDriver again = new StartDriver();
        again.launch();
        again.settle(15000);
        assertUnpaired(serial);
    }

    private static void assertUnpaired(String serial) {
        assertNull(ChargerDeviceStorage.getInstance().getDevice(serial));
        assertNotNull(PendingChargerDeviceRepository.getInstance().getBySerialNumber(serial));
        assertEquals(1, AppPreferences.getInstance().getLoggedInDevices().size());
    }
}

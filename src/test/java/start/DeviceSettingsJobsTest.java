package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import backend.BackendServer;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device settings from the launcher: a signed-in user pairs her registered device (the simulated
 * device) from the Devices tab; the app opens the device's cloud (UAM) link, and the device's
 * settings list shows the device's own setting rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {

    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void pairedDeviceGetsItsCloudLinkAndItsSettings() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();

        // choose the type, skip the guide: the app scans, the device answers, the user accepts the bond
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        SimulatedPhone.chooseDeviceP4(driver);
        // Anna's own device, registered to her account and online in the cloud
        deviceInCloud("SIMCODENTIFY01", "5b0c2f7e-1a3d-4c51-9e0a-3f6d2b8c0001");
        phone.deviceSide(driver, 60);

        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        assertNotNull(driver.describe(), stored);
        assertEquals(ADDRESS, stored.getAddress());
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceConnectedFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 is paired with this phone."));

        // the device list shows it
        assertTrue(driver.step("tap:Go to my devices"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceListFragment.class));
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
}

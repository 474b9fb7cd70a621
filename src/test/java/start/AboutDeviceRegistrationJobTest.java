package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import devicestub.SimulatedDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Registering from About device, from the launcher: a new user plugs her ARIANE by USB before she
 * signs in (the app connects it; her device list shows devices once she is signed in), signs in,
 * and on About device registers it; on the same screen she then unregisters it, and the Devices
 * tab shows one list.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutDeviceRegistrationJobTest {

    @Test
    public void aDeviceRegisteredOnAboutDeviceIsUnregisteredThere() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice ariane = SimulatedDevice.of("ARIANE");
        new SimulatedPhone().phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal();
        ShadowChoreographer.setPaused(true);

        // signed out: plugged, the app connects it
        for (String step : new String[] {"tap:Devices", "usb:ARIANE", "wait:5000"}) {
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device ARIANE is connected to this phone."));
        assertNull(driver.describe(), SimulatedPhone.blankButton(SimulatedPhone.shown(driver, DeviceConnectedFragment.class).getView()));
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));

        // signed in, it is hers to register
        SimulatedPhone.signIn(driver);
        SimulatedPhone.deviceOnline(ariane.codentify);
        assertTrue(driver.describe(), driver.step("tap:Devices"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device ARIANE"));
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "About this device"));
        assertTrue(driver.describe(), driver.step("tap:Register device"));
        for (int i = 0; i < 30 && !isReady(ariane.serial()); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), isReady(ariane.serial()));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Unregister device"));

        // unregistered on the same screen
        assertTrue(driver.describe(), driver.step("tap:Unregister device"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Unregistering failed"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Unregister"));
        // its link dropped, it is no longer kept as a charger and is listed once
        for (int i = 0; i < 30 && ChargerDeviceStorage.getInstance().getDevice(ariane.serial()) != null; i++) {
            driver.settle(1000);
        }
        assertNull(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(ariane.serial()));
        assertEquals(driver.describe(), 1, AppPreferences.getInstance().getLoggedInDevices().size());
        // the Devices tab then holds one device list, nothing drawn twice
        driver.settle(3000);
        Fragment list = SimulatedPhone.shown(driver, DeviceListFragment.class);
        assertNotNull(driver.describe(), list);
        assertEquals(driver.describe(), 1, ((ViewGroup) list.requireView().getParent()).getChildCount());
        List<String> overlaps = StartDriver.overlaps(driver.current().getWindow().getDecorView());
        assertTrue(overlaps.toString(), overlaps.isEmpty());
    }

    private static boolean isReady(String serial) {
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        return stored.isRegistered() && stored.isReadyToUse();
    }
}

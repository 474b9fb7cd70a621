package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Two devices from the start command's own steps: a new user signs in, brings a P4 in Bluetooth
 * range (device:P4) and pairs it from the Devices tab, then adds an ARIANE from the device list's
 * add icon and plugs it by USB (usb:ARIANE); the device list holds both, each with the battery
 * level the device reported.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoDevicesJobTest {

    @Test
    public void pairsAP4OverBluetoothAndAnArianeByUsb() throws Exception {
        SimulatedDevice p4 = SimulatedDevice.reset();
        SimulatedDevice ariane = SimulatedDevice.of("ARIANE");
        p4.batteryCapacity = 57;
        ariane.batteryCapacity = 64;
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal();
        ShadowChoreographer.setPaused(true);
        SimulatedPhone.signIn(driver);
        // both online in the cloud, so the app links each to her account
        SimulatedPhone.deviceOnline(p4.codentify);
        SimulatedPhone.deviceOnline(ariane.codentify);

        for (String step : new String[] {"device:P4", "tap:Devices", "tap:Set up a device", "tap:Continue", "tap:Device P4", "tap:Skip", "wait:20000"}) {
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 is paired with this phone."));
        for (String step : new String[] {"tap:Go to my devices", "tap:device_list_add_device", "tap:Device ARIANE", "usb:ARIANE", "wait:5000"}) {
            assertTrue(step, !step.startsWith("usb:") || StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.device_usb_pairing_back_button).isEmpty());
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device ARIANE is connected to this phone."));
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));

        // both are listed, the new one shown; each stored with its battery level (rounded up to 5)
        ViewPager2 pages = driver.current().findViewById(R.id.device_list_device_view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device ARIANE"));
        // no dialog over the pages but the app's notes on her devices: each one's sync, and the tip
        // her ARIANE's settings show, once they are listed in time, to try its features; the
        // indicator shows a dot for each
        List<String> notes = List.of("Device P4 is synced.", "Device ARIANE is synced.", "Try this feature on your ARIANE device.");
        assertTrue(driver.describe(), ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .allMatch(d -> notes.stream().anyMatch(note -> StartDriver.find(d.getWindow().getDecorView(), note) != null)));
        assertEquals(2, SimulatedPhone.dots(driver.current().findViewById(R.id.device_list_item_tabs)));
        ChargerDevice first = ChargerDeviceStorage.getInstance().getDevice(p4.serial());
        ChargerDevice second = ChargerDeviceStorage.getInstance().getDevice(ariane.serial());
        assertNotNull(first);
        assertNotNull(second);
        for (int i = 0; i < 60 && second.getBatteryLevel() < 0; i++) {
            driver.settle(1000);
            second = ChargerDeviceStorage.getInstance().getDevice(ariane.serial());
        }
        assertEquals(60, first.getBatteryLevel());
        assertEquals(65, second.getBatteryLevel());
        // she swipes back to her first device
        pages.setCurrentItem(0);
        driver.settle(3000);
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device P4"));
    }
}

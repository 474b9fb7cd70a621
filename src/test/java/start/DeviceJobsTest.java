package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.device_list.adapter.DeviceFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Device jobs from the launcher: a signed-in user sets up a new device from the Devices tab
 * (device type, pairing guide, Bluetooth scan and bond of the simulated device), sees it paired
 * and stored, and finds it in the device list; a second device of the account, stored while she
 * is on Home, is listed beside it when she comes back to Devices.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void pairingANewDeviceStoresItAndListsIt() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();

        // choose the type, skip the guide: the app scans, the device answers, the user accepts the bond
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        // the set-up popup's buttons show whole
        for (String button : new String[] {"Continue", "Cancel"}) {
            assertTrue(button, StartDriver.shownWhole(StartDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button)));
        }
        // ... on its own opaque page, the list below not showing through
        assertTrue(SimulatedPhone.opaque((View) ShadowDialog.getLatestDialog().findViewById(R.id.full_screen_popup_title).getParent()));
        SimulatedPhone.chooseDeviceP4(driver);
        // the pairing page's video shows one of its play and pause controls, not both
        View video = driver.current().findViewById(R.id.device_pairing_video_view);
        assertFalse(driver.describe(), video.findViewById(R.id.configurable_video_view_play_button).isShown()
                && video.findViewById(R.id.configurable_video_view_pause_button).isShown());
        phone.deviceSide(driver, 60);

        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        assertNotNull(driver.describe(), stored);
        assertEquals(ADDRESS, stored.getAddress());
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceConnectedFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 is paired with this phone."));
        // registered: no support block, no blank button
        assertNull(driver.describe(), SimulatedPhone.blankButton(SimulatedPhone.shown(driver, DeviceConnectedFragment.class).getView()));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Register your device"));

        // the device list shows it
        assertTrue(driver.step("tap:Go to my devices"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceListFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device P4"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device settings"));
        // the add icon stands apart from the device's name and page
        assertEquals(List.of(), StartDriver.overlaps(SimulatedPhone.shown(driver, DeviceListFragment.class).getView()));
        // the device's page shows in the list, with no (empty) dialog of its own over it
        assertNull(driver.describe(), ((DeviceFragment) SimulatedPhone.shown(driver, DeviceFragment.class)).getDialog());

        // Home; the account's second device is stored as a pending record, as the product sync
        // stores one; Devices, back and forth, lists both
        assertTrue(driver.step("tap:Home"));
        String second = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast + 1).toString();
        PendingChargerDevice pending = new PendingChargerDevice(second, Long.parseLong(second.substring(14), 16));
        pending.setStatus(Device.RegistrationStatus.REGISTERED);
        PendingChargerDeviceRepository.getInstance().save(new PendingChargerDeviceRealm(pending));
        for (String step : new String[] {"tap:Devices", "tap:Home", "tap:Devices"}) {
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        ViewPager2 pages = driver.current().findViewById(R.id.device_list_device_view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(2, SimulatedPhone.dots(driver.current().findViewById(R.id.device_list_item_tabs)));
    }
}

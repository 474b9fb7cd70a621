package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.personalise.auto_start.AutoStartFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.HapticManagementFragment;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The holder of a device plugged in by USB, from the launcher: a signed-in user plugs in her P1V40
 * and registers the holder the app offers; its auto start and vibrations open and save to the
 * device, and still do once she has taken the holder out and put it back in.
 */
@RunWith(RobolectricTestRunner.class)
public class HolderOverUsbJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aHolderOfADevicePluggedByUsbHasItsSettingsOutAndIn() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("P1V40");
        StartDriver driver = pluggedWithHolder(phone, simulated);
        // auto start and vibrations open and save to the device; again once the holder is out and back in
        for (String autoStart : new String[] {"ON", "OFF"}) {
            if (autoStart.equals("OFF")) {
                AutoCleanJobTest.holderIn(driver, simulated, false);
                AutoCleanJobTest.holderIn(driver, simulated, true);
            }
            HolderRegisteredSettingsJobsTest.openSettings(driver);
            assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.AUTO_START));
            assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AutoStartFragment.class));
            assertTrue(driver.describe(), driver.step("tap:auto_start_switch_button"));
            assertTrue(driver.describe(), driver.step("tap:auto_start_save_button"));
            driver.settle(3000);
            assertEquals("{\"feature_state\":\"" + autoStart + "\"}", simulated.cloudSettings.get("auto_start_heating"));
            HolderRegisteredSettingsJobsTest.openSettings(driver);
            assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.VIBRATE));
            assertNotNull(driver.describe(), SimulatedPhone.shown(driver, HapticManagementFragment.class));
            assertTrue(driver.describe(), driver.step("tap:rb_haptic_management_mode_off"));
            assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
            driver.settle(3000);
            assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"start_heating\":false"));
        }
    }

    /** A signed-in user plugs the device (of a fresh world) in by USB from the Devices tab and registers the holder the app offers. */
    static StartDriver pluggedWithHolder(SimulatedPhone phone, SimulatedDevice simulated) throws Exception {
        StartDriver driver = phone.signedIn();
        SimulatedPhone.deviceOnline(simulated.codentify);
        for (String step : new String[] {"tap:Devices", "usb:" + simulated.type, "wait:5000", "tap:Go to my devices"}) {
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        SimulatedPhone.registerHolder(driver, simulated);
        return driver;
    }
}

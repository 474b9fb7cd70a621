package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The holder of an ORDINARY_2_4 plugged in by USB (its settings' default route), from the launcher:
 * she plugs it in from the Devices tab and registers the holder the app offers (as in
 * HolderOverUsbJobTest, in a world of its own); Vibrations show the device's charge vibration (on),
 * an untouched Save keeps it and Off turns it off.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdinaryHolderOverUsbJobTest {

    @Test
    public void anOrdinaryHoldersChargeVibrationShowsAndSavesTheDevicesValue() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("ORDINARY_2_4");
        StartDriver driver = HolderOverUsbJobTest.pluggedWithHolder(new SimulatedPhone(), simulated);
        for (String charged : new String[] {"true", "false"}) {
            HolderRegisteredSettingsJobsTest.openSettings(driver);
            // the row reads the holder's vibration once the app has read it from the holder
            for (int i = 0; i < 10 && !"On".equals(HolderRegisteredSettingsJobsTest.rowText(driver, DeviceItemType.VIBRATE)); i++) {
                driver.settle(1000);
            }
            assertEquals(driver.describe(), "On", HolderRegisteredSettingsJobsTest.rowText(driver, DeviceItemType.VIBRATE));
            assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.VIBRATE));
            assertTrue(driver.describe(), AutoCleanJobTest.chargeVibration(driver).isChecked());
            assertTrue(driver.describe(), charged.equals("true") || driver.step("tap:rb_haptic_management_mode_off"));
            assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
            driver.settle(3000);
            assertEquals("{\"battery_charged\":" + charged + "}", simulated.cloudSettings.get("battery_charged_vibration"));
        }
    }
}

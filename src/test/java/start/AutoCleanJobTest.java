package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning.AutoCleanFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;

import devicestub.SimulatedDevice;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Auto-clean on a device the second country offers (a CORTEZ), from the launcher: set up, its
 * holder registered; Cleaning opens its screen and she starts the cleaning, which reaches the
 * device through its cloud link.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCleanJobTest {

    @Test
    public void autoCleanStartsTheDeviceCleaning() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("CORTEZ");
        StartDriver driver = SimulatedPhone.setUpInSecondCountry(simulated);
        // she registers the holder the app offers; its own cloud link comes up
        SimulatedPhone.registerHolder(driver, simulated);
        if (SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class) != null) {
            SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
            driver.settle(3000);
        }

        // she starts the cleaning, which the cloud hands to the device
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Cleaning"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        // the screen tells her what cleaning asks of her; no status until she starts it
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(Arrays.asList("Clean your holder",
                "Keep the holder in the charger while it cleans. Cleaning takes a few minutes.", "Start cleaning")));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
        assertTrue(driver.describe(), driver.step("tap:Start cleaning"));
        assertEquals("\"START\"", simulated.cloudSettings.get("auto_clean"));
    }
}

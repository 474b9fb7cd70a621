package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning.AutoCleanFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;

import devicestub.SimulatedDevice;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Auto-clean on a device the second country offers (a CORTEZ), from the launcher: set up, its
 * holder registered; Cleaning opens its screen and she starts the cleaning, which reaches the
 * device through its cloud link; the screen shows it in progress until the device has finished.
 * With the holder out of its charger, Cleaning asks for the holder and sends nothing.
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
        // twice: the device cleans (status shown, nothing finished yet), then tells the cloud it finished
        for (int round = 1; round <= 2; round++) {
            assertTrue(driver.describe(), driver.step("tap:Start cleaning"));
            assertEquals("\"START\"", simulated.cloudSettings.get("auto_clean"));
            assertTrue(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
            assertEquals(round - 1, timesShown("Cleaning finished."));
            for (int i = 0; i < 20 && timesShown("Cleaning finished.") < round; i++) {
                driver.settle(1000);
            }
            assertEquals(driver.describe(), round, timesShown("Cleaning finished."));
            assertNull(simulated.cloudSettings.get("auto_clean"));
            assertFalse(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
            assertTrue(driver.describe(), driver.visibleTexts().contains("Start cleaning"));
        }

        // the harmless mistake: she takes the holder out of its charger; the app leaves Cleaning,
        // and when she opens it again it asks for the holder, sending nothing to the device
        simulated.holder.inserted = false;
        simulated.raiseError(0);
        driver.settle(3000);
        assertNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Cleaning"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        assertEquals(driver.describe(), 1, timesShown("Put the holder in the charger to clean it."));
        assertNull(simulated.cloudSettings.get("auto_clean"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
    }

    /** How many dialogs shown so far (the app's banners close by themselves) held the text. */
    private static int timesShown(String text) {
        int times = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && FirmwareUpdateJobTest.holds(dialog.getWindow().getDecorView(), text)) {
                times++;
            }
        }
        return times;
    }
}

package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.reader.helpers.AppPreferences;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Rate the app from the launcher, in the second country, whose package asks for a review
 * after a device setting is changed: the user agrees; with no app store here the review flow ends
 * unreviewed, which the app keeps so that it may ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTheAppJobTest {

    @Test
    public void aSettingChangedThenTheAppAsksForAReview() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        SimulatedPhone phone = new SimulatedPhone();
        phone.phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal(true);
        ShadowChoreographer.setPaused(true);
        SimulatedPhone.signInSecondCountry(driver);
        assertTrue(driver.step("tap:Set up a device"));
        phone.setUpRegisteredDevice(driver, simulated);
        SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
        driver.settle(3000);

        // the cloud size changed and saved; five seconds on, the app asks for a review
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Regular cloud"));
        for (String step : new String[] {"tap:Reduced cloud", "tap:Save", "wait:6000"}) {
            assertTrue(step + " in " + driver.describe(), driver.step(step));
        }
        assertFalse(AppPreferences.getInstance().isLastReviewCancelled());
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Rate the app"));
        driver.settle(5000);
        assertTrue(AppPreferences.getInstance().isLastReviewCancelled());
    }
}

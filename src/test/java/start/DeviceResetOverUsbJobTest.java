package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Reset over USB from the launcher: a signed-in user sets up her device (the simulated P4, whose
 * firmware needs USB for a reset) by plugging it in; once it reads ready, Device settings, Reset
 * device, and she confirms the reset popup: the device is reset. Later it reports a charger-side
 * error (its USB-C controller): "Reset my device" has the app reset it, and after the repeat window
 * the app tells her the issue is solved.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceResetOverUsbJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aDevicePluggedByUsbIsResetFromItsSettings() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        SimulatedPhone.chooseDeviceP4(driver);
        SimulatedPhone.deviceOnline(simulated.codentify);
        for (String step : new String[] {"usb:P4", "wait:5000", "tap:Go to my devices"}) {
            assertTrue(step + "\n" + driver.describe(), driver.step(step));
        }
        SimulatedPhone.settingsOnceReady(driver, simulated);

        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Reset device"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        for (int i = 0; i < 20 && simulated.resets == 0; i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), 1, simulated.resets);

        // the device reports its USB-C controller failed: she taps "Reset my device" and the app resets it
        simulated.raiseError(1L << 16);
        DeviceErrorPopupJobTest.waitForPopup(driver);
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 needs a reset"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Reset my device"));
        for (int i = 0; i < 20 && simulated.resets == 1; i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), 2, simulated.resets);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7));
        driver.settle(1000);
        assertEquals(driver.describe(), 1, AutoCleanJobTest.timesShown("Issue solved"));
    }
}

package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.garnovex.GarnoVexInsertedPopup;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device with a holder, from the launcher: paired, its holder (not registered) is read and the
 * app offers to register it.
 */
@RunWith(RobolectricTestRunner.class)
public class HolderJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void anUnregisteredHolderInsertedIsOfferedItsRegistration() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice withHolder = SimulatedDevice.of("P1V40");
        StartDriver driver = phone.signedIn();
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        for (String step : new String[] {"tap:Device P1V40", "tap:Skip"}) {
            assertTrue(step, driver.step(step));
        }
        DeviceSide.inRange(withHolder);
        for (int i = 0; i < 30 && SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class) == null; i++) {
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Register holder"));
    }
}

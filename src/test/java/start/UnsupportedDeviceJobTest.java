package start;

import static org.junit.Assert.assertTrue;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device type the market does not support, from the launcher: in the second country, which
 * disables the ARIANE, plugging one in shows the unsupported-device popup.
 */
@RunWith(RobolectricTestRunner.class)
public class UnsupportedDeviceJobTest {

    @Test
    public void aDisabledDeviceTypePluggedInIsToldUnsupported() throws Exception {
        SimulatedDevice.reset();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal(true);
        DeviceSide.plug(SimulatedDevice.of("ARIANE"));
        for (int i = 0; i < 20 && !driver.visibleTexts().contains("Device not supported"); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device not supported"));
    }
}

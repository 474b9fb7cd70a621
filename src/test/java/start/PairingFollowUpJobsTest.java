package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.qsg.QuickStartGuideFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What follows a pairing, from the launcher: the app registers the new device (registration on in
 * the configuration), opens its cloud link once registered and, the device not yet activated in
 * the cloud, offers its activation, which asks to connect the device while it is out of reach and
 * completes once it is back; the paired screen's "Learn how to use it" opens the device type's
 * quick start guide.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingFollowUpJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aPairedDeviceIsRegisteredLinkedAndOfferedActivationAndItsGuide() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        SimulatedPhone.chooseDeviceP4(driver);
        // the device is new: online, but not yet activated in the cloud
        SimulatedPhone.deviceOnline("SIMCODENTIFY01");
        Object record = backendDevice("SIMCODENTIFY01");
        java.lang.reflect.Field activated = record.getClass().getDeclaredField("activated");
        activated.setAccessible(true);
        activated.set(record, false);
        phone.deviceSide(driver, 60);
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceConnectedFragment.class));

        // registered by the app without a tap, then linked to the cloud
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        ChargerDevice stored = ChargerDeviceStorage.getInstance().getDevice(serial);
        assertTrue(driver.describe(), stored.isRegistered());
        assertTrue(driver.describe(), stored.isReadyToUse());

        // the quick start guide of the type
        assertTrue(driver.describe(), driver.step("tap:Learn how to use it"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, QuickStartGuideFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Start heating"));

        // the guide skipped, the device list offers the activation; with the device out of reach
        // it asks her to connect it first
        assertTrue(driver.describe(), driver.step("tap:Skip guide"));
        DeviceSide.outOfRange(simulated);
        assertTrue(driver.describe(), driver.step("tap:Activate"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Connect your device to activate it."));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "OK"));
        // back in reach, the app reconnects it, and the activation completes: the list shows it
        // activated, as the cloud has it
        DeviceSide.inRange(simulated);
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.step("tap:Activate"));
        for (int i = 0; i < 20 && !driver.visibleTexts().contains("Device settings"); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device settings"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Activate"));
        assertTrue((Boolean) activated.get(record));
    }

    private static Object backendDevice(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        return byId.invoke(state, codentify);
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.helpers.connected_care.JalneNorDialog;
import com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject;

import devicestub.SimulatedDevice;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Connected care from the launcher: a user who paired her device in the phone's Bluetooth settings
 * sets it up in the app and registers it; when the device reports an error in its char info, the
 * app stores the error, shows the popup of its scenario and, when she follows it, how to reset the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceErrorPopupJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void deviceErrorShowsItsScenarioPopup() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        // she paired her device in the phone's Bluetooth settings: the device list asks about it,
        // and she sets it up in the app
        phone.pairedInSystemSettings();
        assertTrue(driver.step("tap:Devices"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Devices paired in your phone's settings"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Cancel"));
        assertTrue(driver.step("tap:Set up a device"));
        String serial = phone.setUpRegisteredDevice(driver, simulated);

        // the device reports a hard fault: after the monitor's debounce the scenario popup shows
        simulated.raiseError(1L << 31);
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, JalneNorDialog.class) == null; i++) {
            Thread.sleep(300);
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, JalneNorDialog.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your Device P4 needs a reset"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Reset my device"));
        try (Realm realm = Realm.getDefaultInstance()) {
            JalneNorErrorObject error = realm.where(JalneNorErrorObject.class).equalTo("deviceErrorName", "BB_ERR_HARD_FAULT").findFirst();
            assertEquals("SC_4", error.getCurrentScenario());
            assertEquals(serial, error.getChargerDeviceSerialNumber());
        }

        // she follows it: with the battery charged enough, the app shows how to reset the device
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Reset my device"));
        for (int i = 0; i < 10 && !driver.visibleTexts().contains("Reset your Device P4"); i++) {
            Thread.sleep(300);
            driver.settle(1000);
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Reset your Device P4"));
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.garnovex.GarnoVexInsertedPopup;

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.personalise.led_mode.LedModeFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;



import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Settings of a device with a holder (a P1V40), from the launcher: paired and registered, its
 * light brightness screen shows the device's value and Save writes hers to the device; the auto
 * start and smart gestures rows show the device's values (read from its asset in the cloud); she
 * locks the holder through the cloud link, and locked, the light can't be changed; she unlocks it
 * from the lock row.
 */
@RunWith(RobolectricTestRunner.class)
public class HolderSettingsJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void holderDeviceSettingsShowTheDeviceValuesAndSaveToIt() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("P1V40");
        // the device's light is dimmed
        simulated.settings.put((short) 0, (short) 0);
        StartDriver driver = phone.signedIn();
        SimulatedPhone.setUpInRange(driver, simulated);
        for (int i = 0; i < 60 && SimulatedPhone.shown(driver, DeviceConnectedFragment.class) == null; i++) {
            driver.settle(500);
        }
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        // the unregistered holder's offer, declined
        for (int i = 0; i < 30 && SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class) == null; i++) {
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class));
        SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class).getView().findViewById(R.id.popup_unregister_holder_inserted_cancel_button).performClick();
        driver.settle(3000);
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
        driver.settle(3000);
        assertTrue(driver.describe(), driver.step("tap:Device settings"));

        // light brightness (the row reads the value once loaded): the device's dimmed light is selected; a touch on Bright, saved to the device
        assertTrue(driver.describe(), tapLightRow(driver));
        LedModeFragment led = (LedModeFragment) SimulatedPhone.shown(driver, LedModeFragment.class);
        assertNotNull(driver.describe(), led);
        assertTrue(led.getView().findViewById(R.id.led_mid_button).isSelected());
        assertTrue(driver.describe(), driver.step("touch:Bright"));
        assertTrue(led.getView().findViewById(R.id.led_max_button).isSelected());
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals(Short.valueOf((short) 1), simulated.settings.get((short) 0));

        // auto start and smart gestures: their rows show the device's values (off) in place of their titles
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), rowShown(driver, "Off"));

        // she locks the holder: the lock reaches the device; locked, the light's screen does not open
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Lock device"));
        assertEquals("{\"protection_type\":\"ENABLED\"}", simulated.cloudSettings.get("parent_protection"));
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), tapLightRow(driver));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, LedModeFragment.class));

        // locked, the lock row stays open: she unlocks the holder from its switch
        assertTrue(driver.describe(), tapLockSwitch(driver));
        for (int i = 0; i < 10 && !"{\"protection_type\":\"DISABLED\"}".equals(simulated.cloudSettings.get("parent_protection")); i++) {
            driver.settle(1000);
        }
        assertEquals("{\"protection_type\":\"DISABLED\"}", simulated.cloudSettings.get("parent_protection"));
    }

    /** Scrolls the settings list to the lock row and taps its switch, if it can be tapped. */
    private static boolean tapLockSwitch(StartDriver driver) {
        View row = HolderRegisteredSettingsJobsTest.row(driver, DeviceItemType.LOCK);
        View toggle = row == null ? null : row.findViewById(R.id.item_switch_switch);
        if (toggle == null || !toggle.isEnabled()) {
            return false;
        }
        toggle.performClick();
        driver.settle(8000);
        return true;
    }

    private static boolean tapLightRow(StartDriver driver) {
        for (String text : new String[] {"50 %", "100 %", "Light brightness"}) {
            if (rowShown(driver, text)) {
                return SimulatedPhone.tapRow(driver, text);
            }
        }
        return false;
    }

    /** Scrolls the shown settings list, as a user does, until a row with the text shows. */
    private static boolean rowShown(StartDriver driver, String text) {
        return driver.scrolledTo(text) != null;
    }
}

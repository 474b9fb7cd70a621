package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size.CloudSizeFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw.ResponsiveDrawFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session.VapingSessionFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device settings from the launcher: a signed-in user sets up her registered device (the simulated
 * device); each setting's screen shows the device's value, she changes it and Save writes it to
 * the device through its cloud link; About shows its firmware, and a firmware that allows it is
 * reset over Bluetooth; Find my device has it ring.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void settingsShowTheDeviceValuesAndSaveToIt() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        // a firmware that lets her reset the device over Bluetooth
        simulated.firmwareVersion = new byte[] {80, 9, 0, 0};
        StartDriver driver = phone.signedIn();
        assertTrue(driver.step("tap:Devices"));
        assertTrue(driver.step("tap:Set up a device"));
        phone.setUpRegisteredDevice(driver, simulated);

        // the hint over her device's page the first time, closed by a tap; then its settings
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Tap a setting to change it."));
        SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
        driver.settle(3000);
        assertTrue(driver.describe(), driver.step("tap:Device settings"));

        // cloud size: the row and the screen show the device's regular cloud; the reduced one saved
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Regular cloud"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, CloudSizeFragment.class));
        assertTrue(((RadioButton) driver.current().findViewById(R.id.rb_cloud_size_regular)).isChecked());
        assertTrue(driver.describe(), driver.step("tap:Reduced cloud"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals("{\"heating_profile\":\"REDUCED\"}", simulated.cloudSettings.get("vape_cloud_size"));

        // responsive draw: the device's Vivace is checked; Siren saved
        assertTrue(driver.describe(), open(driver, "Responsive draw", "Vivace"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, ResponsiveDrawFragment.class));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Siren"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals("{\"haptic_pattern\":\"SIREN\"}", simulated.cloudSettings.get("responsive_draw_profile"));

        // vaping session
        assertTrue(driver.describe(), open(driver, "Session", "10 puffs"));
        assertTrue(driver.describe(), driver.step("tap:Continue"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, VapingSessionFragment.class));
        assertTrue(((RadioButton) driver.current().findViewById(R.id.rb_vaping_session_number)).isChecked());
        // saved unchanged: nothing goes to the device, the screen closes
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, VapingSessionFragment.class));
        assertEquals("{\"puff_number\":10,\"puffing_time\":0}", simulated.cloudSettings.get("session_profiling"));
        // back past the disclaimer she confirmed
        driver.current().onBackPressed();
        driver.settle(3000);
        // then off, saved
        assertTrue(driver.describe(), open(driver, "Session", "10 puffs"));
        assertTrue(driver.describe(), driver.step("tap:btn_vaping_session_off"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals("{\"puff_number\":0,\"puffing_time\":0}", simulated.cloudSettings.get("session_profiling"));

        // about: the firmware version the device reports
        assertTrue(driver.describe(), open(driver, "About this device", "About this device"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("80.9.0.0"));
        driver.current().onBackPressed();
        driver.settle(3000);

        // find my device: the cloud has the device ring and vibrate
        assertTrue(driver.describe(), open(driver, "Find my device", "Find my device"));
        assertTrue(driver.describe(), driver.step("tap:Start"));
        assertEquals(driver.describe(), "\"START\"", simulated.cloudSettings.get("find_my_device"));
        driver.current().onBackPressed();
        driver.settle(3000);

        // reset over Bluetooth: cancelled first, then confirmed
        assertTrue(driver.describe(), open(driver, "Reset device", "Reset device"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Cancel"));
        assertEquals(0, simulated.resets);
        assertTrue(driver.describe(), open(driver, "Reset device", "Reset device"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        for (int i = 0; i < 20 && simulated.resets == 0; i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), 1, simulated.resets);
    }

    /** Back on her device's page: its settings, and the setting's row (its title or its value). */
    private static boolean open(StartDriver driver, String title, String value) {
        return driver.step("tap:Device settings") && (SimulatedPhone.tapRow(driver, value) || SimulatedPhone.tapRow(driver, title));
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size.CloudSizeFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw.ResponsiveDrawFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session.VapingSessionFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import playstub.SimulatedMap;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device settings from the launcher: a signed-in user sets up her registered device (the simulated
 * device); each setting's screen shows the device's value, she changes it and Save writes it to
 * the device through its cloud link; About shows its firmware, and a firmware that allows it is
 * reset over Bluetooth; Find my device has it ring and stop, keeps where it connects once she
 * allows her location (switched off, the location disclaimer), and shows it there on the map once
 * it is out of reach.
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
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, CloudSizeFragment.class).getView(), R.id.btn_cloud_size_back));
        assertTrue(((RadioButton) driver.current().findViewById(R.id.rb_cloud_size_regular)).isChecked());
        assertTrue(driver.describe(), driver.step("tap:Reduced cloud"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals("{\"heating_profile\":\"REDUCED\"}", simulated.cloudSettings.get("vape_cloud_size"));

        // responsive draw: the device's Vivace is checked; Siren saved
        assertTrue(driver.describe(), open(driver, "Responsive draw", "Vivace"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, ResponsiveDrawFragment.class));
        assertEquals("Responsive draw", shownText(driver, R.id.tv_responsive_flow_title));
        assertEquals("Choose how your device vibrates while you draw.", shownText(driver, R.id.tv_responsive_flow_description));
        // its picture, words, patterns and Save stand apart
        assertEquals(List.of(), StartDriver.overlaps(SimulatedPhone.shown(driver, ResponsiveDrawFragment.class).getView()));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, ResponsiveDrawFragment.class).getView(), R.id.iv_responsive_draw_back));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Siren"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals("{\"haptic_pattern\":\"SIREN\"}", simulated.cloudSettings.get("responsive_draw_profile"));

        // vaping session, past its disclaimer's title and wording
        assertTrue(driver.describe(), open(driver, "Session", "10 puffs"));
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(Arrays.asList("About limiting a session",
                "A session limit ends a session after the puffs or the time you choose. It does not make the product less harmful: this product is not risk free and is for adult users only.")));
        assertTrue(driver.describe(), driver.step("tap:Continue"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, VapingSessionFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, VapingSessionFragment.class).getView(), R.id.btn_vaping_session_back));
        assertTrue(((RadioButton) driver.current().findViewById(R.id.rb_vaping_session_number)).isChecked());
        // the mode rows' words; the puffs' reset shows, the time's stays hidden with its mode
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(Arrays.asList("Number of puffs", "Session time", "Off", "Reset to default")));
        assertNull(driver.describe(), shownText(driver, R.id.tv_vaping_session_time_reset_default));
        // saved unchanged: nothing goes to the device, the screen closes
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, VapingSessionFragment.class));
        assertEquals("{\"puff_number\":10,\"puffing_time\":0}", simulated.cloudSettings.get("session_profiling"));
        // the first time too, Save leads back to her device's page, not to the disclaimer
        assertTrue(driver.describe(), driver.visibleTexts().contains("Device settings") && !driver.visibleTexts().contains("About limiting a session"));
        // then off, saved
        assertTrue(driver.describe(), open(driver, "Session", "10 puffs"));
        assertTrue(driver.describe(), driver.step("tap:Reset to default"));
        assertEquals("0 puffs", shownText(driver, R.id.tv_vaping_session_number_value));
        assertTrue(driver.describe(), driver.step("tap:btn_vaping_session_off"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        assertEquals("{\"puff_number\":0,\"puffing_time\":0}", simulated.cloudSettings.get("session_profiling"));

        // about: the firmware version the device reports
        assertTrue(driver.describe(), open(driver, "About this device", "About this device"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("80.9.0.0"));
        // its name; the deactivating button hidden while nothing is deactivated
        assertEquals("Device P4", shownText(driver, R.id.tv_about_device_device_name));
        assertNull(driver.describe(), shownText(driver, R.id.btn_about_device_deactivating));
        driver.current().onBackPressed();
        driver.settle(3000);

        // rename: Save and the personalised row in words; the name field shows only with that row chosen
        assertTrue(driver.describe(), open(driver, "Rename", "Rename"));
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(Arrays.asList("Save", "Personalised name")));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.btn_edit_device_name_back));
        assertNull(driver.describe(), shownText(driver, R.id.et_edit_device_name));
        assertEquals("Device P4", shownText(driver, R.id.tv_edit_device_name_default));
        touchOnScreen(driver, StartDriver.find(driver.current().getWindow().getDecorView(), "Personalised name"));
        assertEquals("Device P4", shownText(driver, R.id.et_edit_device_name));
        // a touch at the default choice's middle chooses it again: its words show, the name field hides
        touchOnScreen(driver, driver.current().findViewById(R.id.l_edit_device_name_default));
        assertTrue(driver.describe(), ((CompoundButton) driver.current().findViewById(R.id.btn_edit_device_name_default)).isChecked());
        assertNull(driver.describe(), shownText(driver, R.id.et_edit_device_name));
        assertEquals("Device P4", shownText(driver, R.id.tv_edit_device_name_default));
        driver.current().onBackPressed();
        driver.settle(3000);

        // find my device: the cloud has the device ring and vibrate, until she stops it
        assertTrue(driver.describe(), open(driver, "Find my device", "Find my device"));
        assertEquals("Find my device", shownText(driver, R.id.find_device_title));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.iv_find_device_back));
        assertEquals("Make your device vibrate to find it, or see where it was last connected.", shownText(driver, R.id.find_device_description));
        assertTrue(driver.describe(), driver.step("tap:Start"));
        assertEquals(driver.describe(), "\"START\"", simulated.cloudSettings.get("find_my_device"));
        assertTrue(driver.describe(), driver.step("tap:Stop"));
        assertEquals(driver.describe(), "\"STOP\"", simulated.cloudSettings.get("find_my_device"));
        // location off, the link's "Thank you": closed by Got it, then by its close icon
        for (String close : new String[] {"Got it", "location_disclaimer_close_button"}) {
            assertTrue(driver.describe(), driver.step("tap:How we use your location"));
            assertTrue(driver.describe(), driver.visibleTexts().contains("Thank you"));
            assertTrue(driver.describe(), driver.step("tap:" + close));
            assertTrue(driver.describe(), !driver.visibleTexts().contains("Thank you"));
        }
        // she lets the app keep where the device connects: the switch asks for her location, she allows
        assertTrue(driver.describe(), driver.step("tap:find_device_location_permission_switch"));
        assertTrue(driver.describe(), SimulatedPhone.allowAsked(driver));
        CompoundButton sharing = driver.current().findViewById(R.id.find_device_location_permission_switch);
        assertTrue(driver.describe(), sharing.isChecked());
        // switched off, the location disclaimer: closed by its icon (a slip), sharing stays on; again, she keeps sharing
        assertTrue(driver.describe(), driver.step("tap:find_device_location_permission_switch"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("With location on, the app keeps where your device was last connected to your phone, so you can find it on the map."));
        assertTrue(driver.describe(), driver.step("tap:location_disclaimer_close_button"));
        assertTrue(driver.describe(), sharing.isChecked() && !driver.visibleTexts().contains("Your location"));
        assertTrue(driver.describe(), driver.step("tap:find_device_location_permission_switch"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your location"));
        assertTrue(driver.describe(), driver.step("tap:Keep sharing"));
        assertTrue(driver.describe(), sharing.isChecked());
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

        // where her phone is when the device connects again, the app keeps; out of reach, the map shows it there
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(41.3874);
        here.setLongitude(2.1686);
        here.setAccuracy(20f);
        LocationManager locations = driver.current().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        DeviceSide.outOfRange(simulated);
        driver.settle(5000);
        DeviceSide.inRange(simulated);
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        DeviceSide.outOfRange(simulated);
        driver.settle(5000);
        assertTrue(driver.describe(), open(driver, "Find my device", "Find my device"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("This is where Device P4 was last connected to your phone."));
        SimulatedMap map = SimulatedMap.in(driver.current().findViewById(R.id.find_device_map_view));
        assertNotNull(driver.describe(), map);
        assertTrue(driver.describe(), !map.circles().isEmpty());
        assertEquals(41.3874, map.circles().get(0).center.latitude, 0.0001);
        assertEquals(2.1686, map.circles().get(0).center.longitude, 0.0001);
    }

    /** A finger on the view's middle, once she has dragged the page to bring it on screen. */
    private static void touchOnScreen(StartDriver driver, View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        driver.settle(1000);
        StartDriver.touch(view);
        driver.settle(2000);
    }

    /** The text of the shown view of that id; null when it does not show. */
    private static String shownText(StartDriver driver, int id) {
        TextView view = driver.current().findViewById(id);
        return view.isShown() ? view.getText().toString() : null;
    }

    /** Back on her device's page: its settings, and the setting's row (its title or its value). */
    private static boolean open(StartDriver driver, String title, String value) {
        return driver.step("tap:Device settings") && (SimulatedPhone.tapRow(driver, value) || SimulatedPhone.tapRow(driver, title));
    }
}

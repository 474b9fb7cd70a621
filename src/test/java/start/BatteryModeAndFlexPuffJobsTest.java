package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.aem_battery.AemBatteryModeFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.personalise.auto_start.AutoStartFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.flex_puff.FlexPuffFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.led_mode.LedModeFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.main.fragments.pause_popup.PausePopupFragment;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * A device type the second country offers besides the first's (a P1V41P), from the launcher: set
 * up, registered with its holder; its setting rows read their names and the device's values (battery
 * mode, flex puff, light, auto start), the icons of its page and screens show; its battery mode and
 * flex puff screens show the device's values
 * (read from its asset in the cloud; flex puff's row and screen in state words; no battery warning
 * before she picks another mode) and Save, in words, writes
 * hers to the device; with the holder taken
 * out of the charger, the pause guide the second country configures opens from the device page.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryModeAndFlexPuffJobsTest {

    @Test
    public void batteryModeFlexPuffAndPauseGuide() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("P1V41P");
        new SimulatedPhone().phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal(true);
        ShadowChoreographer.setPaused(true);
        SimulatedPhone.signInSecondCountry(driver);
        assertTrue(driver.describe(), driver.step("tap:Set up a device"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        assertTrue(driver.describe(), driver.step("tap:Device P1V41P"));
        assertTrue(driver.describe(), driver.step("tap:Skip"));
        SimulatedPhone.deviceOnline(simulated.codentify);
        DeviceSide.inRange(simulated);
        for (int i = 0; i < 60 && SimulatedPhone.shown(driver, DeviceConnectedFragment.class) == null; i++) {
            driver.settle(500);
        }
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        // the app registers it; she registers its holder too, from the app's offer
        SimulatedPhone.registerHolder(driver, simulated);
        // the settings hint, when it shows over her device's page, is closed with a tap
        Fragment hint = SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class);
        if (hint != null) {
            hint.getView().performClick();
            driver.settle(3000);
        }

        // battery mode: the device's eco mode is checked; performance saved to the device
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), rowShown(driver, "Eco mode"));
        // each setting's row reads its name, then the device's value; the name row's sync icon shows
        assertEquals(List.of("Battery mode", "Eco mode"), HolderRegisteredSettingsJobsTest.rowWords(driver, DeviceItemType.AEM_BATTERY_MODE));
        assertEquals(List.of("FlexPuff", "Off"), HolderRegisteredSettingsJobsTest.rowWords(driver, DeviceItemType.FLEX_PUFF));
        List<String> light = HolderRegisteredSettingsJobsTest.rowWords(driver, DeviceItemType.LED);
        assertTrue(String.valueOf(light), List.of("Light brightness", "100 %").equals(light) || List.of("Light brightness", "50 %").equals(light));
        List<String> autoStart = HolderRegisteredSettingsJobsTest.rowWords(driver, DeviceItemType.AUTO_START);
        assertTrue(String.valueOf(autoStart), List.of("Auto start", "On").equals(autoStart) || List.of("Auto start", "Off").equals(autoStart));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(HolderRegisteredSettingsJobsTest.row(driver, DeviceItemType.DEVICE_NAME), R.id.device_settings_header_item_sync_button));
        // the light and auto start screens' back icons show; back to the list
        for (DeviceItemType type : new DeviceItemType[] {DeviceItemType.LED, DeviceItemType.AUTO_START}) {
            assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, type));
            Fragment screen = SimulatedPhone.shown(driver, type == DeviceItemType.LED ? LedModeFragment.class : AutoStartFragment.class);
            assertNotNull(driver.describe(), screen);
            assertEquals(List.of(), StartDriver.iconsWithoutImage(screen.getView(), type == DeviceItemType.LED ? R.id.led_back_button : R.id.auto_start_back_button));
            driver.current().onBackPressed();
            driver.settle(3000);
        }
        assertTrue(driver.describe(), rowShown(driver, "Eco mode") && driver.step("tap:Eco mode"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AemBatteryModeFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, AemBatteryModeFragment.class).getView(), R.id.aem_back_button));
        assertTrue(((CompoundButton) radio(driver, "Eco mode")).isChecked());
        // no warning before she picks another mode; Save in words
        assertFalse(driver.visibleTexts().contains("Changing the battery mode changes how many sessions one charge gives."));
        assertEquals("Save", String.valueOf(((TextView) driver.current().findViewById(R.id.aem_save_action_button)).getText()));
        // in eco mode the pause views are hidden with their container
        assertFalse(driver.current().findViewById(R.id.aem_pause_mode_switch).isShown());
        // she scrolls the modes to performance and picks it
        RecyclerView modes = driver.current().findViewById(R.id.aem_recycler);
        modes.scrollToPosition(1);
        driver.settle(1000);
        radio(driver, "Performance mode").performClick();
        driver.settle(1000);
        // the warning the second country turns on shows once another mode is picked
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(List.of("Before you save", "Changing the battery mode changes how many sessions one charge gives.")));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.aem_pause_mode_info_icon));
        assertTrue(driver.describe(), driver.step("tap:aem_save_action_button"));
        assertEquals("{\"mode\":\"0x00\"}", simulated.cloudSettings.get("adaptive_exp_management"));
        // the app asks for a review after her first changed setting: not now
        boolean declined = false;
        for (int i = 0; i < 30 && !declined; i++) {
            driver.settle(500);
            declined = SimulatedPhone.tapInDialog(driver, "Not now");
        }
        assertTrue(driver.describe(), declined);

        // flex puff: off on the device, as its row and screen read; she turns it on
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), rowShown(driver, "Off"));
        // the status row: no title shown with no word beside its battery
        assertFalse(HolderRegisteredSettingsJobsTest.row(driver, DeviceItemType.DEVICE_STATUS).findViewById(R.id.device_settings_combined_item_title).isShown());
        assertEquals(driver.describe(), "Off", HolderRegisteredSettingsJobsTest.rowText(driver, DeviceItemType.FLEX_PUFF));
        assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.FLEX_PUFF));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, FlexPuffFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, FlexPuffFragment.class).getView(), R.id.back_button));
        assertEquals("Off", String.valueOf(((TextView) driver.current().findViewById(R.id.value_label)).getText()));
        assertEquals("Save", String.valueOf(((TextView) driver.current().findViewById(R.id.save_button)).getText()));
        assertTrue(driver.describe(), driver.step("tap:value_switch"));
        assertEquals("On", String.valueOf(((TextView) driver.current().findViewById(R.id.value_label)).getText()));
        assertTrue(driver.describe(), driver.step("tap:save_button"));
        assertEquals("{\"feature_state\":\"ON\"}", simulated.cloudSettings.get("engine_joule"));
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, FlexPuffFragment.class) != null; i++) {
            driver.settle(500);
        }
        // back on the list, its row reads on
        String flexPuff = HolderRegisteredSettingsJobsTest.rowText(driver, DeviceItemType.FLEX_PUFF);
        for (int i = 0; i < 10 && !"On".equals(flexPuff); i++) {
            driver.settle(1000);
            flexPuff = HolderRegisteredSettingsJobsTest.rowText(driver, DeviceItemType.FLEX_PUFF);
        }
        assertEquals(driver.describe(), "On", flexPuff);

        // light: a touch on "Dimmed", then Save, writes the dimmed level to the device; back on the list, its row reads it
        assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.LED));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, LedModeFragment.class));
        assertTrue(driver.describe(), driver.step("touch:Dimmed"));
        assertTrue(driver.describe(), driver.step("tap:Save"));
        for (int i = 0; i < 10 && !Short.valueOf((short) 0).equals(simulated.settings.get((short) 0)); i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), Short.valueOf((short) 0), simulated.settings.get((short) 0));
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, LedModeFragment.class) != null; i++) {
            driver.settle(500);
        }
        light = HolderRegisteredSettingsJobsTest.rowWords(driver, DeviceItemType.LED);
        for (int i = 0; i < 10 && !List.of("Light brightness", "30 %").equals(light); i++) {
            driver.settle(1000);
            light = HolderRegisteredSettingsJobsTest.rowWords(driver, DeviceItemType.LED);
        }
        assertEquals(driver.describe(), List.of("Light brightness", "30 %"), light);

        // she takes the holder out of the charger: the pause guide's button shows, and opens the guide
        simulated.holder.inserted = false;
        simulated.raiseError(0);
        driver.settle(3000);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.item_device_list_device_settings_pause_fab));
        assertTrue(driver.describe(), StartDriver.shownWhole(StartDriver.shownWithId(driver.current().getWindow().getDecorView(), R.id.item_device_list_device_settings_pause_fab)));
        assertTrue(driver.describe(), driver.step("tap:item_device_list_device_settings_pause_fab"));
        Fragment guide = SimulatedPhone.shown(driver, PausePopupFragment.class);
        assertNotNull(driver.describe(), guide);
        assertTrue(driver.describe(), driver.visibleTexts().contains("With pause on, you can pause a session and go on with it later."));
        // the guide's words and its close icon show
        assertTrue(driver.describe(), StartDriver.shownWhole(StartDriver.find(guide.getView(), "With pause on, you can pause a session and go on with it later.")));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(guide.getView(), R.id.pause_popup_close_button));
        guide.getView().findViewById(R.id.pause_popup_close_button).performClick();
        driver.settle(2000);
        assertNull(SimulatedPhone.shown(driver, PausePopupFragment.class));
    }

    /** The radio button of the battery mode row with the title. */
    private static View radio(StartDriver driver, String title) {
        return ((View) StartDriver.find(driver.current().getWindow().getDecorView(), title).getParent()).findViewById(R.id.aem_eco_radio_button);
    }

    /**
     * Scrolls her device's settings list, as she does, until a row with the text shows (again a
     * little later, while the list still loads its values).
     */
    private static boolean rowShown(StartDriver driver, String text) {
        for (int pass = 0; pass < 3; pass++) {
            if (driver.scrolledTo(text) != null) {
                return true;
            }
            driver.settle(3000);
        }
        return false;
    }
}

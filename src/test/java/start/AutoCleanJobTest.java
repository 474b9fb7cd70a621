package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning.AutoCleanFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.HapticManagementFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.store.PMIAPPM06543.R;

import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import devicestub.SimulatedDevice;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Auto-clean on a device the second country offers (a CORTEZ), from the launcher: set up, its
 * holder registered; Cleaning opens its screen and she starts the cleaning, which reaches the
 * device through its cloud link; the screen shows it in progress until the device has finished.
 * The holder taken out during a cleaning ends it unfinished; with the holder out, Cleaning asks for
 * it and sends nothing; put back in (twice), the holder cleans again, and Vibrations show and save
 * the device's charge vibration.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCleanJobTest {

    @Test
    public void autoCleanStartsTheDeviceCleaning() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("CORTEZ");
        StartDriver driver = SimulatedPhone.setUpInSecondCountry(simulated);
        // she registers the holder the app offers; its own cloud link comes up
        SimulatedPhone.registerHolder(driver, simulated);
        if (SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class) != null) {
            SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
            driver.settle(3000);
        }

        // she starts the cleaning, which the cloud hands to the device
        assertTrue(driver.describe(), driver.step("tap:Device settings"));
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Cleaning"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, AutoCleanFragment.class).getView(), R.id.iv_auto_clean_back));
        // the screen tells her what cleaning asks of her; no status until she starts it
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(Arrays.asList("Clean your holder",
                "Keep the holder in the charger while it cleans. Cleaning takes a few minutes.", "Start cleaning")));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
        // twice: the device cleans (status shown, nothing finished yet), then tells the cloud it finished
        for (int round = 1; round <= 2; round++) {
            assertTrue(driver.describe(), driver.step("tap:Start cleaning"));
            assertEquals("\"START\"", simulated.cloudSettings.get("auto_clean"));
            assertTrue(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
            assertEquals(round - 1, timesShown("Cleaning finished."));
            for (int i = 0; i < 20 && timesShown("Cleaning finished.") < round; i++) {
                driver.settle(1000);
            }
            assertEquals(driver.describe(), round, timesShown("Cleaning finished."));
            assertNull(simulated.cloudSettings.get("auto_clean"));
            assertFalse(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));
            assertTrue(driver.describe(), driver.visibleTexts().contains("Start cleaning"));
        }

        // the harmless mistake: she takes the holder out of its charger during a cleaning; the
        // device stops cleaning, the app leaves Cleaning and reports no cleaning finished
        assertTrue(driver.describe(), driver.step("tap:Start cleaning"));
        driver.settle(2000);
        holderIn(driver, simulated, false);
        assertNull(simulated.cloudSettings.get("auto_clean"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        driver.settle(12000);
        assertEquals(driver.describe(), 2, timesShown("Cleaning finished."));
        // when she opens it again it asks for the holder, sending nothing to the device
        int asked = timesShown("Put the holder in the charger to clean it.");
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Cleaning"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        assertEquals(driver.describe(), asked + 1, timesShown("Put the holder in the charger to clean it."));
        assertNull(simulated.cloudSettings.get("auto_clean"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("Cleaning in progress…"));

        // the holder back in, out and in again: Cleaning cleans it, and its settings save to the device
        holderIn(driver, simulated, true);
        holderIn(driver, simulated, false);
        holderIn(driver, simulated, true);
        HolderRegisteredSettingsJobsTest.openSettings(driver);
        assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.CLEAN));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AutoCleanFragment.class));
        assertTrue(driver.describe(), driver.step("tap:Start cleaning"));
        for (int i = 0; i < 20 && timesShown("Cleaning finished.") < 3; i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), 3, timesShown("Cleaning finished."));
        driver.current().onBackPressed();
        HolderRegisteredSettingsJobsTest.openSettings(driver);
        // Vibrations show the device's charge vibration (on): an untouched Save keeps it, Off turns it off, and it reopens off
        String on = "{\"battery_charged_two_exp\":\"ON\",\"battery_charged_one_exp\":\"ON\"}";
        assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.VIBRATE));
        assertTrue(driver.describe(), chargeVibration(driver).isChecked());
        assertEquals("Vibrate when the holder is fully charged", String.valueOf(((TextView) SimulatedPhone.shown(driver, HapticManagementFragment.class)
                .getView().findViewById(R.id.l_haptic_management_device_charged_item).findViewById(R.id.tv_haptic_item_layout_title)).getText()));
        assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
        driver.settle(3000);
        assertEquals(on, simulated.cloudSettings.get("ui_battery_charged_vibration"));
        HolderRegisteredSettingsJobsTest.openSettings(driver);
        assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.VIBRATE));
        assertTrue(driver.describe(), driver.step("tap:rb_haptic_management_mode_off"));
        assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
        driver.settle(3000);
        assertEquals(on.replace("ON", "OFF"), simulated.cloudSettings.get("ui_battery_charged_vibration"));
        assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"haptic_profile\":0"));
        HolderRegisteredSettingsJobsTest.openSettings(driver);
        assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.VIBRATE));
        assertTrue(driver.describe(), ((CompoundButton) SimulatedPhone.shown(driver, HapticManagementFragment.class).getView().findViewById(R.id.rb_haptic_management_mode_off)).isChecked());
        assertFalse(driver.describe(), chargeVibration(driver).isChecked());
        // she turns it on again, and "Vibrate when heating" with it; then heating off again
        assertTrue(driver.describe(), driver.step("tap:rb_haptic_management_mode_customise"));
        chargeVibration(driver).performClick();
        for (String heating : new String[] {"3", "0"}) {
            if (heating.equals("0")) {
                HolderRegisteredSettingsJobsTest.openSettings(driver);
                assertTrue(driver.describe(), HolderRegisteredSettingsJobsTest.tapRow(driver, DeviceItemType.VIBRATE));
            }
            RecyclerView events = SimulatedPhone.shown(driver, HapticManagementFragment.class).getView().findViewById(R.id.rv_haptic_management_haptic_profile);
            assertEquals("Vibrate when heating", String.valueOf(((TextView) events.getChildAt(0).findViewById(R.id.tv_haptic_item_layout_title)).getText()));
            events.getChildAt(0).findViewById(R.id.btn_haptic_item_switch).performClick();
            assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
            driver.settle(3000);
            assertEquals(on, simulated.cloudSettings.get("ui_battery_charged_vibration"));
            assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"haptic_profile\":" + heating));
        }
    }

    /** The charge vibration's switch on the Vibrations screen, which shows it. */
    static CompoundButton chargeVibration(StartDriver driver) {
        View row = SimulatedPhone.shown(driver, HapticManagementFragment.class).getView().findViewById(R.id.l_haptic_management_device_charged_item);
        assertTrue(driver.describe(), row.isShown());
        return row.findViewById(R.id.btn_haptic_item_switch);
    }

    /** She puts the holder in its charger, or takes it out; the device reports it, and the app links it again. */
    static void holderIn(StartDriver driver, SimulatedDevice simulated, boolean in) {
        simulated.holder.inserted = in;
        simulated.raiseError(0);
        driver.settle(3000);
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        for (int i = 0; in && i < 30 && !SimulatedPhone.holderReady(serial); i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), in, SimulatedPhone.holderReady(serial));
    }

    /** How many dialogs shown so far (the app's banners close by themselves) held the text. */
    static int timesShown(String text) {
        int times = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && FirmwareUpdateJobTest.holds(dialog.getWindow().getDecorView(), text)) {
                times++;
            }
        }
        return times;
    }
}

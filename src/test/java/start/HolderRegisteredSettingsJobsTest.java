package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceItemType;
import com.brarera.iqos.main.fragments.device_settings.device_items.DeviceItemsAdapter;
import com.brarera.iqos.main.fragments.device_settings.personalise.auto_start.AutoStartFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.HapticManagementFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.smart_gestures.SmartGesturesFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings of a registered holder (a P1V40's), from the launcher: she registers the holder the app
 * offers, and its auto start, smart gestures and vibrations open, each showing the device's value;
 * Save (each Save and mode row in words) writes hers to the device (vibrations saved off, their row reads off; customised back on;
 * only the charge one on, they reopen customised and an untouched Save keeps it).
 */
@RunWith(RobolectricTestRunner.class)
public class HolderRegisteredSettingsJobsTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aRegisteredHoldersSettingsShowTheDeviceValuesAndSaveToIt() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("P1V40");
        // the device heats on its own when lifted, and wakes on a double tap
        simulated.cloudSettings.put("auto_start_heating", "{\"feature_state\":\"ON\"}");
        simulated.cloudSettings.put("double_tap_gesture", "{\"gesture_state\":\"ON\"}");
        StartDriver driver = phone.signedIn();
        SimulatedPhone.setUpInRange(driver, simulated);
        for (int i = 0; i < 60 && SimulatedPhone.shown(driver, DeviceConnectedFragment.class) == null; i++) {
            driver.settle(500);
        }
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        SimulatedPhone.registerHolder(driver, simulated);
        driver.settle(3000);
        openSettings(driver);

        // auto start: on, as the device has it; she turns it off
        assertTrue(driver.describe(), tapRow(driver, DeviceItemType.AUTO_START));
        AutoStartFragment autoStart = (AutoStartFragment) SimulatedPhone.shown(driver, AutoStartFragment.class);
        assertNotNull(driver.describe(), autoStart);
        assertTrue(((CompoundButton) autoStart.getView().findViewById(R.id.auto_start_switch_button)).isChecked());
        assertEquals("On", text(autoStart.getView(), R.id.auto_start_switch_label));
        assertEquals("Save", text(autoStart.getView(), R.id.auto_start_save_button));
        assertTrue(driver.describe(), driver.step("tap:auto_start_switch_button"));
        assertEquals("Off", text(autoStart.getView(), R.id.auto_start_switch_label));
        assertTrue(driver.describe(), driver.step("tap:auto_start_save_button"));
        driver.settle(3000);
        assertEquals("{\"feature_state\":\"OFF\"}", simulated.cloudSettings.get("auto_start_heating"));

        // smart gestures: double tap on and lift up off, as the device has them; she turns lift up on
        openSettings(driver);
        assertTrue(driver.describe(), tapRow(driver, DeviceItemType.SMART_GESTURES));
        SmartGesturesFragment gestures = (SmartGesturesFragment) SimulatedPhone.shown(driver, SmartGesturesFragment.class);
        assertNotNull(driver.describe(), gestures);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(gestures.getView(), R.id.smart_gestures_back_button));
        assertTrue(((CompoundButton) gestures.getView().findViewById(R.id.smart_gestures_double_tap_switch_button)).isChecked());
        assertFalse(((CompoundButton) gestures.getView().findViewById(R.id.smart_gestures_lift_up_switch_button)).isChecked());
        assertEquals("Save", text(gestures.getView(), R.id.smart_gestures_save_button));
        // a touch on a row's words flips its switch: double tap off and on again, then lift up on
        CompoundButton doubleTap = gestures.getView().findViewById(R.id.smart_gestures_double_tap_switch_button);
        CompoundButton liftUp = gestures.getView().findViewById(R.id.smart_gestures_lift_up_switch_button);
        touchWords(driver, gestures.getView(), R.id.smart_gestures_double_tap_text_view);
        assertFalse(driver.describe(), doubleTap.isChecked());
        touchWords(driver, gestures.getView(), R.id.smart_gestures_double_tap_text_view);
        assertTrue(driver.describe(), doubleTap.isChecked());
        touchWords(driver, gestures.getView(), R.id.smart_gestures_lift_up_text_view);
        assertTrue(driver.describe(), liftUp.isChecked());
        assertTrue(driver.describe(), driver.step("tap:smart_gestures_save_button"));
        driver.settle(3000);
        assertEquals("{\"gesture_state\":\"ON\"}", simulated.cloudSettings.get("lift_up_gesture"));
        assertEquals("{\"gesture_state\":\"ON\"}", simulated.cloudSettings.get("double_tap_gesture"));

        // vibrations: customised, as the holder vibrates; she turns them off
        openSettings(driver);
        assertTrue(driver.describe(), tapRow(driver, DeviceItemType.VIBRATE));
        HapticManagementFragment haptic = (HapticManagementFragment) SimulatedPhone.shown(driver, HapticManagementFragment.class);
        assertNotNull(driver.describe(), haptic);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(haptic.getView(), R.id.btn_haptic_management_back));
        assertTrue(((CompoundButton) haptic.getView().findViewById(R.id.rb_haptic_management_mode_customise)).isChecked());
        assertEquals("Customise", text(haptic.getView(), R.id.tv_haptic_management_mode_customise));
        assertEquals("Off", text(haptic.getView(), R.id.tv_haptic_management_mode_off));
        assertEquals("Save", text(haptic.getView(), R.id.btn_haptic_management_save));
        assertTrue(driver.describe(), driver.step("tap:rb_haptic_management_mode_off"));
        assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
        driver.settle(3000);
        assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"start_heating\":false"));
        assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"fully_heated\":false"));
        // back on the list, the vibrations row reads off, as the holder has them now
        openSettings(driver);
        String vibrations = rowText(driver, DeviceItemType.VIBRATE);
        for (int i = 0; i < 10 && !"Off".equals(vibrations); i++) {
            driver.settle(1000);
            vibrations = rowText(driver, DeviceItemType.VIBRATE);
        }
        assertEquals(driver.describe(), "Off", vibrations);

        // reopened on Off, Customise still open to her: she customises, the heating events titled, and turns heating's start on
        assertTrue(driver.describe(), tapRow(driver, DeviceItemType.VIBRATE));
        View screen = SimulatedPhone.shown(driver, HapticManagementFragment.class).getView();
        assertTrue(((CompoundButton) screen.findViewById(R.id.rb_haptic_management_mode_off)).isChecked());
        assertTrue(screen.findViewById(R.id.rb_haptic_management_mode_customise).isEnabled());
        assertTrue(driver.describe(), driver.step("tap:rb_haptic_management_mode_customise"));
        RecyclerView events = screen.findViewById(R.id.rv_haptic_management_haptic_profile);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < events.getChildCount(); i++) {
            titles.add(String.valueOf(((TextView) events.getChildAt(i).findViewById(R.id.tv_haptic_item_layout_title)).getText()));
        }
        assertEquals(List.of("Vibrate when heating starts", "Vibrate when heated and ready",
                "Vibrate when the session is almost over", "Vibrate when the session ends"), titles);
        events.getChildAt(0).findViewById(R.id.btn_haptic_item_switch).performClick();
        assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
        driver.settle(3000);
        // the holder vibrates again as she chose: when heating starts, not when heated
        assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"start_heating\":true"));
        assertTrue(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("\"fully_heated\":false"));

        // only the charge vibration on: she turns heating's start off and the charge one on; reopened on Customise, an untouched Save keeps it
        openSettings(driver);
        assertTrue(driver.describe(), tapRow(driver, DeviceItemType.VIBRATE));
        screen = SimulatedPhone.shown(driver, HapticManagementFragment.class).getView();
        ((RecyclerView) screen.findViewById(R.id.rv_haptic_management_haptic_profile)).getChildAt(0).findViewById(R.id.btn_haptic_item_switch).performClick();
        CompoundButton charge = screen.findViewById(R.id.l_haptic_management_device_charged_item).findViewById(R.id.btn_haptic_item_switch);
        if (!charge.isChecked()) {
            charge.performClick();
        }
        assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
        driver.settle(3000);
        assertFalse(simulated.cloudSettings.get("heating_vibration"), simulated.cloudSettings.get("heating_vibration").contains("true"));
        openSettings(driver);
        assertTrue(driver.describe(), tapRow(driver, DeviceItemType.VIBRATE));
        screen = SimulatedPhone.shown(driver, HapticManagementFragment.class).getView();
        assertTrue(((CompoundButton) screen.findViewById(R.id.rb_haptic_management_mode_customise)).isChecked());
        assertTrue(driver.describe(), driver.step("tap:btn_haptic_management_save"));
        driver.settle(3000);
        assertTrue(simulated.cloudSettings.get("ui_battery_charged_vibration"), simulated.cloudSettings.get("ui_battery_charged_vibration").contains("ON"));

        // Reset with the holder in: the holder is reset, then the charger
        openSettings(driver);
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Reset device"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        for (int i = 0; i < 20 && simulated.resets == 0; i++) {
            driver.settle(1000);
        }
        assertEquals(driver.describe(), 1, simulated.holder.resets);
        assertEquals(driver.describe(), 1, simulated.resets);
        assertEquals(driver.describe(), 1, AutoCleanJobTest.timesShown("Your Device P1V40 is reset."));
    }

    /** The device's settings list, from its page (its hint, shown once, closed first). */
    static void openSettings(StartDriver driver) {
        if (driver.scrolledTo("Unpair") == null) {
            assertTrue(driver.describe(), driver.step("tap:Device settings"));
            driver.settle(3000);
        }
        if (SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class) != null) {
            SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
            driver.settle(2000);
            assertTrue(driver.describe(), driver.step("tap:Device settings"));
            driver.settle(3000);
        }
    }

    /** Scrolls the settings list to the setting's row and returns it, or null when the list has none. */
    static View row(StartDriver driver, DeviceItemType type) {
        // the list may still be rebuilding (e.g. just after the holder is put back in): look the list and the row up again on each try
        for (int tries = 0; tries < 20; tries++) {
            RecyclerView list = driver.current().findViewById(R.id.item_device_list_device_settings_items_list);
            DeviceItemsAdapter adapter = (DeviceItemsAdapter) list.getAdapter();
            int i = 0;
            while (i < adapter.getItemCount() && adapter.getCurrentList().get(i).getType() != type) {
                i++;
            }
            if (i == adapter.getItemCount()) {
                return null;
            }
            list.scrollToPosition(i);
            driver.settle(500);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("the settings list never laid out its " + type + " row: " + driver.describe());
    }

    /** A finger on the middle of the words a screen's text view of the id shows. */
    static void touchWords(StartDriver driver, View screen, int id) {
        View words = screen.findViewById(id);
        assertTrue(driver.describe(), words.isShown() && !text(screen, id).isEmpty() && words.getHeight() > 0);
        StartDriver.touch(words);
        driver.settle(2000);
    }

    /** The words a screen's text view of the id shows. */
    static String text(View screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    /** Scrolls the settings list to the setting's row and reads the value it shows beside its name. */
    static String rowText(StartDriver driver, DeviceItemType type) {
        View row = row(driver, type);
        return row == null ? null : String.valueOf(((TextView) row.findViewById(R.id.item_device_settings_setting_value)).getText());
    }

    /** The words a setting's row shows, in reading order (its name, then its value); null when the list has no such row. */
    static List<String> rowWords(StartDriver driver, DeviceItemType type) {
        View row = row(driver, type);
        if (row == null) {
            return null;
        }
        List<String> words = new ArrayList<>();
        for (int id : new int[] {R.id.item_card_try, R.id.item_device_settings_setting_value_title, R.id.item_device_settings_setting_value}) {
            TextView view = row.findViewById(id);
            if (view.isShown()) {
                words.add(String.valueOf(view.getText()));
            }
        }
        return words;
    }

    /** Scrolls the settings list to the setting's row (its icon tells it from the others) and taps it, if enabled. */
    static boolean tapRow(StartDriver driver, DeviceItemType type) {
        View row = row(driver, type);
        if (row == null || !row.isEnabled()) {
            return false;
        }
        row.performClick();
        driver.settle(3000);
        return true;
    }
}

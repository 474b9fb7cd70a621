/*
 * Checks that FragmentFactory builds pairing and device settings screens from section names and
 * argument bundles. Each screen must report the same section name and inflate a view once it is
 * added to a host activity. The open helper creates a fresh activity for each call, so screens
 * never share a container. The settings screens receive a ChargerDevice and a DeviceSettingsState.
 * The battery mode screen also has a view that depends on the mode it is given.
 */
package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.iqos.main.fragments.aem_battery.AemBatteryModeFragment;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState;
import com.brarera.iqos.main.fragments.device_settings.personalise.flex_puff.FlexPuffFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management.HapticManagementFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import usb_pairing.UsbPairingInstructionFragment;

/**
 * The pairing and device settings screens open through FragmentFactory by
 * their section names and build their views in a host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    private Fragment open(String section, Bundle args) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        // The theme is set after the activity instance exists but before setup creates it, so the
        // fragment's views inflate with it.
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        Fragment fragment = FragmentFactory.createFragmentWithArguments(section, args);
        // commitNow runs the transaction synchronously, so the view checked just below already
        // exists.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The cast assumes every section yields a BaseFragment; any other fragment fails with a
        // ClassCastException, not an assertion message.
        assertEquals(section, ((BaseFragment) fragment).getSectionName());
        // The section name serves as the failure message, so a failure names the screen that built
        // no view.
        assertNotNull(section, fragment.getView());
        return fragment;
    }

    private static Bundle deviceArgs() {
        Bundle args = new Bundle();
        // Settings screens receive the device under "device" and a default settings state under
        // "KEY_DEVICE_SETTINGS".
        args.putSerializable("device", new ChargerDevice(new SerialNumber("0x00010002000300000004"), "00:11:22:33:44:55"));
        args.putSerializable("KEY_DEVICE_SETTINGS", new DeviceSettingsState());
        return args;
    }

    @Test
    public void pairingScreensOpen() {
        Bundle args = new Bundle();
        args.putString("KEY_DEVICE_PAIRING_TYPE", "ARIANE");
        assertTrue(open("USB_PAIRING_INSTRUCTION", args) instanceof UsbPairingInstructionFragment);

        Bundle ble = new Bundle();
        ble.putString("KEY_DEVICE_PAIRING_TYPE", "P4");
        // The DEVICE_PAIRING screen is only checked to open and build its view; its fragment class
        // is not asserted.
        open("DEVICE_PAIRING", ble);
    }

    @Test
    public void settingScreensOpenForADevice() {
        assertTrue(open("FLEX_PUFF", deviceArgs()) instanceof FlexPuffFragment);
        assertTrue(open("HAPTIC_MANAGEMENT", deviceArgs()) instanceof HapticManagementFragment);

        // Besides the device arguments, the battery mode screen gets the mode and the pause
        // heating state, which decide what the check below expects.
        Bundle aem = deviceArgs();
        aem.putSerializable("BATTERY_MODE_KEY", AdaptiveExpManagementCommand.AdaptiveExpMode.PERFORMANCE);
        aem.putBoolean("ENGINE_PAUSE_HEATING_STATE_KEY", true);
        Fragment fragment = open("AEM_BATTERY_MODE", aem);
        assertTrue(fragment instanceof AemBatteryModeFragment);
        // Performance mode shows its pause heating switch, on as read from the device.
        View pauseContainer = fragment.getView().findViewById(R.id.aem_pause_mode_container);
        assertEquals(View.VISIBLE, pauseContainer.getVisibility());
    }
}

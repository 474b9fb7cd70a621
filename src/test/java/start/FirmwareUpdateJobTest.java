package start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarera.iqos.main.fragments.before_firmware_update.BeforeFirmwareUpdateFragment;
import com.brarera.iqos.main.fragments.check_updates.CheckUpdatesFragment;
import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The firmware update from the launcher: a signed-in user pairs and registers the simulated
 * device, checks it for new firmware and installs the update the backend offers (pre-checks, the
 * cloud sending the images over the device's link, the result).
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void updateTheDeviceFirmware() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        assertTrue(driver.step("tap:Devices"));
        assertTrue(driver.step("tap:Set up a device"));
        String serial = phone.setUpRegisteredDevice(driver, simulated);

        // device settings -> Check for updates: the backend offers firmware newer than the device's
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Check for updates"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, CheckUpdatesFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("An update is available for your Device P4"));
        assertTrue(AppPreferences.getInstance().isDeviceUpdateAvailable(serial));

        // Update now: the pre-checks (the phone's battery and the device's), then the update
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertTrue(driver.describe(), driver.step("tap:Update now"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, BeforeFirmwareUpdateFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, BeforeFirmwareUpdateFragment.class).getView(), R.id.before_firmware_update_back_button));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Start update"));
        for (int i = 0; i < 30 && !everShown("Your device is up to date."); i++) {
            driver.settle(1000);
        }

        // the device installed the images and reports the new version; the app stored it, showed
        // its success and is back on the devices
        assertTrue(driver.describe(), everShown("Your device is up to date."));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceListFragment.class));
        assertArrayEquals(new byte[] {4, 3, 0, 0}, simulated.firmwareVersion);
        assertEquals("4.3.0.0", ChargerDeviceStorage.getInstance().getDevice(serial).getSoftwareRevision());
        assertFalse(AppPreferences.getInstance().isDeviceUpdateAvailable(serial));
    }

    /** Whether a dialog shown so far (the app's banners close by themselves) held the text. */
    private static boolean everShown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view or one inside it shows the text. */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

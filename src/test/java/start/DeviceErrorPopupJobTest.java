package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.brarera.iqos.helpers.connected_care.JalneNorDialog;
import com.brarera.iqos.helpers.firmware.FirmwareCheckService;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject;

import devicestub.DeviceSide;
import devicestub.SimulatedDevice;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Connected care from the launcher: a user who paired her device in the phone's Bluetooth settings
 * sets it up in the app and registers it; when the device reports an error in its char info, the
 * app stores the error, shows the popup of its scenario and, when she follows it, how to reset the
 * device; once she has reset it and it is back, the wait ends and the error is forgotten; at night
 * the app's daily check finds a firmware update and notifies her.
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

        // the device reports a charger failure: after the monitor's debounce its scenario's popup
        // shows, and she follows it
        simulated.raiseError(1L << 11);
        waitForPopup(driver);
        assertTrue(driver.describe(), driver.visibleTexts().contains("Let your device rest"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("SC_2", realm.where(JalneNorErrorObject.class).equalTo("deviceErrorName", "BB_ERR_CHARGER_FAIL").findFirst().getCurrentScenario());
        }
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Got it"));

        // then a hard fault: the popup of its own scenario
        simulated.raiseError(1L << 31);
        waitForPopup(driver);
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
        // she has reset it: the app waits for the device to come back
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Done"));
        driver.settle(1000);
        assertTrue(driver.describe(), driver.visibleTexts().contains("Please wait"));

        // she resets it: its error cleared, it goes out of reach and comes back; once the app has
        // checked it and the repeat window (7 minutes) has passed, the wait ends and the error is gone
        simulated.systemErrors = 0;
        DeviceSide.outOfRange(simulated);
        driver.settle(5000);
        DeviceSide.inRange(simulated);
        for (int i = 0; i < 30 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(1000);
        }
        driver.settle(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7));
        driver.settle(3000);
        assertFalse(driver.describe(), driver.visibleTexts().contains("Please wait"));
        // a later charger failure shows its popup again
        simulated.raiseError(1L << 11);
        waitForPopup(driver);
        assertTrue(driver.describe(), driver.visibleTexts().contains("Let your device rest"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Got it"));

        // at night the system fires the app's daily alarm: its check finds the device's firmware
        // update and the phone shows a notification of it
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            if (fired != null && FirmwareCheckService.class.getName().equals(fired.getComponent().getClassName())) {
                Robolectric.buildIntentService(FirmwareCheckService.class, fired).create().handleIntent();
            }
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 60 && !titles.contains("A firmware update is available"); i++) {
            driver.settle(1000);
            titles.clear();
            for (Notification shown : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                titles.add(String.valueOf(shadowOf(shown).getContentTitle()));
            }
        }
        assertTrue(titles.toString(), titles.contains("A firmware update is available"));
        assertTrue(AppPreferences.getInstance().isDeviceUpdateAvailable(serial));
    }

    /** Up to a few seconds for the monitor's debounce, until a connected-care popup shows. */
    static void waitForPopup(StartDriver driver) throws InterruptedException {
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, JalneNorDialog.class) == null; i++) {
            Thread.sleep(300);
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, JalneNorDialog.class));
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue.BeforeCleaningChargingIssueFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check.DamageCheckFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about.AboutDiagnosticFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result.DiagnosticResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection.IssueSelectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics.AdvancedDiagnosticsFragment;
import com.brarera.iqos.main.fragments.check_updates.CheckUpdatesFragment;
import com.brarera.iqos.main.fragments.tips.web_module.TipsWebFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Diagnostics and firmware jobs from the launcher: a signed-in user pairs the simulated device,
 * registers it from its About page, checks it for new firmware and runs the diagnostic from its
 * settings (start, damage check, issues, the run).
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsAndFirmwareJobsTest {

    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void firmwareCheckAndDiagnosticOfARegisteredDevice() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        phone.phoneWithBluetooth();
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.walkToGlobal();
        // Frames come with the clock, as on a device: the device list's looping hint animation
        // would otherwise draw its frames without end in one idle.
        ShadowChoreographer.setPaused(true);
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "I agree"));
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Continue"));
        for (String step : new String[] {"tap:Device P4", "tap:Skip"}) {
            assertTrue(step, driver.step(step));
        }
        // the device side: the simulated device is online in the cloud once it is set up
        deviceOnline("SIMCODENTIFY01");
        phone.deviceSide(driver, 60);
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));

        // the diagnostic is offered for registered devices: the user registers it from About
        String serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast).toString();
        assertTrue(driver.describe(), tapRow(driver, "Device settings about"));
        assertTrue(driver.describe(), tapRow(driver, "Register device"));
        for (int i = 0; i < 60 && !ChargerDeviceStorage.getInstance().getDevice(serial).isRegistered(); i++) {
            driver.settle(1000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isRegistered());
        driver.current().onBackPressed();
        driver.settle(5000);

        // the app opens the registered device's cloud link: the device reads as connected
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());

        // device settings -> Check for updates: the backend offers firmware newer than the device's
        assertTrue(driver.describe(), tapRow(driver, "Check for updates"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, CheckUpdatesFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("An update is available for your Device P4"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Update now"));
        assertTrue(AppPreferences.getInstance().isDeviceUpdateAvailable(serial));
        driver.current().onBackPressed();
        driver.settle(5000);

        // device settings -> Diagnostics: the start, the damage check, the issues, the run
        assertTrue(driver.describe(), tapRow(driver, "Diagnostics"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AdvancedDiagnosticsFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Let's find out what is wrong with your Device P4. It takes a few minutes."));
        assertTrue(driver.step("tap:Start"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DamageCheckFragment.class));
        assertTrue(driver.step("tap:My device is not damaged"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, IssueSelectionFragment.class));
        // a charging issue: the app first offers the cleaning guide
        assertTrue(driver.step("tap:My device does not charge"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, BeforeCleaningChargingIssueFragment.class));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Clean my device"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, TipsWebFragment.class));
        driver.current().onBackPressed();
        driver.settle(3000);
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, IssueSelectionFragment.class));
        assertTrue(driver.step("tap:None of these"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AboutDiagnosticFragment.class));
        // the errors consent was given at sign-in: the run starts at once; the device's data is
        // synced, the cloud notifies its inference and the result shows
        assertTrue(driver.step("tap:Run the diagnostic"));
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, DiagnosticResultFragment.class) == null; i++) {
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DiagnosticResultFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your device works as it should."));
        assertEquals(0, AppPreferences.getInstance().getAdvancedDiagnosticsRetryNumber());
    }

    /** The simulated device is online: the backend stand-in's record of it reads connected. */
    private static void deviceOnline(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        Object device = byId.invoke(state, codentify);
        java.lang.reflect.Field connectivity = device.getClass().getDeclaredField("connectivity");
        connectivity.setAccessible(true);
        connectivity.set(device, "CONNECTED");
    }

    /**
     * Scrolls the shown lists, as a user does, until a row with the given text shows, and taps it.
     */
    private static boolean tapRow(StartDriver driver, String text) {
        for (RecyclerView list : lists(driver.current().getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                if (driver.tap(text)) {
                    driver.settle(8000);
                    return true;
                }
            }
        }
        return false;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view.isShown() && view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}

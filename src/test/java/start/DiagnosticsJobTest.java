package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import app.diagnostics.cleaning.CleaningResolutionFragment;
import bridge.WebSettings;

import com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue.BeforeCleaningChargingIssueFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check.DamageCheckFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about.AboutDiagnosticFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.fail.DiagnosticFailedFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result.DiagnosticResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.cleaning_result.CleaningResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.try_using_device.TryUsingDeviceFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.RemoveTereaStickInstructionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection.IssueSelectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics.AdvancedDiagnosticsFragment;
import com.brarera.iqos.main.fragments.tips.web_module.TipsWebFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The diagnostic from the launcher: a signed-in user pairs the simulated device, registers it from
 * its About page and runs the diagnostic from its settings (start, damage check, the stuck-stick
 * steps, a charging issue's cleaning guide and its result, a tips guide and trying the device, a
 * run that fails when the cloud makes no inference, tried again to its result).
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void diagnosticOfARegisteredDevice() throws Exception {
        SimulatedDevice simulated = SimulatedDevice.reset();
        StartDriver driver = phone.signedIn();
        assertTrue(driver.step("tap:Devices"));
        assertTrue(driver.step("tap:Set up a device"));
        // the diagnostic is offered for registered devices: the user registers it from About
        phone.setUpRegisteredDevice(driver, simulated);

        // device settings -> Diagnostics: the start, the damage check, the issues, the run
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Diagnostics"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AdvancedDiagnosticsFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.btn_diagnostics_back));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Let's find out what is wrong with your Device P4. It takes a few minutes."));
        assertTrue(driver.step("tap:Start"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DamageCheckFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.btn_damage_check_back));
        assertTrue(driver.step("tap:My device is not damaged"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, IssueSelectionFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.btn_issue_selection_back));
        // a stuck stick: the steps to remove it
        assertTrue(driver.step("tap:A stick is stuck in my device"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, RemoveTereaStickInstructionFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Remove the stick"));
        driver.current().onBackPressed();
        driver.settle(3000);
        // a charging issue: the app first offers the cleaning guide, at whose end the page asks
        // whether cleaning solved it; it did
        assertTrue(driver.step("tap:My device does not charge"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, BeforeCleaningChargingIssueFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Charging issue"));
        assertTrue(driver.describe(), SimulatedPhone.tapInDialog(driver, "Clean my device"));
        guideEnds(driver);
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, CleaningResultFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Did the cleaning solve the issue?"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, CleaningResultFragment.class).getView(), R.id.btn_cleaning_result_back));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Repeat the cleaning"));
        assertTrue(driver.step("tap:Yes, it works now"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, CleaningResolutionFragment.class));
        assertTrue(driver.step("tap:Finish"));
        // later the device's tips guide ends and the device still fails: the app offers the run
        assertTrue(driver.describe(), SimulatedPhone.tapRow(driver, "Tips and tutorials"));
        guideEnds(driver);
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, TryUsingDeviceFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Try using your device"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, TryUsingDeviceFragment.class).getView(), R.id.btn_try_using_device_back));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Does your device work as it should now?"));
        assertTrue(driver.step("tap:No, the issue is still there"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, AboutDiagnosticFragment.class));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.btn_about_diagnostic_back));
        // the errors consent was given at sign-in: the run starts at once and syncs the device's
        // data; this time the cloud makes no inference, and the run gives up after the time limit
        JsonObject inferences = inferences("SIMCODENTIFY01");
        JsonElement seeded = inferences.remove("advancedDiagnostic");
        assertTrue(driver.step("tap:Run the diagnostic"));
        for (int i = 0; i < 12 && SimulatedPhone.shown(driver, DiagnosticFailedFragment.class) == null; i++) {
            driver.settle(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DiagnosticFailedFragment.class));
        driver.settle(1000); // laid out
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, DiagnosticFailedFragment.class).getView(), R.id.diagnostic_failed_back_button));
        assertEquals(1, AppPreferences.getInstance().getAdvancedDiagnosticsRetryNumber());
        // she tries again once the cloud makes it: the cloud notifies its inference, the result shows
        inferences.add("advancedDiagnostic", seeded);
        tapId(driver, R.id.diagnostic_failed_try_again_button);
        for (int i = 0; i < 20 && SimulatedPhone.shown(driver, DiagnosticResultFragment.class) == null; i++) {
            driver.settle(1000);
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DiagnosticResultFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Your device works as it should."));
        assertEquals(0, AppPreferences.getInstance().getAdvancedDiagnosticsRetryNumber());
    }

    /** The open guide's page reaches its end and says so through the app's bridge. */
    private static void guideEnds(StartDriver driver) {
        TipsWebFragment tips = (TipsWebFragment) SimulatedPhone.shown(driver, TipsWebFragment.class);
        assertNotNull(driver.describe(), tips);
        WebView page = tips.requireView().findViewById(R.id.tips_web_view);
        ((WebSettings) shadowOf(page).getJavascriptInterface(WebAppView.JAVASCRIPT_INTERFACE_NAME)).openTryUsingDevice();
        driver.settle(5000);
    }

    /** Taps the shown view of the id (the failed run's buttons are tapped by id). */
    private static void tapId(StartDriver driver, int id) {
        driver.current().findViewById(id).performClick();
        driver.settle(5000);
    }

    /** The backend stand-in's inferences for the device: the cloud's side of the run. */
    static JsonObject inferences(String codentify) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byId = state.getClass().getDeclaredMethod("deviceByAnyId", String.class);
        byId.setAccessible(true);
        Object device = byId.invoke(state, codentify);
        java.lang.reflect.Field inference = device.getClass().getDeclaredField("inference");
        inference.setAccessible(true);
        return (JsonObject) inference.get(device);
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue.BeforeCleaningChargingIssueFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check.DamageCheckFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about.AboutDiagnosticFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result.DiagnosticResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection.IssueSelectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics.AdvancedDiagnosticsFragment;
import com.brarera.iqos.main.fragments.tips.web_module.TipsWebFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The diagnostic from the launcher: a signed-in user pairs the simulated device, registers it from
 * its About page and runs the diagnostic from its settings (start, damage check, a charging
 * issue's cleaning guide, the run, its result).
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
}

package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.garnovex.GarnoVexInsertedPopup;

import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result.DiagnosticResultFragment;
import com.brarera.iqos.main.fragments.device_pairing.device_paired.DeviceConnectedFragment;
import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.google.gson.JsonParser;

import devicestub.SimulatedDevice;

import diagnostic_no_holder.DiagnosticNoHolderFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The diagnostic of a charger whose holder is out, from the launcher: a signed-in user sets up a
 * P1V40 without its holder; the app registers it, and the run asks for the holder. She puts the
 * holder in and registers it when the app offers; the run then gives its result.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticNoHolderJobTest {

    private final SimulatedPhone phone = new SimulatedPhone();

    @Test
    public void aChargerWithoutItsHolderAsksForIt() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice charger = SimulatedDevice.of("P1V40");
        charger.holder.inserted = false;
        StartDriver driver = phone.signedIn();
        SimulatedPhone.setUpInRange(driver, charger);
        for (int i = 0; i < 60 && SimulatedPhone.shown(driver, DeviceConnectedFragment.class) == null; i++) {
            driver.settle(500);
        }
        assertTrue(driver.describe(), driver.step("tap:Go to my devices"));
        String serial = new SerialNumber(charger.serialFirst, charger.serialSecond, charger.serialThird, charger.serialLast).toString();
        for (int i = 0; i < 45 && !ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe() + ChargerDeviceStorage.getInstance().getDevice(serial).getStatus(),
                ChargerDeviceStorage.getInstance().getDevice(serial).isReadyToUse());
        // the hint over her device's page the first time, closed by a tap
        if (SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class) != null) {
            SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
            driver.settle(3000);
        }
        for (String step : new String[] {"tap:Device settings", "tap:Diagnostics", "tap:Start", "tap:My device is not damaged"}) {
            assertTrue(driver.describe(), tap(driver, step));
        }
        // the charger's holder is out: the run asks for it instead of running
        assertTrue(driver.describe(), tap(driver, "tap:Run the diagnostic"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DiagnosticNoHolderFragment.class));

        // she puts the holder in for the first time: the app offers to register it, she does, and
        // the run no longer asks for it; the cloud finds the device good
        DiagnosticsJobTest.inferences(charger.codentify).add("advancedDiagnostic",
                JsonParser.parseString("{\"device_state\":\"GOOD\",\"L0\":\"GOOD\",\"L1\":\"NONE\"}"));
        charger.holder.inserted = true;
        charger.raiseError(0);
        SimulatedPhone.registerHolder(driver, charger);
        driver.current().onBackPressed();
        driver.settle(3000);
        assertTrue(driver.describe(), tap(driver, "tap:Run the diagnostic"));
        for (int i = 0; i < 12 && SimulatedPhone.shown(driver, DiagnosticResultFragment.class) == null; i++) {
            driver.settle(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DiagnosticResultFragment.class));
        DiagnosticsJobTest.inferences(charger.codentify).remove("advancedDiagnostic");
    }

    /**
     * The step, once she has cancelled the app's offer to register a holder (it comes when the
     * app reads the charger's holder data, at a moment of its own).
     */
    private static boolean tap(StartDriver driver, String step) {
        if (SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class) != null) {
            assertTrue(driver.describe(), driver.step("tap:Cancel"));
        }
        return driver.step(step);
    }
}

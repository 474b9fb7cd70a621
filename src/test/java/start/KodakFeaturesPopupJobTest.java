package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.garnovex.GarnoVexInsertedPopup;

import com.brarera.iqos.main.fragments.device_settings_reminder.DeviceSettingsHintDialog;
import com.brarera.iqos.main.fragments.kodak.features_popup.KodakFeaturesPopupFragment;
import com.brarera.iqos.main.fragments.web_view_browser.WebViewBrowserFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.store.PMIAPPM06543.R;

import devicestub.SimulatedDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The features popup of a device that takes the new sticks (a P1V41P in the second country), from
 * the launcher: once the device's asset from the cloud reads the feature on, its page offers
 * "Discover LEVIA"; she asks to learn more, then skips.
 */
@RunWith(RobolectricTestRunner.class)
public class KodakFeaturesPopupJobTest {

    @Test
    public void featuresPopupOffersLearnMore() throws Exception {
        SimulatedDevice.reset();
        SimulatedDevice simulated = SimulatedDevice.of("P1V41P");
        simulated.cloudSettings.put("engine_kodak", "{\"feature_state\":\"ON\"}");
        StartDriver driver = SimulatedPhone.setUpInSecondCountry(simulated);
        ChargerDevice charger = ChargerDeviceStorage.getInstance().getDevice(simulated.serial());
        for (int i = 0; i < 45 && !charger.isReadyToUse(); i++) {
            driver.settle(2000);
        }
        assertTrue(driver.describe(), charger.isReadyToUse());
        if (SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class) != null) {
            SimulatedPhone.shown(driver, GarnoVexInsertedPopup.class).getView().findViewById(R.id.popup_unregister_holder_inserted_cancel_button).performClick();
            driver.settle(3000);
        }
        if (SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class) != null) {
            SimulatedPhone.shown(driver, DeviceSettingsHintDialog.class).getView().performClick();
            driver.settle(3000);
        }
        // back on her device's page (its asset read meanwhile), the popup offers the new sticks
        for (String step : new String[] {"tap:Account", "tap:Devices"}) {
            assertTrue(step, driver.step(step));
        }
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, KodakFeaturesPopupFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Discover LEVIA"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, KodakFeaturesPopupFragment.class).getView(), R.id.close_button));
        // the learn-more popup shows no second, empty button
        assertNull(StartDriver.shownWithId(SimulatedPhone.shown(driver, KodakFeaturesPopupFragment.class).getView(), R.id.light_button));
        // learn more opens the configured page behind the popup; she skips
        assertTrue(driver.describe(), driver.step("tap:Learn more"));
        Fragment page = SimulatedPhone.shown(driver, WebViewBrowserFragment.class);
        assertNotNull(driver.describe(), page);
        assertTrue(page.getArguments().getString("extra.url"), page.getArguments().getString("extra.url").contains("/web/levia"));
        assertTrue(driver.describe(), driver.step("tap:Skip"));
        assertNull(driver.describe(), SimulatedPhone.shown(driver, KodakFeaturesPopupFragment.class));
    }
}

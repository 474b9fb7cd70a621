package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.location_services.LocationServicesFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Without a device, from the launcher: the Devices tab's "Learn more" lists what registering
 * brings; going on from there with location denied asks for location, with named buttons, and
 * skipping it leads to the device list.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnMoreAndLocationJobsTest {

    @Test
    public void learnMoreListsTheBenefitsAndLocationIsAskedWithNamedButtons() throws Exception {
        StartDriver driver = new SimulatedPhone().signedIn();
        // the user has denied the app location
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        for (String step : new String[] {"tap:Devices", "tap:Learn more"}) {
            assertTrue(step, driver.step(step));
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("Keep your device up to date with the latest firmware."));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(driver.current().getWindow().getDecorView(), R.id.no_registered_learn_more_back_button));

        assertTrue(driver.describe(), driver.step("tap:Set up my device"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, LocationServicesFragment.class));
        assertTrue(driver.describe(), driver.visibleTexts().contains("Allow location"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(driver, LocationServicesFragment.class).getView(), R.id.btn_location_services_back_arrow));
        assertTrue(driver.describe(), driver.step("tap:Skip for now"));
        assertNotNull(driver.describe(), SimulatedPhone.shown(driver, DeviceListFragment.class));
    }
}

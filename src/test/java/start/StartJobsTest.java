package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.fragments.country_and_language_selection.CountryAndLanguageSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's jobs, each from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void firstStartDownloadsTheConfigurationAndAsksForCountryAndLanguage() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();

        app.launch();
        app.settle(20000);

        assertTrue(ConfigurationManager.getInstance().isCountryConfigLoaded());
        assertEquals(PreSignUpActivity.class, app.current().getClass());
        assertTrue(app.topFragment() instanceof CountryAndLanguageSelectionFragment);
    }
}

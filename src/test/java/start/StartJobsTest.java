/*
 * Runs the app's start from launch in Robolectric, against the local backend that
 * StartDriver.startBackend starts, through a fresh StartDriver for each test. The first test
 * checks that a first start loads the country configuration and lands on PreSignUpActivity with
 * the country and language selection on top. The second pauses the splash while its requests run,
 * then calls its private next-screen step by reflection. It checks that no activity starts until
 * the splash resumes, and that it then reaches the same screen.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.activities.SplashScreenActivity;
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.fragments.country_and_language_selection.CountryAndLanguageSelectionFragment;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's jobs, each from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void firstStartDownloadsTheConfigurationAndAsksForCountryAndLanguage() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();

        app.launch();
        // The 20000 passed to settle is the time allowed for the splash's requests to finish
        // before the screen is checked.
        app.settle(20000);

        assertTrue(ConfigurationManager.getInstance().isCountryConfigLoaded());
        // getClass is compared exactly, so a subclass of PreSignUpActivity would fail here.
        assertEquals(PreSignUpActivity.class, app.current().getClass());
        // topFragment is checked with instanceof, so a subclass of the selection fragment would
        // still pass.
        assertTrue(app.topFragment() instanceof CountryAndLanguageSelectionFragment);
    }

    @Test
    public void aSplashPausedWhileItsRequestsRunOpensTheNextScreenOnlyAfterResuming() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();

        app.launch();
        // The pause comes right after launch, so the splash is paused while its requests are still
        // running.
        app.controller().pause();
        // A request that was in flight completes while the splash is paused, and goes on as each
        // of them ends.
        Method proceed = SplashScreenActivity.class.getDeclaredMethod("proceedToNextScreen");
        // getDeclaredMethod finds the method even if it is not public, but calling such a method
        // needs setAccessible(true), or invoke throws IllegalAccessException.
        proceed.setAccessible(true);
        proceed.invoke(app.current());
        // idleFor runs every main-looper task due within ten simulated seconds, so any navigation
        // the call posted with a delay would already have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Both the application's shadow and the activity's shadow are checked, since a next screen
        // could be started from either context; null means neither recorded a started intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(app.current()).getNextStartedActivity());

        // Resuming is what lets the navigation held back while paused go on.
        app.controller().resume();
        app.settle(20000);

        assertEquals(PreSignUpActivity.class, app.current().getClass());
        assertTrue(app.topFragment() instanceof CountryAndLanguageSelectionFragment);
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.debug.DebugConfiguration;
import com.brarera.iqos.main.activities.debug.DebugModeActivity;
import com.brarera.iqos.main.activities.debug.LogsActivity;
import com.brarera.iqos.main.activities.debug.config_validation.ConfigValidationActivity;
import com.brarera.iqos.main.activities.debug.screen_analyzer.ScreenAnalyzerActivity;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The debug jobs of a non-production build, from the debug mode button of GlobalActivity: the
 * debug screen, another backend environment, a configuration name applied, the embedded
 * configuration chosen, the configuration validation, the logs, the screen analyzer; the shipped
 * STORE build leaves the button without action; last, the downloaded configuration deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DebugModeJobsTest.LocalBuild.class)
public class DebugModeJobsTest {

    /** The app built with the LOCAL client configuration (manifest meta-data), a developer's build. */
    public static class LocalBuild extends IQOSApplication {
        @Override
        public void onCreate() {
            buildConfiguration(this, "LOCAL");
            super.onCreate();
        }
    }

    private static void buildConfiguration(android.content.Context context, String name) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("com.brarera.configuration", name);
    }

    @Test
    public void debugButtonOpensTheDebugScreenAndItsToolsOnlyOutsideTheStoreBuild() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();
        assertEquals(GlobalActivity.class, app.current().getClass());

        // the debug screen: density and the user's GUID
        app.current().findViewById(R.id.debug_mode_button).performClick();
        app.settle(8000);
        Activity debug = app.current();
        assertEquals(DebugModeActivity.class, debug.getClass());
        assertTrue(app.describe(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "Density 1.0 mdpi", UserManager.getInstance().getUuid())));

        // another backend environment chosen: its service addresses, on this machine; then PRD again
        Spinner environments = debug.findViewById(R.id.environment_spinner);
        environments.setSelection(1);
        app.settle(2000);
        assertEquals("QAS", DebugConfiguration.getCurrent().getEnvironment());
        assertTrue(ConfigurationManager.getInstance().getDeviceConfiguration().getBaseUrl().startsWith("http://127.0.0.1:"));
        environments.setSelection(0);
        app.settle(2000);
        assertEquals("PRD", DebugConfiguration.getCurrent().getEnvironment());

        // a configuration name applied, then the embedded configuration used instead
        assertTrue(app.step("type:configuration_name_edit=LOCAL"));
        assertTrue(app.step("tap:Apply configuration"));
        assertEquals("LOCAL", DebugConfiguration.getCurrent().getConfigurationName());
        assertTrue(app.step("tap:Use embedded configuration"));
        assertTrue(DebugConfiguration.getCurrent().isUseEmbeddedConfiguration());
        assertFalse(debug.findViewById(R.id.configuration_name_edit).isEnabled());

        // the configuration validation: the loaded meta configuration and the package's files
        assertTrue(app.step("tap:Config validation"));
        assertEquals(ConfigValidationActivity.class, app.current().getClass());
        assertTrue(app.describe(), app.visibleTexts().contains(ConfigurationManager.getInstance().getMetaConfigName()));
        assertTrue(app.describe(), String.join("\n", app.visibleTexts()).contains("- utility_package/settings.json"));

        // the logs: what the app wrote to its log
        AppLog.logWarning("Pairing", "no device answered");
        open(app, debug, R.id.logs_button);
        assertEquals(LogsActivity.class, app.current().getClass());
        assertTrue(app.describe(), app.visibleTexts().contains("W/Pairing: no device answered"));

        // the screen analyzer: the configured screens' keys against their specs
        open(app, debug, R.id.screen_analyzer_button);
        assertEquals(ScreenAnalyzerActivity.class, app.current().getClass());
        String report = String.join("\n", app.visibleTexts());
        assertTrue(report, report.contains("HOME screen\n") && report.contains("PROFILE_ABOUT screen do NOT exist"));

        // the shipped STORE build: the button opens nothing
        buildConfiguration(RuntimeEnvironment.getApplication(), "STORE");
        ReflectionHelpers.setStaticField(DeviceUtils.class, "buildConfiguration", null);
        Activity global = Robolectric.buildActivity(GlobalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View button = global.findViewById(R.id.debug_mode_button);
        assertFalse(button.performClick());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // last, as the home screen needs it: the downloaded configuration deleted from the debug screen
        open(app, debug, R.id.delete_configuration_button);
        assertEquals("Configuration deleted", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a button of the debug screen, left open under the tool screens it starts. */
    private static void open(StartDriver app, Activity debug, int button) {
        debug.findViewById(button).performClick();
        app.settle(8000);
    }
}

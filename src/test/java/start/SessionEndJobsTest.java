package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.device_list.DeviceListFragment;
import com.brarera.iqos.main.fragments.web_view_browser.WebViewBrowserFragment;
import com.brarera.store.PMIAPPM06543.R;

import app.miletra.MileTraFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A session that ends, a set-up quit, an account to create: jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndJobsTest {

    /**
     * Anna changes her password on the web: once her session's token runs out, the refresh and
     * the stored password are refused and the app logs her out (LogoutReceiver). Logged out, the
     * user quits a device set-up from the chooser, and the login screen's link opens the sign-up
     * page.
     */
    @Test
    public void changedPasswordLogsOutThenQuitSetUpAndCreateAnAccount() throws Exception {
        StartDriver.startBackend();
        Object state = BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Field lifetime = state.getClass().getDeclaredField("tokenLifetimeSec");
        lifetime.setAccessible(true);
        lifetime.setLong(state, 20);
        StartDriver.bluetoothOn();
        StartDriver app = new StartDriver();
        app.walkToGlobal();
        SimulatedPhone.signIn(app);
        assertTrue(UserManager.getInstance().isLoggedIn());

        BackendServer.onPort(StartDriver.PORT).getState().changePassword("anna.meier@example.com", "Changed#2");
        app.settle(6000);
        for (String step : new String[] {"tap:Account", "tap:My details"}) {
            assertTrue(step, app.step(step));
        }
        assertFalse(UserManager.getInstance().isLoggedIn());
        // the refused request's error popup, closed
        for (int i = 0; i < 3 && SimulatedPhone.tapInDialog(app, "OK"); i++) {
            app.settle(2000);
        }

        // quit set-up: from the device chooser's arrow, the user quits to the device list
        for (String step : new String[] {"tap:Devices", "tap:Set up a device"}) {
            assertTrue(step + " in " + app.describe(), app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.tapInDialog(app, "Continue"));
        app.settle(8000);
        assertTrue(app.describe(), app.step("tap:btn_item_device_list_chooser_arrow"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, MileTraFragment.class) != null);
        assertTrue(app.step("tap:Quit the set-up"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, DeviceListFragment.class) != null);

        // create an account: the link opens the sign-up page in the app
        for (String step : new String[] {"tap:Account", "tap:Sign in", "tap:Create an account"}) {
            assertTrue(step, app.step(step));
        }
        Fragment browser = SimulatedPhone.shown(app, WebViewBrowserFragment.class);
        assertTrue(app.describe(), browser != null);
        String page = shadowOf((WebView) browser.getView().findViewById(R.id.web_view_browser)).getLastLoadedUrl();
        assertTrue(page, page.contains("/web/sign-up?"));
    }
}

/*
 * Drives the app from its launcher against a local backend that StartDriver starts. The test cuts
 * the network and checks the offline notice on Home, then restores the network. It signs in,
 * checks the Account tab and the profile details, follows the edit link into an outgoing browser
 * intent, and fetches that page. It then walks the More tab to the contact, about and legal pages.
 * Each step is a text command to the driver that reports success as a boolean. settle lets posted
 * work run for the given milliseconds before the screen is read. The legal pages are closed three
 * ways, and each time no dialog may remain.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.account.detail.AccountDetailFragment;
import com.brarera.iqos.main.fragments.contact.ContactFragment;
import com.brarera.iqos.main.fragments.legal_details.LegalDetailsFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Account jobs from the launcher: log in by e-mail and password from the Account tab, see the
 * profile details (its loading popup closed) and open their edit page, read a legal statement
 * and the contact page from the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInThenProfileDetailsThenContactAndTermsFromTheMoreTab() throws Exception {
        // The backend must be running before the driver walks the launcher to the main screens.
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        // offline on Home: its notice in words; then the network is back
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be put back after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Connectivity is cut in two ways: the active network is cleared for code that polls it,
        // and registered callbacks get onLost for code that listens. The callback list is copied
        // first, so a callback that unregisters during the loop does not disturb it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks()).forEach(callback -> callback.onLost(ShadowNetwork.newInstance(0)));
        app.settle(4000);
        View offline = StartDriver.shownWithId(app.current().getWindow().getDecorView(), R.id.home_exception_title);
        // A missing notice yields null, so a failure shows the expected text against null rather
        // than throwing a NullPointerException.
        assertEquals(app.describe(), "No internet connection. Some features are not available.", offline == null ? null : ((TextView) offline).getText().toString());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is restored in the same two ways, so the later steps that need the backend
        // run online.
        new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks()).forEach(callback -> callback.onAvailable(ShadowNetwork.newInstance(0)));
        app.settle(4000);

        // log in by e-mail and password from the Account tab: session and profile stored and shown
        SimulatedPhone.signIn(app);
        // Sign-in must have stored the session: the user manager reports logged in, with the
        // e-mail the backend returned.
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("anna.meier@example.com", UserManager.getInstance().getUserEmail());
        assertTrue(app.step("tap:Account"));
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Anna Meier", "anna.meier@example.com")));

        // the profile details, from the backend's external profile
        assertTrue(app.step("tap:My details"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, AccountDetailFragment.class) != null);
        // the address row, below the back icon: scrolled to
        ContentJobsTest.scrollToEnd(app, AccountDetailFragment.class);
        String texts = String.join("\n", app.visibleTexts());
        assertTrue(texts, texts.contains("Rue du Lac 12, 1006 Lausanne"));
        // This check fails if the loading popup is still showing after the profile has loaded.
        assertFalse("the loading popup closes once the profile loaded", SimulatedPhone.loading(app));
        // Passes only when iconsWithoutImage returns an empty list for the window, given the back
        // icon id.
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.account_detail_back));
        // edit: the browser opens the profile's own page (its DeepLink)
        StartDriver.find(app.current().getWindow().getDecorView(), "Edit my details").performClick();
        // Robolectric records the activity started by tapping edit on the application instead of
        // opening a browser, so the intent can be inspected.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The expected link is built from the local backend's port, so the profile page must come
        // from that same backend.
        String base = "http://127.0.0.1:" + StartDriver.PORT + "/";
        assertTrue(String.valueOf(browser), browser != null && Intent.ACTION_VIEW.equals(browser.getAction())
                && browser.getDataString().equals(base + "web/profile/5b0c2f7e-1a3d-4c51-9e0a-3f6d2b8c0001"));
        // Fetching the link shows that the backend actually serves the profile page, not only that
        // the app built the URL.
        assertTrue(http(browser.getDataString()).contains("Address: Rue du Lac 12"));

        // contact us, then the terms of use, from the More tab
        for (String step : new String[] {"tap:More", "tap:Contact us"}) {
            // Each step string is its own failure message, so a failing loop names the step that
            // failed.
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, ContactFragment.class) != null);
        assertTrue(app.visibleTexts().contains("Monday to Friday"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(SimulatedPhone.shown(app, ContactFragment.class).getView(), R.id.contact_us_back));
        // About the app: each row's label
        for (String step : new String[] {"tap:More", "tap:About the app"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("App name", "Version", "Market", "Environment")));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.about_app_back));
        // Legal statements are reached through More and then Settings.
        for (String step : new String[] {"tap:More", "tap:Settings", "tap:Legal statements"}) {
            assertTrue(step, app.step(step));
        }
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.legal_statements_back_button));
        assertTrue(app.step("tap:Terms of use"));
        Fragment legalDetails = SimulatedPhone.shown(app, LegalDetailsFragment.class);
        assertTrue(app.describe(), legalDetails != null);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(legalDetails.getView(), R.id.legal_details_back_button));
        WebView legalText = legalDetails.getView().findViewById(R.id.legal_details_text);
        // The web view's last loaded URL shows which page the terms screen asked for.
        assertEquals("https://example.com/terms", shadowOf(legalText).getLastLoadedUrl());
        // each legal page fills the window with its opaque page: the terms close by the Back key, the
        // Privacy notice by its back icon, then by the Back key
        for (String[] closing : new String[][] {{"", "key"}, {"Privacy notice", "icon"}, {"Privacy notice", "key"}}) {
            // An empty label means the page is already open; otherwise the page is opened by
            // touching its label.
            if (!closing[0].isEmpty()) {
                assertTrue(app.describe(), app.step("touch:" + closing[0]));
            }
            LegalDetailsFragment legal = (LegalDetailsFragment) SimulatedPhone.shown(app, LegalDetailsFragment.class);
            // Each legal page must be a dialog that fills the window, so nothing underneath shows
            // through.
            assertTrue(app.describe(), legal != null && SimulatedPhone.fillsTheWindow(app, legal.getDialog()));
            if (closing[1].equals("icon")) {
                StartDriver.touch(legal.getView().findViewById(R.id.legal_details_back_button));
            } else {
                // The Back key is sent to the dialog as a down event followed by an up event, the
                // way a real key press arrives.
                legal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                legal.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            // Closing is polled for up to ten one-second settles before the check.
            for (int i = 0; i < 10 && SimulatedPhone.shown(app, LegalDetailsFragment.class) != null; i++) {
                app.settle(1000);
            }
            // Besides the legal fragment being gone, no dialog may remain over the screen.
            assertTrue(app.describe(), SimulatedPhone.shown(app, LegalDetailsFragment.class) == null && SimulatedPhone.noDialogOver());
        }
    }

    /**
     * Sends a plain GET to the page the app linked to and reads the whole body as UTF-8 text; an
     * error status makes getInputStream throw IOException, which fails the test.
     */
    private static String http(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

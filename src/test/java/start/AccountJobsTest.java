package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.account.detail.AccountDetailFragment;
import com.brarera.iqos.main.fragments.contact.ContactFragment;
import com.brarera.iqos.main.fragments.legal_details.LegalDetailsFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Account jobs from the launcher: log in by e-mail and password from the Account tab, see the
 * profile details (its loading popup closed), read a legal statement and the contact page from
 * the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInThenProfileDetailsThenContactAndTermsFromTheMoreTab() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        // log in by e-mail and password from the Account tab: session and profile stored and shown
        SimulatedPhone.signIn(app);
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("anna.meier@example.com", UserManager.getInstance().getUserEmail());
        assertTrue(app.step("tap:Account"));
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Anna Meier", "anna.meier@example.com")));

        // the profile details, from the backend's external profile
        assertTrue(app.step("tap:My details"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, AccountDetailFragment.class) != null);
        String texts = String.join("\n", app.visibleTexts());
        assertTrue(texts, texts.contains("Rue du Lac 12, 1006 Lausanne"));
        assertFalse("the loading popup closes once the profile loaded", SimulatedPhone.loading(app));

        // contact us, then the terms of use, from the More tab
        for (String step : new String[] {"tap:More", "tap:Contact us"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, ContactFragment.class) != null);
        assertTrue(app.visibleTexts().contains("Monday to Friday"));
        for (String step : new String[] {"tap:More", "tap:Settings", "tap:Legal statements", "tap:Terms of use"}) {
            assertTrue(step, app.step(step));
        }
        Fragment legalDetails = SimulatedPhone.shown(app, LegalDetailsFragment.class);
        assertTrue(app.describe(), legalDetails != null);
        WebView legalText = legalDetails.getView().findViewById(R.id.legal_details_text);
        assertEquals("https://example.com/terms", shadowOf(legalText).getLastLoadedUrl());
    }
}

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.account.detail.AccountDetailFragment;
import com.brarera.iqos.main.fragments.contact.ContactFragment;
import com.brarera.iqos.main.fragments.legal_details.LegalDetailsFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Account jobs from the launcher: log in by e-mail and password from the Account tab, see the
 * profile details, read a legal statement and the contact page from the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInThenProfileDetailsThenContactAndTermsFromTheMoreTab() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        // log in by e-mail and password from the Account tab: session and profile stored and shown
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), tapInDialog("I agree"));
        app.settle(8000);
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("anna.meier@example.com", UserManager.getInstance().getUserEmail());
        assertTrue(app.step("tap:Account"));
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Anna Meier", "anna.meier@example.com")));

        // the profile details, from the backend's external profile
        assertTrue(app.step("tap:My details"));
        assertTrue(app.describe(), shown(app, AccountDetailFragment.class) != null);
        String texts = String.join("\n", app.visibleTexts());
        assertTrue(texts, texts.contains("Rue du Lac 12, 1006 Lausanne"));

        // contact us, then the terms of use, from the More tab
        for (String step : new String[] {"tap:More", "tap:Contact us"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), shown(app, ContactFragment.class) != null);
        assertTrue(app.visibleTexts().contains("Monday to Friday"));
        for (String step : new String[] {"tap:More", "tap:Settings", "tap:Legal statements", "tap:Terms of use"}) {
            assertTrue(step, app.step(step));
        }
        Fragment legalDetails = shown(app, LegalDetailsFragment.class);
        assertTrue(app.describe(), legalDetails != null);
        WebView legalText = legalDetails.getView().findViewById(R.id.legal_details_text);
        assertEquals("https://example.com/terms", shadowOf(legalText).getLastLoadedUrl());
    }

    /**
     * The shown screen of the type, inside the tabs: the data-collection consent, left open over
     * them, is the top fragment.
     */
    private static Fragment shown(StartDriver app, Class<? extends Fragment> type) {
        return shown(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment shown(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (f.isVisible() && f.isResumed()) {
                Fragment found = type.isInstance(f) ? f : shown(f.getChildFragmentManager().getFragments(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a text in the dialogs shown (the data-collection consent opens as one). */
    private static boolean tapInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                View view = find(dialog.getWindow().getDecorView(), text);
                if (view != null) {
                    return view.performClick();
                }
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

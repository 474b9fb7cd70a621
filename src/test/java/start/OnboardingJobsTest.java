package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.account.detail.AccountDetailFragment;
import com.brarera.iqos.main.fragments.auto_delivery.get_started.IxnoTorGetStartedFragment;
import com.brarera.iqos.main.fragments.data_terms.DataCollectionFragment;
import com.brarera.iqos.main.fragments.notifications_settings.NotificationsSettingsFragment;
import com.brarera.iqos.main.fragments.profile_settings.AppSettingsFragment;
import com.brarera.iqos.main.fragments.terms_summary.TermsSummaryFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Onboarding and account jobs from the launcher: the consents over the tabs, the
 * preference center (a declined consent shown off when opened again), the terms summary, a
 * signed-in user's next start with his device, his details and (no subscription) auto-delivery's
 * get-started screen for its order; the duty-to-inform notice is
 * closed in every walk to the tabs (StartDriver.walkToGlobal).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    @Test
    public void consentClosesPreferenceCenterSavesAChoiceTermsSummaryAcceptsTheTerms() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        // Anna agrees to the data collection: the consent closes over the tabs
        SimulatedPhone.signIn(app);
        assertNull(app.describe(), SimulatedPhone.shown(app, DataCollectionFragment.class));
        assertTrue(UserManager.getInstance().isErrorsDisplayEnabled());

        // preference center: the choices list; device errors switched off and saved
        for (String step : new String[] {"tap:More", "tap:Settings"}) {
            assertTrue(step, app.step(step));
        }
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.app_settings_back_button));
        // a finger on Settings' back icon leaves Settings (the list lay over it: Notifications opened)
        assertTrue(app.step("touch:app_settings_back_button"));
        assertNull(app.describe(), SimulatedPhone.shown(app, AppSettingsFragment.class));
        assertNull(app.describe(), SimulatedPhone.shown(app, NotificationsSettingsFragment.class));
        assertTrue(app.step("tap:Settings"));
        assertTrue(app.step("tap:Preference center"));
        // as it opens, its rows and Save show in the list, with its back icon
        RecyclerView list = app.current().findViewById(R.id.preference_center_items_container);
        View save = StartDriver.find(list, "Save and continue");
        assertTrue(app.describe(), save != null && StartDriver.onScreen(list).contains(StartDriver.onScreen(save)));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.app_settings_back_button));
        assertTrue(app.describe(), app.visibleTexts().containsAll(List.of("Usage history", "Device errors and security")));
        // each row's title stands first, its own switch under it (the switches stood above their titles)
        for (int row = 1; row <= 2; row++) {
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertTrue(app.describe(), StartDriver.onScreen(item.findViewById(R.id.preference_center_item_title)).bottom <= StartDriver.onScreen(item.findViewById(R.id.preference_center_item_switch)).top);
        }
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.preference_center_item_switch).performClick();
        assertTrue(app.step("tap:Save and continue"));
        assertFalse(UserManager.getInstance().isErrorsDisplayEnabled());
        // opened again from the settings, the declined consent shows off, the other one on
        for (String step : new String[] {"tap:More", "tap:Settings", "tap:Preference center"}) {
            assertTrue(step, app.step(step));
        }
        list = app.current().findViewById(R.id.preference_center_items_container);
        assertFalse(app.describe(), ((CompoundButton) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.preference_center_item_switch)).isChecked());
        assertTrue(app.describe(), ((CompoundButton) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.preference_center_item_switch)).isChecked());

        // Ben, with no terms accepted: one terms summary, whose button accepts all mandatory terms
        for (String step : new String[] {"tap:Account", "tap:Log out", "tap:Account", "tap:Sign in",
                "type:login=ben.keller@example.com", "type:password=Secret#42", "tap:Sign in"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.shown(app, TermsSummaryFragment.class) != null);
        assertTrue(app.describe(), app.step("tap:Accept the terms"));
        assertTrue(UserManager.getInstance().isAllMandatoryTermsApproved());
        assertTrue(app.describe(), app.step("tap:I agree"));
        assertEquals(0, ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TermsSummaryFragment || f instanceof DataCollectionFragment).count());

        // Ben's next start: his registered device in the device list
        StartDriver next = new StartDriver();
        next.launch();
        next.settle(20000);
        assertTrue(next.describe(), next.step("tap:Devices"));
        assertTrue(next.describe(), next.visibleTexts().contains("Ben's device"));
        // his details open with his address line
        for (String step : new String[] {"tap:Account", "tap:My details"}) {
            assertTrue(step, next.step(step));
        }
        assertTrue(next.describe(), SimulatedPhone.shown(next, AccountDetailFragment.class) != null);
        ContentJobsTest.scrollToEnd(next, AccountDetailFragment.class);
        String texts = String.join("\n", next.visibleTexts());
        assertTrue(texts, texts.contains("Bahnhofstrasse 21, 8001 Zurich"));
        // he has no auto-delivery subscription: the FAQ's order link opens its get-started screen, no Skip/ASAP
        ContentJobsTest.backToTabs(next);
        for (String text : new String[] {"More", "FAQ", "The app", "What else can the app do?", "My auto-delivery order"}) {
            ContentJobsTest.tap(next, text);
        }
        assertTrue(next.describe(), next.topFragment() instanceof IxnoTorGetStartedFragment && next.visibleTexts().contains("Get started"));
        assertFalse(next.describe(), next.visibleTexts().contains("Skip this delivery") || next.visibleTexts().contains("Deliver as soon as possible"));
    }
}

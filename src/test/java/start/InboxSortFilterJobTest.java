package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarera.iqos.main.fragments.faq.faq_web_module.FaqWebModuleFragment;
import com.brarera.iqos.main.fragments.notification_inbox.sort_filter_dialog.SortFilterDialog;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The inbox's sort and filter from the launcher, in the second country, whose configuration has
 * the new design on (a class of its own: the country's choice is made once per run).
 */
@RunWith(RobolectricTestRunner.class)
public class InboxSortFilterJobTest {

    /**
     * Anna reads one of two messages, then sorts and filters the inbox to the unread one; then More's
     * FAQ opens the market's FAQ web module.
     */
    @Test
    public void sortAndFilterTheInboxInTheSecondCountry() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal(true);
        SimulatedPhone.signInSecondCountry(app);
        assertTrue(app.step("tap:Account"));
        NotificationSettingsJobsTest.push("Your order has shipped", "It arrives on Friday.", "ART-001");
        NotificationSettingsJobsTest.push("New flavours in store", "Try them this week.", "ART-002");
        assertTrue(app.step("tap:Inbox"));
        assertTrue(app.step("tap:Your order has shipped"));
        app.current().onBackPressed();
        app.settle(3000);

        // the new design's sort and filter, opened by a tap on its word, which shows: unread only
        View word = StartDriver.find(app.current().getWindow().getDecorView(), "Sort and filter");
        assertTrue(app.describe(), word != null && word.getHeight() > 0);
        assertTrue(app.describe(), app.step("tap:Sort and filter"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, SortFilterDialog.class) != null);
        View dialog = SimulatedPhone.shown(app, SortFilterDialog.class).requireView();
        // its check boxes and labels stand apart (they lay on top of each other), each with its word
        assertEquals(List.of(), StartDriver.overlaps(dialog));
        assertTrue(app.describe(), app.visibleTexts().containsAll(List.of("Filter", "Clear all", "View all", "Unread only", "Read only",
                "Sort by", "Latest first", "Oldest first", "Save")));
        dialog.findViewById(R.id.sort_filter_notification_popup_unread_only_check_box).performClick();
        dialog.findViewById(R.id.sort_filter_notification_popup_save_button).performClick();
        app.settle(3000);
        assertTrue(app.describe(), app.visibleTexts().contains("Try them this week."));
        assertFalse(app.describe(), app.visibleTexts().contains("It arrives on Friday."));
        // the new design's back icon: clear of the messages, and a finger on it leaves the inbox
        NotificationSettingsJobsTest.leaveTheInboxByItsBackIcon(app);

        // More's FAQ, which this market has as a web module (FAQ_WEB_MODULE): its help page
        ContentJobsTest.backToTabs(app);
        assertTrue(app.describe(), app.step("tap:More"));
        assertTrue(app.describe(), app.step("tap:FAQ"));
        assertTrue(app.describe(), app.topFragment() instanceof FaqWebModuleFragment);
        assertTrue(ContentJobsTest.loadedUrl(app), ContentJobsTest.loadedUrl(app).contains("/web/help"));
    }
}

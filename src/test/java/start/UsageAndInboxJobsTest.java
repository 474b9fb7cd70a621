package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.brarera.iqos.helpers.webservices.authentication.TokenCallback;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.DeviceUsageRequest;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.UsageStatisticsCallback;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.deactivate_usage.DeactivateUsageFragment;
import com.brarera.iqos.main.fragments.usage.usage_consent.UsageConsentFragment;

import com.brarera.store.PMIAPPM06543.R;

import com.brarera.iqos.main.services.RrpFirebaseMessagingService;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Usage statistics and inbox jobs from GlobalActivity: a logged-in user consents to usage
 * tracking and sees the stored usage of her charger by type, day and week (yesterday's chart kept
 * across the 12-hour switch); a push message then lands in the inbox (Account tab) and opens its
 * content; at last she stops the usage tracking in the preference center. One method: the inbox
 * needs the user past the terms, which the consent's data-collection review completes.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageAndInboxJobsTest {

    /** The seeded user and her ILUMA charger, whose sessions the backend stand-in holds. */
    private static final String USER = "anna.meier@example.com";
    private static final String PASSWORD = "Passw0rd!";
    private static final String CHARGER = "01002F00520000C1F3";

    @Test
    public void usageAfterConsentThenAPushMessageInTheInbox() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();
        logIn(app);
        // a use yesterday and one 30 s after it (a puff), beside the seeded ones, in the backend
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        PairingFollowUpJobsTest.sessions(PairingFollowUpJobsTest.backendDevice(CHARGER), yesterday - 30_000L, yesterday);
        // the charger's usage, read from the backend and stored as the usage sync stores it
        CountDownLatch stored = new CountDownLatch(1);
        UsageStatisticsCallback store = new UsageStatisticsCallback(stored, CHARGER);
        new DeviceUsageRequest(CHARGER, new BaseCallback() {
            @Override
            public void onWarning(String body, int code) {
                store.onResponse(body, code);
            }
        }).execute();
        for (int i = 0; i < 100 && stored.getCount() > 0; i++) {
            app.settle(100);
        }

        // the Usage tab's page
        assertTrue(app.step("tap:Turn on usage history"));
        assertEquals(UsageConsentFragment.class, app.topFragment().getClass());
        assertTrue(app.step("tap:Accept"));
        assertTrue(UserManager.getInstance().isUsageHistoryDisplayEnabled());
        // the data-collection review the backend asks for next (its buttons carry no text yet)
        app.topFragment().requireView().findViewById(R.id.data_collection_agree_button).performClick();
        app.settle(8000);

        // the stored ILUMA usage offers its puff statistics, which open by day and week
        assertTrue(app.step("tap:See usage"));
        assertTrue(app.visibleTexts().contains("IQOS ILUMA"));
        assertTrue(app.step("tap:See my puffs"));
        assertTrue(app.visibleTexts().contains("Your IQOS ILUMA usage"));
        assertTrue(app.visibleTexts().contains("Day"));
        // the day's chart opened: the details' header, tabs and chart stand apart (they lay on top
        // of each other); its 12-hour switch labelled by the first commit's key
        if (!app.visibleTexts().contains("00:00 - 06:00")) {
            assertTrue(app.step("tap:Day"));
        }
        View details = app.topFragment().requireView();
        assertEquals(List.of(), StartDriver.overlaps(details));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(details, R.id.usage_details_back_button, R.id.usage_details_collapsed_back_button));
        assertTrue(app.describe(), app.visibleTexts().contains("12-hour clock"));
        // Yesterday picked in the date list (opened, then the date tapped), then the switch
        // tapped: Yesterday stays picked
        Spinner dates = details.findViewById(R.id.usage_details_child_spinner);
        dates.performClick();
        app.settle(1000);
        View popup = shadowOf(app.current().getApplication()).getLatestPopupWindow().getContentView();
        View yesterdayRow = StartDriver.find(popup, "Yesterday");
        ListView rows = (ListView) yesterdayRow.getParent();
        rows.performItemClick(yesterdayRow, rows.getPositionForView(yesterdayRow), 0);
        app.settle(3000);
        assertEquals("Yesterday", dates.getSelectedItem());
        assertTrue(app.step("tap:usage_details_child_switch"));
        assertEquals(app.describe(), "Yesterday", dates.getSelectedItem());

        app.current().onBackPressed();
        app.settle(3000);

        // the user, past the terms, gets a push message: it is listed in the inbox and opens
        Robolectric.buildService(RrpFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("NotificationTitle", "Your order has shipped")
                        .addData("NotificationBody", "It arrives on Friday.")
                        .addData("EntityName", "Article")
                        .addData("EntityID", "ART-001")
                        .build());

        // the Account tab's inbox cell
        assertTrue(app.step("tap:Inbox"));
        assertTrue(app.visibleTexts().contains("It arrives on Friday."));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.notification_inbox_back_button));
        assertTrue(app.step("tap:Your order has shipped"));
        // the message shows its content's title and body above its action
        for (int i = 0; i < 20 && !app.visibleTexts().contains("Welcome to IQOS ILUMA"); i++) {
            app.settle(500);
        }
        assertTrue(app.describe(), app.visibleTexts().contains("Welcome to IQOS ILUMA"));
        assertTrue(app.describe(), app.visibleTexts().contains("Get to know your new device and its first steps."));
        assertTrue(app.describe(), app.visibleTexts().contains("Learn more"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.notification_screen_back_button));
        // opened: marked read in the store
        assertTrue(AppPreferences.getInstance().getNotificationsToShow().get(0).isViewed());

        // she stops the usage tracking in the preference center: usage history off and saved, then
        // she confirms its deactivation
        for (String step : new String[] {"tap:More", "tap:Settings", "tap:Preference center"}) {
            assertTrue(step, app.step(step));
        }
        RecyclerView list = app.current().findViewById(R.id.preference_center_items_container);
        View row = StartDriver.find(list, "Usage history");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.preference_center_item_switch).performClick();
        assertTrue(app.step("tap:Save and continue"));
        assertEquals(app.describe(), DeactivateUsageFragment.class, app.topFragment().getClass());
        assertTrue(app.describe(), app.visibleTexts().contains("Keep usage history"));
        assertTrue(app.step("tap:Turn off usage history"));
        for (int i = 0; i < 20 && UserManager.getInstance().isUsageHistoryDisplayEnabled(); i++) {
            app.settle(1000);
        }
        assertFalse(UserManager.getInstance().isUsageHistoryDisplayEnabled());
    }

    /** The seeded user logs in: the app's token request and callback keep the token (the login screen is another area's). */
    private static void logIn(StartDriver app) {
        new PasswordTokenRequest(USER, PASSWORD, new TokenCallback()).execute();
        for (int i = 0; i < 100 && !UserManager.getInstance().isLoggedIn(); i++) {
            app.settle(100);
        }
        assertTrue(UserManager.getInstance().isLoggedIn());
    }
}

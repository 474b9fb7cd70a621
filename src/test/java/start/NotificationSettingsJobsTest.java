package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.notification_inbox.NotificationInboxFragment;
import com.brarera.iqos.main.fragments.notifications_settings.NotificationsSettingsFragment;
import com.brarera.iqos.main.services.RrpFirebaseMessagingService;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * Notification jobs (issue 14) from the launcher: the user turns off the "holder charged" device
 * alert in More, Settings, Notifications (the choice the device notifications read), then signs in,
 * gets two push messages and swipes one of them out of the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsJobsTest {

    @Test
    public void switchOffADeviceAlertThenSwipeAMessageOutOfTheInbox() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        // the device alerts, from the More tab's settings
        for (String step : new String[] {"tap:More", "tap:Settings", "tap:Notifications"}) {
            assertTrue(step, app.step(step));
        }
        assertEquals(NotificationsSettingsFragment.class, app.topFragment().getClass());
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Device notifications", "Holder charged", "Holder does not charge")));
        CompoundButton holderCharged = switchOf(app.current().getWindow().getDecorView(), "Holder charged");
        assertTrue(holderCharged.isChecked());
        holderCharged.performClick();
        app.settle(2000);
        assertFalse(UserManager.getInstance().getBooleanByKey("is_holder_charged_notification_enabled", true));
        assertTrue(UserManager.getInstance().getBooleanByKey("is_holder_charging_problem_notification_enabled", true));

        // signed in, past the data-collection consent, the user gets two push messages
        SimulatedPhone.signIn(app);
        assertFalse(UserManager.getInstance().shouldShowTnC());
        push("Your order has shipped", "It arrives on Friday.", "ART-001");
        push("New flavours in store", "Try them this week.", "ART-002");

        // the inbox lists both; a swipe to the left takes one out of it
        assertTrue(app.step("tap:Inbox"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, NotificationInboxFragment.class) != null);
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("It arrives on Friday.", "Try them this week.")));
        swipeLeft(app, "Try them this week.");
        app.settle(3000);
        assertFalse(app.describe(), app.visibleTexts().contains("Try them this week."));
        assertTrue(app.visibleTexts().contains("It arrives on Friday."));
        assertEquals(1, AppPreferences.getInstance().getNotificationsToShow().size());
        assertEquals("Your order has shipped", AppPreferences.getInstance().getNotificationsToShow().get(0).getHeadlineKey());
    }

    private static void push(String title, String body, String entityId) {
        Robolectric.buildService(RrpFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("NotificationTitle", title)
                        .addData("NotificationBody", body)
                        .addData("EntityName", "Article")
                        .addData("EntityID", entityId)
                        .build());
    }

    /** The switch of the settings row that shows the title. */
    private static CompoundButton switchOf(View root, String title) {
        View row = StartDriver.find(root, title);
        while (row != null && row.findViewById(R.id.switch_settings_item_switch) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.switch_settings_item_switch);
    }

    /**
     * Drags the inbox row that shows the text to the left across the list, as a finger does; the
     * list's touch helper takes it as a swipe.
     */
    private static void swipeLeft(StartDriver app, String text) {
        RecyclerView list = null;
        for (View v = StartDriver.find(app.current().getWindow().getDecorView(), text); list == null; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                list = (RecyclerView) v.getParent();
                float y = v.getTop() + v.getHeight() / 2f;
                float x = list.getWidth() * 0.9f;
                long down = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 10; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                    list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.08f, y, 0));
                }
                list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
            }
        }
    }
}

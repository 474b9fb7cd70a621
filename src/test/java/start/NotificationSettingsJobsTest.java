package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.device_errors_and_security.DeviceErrorsAndSecurityFragment;
import com.brarera.iqos.main.fragments.notification_inbox.NotificationInboxFragment;
import com.brarera.iqos.main.fragments.notifications_settings.NotificationsSettingsFragment;
import com.brarera.iqos.main.fragments.qsg.QuickStartGuideFragment;
import com.brarera.iqos.main.services.RrpFirebaseMessagingService;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.notification.BuddyNotificationStore;
import com.brarera.store.PMIAPPM06543.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Notification jobs from the launcher: the user turns off the "holder charged" device
 * alert in More, Settings, Notifications (the choice the device notifications read), then signs in;
 * her phone is registered for push messages with FCM's token, she gets two push messages and a
 * survey on her phone, swipes one message out of the inbox, opens the troubleshooting message's
 * errors consent (its buttons worded) and follows the other's "Learn more".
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
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.notification_settings_back_button));
        // the "turn off all" row's title and check box stand apart, as the other rows'
        assertEquals(List.of(), StartDriver.overlaps(app.topFragment().getView()));
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Device notifications", "Holder charged", "Holder does not charge")));
        // each row's title stands first, its own switch under it (the switches stood above their titles)
        View root = app.current().getWindow().getDecorView();
        for (String title : new String[] {"Holder charged", "Holder does not charge"}) {
            assertTrue(title, StartDriver.onScreen(StartDriver.find(root, title)).bottom <= StartDriver.onScreen(switchOf(root, title)).top);
        }
        CompoundButton holderCharged = switchOf(app.current().getWindow().getDecorView(), "Holder charged");
        assertTrue(holderCharged.isChecked());
        holderCharged.performClick();
        app.settle(2000);
        assertFalse(UserManager.getInstance().getBooleanByKey("is_holder_charged_notification_enabled", true));
        assertTrue(UserManager.getInstance().getBooleanByKey("is_holder_charging_problem_notification_enabled", true));

        // signed in, she declines the data collection: the inbox offers the automatic device
        // troubleshooting instead
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, app.step(step));
        }
        assertTrue(app.describe(), SimulatedPhone.tapInDialog(app, "No, thanks"));
        assertFalse(UserManager.getInstance().shouldShowTnC());
        // FCM hands the app a new token: the app registers the phone with it for push messages
        Robolectric.buildService(RrpFirebaseMessagingService.class).create().get().onNewToken("token-care-0001");
        Map<String, Map<String, String>> phones = mobileDevices("anna.meier@example.com");
        for (int i = 0; i < 20 && phones.isEmpty(); i++) {
            app.settle(500);
        }
        assertEquals(1, phones.size());
        assertEquals("token-care-0001", phones.values().iterator().next().get("NotificationToken"));

        // two push messages and a survey: each shows on the phone, the survey is kept for the app
        push("Your order has shipped", "It arrives on Friday.", "ART-001");
        push("New flavours in store", "Try them this week.", "ART-002");
        Robolectric.buildService(RrpFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("IsBuddyNotification", "true")
                        .addData("NotificationTitle", "Tell us about your device")
                        .addData("NotificationBody", "Two questions.")
                        .addData("EntityID", "SURVEY-7")
                        .addData("CorrelationId", "corr-7")
                        .addData("DeviceSerialNumber", "01002F00520000C1F3")
                        .build());
        app.settle(2000);
        List<String> titles = new ArrayList<>();
        for (Notification shown : shadowOf(app.current().getSystemService(NotificationManager.class)).getAllNotifications()) {
            titles.add(String.valueOf(shadowOf(shown).getContentTitle()));
        }
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Your order has shipped", "New flavours in store", "Tell us about your device")));
        assertEquals(1, BuddyNotificationStore.getInstance().count());
        // unread messages: the badge shows on the Account tab alone
        int badges = 0;
        for (View badge : views(app.current().getWindow().getDecorView(), R.id.bottom_navigation_item_notification_badge, new ArrayList<>())) {
            badges += badge.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, badges);
        // the Account tab's badge, a dot with its size (it had no image: 0 px high)
        View badge = StartDriver.shownWithId(app.current().getWindow().getDecorView(), R.id.bottom_navigation_item_notification_badge);
        assertTrue(app.describe(), StartDriver.find((View) badge.getParent(), "Account") != null);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.bottom_navigation_item_notification_badge));

        // the inbox lists both messages, then the troubleshooting; a swipe to the left takes one out
        assertTrue(app.step("tap:Inbox"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, NotificationInboxFragment.class) != null);
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("It arrives on Friday.", "Try them this week.")));
        // the back icon lies over no message, and a finger on it leaves the inbox (the toolbar lay over it)
        leaveTheInboxByItsBackIcon(app);
        assertTrue(app.step("tap:Inbox"));
        swipeLeft(app, "Try them this week.");
        app.settle(3000);
        assertFalse(app.describe(), app.visibleTexts().contains("Try them this week."));
        assertTrue(app.visibleTexts().contains("It arrives on Friday."));
        assertTrue(app.describe(), app.visibleTexts().contains("Your device needs attention"));
        assertEquals(2, AppPreferences.getInstance().getNotificationsToShow().size());

        // the troubleshooting message shows its own button and no blank one (a wordless bar showed)
        assertTrue(app.step("tap:Your device needs attention"));
        for (int i = 0; i < 10 && !app.visibleTexts().contains("See what to do"); i++) {
            app.settle(1000);
        }
        assertTrue(app.describe(), app.visibleTexts().contains("See what to do"));
        assertEquals(null, SimulatedPhone.blankButton(app.current().getWindow().getDecorView()));
        // the troubleshooting message's "See what to do" opens the errors consent: its two buttons read their words
        assertTrue(app.describe(), app.step("tap:See what to do"));
        Fragment errors = SimulatedPhone.shown(app, DeviceErrorsAndSecurityFragment.class);
        assertTrue(app.describe(), errors != null);
        View consent = errors.getView();
        assertEquals(app.describe(), "Agree", ((TextView) consent.findViewById(R.id.device_errors_and_security_agree_button)).getText().toString());
        assertEquals("Decline", ((TextView) consent.findViewById(R.id.device_errors_and_security_decline_button)).getText().toString());
        assertTrue(app.step("tap:Decline"));
        app.current().onBackPressed();
        app.settle(3000);

        // she opens the other one (no troubleshooting button on it) and follows its "Learn more" to the quick start guide
        assertTrue(app.step("tap:Your order has shipped"));
        assertEquals(null, StartDriver.shownWithId(app.current().getWindow().getDecorView(), R.id.automation_device_troubleshooting_notification_screen_button));
        assertTrue(app.describe(), app.step("tap:Learn more"));
        assertTrue(app.describe(), SimulatedPhone.shown(app, QuickStartGuideFragment.class) != null);
    }

    /**
     * In the inbox: its back icon lies over none of the listed messages, and a finger on its middle
     * (down, then up, given to the window, so a view lying over it gets it first) leaves the inbox.
     */
    static void leaveTheInboxByItsBackIcon(StartDriver app) {
        View window = app.current().getWindow().getDecorView();
        View back = StartDriver.shownWithId(window, R.id.notification_inbox_back_button);
        RecyclerView list = (RecyclerView) StartDriver.shownWithId(window, R.id.notification_inbox_items_list);
        Rect icon = StartDriver.onScreen(back);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(icon + " over " + StartDriver.onScreen(list.getChildAt(i)), Rect.intersects(icon, StartDriver.onScreen(list.getChildAt(i))));
        }
        Rect origin = StartDriver.onScreen(window);
        float x = icon.exactCenterX() - origin.left;
        float y = icon.exactCenterY() - origin.top;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 10 && SimulatedPhone.shown(app, NotificationInboxFragment.class) != null; i++) {
            app.settle(1000);
        }
        assertEquals(app.describe(), null, SimulatedPhone.shown(app, NotificationInboxFragment.class));
    }

    /** The phones the backend stand-in has registered for the account's push messages. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> mobileDevices(String login) throws Exception {
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byLogin = state.getClass().getDeclaredMethod("accountByLogin", String.class);
        byLogin.setAccessible(true);
        Object account = byLogin.invoke(state, login);
        java.lang.reflect.Field devices = account.getClass().getDeclaredField("mobileDevices");
        devices.setAccessible(true);
        return (Map<String, Map<String, String>>) devices.get(account);
    }

    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    static void push(String title, String body, String entityId) {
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

package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarera.iqos.main.fragments.auto_delivery.order.IxnoTorOrderFragment;
import com.brarera.iqos.main.fragments.navigation_more.NavigationMoreFragment;
import com.brarera.iqos.main.fragments.tips.web_module.TipsWebFragment;
import com.brarera.iqos.main.fragments.web_view_browser.WebViewBrowserFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Content jobs of a signed-in user from the launcher: the live chat, the auto-delivery order, an SSO
 * link, the tips, Important information's web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSignedInJobsTest {

    /**
     * Signed in: More's live chat opens the service's chat page; an FAQ answer's links open the
     * auto-delivery order (paused or its payment pending, their links; once her subscription ends, its
     * get-started screen), the member offers
     * (an SSO link whose campaign URL carries a login token) and the tips; Important information's
     * rows open their in-app web pages.
     */
    @Test
    public void liveChatAutoDeliveryOrderSsoLinkTipsAndImportantInformation() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();
        SimulatedPhone.signIn(app);
        // started again: More is built with the user's settings
        app.launch();
        app.settle(20000);

        ContentJobsTest.tap(app, "More");
        ContentJobsTest.scrollToEnd(app, NavigationMoreFragment.class);
        ContentJobsTest.tap(app, "Live chat");
        assertTrue(app.describe(), app.topFragment() instanceof WebViewBrowserFragment);
        assertTrue(ContentJobsTest.loadedUrl(app), ContentJobsTest.loadedUrl(app).contains("/Chat?firstName="));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.topFragment().getView(), R.id.web_view_back_button));
        // a touch on the back icon leaves the chat, as the Back key does
        StartDriver.touch(StartDriver.shownWithId(app.topFragment().getView(), R.id.web_view_back_button));
        for (int i = 0; i < 10 && app.topFragment() instanceof WebViewBrowserFragment; i++) {
            app.settle(1000);
        }
        assertTrue(app.describe(), app.topFragment() instanceof NavigationMoreFragment && app.visibleTexts().contains("Live chat"));
        ContentJobsTest.backToTabs(app);

        ContentJobsTest.tap(app, "More");
        ContentJobsTest.tap(app, "FAQ");
        ContentJobsTest.tap(app, "The app");
        ContentJobsTest.tap(app, "What else can the app do?");
        ContentJobsTest.tap(app, "My auto-delivery order");
        assertTrue(app.describe(), app.topFragment() instanceof IxnoTorOrderFragment);
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Your order", "TEREA Amber")));
        // the skip screen's next delivery and the ASAP screen's today fall on different weekdays: each shows its own
        ContentJobsTest.tap(app, "Skip this delivery");
        View page = app.current().getWindow().getDecorView();
        String skipDate = ((TextView) StartDriver.shownWithId(page, R.id.skip_delivery_date_text)).getText().toString();
        assertEquals(List.of(), StartDriver.iconsWithoutImage(page, R.id.close_button));
        StartDriver.shownWithId(page, R.id.close_button).performClick();
        app.settle(8000);
        ContentJobsTest.tap(app, "Deliver as soon as possible");
        String asapDate = ((TextView) StartDriver.shownWithId(page, R.id.asap_date_text)).getText().toString();
        assertEquals(List.of(), StartDriver.iconsWithoutImage(page, R.id.close_button));
        assertTrue(skipDate + " / " + asapDate, ownWeekday(skipDate) && ownWeekday(asapDate) && !skipDate.startsWith(asapDate.split(" ")[0]));
        // Skip, then Confirm: the result popup; once its close icon is touched, the order's details again
        // (no Confirm), loaded afresh: the next delivery is a later one
        StartDriver.shownWithId(page, R.id.close_button).performClick();
        app.settle(8000);
        ContentJobsTest.tap(app, "Skip this delivery");
        ContentJobsTest.tap(app, "Confirm");
        assertTrue(app.describe(), app.visibleTexts().contains("Your delivery is on its way"));
        StartDriver.touch(StartDriver.shownWithId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.close_button));
        for (int i = 0; i < 20 && !app.visibleTexts().contains("Skip this delivery"); i++) {
            app.settle(1000);
        }
        assertTrue(app.describe(), app.visibleTexts().containsAll(Arrays.asList("Skip this delivery", "Deliver as soon as possible"))
                && !app.visibleTexts().contains("Your delivery is on its way") && StartDriver.find(page, "Confirm") == null);
        ContentJobsTest.tap(app, "Skip this delivery");
        String nextDate = ((TextView) StartDriver.shownWithId(page, R.id.skip_delivery_date_text)).getText().toString();
        assertTrue(skipDate + " / " + nextDate, ownWeekday(nextDate) && !nextDate.equals(skipDate));
        ContentJobsTest.back(app);
        // her subscription changes at the stand-in, as the outside world would change it
        Object state = backend.BackendServer.onPort(StartDriver.PORT).getState();
        java.lang.reflect.Method byLogin = state.getClass().getDeclaredMethod("accountByLogin", String.class);
        byLogin.setAccessible(true);
        Object anna = byLogin.invoke(state, "anna.meier@example.com");
        java.lang.reflect.Field ixnotor = anna.getClass().getDeclaredField("ixnotor");
        ixnotor.setAccessible(true);
        // paused (INACTIVE), then its payment pending: the order gives way to the home services' reactivate, then check-status link
        for (String[] link : new String[][] {{"INACTIVE", "/web/auto-delivery/reactivate"}, {"PAYMENT_PENDING", "/web/auto-delivery/order-status"}}) {
            ((com.google.gson.JsonObject) ixnotor.get(anna)).addProperty("status", link[0]);
            ContentJobsTest.tap(app, "My auto-delivery order");
            assertTrue(app.describe(), app.topFragment() instanceof WebViewBrowserFragment);
            assertTrue(ContentJobsTest.loadedUrl(app), ContentJobsTest.loadedUrl(app).contains(link[1]));
            for (int i = 0; i < 3 && app.topFragment() instanceof WebViewBrowserFragment; i++) {
                ContentJobsTest.back(app);
            }
            // the order gave way to it: back on the answer, no Skip/ASAP
            assertTrue(app.describe(), app.visibleTexts().contains("My auto-delivery order") && !app.visibleTexts().contains("Skip this delivery"));
        }

        // the SSO link: the browser opens the campaign URL with the user's login token
        View offers = StartDriver.find(app.current().getWindow().getDecorView(), "Member offers");
        assertTrue(app.describe(), offers != null);
        offers.performClick();
        Intent browser = null;
        for (int i = 0; i < 100 && browser == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (browser == null) {
                browser = shadowOf(app.current()).getNextStartedActivity();
            }
        }
        assertTrue(String.valueOf(browser), browser != null && Intent.ACTION_VIEW.equals(browser.getAction())
                && browser.getDataString().startsWith("https://example.com/en/shop?loginToken="));

        // the tips the answer links to, then Important information's in-app web pages
        ContentJobsTest.tap(app, "Tips and tutorials");
        assertTrue(app.describe(), app.topFragment() instanceof TipsWebFragment);
        assertTrue(ContentJobsTest.loadedUrl(app), ContentJobsTest.loadedUrl(app).contains("/web/tips"));
        ShadowDialog.getLatestDialog().onBackPressed();
        ContentJobsTest.backToTabs(app);
        ContentJobsTest.tap(app, "More");
        ContentJobsTest.scrollToEnd(app, NavigationMoreFragment.class);
        ContentJobsTest.tap(app, "Important information");
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.important_information_back_button));
        ContentJobsTest.tap(app, "Health information");
        assertTrue(app.describe(), app.topFragment() instanceof WebViewBrowserFragment);
        assertTrue(ContentJobsTest.loadedUrl(app), ContentJobsTest.loadedUrl(app).contains("/web/health"));
    }

    /** True when a date shown as "Monday 28 December" names that date's weekday (its next one from today). */
    private static boolean ownWeekday(String shown) {
        String[] words = shown.split(" ");
        LocalDate today = LocalDate.now();
        LocalDate date = MonthDay.parse(words[1] + " " + words[2], DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH)).atYear(today.getYear());
        date = date.isBefore(today) ? date.plusYears(1) : date;
        return words[0].equals(date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
    }
}

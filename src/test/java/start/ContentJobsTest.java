package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.main.activities.GalleryActivity;
import com.brarera.iqos.main.fragments.auto_delivery.get_started.IxnoTorGetStartedFragment;
import com.brarera.iqos.main.fragments.contest.ContestFragment;
import com.brarera.iqos.main.fragments.faq.faq_answer.FaqAnswerFragment;
import com.brarera.iqos.main.fragments.faq.faq_category.FaqCategoryFragment;
import com.brarera.iqos.main.fragments.gallery.ImageFullscreenFragment;
import com.brarera.iqos.main.fragments.gallery.VideoFragment;
import com.brarera.iqos.main.fragments.home.home_carousel_item.CarouselItemFragment;
import com.brarera.iqos.main.fragments.navigation_more.NavigationMoreFragment;
import com.brarera.iqos.main.fragments.notifications_settings.NotificationsSettingsFragment;
import com.brarera.iqos.main.fragments.store_locator.StoreLocatorFragment;
import com.brarera.iqos.main.fragments.web_view_browser.WebViewBrowserFragment;
import com.brarera.store.PMIAPPM06543.R;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.VideoHostApi;
import mediastub.ShadowPlayingVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Area H and I jobs from the launcher: the home feed, the FAQ, content links and the store locator. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayingVideoView.class)
public class ContentJobsTest {

    /**
     * One walk (app singletons outlive a test method): the splash downloads the configured media;
     * the Home tab's carousel from the configuration's HOME items, its texts apart as it opens,
     * expanded and collapsed; More, "Find a store" opens the
     * store locator of the STORES link; back on Home, the carousel's button opens the FAQ: category,
     * question, answer; a search without result and the empty search; an answer's button; an answer's
     * links (contests, the auto-delivery order signed out, auto-delivery); an answer's image and video
     * in the gallery, the video's subtitles and view report from the video host as it plays.
     */
    @Test
    public void homeFeedStoreLocatorFaqAndContentLinksFromTheTabs() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        // the splash's media list: the configuration's logos, downloaded
        assertTrue(MediaFileManager.getInstance().getAssetFile("logo-dark.png").isFile());
        assertTrue(MediaFileManager.getInstance().getAssetFile("logo.png").isFile());

        assertTrue(app.topFragment() instanceof CarouselItemFragment);
        assertTrue(app.visibleTexts().contains("Welcome"));
        assertTrue(app.visibleTexts().contains("Find out what the app can do for you."));
        // the carousel item's title, description and button one under the other
        View home = app.topFragment().getView();
        assertTrue(bottom(home, R.id.home_carousel_item_title) <= top(home, R.id.home_carousel_item_description));
        assertTrue(bottom(home, R.id.home_carousel_item_description) <= top(home, R.id.home_carousel_item_action_button));
        // its collapsed and expanded texts never drawn over each other: as it opens, expanded, collapsed again
        assertTrue(app.describe(), onScreen(home, R.id.home_carousel_item_title) != null);
        assertTextsApart(app, home);
        assertTrue(app.step("tap:home_carousel_item_toolbar_expand_button"));
        assertTrue(app.describe(), onScreen(home, R.id.home_carousel_item_toolbar_description_text) != null);
        assertTextsApart(app, home);
        assertTrue(app.step("tap:home_carousel_item_collapse_toolbar_button"));
        assertTextsApart(app, home);
        // the carousel's page indicator, its dots showing, under the page's title
        View decor = app.current().getWindow().getDecorView();
        Rect dots = onScreen(decor, R.id.home_carousel_item_tabs_dark) != null ? onScreen(decor, R.id.home_carousel_item_tabs_dark) : onScreen(decor, R.id.home_carousel_item_tabs_light);
        assertTrue(app.describe(), dots != null && dots.top >= bottom(home, R.id.home_carousel_item_title));

        tap(app, "More");
        assertTrue(app.visibleTexts().contains("FAQ"));
        assertFalse(app.describe(), app.visibleTexts().contains("Welcome"));
        tap(app, "Find a store");
        assertTrue(app.topFragment().getParentFragment() instanceof StoreLocatorFragment);

        tap(app, "Home");
        tap(app, "Read the FAQ");
        assertTrue(app.topFragment() instanceof FaqCategoryFragment);
        // its title and description in words, the title's container opaque; the results' lines hidden before a search
        View faq = app.topFragment().getView();
        assertTrue(app.describe(), app.visibleTexts().contains("Find answers to common questions about your device and the app."));
        assertEquals("FAQ", ((TextView) StartDriver.shownWithId(faq, R.id.faq_category_title_text)).getText().toString());
        assertEquals(1f, faq.findViewById(R.id.faq_category_title_text_container).getAlpha(), 0f);
        assertFalse(faq.findViewById(R.id.faq_category_result_text_container).isShown());
        // opened from Home (no title passed), the header beside the back arrow still has a word
        assertEquals("FAQ", ((TextView) StartDriver.shownWithId(faq, R.id.faq_category_header_text)).getText().toString());
        // its back icon shows
        assertEquals(List.of(), StartDriver.iconsWithoutImage(faq, R.id.faq_category_back_button));
        search(app, "zzzqqq");
        assertTrue(app.describe(), app.visibleTexts().contains("No results"));
        search(app, "");
        assertFalse(app.describe(), app.visibleTexts().contains("No results"));
        tap(app, "The app");
        assertTrue(app.visibleTexts().contains("How do I change the language?"));
        // the questions and the answer: header, title, description and rows each apart, their back icons shown
        assertEquals(List.of(), StartDriver.overlaps(app.topFragment().getView()));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.topFragment().getView(), R.id.faq_questions_back_button));
        tap(app, "How do I change the language?");
        assertTrue(app.topFragment() instanceof FaqAnswerFragment);
        assertTrue(app.visibleTexts().contains("Open Account, then App settings, and choose your language."));
        assertEquals(List.of(), StartDriver.overlaps(app.topFragment().getView()));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.topFragment().getView(), R.id.faq_answer_back_button));

        // an answer's button opens its action
        back(app);
        tap(app, "Which notifications can I get?");
        tap(app, "Notification settings");
        assertTrue(app.describe(), app.topFragment() instanceof NotificationsSettingsFragment);

        // the links of an answer: contests, auto-delivery
        back(app);
        back(app);
        tap(app, "What else can the app do?");
        tap(app, "Join a contest");
        assertTrue(app.describe(), app.topFragment() instanceof ContestFragment);
        assertTrue(loadedUrl(app), loadedUrl(app).contains("/web/contests"));
        back(app);
        // signed out, the order: no subscription, so its get-started screen, none of the order's buttons
        tap(app, "My auto-delivery order");
        assertTrue(app.describe(), app.topFragment() instanceof IxnoTorGetStartedFragment);
        assertFalse(app.describe(), app.visibleTexts().contains("Skip this delivery") || app.visibleTexts().contains("Confirm"));
        back(app);
        tap(app, "Auto-delivery");
        assertTrue(app.describe(), app.topFragment() instanceof IxnoTorGetStartedFragment);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.topFragment().getView(), R.id.close_button));
        tap(app, "Get started");
        assertTrue(app.describe(), app.topFragment() instanceof WebViewBrowserFragment);
        assertTrue(loadedUrl(app), loadedUrl(app).contains("/web/auto-delivery/get-started"));
        backToTabs(app);

        // an answer's image and video, in the gallery
        tap(app, "Home");
        tap(app, "Home");
        tap(app, "Read the FAQ");
        tap(app, "My devices");
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.faq_subcategory_back_button));
        tap(app, "All devices");
        tap(app, "How do I use my device?");
        scrollToEnd(app, FaqAnswerFragment.class);
        View answer = app.topFragment().getView();
        // the video's play control shows its image
        assertEquals(List.of(), StartDriver.iconsWithoutImage(answer, R.id.faq_answer_media_play_button));
        // the image, the next-to-last item (the video's play control, with its height, pushes it out of sight)
        RecyclerView items = find(answer, RecyclerView.class);
        items.scrollToPosition(items.getAdapter().getItemCount() - 2);
        app.settle(8000);
        click(app, answer, R.id.faq_answer_media_image);
        assertEquals(app.describe(), GalleryActivity.class, app.current().getClass());
        assertTrue(app.describe(), app.topFragment() instanceof ImageFullscreenFragment);
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.topFragment().getView(), R.id.image_gallery_close_button));
        app.current().finish();
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        app.settle(8000);
        click(app, answer, R.id.faq_answer_media_play_button);
        assertEquals(app.describe(), GalleryActivity.class, app.current().getClass());
        assertTrue(app.describe(), app.topFragment() instanceof VideoFragment);
        VideoView video = app.current().findViewById(R.id.video_view);
        // the video is set up once its subtitles have loaded
        for (int i = 0; i < 20 && shadowOf(video).getVideoURIString() == null; i++) {
            app.settle(1000);
        }
        assertEquals("https://store.23video.com/5110/84213/4f2a9c1e7d/video_medium/device-use.mp4", shadowOf(video).getVideoURIString());
        // as it plays: its subtitles from the video host (list and file over HTTPS), and its view
        // report on the host (over HTTP) once ten seconds have played
        TextView subtitles = app.current().findViewById(R.id.subs_box);
        VideoHostApi videoHost = BackendServer.onPort(StartDriver.PORT).getVideoHost();
        for (int i = 0; i < 30 && !"Insert a stick and wait for the light.".equals(subtitles.getText().toString()); i++) {
            app.settle(1000);
        }
        for (int i = 0; i < 40 && videoHost.reports("84213").isEmpty(); i++) {
            app.settle(1000);
        }
        assertEquals(app.describe(), "Insert a stick and wait for the light.", subtitles.getText().toString());
        assertTrue(app.describe(), subtitles.isShown());
        // the subtitles light on the black player, the player's close control with its image
        assertTrue(Integer.toHexString(subtitles.getCurrentTextColor()), Color.luminance(subtitles.getCurrentTextColor()) > 0.5f);
        assertNotNull(((ImageView) app.current().findViewById(R.id.close_button)).getDrawable());
        JsonObject report = videoHost.reports("84213").get(0);
        assertEquals(report.toString(), "4f2a9c1e7d", report.get("token").getAsString());
        assertEquals(report.toString(), 0.0, report.get("timeStart").getAsDouble(), 0.0);
        assertTrue(report.toString(), report.get("timeEnd").getAsDouble() >= VideoFragment.REPORT_INTERVAL_SECONDS);
        app.current().finish();
    }

    /** Clicks the first shown view of the id (a row's image or button) in the screen's view. */
    private static void click(StartDriver app, View root, int id) {
        View view = StartDriver.shownWithId(root, id);
        assertTrue(app.describe(), view != null);
        view.performClick();
        app.settle(8000);
    }

    static void tap(StartDriver app, String text) {
        String before = app.describe();
        assertTrue(before, app.step("tap:" + text));
    }

    private static void search(StartDriver app, String text) {
        assertTrue(app.step("type:faq_category_search_view=" + text));
        ((TextView) app.current().findViewById(R.id.faq_category_search_view)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.settle(8000);
    }

    /** Goes back until the tabs show. */
    static void backToTabs(StartDriver app) {
        for (int i = 0; i < 5 && !app.visibleTexts().contains("More"); i++) {
            back(app);
        }
    }

    static void back(StartDriver app) {
        app.current().onBackPressed();
        app.settle(8000);
    }

    private static int top(View root, int id) {
        int[] at = new int[2];
        root.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View root, int id) {
        return top(root, id) + root.findViewById(id).getHeight();
    }

    /** The carousel page's titles and descriptions that show on screen lie apart. */
    private static void assertTextsApart(StartDriver app, View page) {
        int[] ids = {R.id.home_carousel_item_title, R.id.home_carousel_item_description,
                R.id.home_carousel_item_toolbar_title_text, R.id.home_carousel_item_toolbar_description_text};
        for (int i = 0; i < ids.length; i++) {
            for (int j = i + 1; j < ids.length; j++) {
                Rect a = onScreen(page, ids[i]);
                Rect b = onScreen(page, ids[j]);
                assertFalse(a + " and " + b + " in " + app.describe(), a != null && b != null && Rect.intersects(a, b));
            }
        }
    }

    /** Where the view of the id shows on the screen, or null when it does not. */
    private static Rect onScreen(View root, int id) {
        View view = root.findViewById(id);
        Rect rect = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(rect) ? rect : null;
    }

    /** Scrolls the screen's list to its end, as a user's swipe. */
    static void scrollToEnd(StartDriver app, Class<? extends Fragment> screen) {
        RecyclerView list = find(SimulatedPhone.shown(app, screen).getView(), RecyclerView.class);
        assertTrue(app.describe(), list != null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(8000);
    }

    /** The page the web view on top loaded last. */
    static String loadedUrl(StartDriver app) {
        WebView web = find(app.topFragment().getView(), WebView.class);
        return web == null ? "" : String.valueOf(shadowOf(web).getLastLoadedUrl());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

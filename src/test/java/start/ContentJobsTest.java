package start;

import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.faq.faq_answer.FaqAnswerFragment;
import com.brarera.iqos.main.fragments.faq.faq_category.FaqCategoryFragment;
import com.brarera.iqos.main.fragments.home.home_carousel_item.CarouselItemFragment;
import com.brarera.iqos.main.fragments.store_locator.StoreLocatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area H and I jobs from the launcher: the home feed, the FAQ and the store locator. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * One walk (app singletons outlive a test method): the Home tab's carousel from the
     * configuration's HOME items; More, "Find a store" opens the store locator of the STORES link;
     * back on Home, the carousel's button opens the FAQ: category, question, answer.
     */
    @Test
    public void homeFeedStoreLocatorAndFaqFromTheTabs() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        assertTrue(app.topFragment() instanceof CarouselItemFragment);
        assertTrue(app.visibleTexts().contains("Welcome"));
        assertTrue(app.visibleTexts().contains("Find out what the app can do for you."));

        assertTrue(app.step("tap:More"));
        assertTrue(app.visibleTexts().contains("FAQ"));
        assertTrue(app.step("tap:Find a store"));
        assertTrue(app.topFragment().getParentFragment() instanceof StoreLocatorFragment);

        assertTrue(app.step("tap:Home"));
        assertTrue(app.step("tap:Read the FAQ"));
        assertTrue(app.topFragment() instanceof FaqCategoryFragment);
        assertTrue(app.step("tap:The app"));
        assertTrue(app.visibleTexts().contains("How do I change the language?"));
        assertTrue(app.step("tap:How do I change the language?"));
        assertTrue(app.topFragment() instanceof FaqAnswerFragment);
        assertTrue(app.visibleTexts().contains("Open Account, then App settings, and choose your language."));
    }
}

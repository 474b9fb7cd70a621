/*
 * Checks that the home tab builds through FragmentFactory and that a home feed content item shows
 * as a carousel page. Before each test a configuration fixture is applied, with a temporary folder
 * given as its media root. Each test then builds its own themed activity and adds a fragment to
 * the activity's content with commitNow. The carousel check parses a ContentItem from JSON with
 * Gson, wraps it in a CarouselItem and reads back the title shown.
 */
package com.brarera.iqos.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.data.content.ContentItem;
import com.brarera.iqos.main.fragments.home.home_carousel_item.CarouselItemFragment;
import com.brarera.store.PMIAPPM06543.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.home.CarouselItem;
import navigation.FragmentFactory;

/**
 * The home tab opens through FragmentFactory, and a content item of the home feed shows as a
 * carousel page with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    /**
     * The fixture is applied again before each test, so each test starts from the same
     * configuration.
     */
    @Before
    public void configurationApplied() throws java.io.IOException {
        start.ConfigurationFixture.apply(media.getRoot());
    }

    /**
     * A new activity under the app theme. The theme is set before setup so it applies when views
     * inflate.
     */
    private FragmentActivity activity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        return controller.get();
    }

    @Test
    public void homeOpens() {
        FragmentActivity activity = activity();
        Fragment home = FragmentFactory.createFragmentByName("HOME");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The home fragment built its view from the configuration the fixture applied.
        assertNotNull(home.getView());
    }

    @Test
    public void aContentItemShowsAsACarouselPage() {
        // The item's attributes come as code and value pairs. CollapsedTitle supplies the text the
        // title view is expected to show.
        ContentItem content = new Gson().fromJson("{\"EntityId\":\"A1\",\"ArticleTemplateCode\":\"Homepage\",\"Position\":1,"
                + "\"Attributes\":[{\"AttributeCode\":\"CollapsedTitle\",\"Value\":\"Meet the new holder\"},"
                + "{\"AttributeCode\":\"CollapsedDescription\",\"Value\":\"Charges in three minutes\"}]}", ContentItem.class);
        FragmentActivity activity = activity();

        // The page is built directly rather than through FragmentFactory, from the wrapped item
        // and 0.
        CarouselItemFragment page = new CarouselItemFragment(new CarouselItem(content), 0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("Meet the new holder", ((TextView) page.getView().findViewById(R.id.home_carousel_item_title)).getText().toString());
    }
}

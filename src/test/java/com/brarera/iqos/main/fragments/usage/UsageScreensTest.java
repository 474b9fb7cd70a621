/*
 * Each test opens a section by name through FragmentFactory.createFragmentForSection inside a
 * fresh Material-themed activity and requires a built view. It then checks which concrete fragment
 * class the factory chose.
 */
package com.brarera.iqos.main.fragments.usage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarera.iqos.main.fragments.nbw2_usage.usage.UsageNbw2Fragment;
import com.brarera.iqos.main.fragments.notification_inbox.NotificationInboxFragment;
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.UsageDetailsFragment;
import com.brarera.iqos.main.fragments.usage.usage_nbw.UsageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import navigation.FragmentFactory;

/**
 * The usage and inbox screens open through FragmentFactory, as GlobalActivity opens a section.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageScreensTest {

    /**
     * Builds a new activity on every call, so fragments opened in the same test never share a
     * host.
     */
    private static Fragment open(String section) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup so the fragment inflates under a Material Components theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        // No arguments are passed, so each screen must build its view without a bundle.
        Fragment fragment = FragmentFactory.createFragmentForSection(section, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow has already taken the fragment through view creation; a null view fails, with
        // the section name as the message.
        assertNotNull(section, fragment.getView());
        return fragment;
    }

    @Test
    public void usageScreensOpen() {
        assertTrue(open("USAGE") instanceof UsageFragment);
        assertTrue(open("USAGE_DETAILS") instanceof UsageDetailsFragment);
        assertTrue(open("USAGE_NBW2") instanceof UsageNbw2Fragment);
    }

    @Test
    public void inboxOpens() {
        assertTrue(open("NOTIFICATION_INBOX") instanceof NotificationInboxFragment);
    }
}

/*
 * Each test opens sections by name through FragmentFactory and hosts every fragment in a fresh
 * themed activity. It then checks that the fragment reports the same section name and has a view.
 * The configuration fixture is applied before each test, with a new temporary folder as its media
 * root.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.iqos.main.fragments.auto_delivery.order.IxnoTorOrderScreen;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import navigation.FragmentFactory;

/**
 * The NBW2 home and services tabs, the auto-delivery screens, the contests and the FAQ web module
 * open through FragmentFactory by their section names and build their views.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesScreensTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so media written by
     * one test never reaches the next.
     */
    @Rule
    public TemporaryFolder media = new TemporaryFolder();

    @Before
    public void configurationApplied() throws java.io.IOException {
        start.ConfigurationFixture.apply(media.getRoot());
    }

    private void assertOpens(String section, Bundle args) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        // A null bundle stands for a section opened without arguments.
        Fragment fragment = FragmentFactory.createFragmentWithArguments(section, args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The cast throws ClassCastException if the factory returns a fragment that is not a
        // BaseFragment, which fails the test before the name check.
        assertEquals(section, ((BaseFragment) fragment).getSectionName());
        // The section name is the failure message, so a failing assertion names the screen that
        // built no view.
        assertNotNull(section, fragment.getView());
    }

    @Test
    public void homeAndServiceTabsOpen() {
        assertOpens("HOME_NBW2", null);
        assertOpens("SERVICE_NBW2", null);
    }

    @Test
    public void autoDeliveryScreensOpen() {
        Bundle order = new Bundle();
        order.putSerializable("ORDER_SCREEN_TYPE_KEY", IxnoTorOrderScreen.DETAILS);
        assertOpens("AUTO_DELIVERY_GET_STARTED", null);
        assertOpens("AUTO_DELIVERY_ORDER", order);
    }

    @Test
    public void webModulesOpen() {
        assertOpens("CONTESTS", null);
        assertOpens("FAQ_WEB_MODULE", null);
    }
}

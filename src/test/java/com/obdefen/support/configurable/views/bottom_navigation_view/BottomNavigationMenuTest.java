/*
 * Checks that a tab refused by the selection listener stays unselected after refreshItems binds
 * the tabs again. The menu is hosted in a Robolectric activity with the app theme. The main looper
 * is idled after each binding, so the tab views exist before they are clicked or checked.
 */
package com.obdefen.support.configurable.views.bottom_navigation_view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import app.navigation.BottomNavItem;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BottomNavigationMenuTest {

    /**
     * A tab that the app refuses (Home while a device waits for its activation) stays unselected,
     * also once the tabs are bound again.
     */
    @Test
    public void aRefusedTabStaysUnselectedAfterARebind() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is applied before the menu is constructed, so its views resolve the app's
        // styled attributes.
        activity.setTheme(R.style.AppTheme);
        BottomNavigationMenu menu = new BottomNavigationMenu(activity);
        activity.setContentView(menu);
        // The listener's return value decides the selection: false for Home refuses it, and every
        // other tab is accepted.
        menu.setOnNavigationItemSelectedListener((position, item) -> item != BottomNavItem.HOME);
        menu.setItems(Arrays.asList(BottomNavItem.HOME, BottomNavItem.DEVICE_LIST));
        shadowOf(Looper.getMainLooper()).idle();
        // The tab views are children of the menu's first child, in the order given to setItems.
        // Device list is clicked first so that a selection exists, then Home is tried.
        ViewGroup row = (ViewGroup) menu.getChildAt(0);
        row.getChildAt(1).performClick();
        row.getChildAt(0).performClick();

        // After the rebind, Home must still be unselected and Device list must still be selected.
        menu.refreshItems();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.getChildAt(0).isSelected());
        assertTrue(row.getChildAt(1).isSelected());
    }
}

/*
 * Static helpers that run fragment transactions for bottom navigation pages. They empty or pop a
 * fragment manager's back stack, or replace the page's root container with a fragment created by
 * section name. A static map decides which section names get push or cross-fade animations. Names
 * missing from it get the default transition.
 */
package com.obdefen.support.configurable.views.bottom_navigation_view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarera.iqos.helpers.FragmentAnimations;
import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;
import java.util.Map;

import navigation.FragmentFactory;

class BottomNavigationFragmentHelper {

    /**
     * Keyed by the section name passed to showSection. It is filled once in the static block and
     * only read afterwards.
     */
    private static final Map<String, FragmentAnimations> sectionTypes = new HashMap<>();

    static {

        FragmentAnimations pushAnim = FragmentAnimations.PUSH;

        sectionTypes.put("FAQ_CATEGORY", pushAnim);
        sectionTypes.put("FAQ_SUBCATEGORY", pushAnim);
        sectionTypes.put("FAQ_QUESTIONS", pushAnim);
        sectionTypes.put("FAQ_ANSWER", pushAnim);
        sectionTypes.put("CONTACT_US", pushAnim);
        sectionTypes.put("SELECTOR", pushAnim);
        sectionTypes.put("LEGAL_STATEMENTS", pushAnim);
        sectionTypes.put("ABOUT_DEVICE", pushAnim);
        sectionTypes.put("NOTIFICATION_INBOX", pushAnim);
        sectionTypes.put("NOTIFICATION", pushAnim);
        sectionTypes.put("ABOUT_APP", pushAnim);
        sectionTypes.put("NOTIFICATIONS_SETTINGS", pushAnim);
        sectionTypes.put("IMPORTANT_INFORMATION", pushAnim);
        sectionTypes.put("APP_SETTINGS", pushAnim);
        sectionTypes.put("TIPS_AND_TUTORIALS", pushAnim);
        sectionTypes.put("TIPS_OPENING_PAGE", pushAnim);
        sectionTypes.put("TIPS_CONTENT", pushAnim);

        FragmentAnimations crossFadeAnim = FragmentAnimations.CROSS_FADE;

        sectionTypes.put("DEVICE_CONNECTED", crossFadeAnim);
        sectionTypes.put("YAP_AFTER_PAIRING", crossFadeAnim);
    }

    static void popToRoot(FragmentManager fragmentManager) {
        final int backStackSize = fragmentManager.getBackStackEntryCount();

        // Remove all fragments off the back stack
        if (backStackSize > 0) {
            // Popping inclusively up to the first entry's id removes every entry in one call,
            // returning to the fragment shown before any back-stack entry.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    static boolean popBackStackIfPossible(FragmentManager fragmentManager) {
        final int backStackSize = fragmentManager.getBackStackEntryCount();

        if (backStackSize > 0) {
            // popBackStack is asynchronous, so true means a pop was queued, not that it has
            // finished.
            fragmentManager.popBackStack();
            return true;
        }

        return false;
    }

    static void showSection(FragmentManager fragmentManager, String sectionName, Bundle args, boolean addToBackStack) {
        Fragment fragment = FragmentFactory.createFragmentByName(sectionName);
        // args may be null, which leaves the fragment without arguments.
        fragment.setArguments(args);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentAnimations animations = sectionTypes.get(sectionName);

        if (animations != null) {
            fragmentTransaction.setCustomAnimations(
                    animations.getEnterAnim(),
                    animations.getExitAnim(),
                    animations.getPopEnterAnim(),
                    animations.getPopExitAnim()
            );
        }

        // Replace removes whatever fragments are in the container, so the new section fragment is
        // the one shown there.
        fragmentTransaction.replace(R.id.bottom_navigation_root_container, fragment);

        // Without a back-stack entry, the replacement cannot be undone by back. The entry is named
        // by the section name.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(sectionName);

        // After state is saved, commit throws IllegalStateException. commitAllowingStateLoss lets
        // the change go through, but it can be lost if the activity is restored.
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else
            fragmentTransaction.commit();
    }
}

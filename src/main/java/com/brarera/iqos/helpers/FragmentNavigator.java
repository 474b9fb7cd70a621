/*
 * Drives screen changes in one FragmentManager. A screen name is turned into a fragment by
 * FragmentFactory and its arguments are merged in. replaceFragment then swaps it into either the
 * overlay container or the main holder and adds a back stack entry tagged with the screen name.
 * When no explicit animations are given, that tag picks the transition from the name lists built
 * in the constructor. showStartScreenIfNeeded decides from login, configuration and preference
 * state which gating screen, if any, opens first, and opening one clears the manager's fragments
 * and back stack before adding it. The back stack count is the shared state read by goBack,
 * hasBlockingScreen and setBlocking.
 */
package com.brarera.iqos.helpers;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;
import navigation.FragmentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentNavigator {
    private static final String TAG = "h";
    private final FragmentManager fragmentManager;

    /**
     * Screen-name lists that replaceFragment checks in a fixed order when no explicit animations
     * are passed: no-animation, right slide, default, slide up, then fade. A name in two lists
     * takes the first match, and a name in none gets no custom animation.
     */
    private final List<String> defaultTransitionScreens;
    private final List<String> noAnimationScreens;
    private final List<String> rightSlideScreens;
    private final List<String> slideUpScreens;
    private final List<String> fadeScreens;

    /**
     * The lists are filled only here and not changed anywhere else in this class, so each screen's
     * transition stays fixed for the navigator's lifetime.
     */
    public FragmentNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

        defaultTransitionScreens = new ArrayList<>();
        defaultTransitionScreens.add("DEVICE_LIST");
        defaultTransitionScreens.add("STORES");
        defaultTransitionScreens.add("TERMS&COND");
        defaultTransitionScreens.add("STORE_LOCATOR");
        defaultTransitionScreens.add("LOGIN_BY_PASSWORD");

        noAnimationScreens = new ArrayList<>();

        rightSlideScreens = new ArrayList<>();
        rightSlideScreens.add("FAQ_CATEGORY");
        rightSlideScreens.add("FAQ_SUBCATEGORY");
        rightSlideScreens.add("FAQ_QUESTIONS");
        rightSlideScreens.add("FAQ_ANSWER");
        rightSlideScreens.add("CONTACT_US");
        rightSlideScreens.add("SELECTOR");
        rightSlideScreens.add("LEGAL_STATEMENTS");
        rightSlideScreens.add("ABOUT_DEVICE");
        rightSlideScreens.add("NOTIFICATION_INBOX");
        rightSlideScreens.add("NOTIFICATION");
        rightSlideScreens.add("ABOUT_APP");
        rightSlideScreens.add("NOTIFICATIONS_SETTINGS");
        rightSlideScreens.add("IMPORTANT_INFORMATION");
        rightSlideScreens.add("APP_SETTINGS");
        rightSlideScreens.add("TIPS_AND_TUTORIALS");
        rightSlideScreens.add("TIPS_OPENING_PAGE");
        rightSlideScreens.add("TIPS_CONTENT");


        slideUpScreens = new ArrayList<>();

        fadeScreens = new ArrayList<>();
        fadeScreens.add("DEVICE_CONNECTED");
        fadeScreens.add("YAP_AFTER_PAIRING");
    }

    /**
     * Runs only when the factory knows the name; an unknown name leaves the current screens
     * untouched. Because the stack is cleared first, the new screen ends up as the single back
     * stack entry, which is what isBackStackRoot and hasBlockingScreen count.
     */
    private void openScreen(String screenName, Bundle arguments, FragmentAnimations animations) {
        Fragment fragment = FragmentFactory.createFragmentByName(screenName);
        if (fragment != null) {
            clearBackStack(true);
            FragmentFactory.mergeArguments(fragment, arguments);
            replaceFragment(fragment, getContainerId(fragment), screenName, animations);
            // on the back stack at once, so that the caller's showSection blocks the tabs
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * With clearFont true, each fragment the manager currently holds is first removed in its own
     * transaction. In both modes the back stack is then popped back to and including its first
     * entry (flag 1 is POP_BACK_STACK_INCLUSIVE), which empties it. The removals and the pop are
     * queued, not run at once, so callers that need the result must execute pending transactions.
     */
    public void clearBackStack(boolean clearFont) {
        if (clearFont) {
            for (Fragment f : fragmentManager.getFragments()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction().remove(f);
                // After the host has saved its state a plain commit throws IllegalStateException,
                // so the commit is allowed to lose state instead.
                if (fragmentManager.isStateSaved()) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            }
        }
        // Reading the first entry's id needs at least one entry; with an empty stack there is
        // nothing to pop.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(first.getId(), 1);
        }
    }

    /**
     * Pops only when at least two entries exist, so the root screen is never popped here. False
     * tells the caller nothing was popped, including when the stack is empty. The pop itself is
     * queued, not immediate.
     */
    public boolean goBack() {
        if (!isBackStackRoot()) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * A navigator built with a null manager does nothing here.
     */
    public void replaceFragment(Fragment fragment, @IdRes int containerId, @Nullable String tag, FragmentAnimations animations) {
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Explicit animations take precedence over the tag lists. With null animations, tag
            // FAQ_ANSWER gets the enter-from-right set, while STORES matches the default list and,
            // like an unlisted tag, gets no custom animations.
            if (animations != null) {
                transaction.setCustomAnimations(animations.enterAnim, animations.exitAnim, animations.popEnterAnim, animations.popExitAnim);
            } else {
                if (noAnimationScreens.contains(tag)) {

                } else if (rightSlideScreens.contains(tag)) {
                    transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.fragment_fade_out_left_right,
                            R.animator.fragment_fade_in_left_right, R.animator.exit_to_right);
                } else if (defaultTransitionScreens.contains(tag)) {

                } else if (slideUpScreens.contains(tag)) {
                    transaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                } else if (fadeScreens.contains(tag)) {
                    transaction.setCustomAnimations(R.animator.fragment_fade_in_left_right, R.animator.fragment_fade_out_left_right,
                            R.animator.fragment_fade_in_left_right, R.animator.fragment_fade_out_left_right);
                }
            }
            // Every call adds a back stack entry named by the tag, so each screen opened this way
            // can be popped by goBack. The commit follows the same state-saved rule as
            // clearBackStack.
            transaction.replace(containerId, fragment).addToBackStack(tag);
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    /**
     * Unlike openScreen, this neither clears the back stack nor checks the factory result for
     * null. The screen name, not the tag argument, becomes the back stack name and animation key;
     * the tag only goes to the factory.
     */
    public void openScreenForTag(String screenName, Bundle arguments, @Nullable String tag, FragmentAnimations animations) {
        Fragment fragment = FragmentFactory.createFragmentForSection(screenName, tag);
        FragmentFactory.mergeArguments(fragment, arguments);
        replaceFragment(fragment, getContainerId(fragment), screenName, animations);
    }

    /**
     * Returns true when a start screen was opened or when terms must be shown first, and false
     * when the normal screens can show. At most one screen is opened through openScreen per call.
     */
    public boolean showStartScreenIfNeeded() {
        String startScreenName = null;
        final UserManager userManager = UserManager.getInstance();
        // Logged out: the phone-entry login is used only when login settings exist and enable it,
        // otherwise password login. The benefits screen then replaces either one, and only once,
        // because the preference is switched off as soon as that screen is chosen.
        if (!userManager.isLoggedIn()) {
            if (ConfigurationManager.getInstance().getLoginScreenSettings() != null && ConfigurationManager.getInstance().getLoginScreenSettings().isEnterPhoneEnabled())
                startScreenName = "LOGIN_ENTER_PHONE";
            else startScreenName = "LOGIN_BY_PASSWORD";
            if (AppPreferences.getInstance().shouldShowSignInBenefits()) {
                Map extModel = ConfigurationManager.getInstance().getExtraMap();
                // Boolean.TRUE.equals means a missing key, or a non-Boolean value such as the
                // string "true", does not count.
                if (extModel != null && Boolean.TRUE.equals(extModel.get("BENEFITS_SCREEN_PRESENCE"))) {
                    AppPreferences.getInstance().setShouldShowSignInBenefits(false);
                    startScreenName = "BENEFIT";
                }
            }
        } else {
            // Returning here opens nothing and skips the first-launch handling below, so the
            // first-launch flag stays set.
            if (userManager.shouldShowTnC()) {
                if (!ConfigurationManager.getInstance().isSubscribedUser() || "yes".equalsIgnoreCase(UserManager.getInstance().getHardAgeVerificationState())) {
                    return true;
                }
            }
            // For subscribed users the hard age verification state is compared ignoring case.
            // "yes" passes on to the welcome check, "no" gives the failed screen, and any other
            // value, null included, gives the verification screen.
            if (ConfigurationManager.getInstance().isSubscribedUser()) {
                if (!"yes".equalsIgnoreCase(UserManager.getInstance().getHardAgeVerificationState())) {
                    if ("no".equalsIgnoreCase(UserManager.getInstance().getHardAgeVerificationState())) {
                        startScreenName = "HARD_AGE_VERIFICATION_FAILED";
                    } else {
                        startScreenName = "HARD_AGE_VERIFICATION";
                    }
                } else {
                    if (userManager.shouldShowWelcomeScreen()) {
                        startScreenName = "WELCOME";
                    }
                }

            }
        }
        // First-launch handling runs only when no other screen was picked. NO_REGISTERED_DEVICES
        // also needs the configuration switch on and no pending charger devices. The flag is
        // cleared even when that screen is not chosen.
        if (startScreenName == null && UserManager.getInstance().isFirstLaunch()) {
            if (ConfigurationManager.getInstance().shouldShowNoRegisteredDevices() && AppPreferences.getInstance().getPendingChargerDevices().isEmpty()) {
                startScreenName = "NO_REGISTERED_DEVICES";
            }
            userManager.setFirstLaunch(false);
        }
        // True is returned whenever a name was chosen, whether or not the factory could build that
        // screen.
        if (startScreenName != null) {
            openScreen(startScreenName, null, null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * True while a blocking screen, opened over the tabs by this navigator, is on the back stack.
     */
    public boolean hasBlockingScreen() {
        return fragmentManager.getBackStackEntryCount() > 0;
    }

    /**
     * Leaving blocking mode drops the blocking screens that are left.
     */
    public void setBlocking(boolean blocking) {
        if (!blocking) {
            // Passing false pops the entries without first removing each fragment one by one.
            clearBackStack(false);
        }
    }

    @IdRes
    private int getContainerId(Fragment fragment) {
        // OverlayFragment instances go to the global top container; every other fragment goes to
        // the holder.
        return fragment instanceof OverlayFragment ? R.id.global_top_container : R.id.holder;
    }

    private boolean isBackStackRoot() {
        // One entry counts as root because the screen opened by openScreen is itself on the back
        // stack, and popping it would empty the stack.
        return fragmentManager.getBackStackEntryCount() <= 1;
    }

    public void replaceFragmentInContainer(Fragment fragment, @IdRes int container, @Nullable String tag) {
        // Null animations make the tag choose the transition through the name lists.
        replaceFragment(fragment, container, tag, null);
    }
}

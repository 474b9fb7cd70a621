/*
 * Hosts the pre-sign-up flow as a single activity that swaps fragments created by FragmentFactory
 * into its holder view. On creation it opens a lock screen while a server-time lock is active.
 * Otherwise it opens the country/language selector or the age gate. While resumed it listens to
 * NetworkConnectionManager and shows or dismisses a no-internet popup. Back-stack entries are
 * named sectionId + alternativeSectionId, and openScreen uses that name to treat reopening the
 * previous screen as a back press.
 */
package com.brarera.iqos.main.activities.pre_sign_up;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.obdefen.support.helpers.ImageCache;
import com.newrelic.agent.android.NewRelic;
import com.brarera.iqos.helpers.FragmentAnimations;
import com.brarera.iqos.helpers.TimeUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.activities.ReadyListener;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;
import navigation.FragmentFactory;
import navigation.NavigationListener;

public class PreSignUpActivity extends BaseActivity2 implements
        PreSignUpView,
        NavigationListener,
        NetworkConnectionManager.ConnectionListener,
        ReadyListener {

    private static final String interactionName = "PreSignUpActivity";

    @IdRes
    private int containerId;

    private HealthWarningView globalHealthWarningContainer;
    private HealthWarningView globalHealthWarningBottomContainer;

    private boolean firstFragment = true;

    /**
     * A stored end time of -1 means no lock. An expired lock is cleared so later checks skip it.
     * Returns true only when LOCK_APP was opened.
     */
    private boolean redirectIfLocked() {
        long currentTimeMillis = TimeUtils.getServerTimeMillis();
        long lockEndTime = AppPreferences.getInstance().getLockEndTime();

        if (lockEndTime != -1) {
            if (currentTimeMillis < lockEndTime) {
                Bundle args = new Bundle();
                args.putLong("LOCK_END_TIME_KEY", lockEndTime);
                openScreen("LOCK_APP", args);
                return true;
            } else {
                AppPreferences.getInstance().clearLockEndTime();
            }
        }
        return false;
    }

    private void handleInternetState(final boolean connected) {
        if (connected) {
            PopupManager.dismissByKey("KEY_NO_INTERNET_CONNECTION");
        } else {
            PopupManager.showNoInternetWithoutAction(this, true);
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Connection callbacks may arrive off the main thread, so popup changes are posted to the
        // UI thread.
        runOnUiThread(() -> handleInternetState(isConnected));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetworkConnectionManager.getInstance().addListener(this);
        // Syncs the popup with the current state right away, since changes made while paused were
        // not delivered.
        onConnectionChanged(NetworkConnectionManager.getInstance().isConnected());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so no popups are shown while
        // paused.
        NetworkConnectionManager.getInstance().removeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(interactionName);
        setContentView(R.layout.pre_sign_up);

        if (!redirectIfLocked()) {
            if (needsCountrySelection()) {
                openScreen("COUNTRY_AND_LANGUAGE_SELECTOR", null);
            } else {
                openScreen("AGE_GATE", null);
            }
        }

        // Both views must be assigned before getHealthWarningView is called, because it
        // dereferences them without null checks.
        globalHealthWarningBottomContainer = (HealthWarningView) findViewById(R.id.global_health_warning_bottom_container);
        globalHealthWarningContainer = (HealthWarningView) findViewById(R.id.global_health_warning_container);

        updateHealthWarning();
    }

    @Override
    public Bundle getArguments() {
        return null;
    }

    @NonNull
    @Override
    protected HealthWarningView getHealthWarningView(boolean isBottom) {
        // Hides the container not chosen, so only one health warning is visible at a time.
        if (isBottom) {
            globalHealthWarningContainer.setVisibility(View.GONE);
            return globalHealthWarningBottomContainer;
        }
        globalHealthWarningBottomContainer.setVisibility(View.GONE);
        return globalHealthWarningContainer;
    }

    @Override
    public void setTitleResource(@IdRes int id) {
        // The stored id is the container used by navigateWithTag; while it is 0, navigateWithTag
        // does nothing.
        containerId = id;
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    @Override
    public void openScreen(final String sectionId, final Bundle args, @Nullable final String alternativeSectionId, final FragmentAnimations animations, final boolean backButtonVisible) {
        try {
            // Looks at the entry just below the top. For example, with stack [A, B], opening A
            // gives index 0, the name matches, and the activity pops back instead of stacking a
            // second A. A null alternative id is appended as the text "null" on both sides, so
            // matching still works.
            final int index = getSupportFragmentManager().getBackStackEntryCount() - 2;
            if (index >= 0) {
                final FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().
                        getBackStackEntryAt(index);
                if ((sectionId + alternativeSectionId).equals(backStackEntry.getName())) {
                    onBackPressed();
                    return;
                }
            }

            // Store locator screens are not opened while offline; the request is dropped silently.
            if (!NetworkConnectionManager.getInstance().isConnected() && FragmentFactory.isStoreLocatorScreen(sectionId)) {
                return;
            }

            replaceFragment(sectionId, args, alternativeSectionId);

        } catch (final IllegalStateException e) {
            // ignored
        }
    }

    @Override
    public void openSection(final String sectionId, final Bundle args, @Nullable final String alternativeSectionId, final FragmentAnimations animations) {
        // Always requests a visible back button and delegates to openScreen.
        openScreen(sectionId, args, alternativeSectionId, animations, true);
    }

    @Override
    public void navigateWithTag(String sectionId, Bundle args, final String alternativeSectionId) {
        if (containerId != 0 && findViewById(containerId) != null) {

            Fragment screen = FragmentFactory.createFragmentForSection(sectionId, alternativeSectionId);
            if (args == null) {
                args = new Bundle();
            }

            // Always overwrites any config_section already in the caller's args with the
            // alternative id.
            args.putString("config_section", alternativeSectionId);

            screen.setArguments(args);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerId, screen)
                    .addToBackStack(sectionId + alternativeSectionId)
                    .commit();
        }
    }

    private void replaceFragment(final String sectionId, final Bundle args, @Nullable final String alternativeSectionId) {

        Fragment screen = FragmentFactory.createFragmentForSection(sectionId, alternativeSectionId);

        screen.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.holder, screen);

        // The first fragment is not put on the back stack, so pressing back on it falls through to
        // the activity's default back handling.
        if (firstFragment) {
            firstFragment = false;
        } else {
            transaction.addToBackStack(sectionId + alternativeSectionId);
        }

        // After state has been saved a plain commit would throw, so the transaction is committed
        // allowing state loss.
        if (getSupportFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // While blocked, back presses are ignored; otherwise a registered backAction replaces the
        // default behavior.
        if (backPressBlocked) return;
        if (backAction != null) {
            backAction.run();
        } else {
            super.onBackPressed();
        }
    }

    private boolean needsCountrySelection() {
        // True when any countries are configured or no language has been chosen yet.
        return !ConfigurationManager.getInstance().getCountries().isEmpty() || !ConfigurationManager.getInstance().isLanguageSelected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared image cache when this activity is destroyed.
        ImageCache.getInstance().clear();
    }

    @Override
    public void setBackPressBlocked(final boolean blocked) {
        backPressBlocked = blocked;
    }
}

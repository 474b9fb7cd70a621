/*
 * Runs a dialog-style overlay that locks the host GlobalActivity while it lives, and holds back
 * showing or dismissing until the activity has reached at least STARTED. On create it turns off
 * AppStateTracker tracking and locks the activity. On destroy it restores tracking from the user's
 * setting and makes the blocking view visible again. Pause releases the lock and resume reapplies
 * it, so the lock follows the fragment's resumed period. The pendingDismiss flag connects
 * dismiss() to onResume(), which replays a dismissal that was requested too early.
 */
package com.brarera.iqos.main.fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.store.PMIAPPM06543.R;
import com.brarera.util.AppStateTracker;

public class OverlayFragment extends BaseFragment {

    // Set when dismiss() is requested before the activity is started; handled in onResume().
    private boolean pendingDismiss;

    /**
     * Every call in this class passes unlock false, which hides the blocking view and marks the
     * overlay active. Activities that are not a GlobalActivity are left untouched.
     */
    protected void updateActivityLock(Activity activity, boolean unlock) {
        if (activity instanceof GlobalActivity) {
            GlobalActivity globalActivity = (GlobalActivity) activity;
            globalActivity.setBlockingViewVisible(unlock);
            globalActivity.setOverlayActive(!unlock);
        }
    }

    protected boolean isDismissible() {
        return false;
    }

    @Override
    public void dismiss() {
        // A null activity also takes the deferred path, so the dismissal waits for the next
        // onResume instead of being lost.
        if (getActivity() != null && getActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            super.dismiss();
            return;
        }
        pendingDismiss = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppStateTracker.getInstance().setTrackingEnabled(activity, false);
        }

        // This runs even when getActivity() is null; the instanceof check inside then does
        // nothing.
        updateActivityLock(getActivity(), false);

        // Shown as a dialog, the screen fills the window with an opaque page unless the host puts
        // IS_FULL_SCREEN_DIALOG false.
        if (getArguments() == null || getArguments().getBoolean("IS_FULL_SCREEN_DIALOG", true)) {
            setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        }
    }

    @Override
    public void onDestroy() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Tracking comes back on only if the user has it enabled, which undoes the switch-off
            // made in onCreate.
            AppStateTracker.getInstance().setTrackingEnabled(activity, UserManager.getInstance().isGaEnabled());
        }
        if (activity instanceof GlobalActivity) {
            ((GlobalActivity) activity).setBlockingViewVisible(true);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if (activity instanceof GlobalActivity) {
            GlobalActivity globalActivity = (GlobalActivity) activity;
            globalActivity.setBlockingViewVisible(true);
            globalActivity.setOverlayActive(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            updateActivityLock(activity, false);
        }

        // The flag is cleared before dismiss() is called, so that if the activity is still not
        // started, dismiss() can set it again.
        if (pendingDismiss) {
            pendingDismiss = false;

            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The lifecycle check uses the app's current activity, not the manager's host. If there is
        // no current activity, the overlay is not shown at all.
        final FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                super.show(manager, tag);
            } else {
                // Waits for the activity's next onStart, shows the overlay once, and then detaches
                // the observer.
                activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onStart(@NonNull LifecycleOwner owner) {
                        DefaultLifecycleObserver.super.onStart(owner);
                        OverlayFragment.super.show(manager, tag);
                        // We don't want to get this called again.
                        activity.getLifecycle().removeObserver(this);
                    }
                });
            }
        }
    }

}

package com.brarera.iqos.helpers.managershelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the app's singleton managers. ManagersHelper2 attaches the application context to each,
 * then runs their lifecycle: init (onInit, which calls initialize), start/stop (onStart/onStop),
 * reset (clearState) and release (releaseResources). It also tracks the app's activities, so a
 * manager can reach the activity on screen.
 */
public abstract class ManagersHelper {

    private static final ActivityTracker ACTIVITY_TRACKER = new ActivityTracker();
    private static Application trackedApplication;
    private static Context applicationContext;
    private static WeakReference<FragmentActivity> resumedActivity = new WeakReference<>(null);
    private static final List<WeakReference<FragmentActivity>> liveActivities = new ArrayList<>();

    private Context context;
    private boolean started;

    /**
     * The activity last resumed, while it is not destroyed; null when there is none.
     */
    @Nullable
    public static synchronized FragmentActivity getCurrentActivity() {
        FragmentActivity activity = resumedActivity.get();
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    /**
     * The current activity, else the activity created last that is not destroyed yet.
     */
    @Nullable
    public static synchronized FragmentActivity getFallbackActivity() {
        FragmentActivity activity = getCurrentActivity();
        if (activity != null) {
            return activity;
        }
        for (int i = liveActivities.size() - 1; i >= 0; i--) {
            FragmentActivity candidate = liveActivities.get(i).get();
            if (candidate != null && !candidate.isDestroyed()) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * The activity that shows what a response brings (popups, dialogs).
     */
    @Nullable
    public static FragmentActivity getResponseTargets() {
        return getFallbackActivity();
    }

    /**
     * Keeps the application context for managers built later, and follows the activities.
     */
    static synchronized void attachApplication(Application application) {
        if (trackedApplication != application) {
            application.registerActivityLifecycleCallbacks(ACTIVITY_TRACKER);
            trackedApplication = application;
        }
        applicationContext = application.getApplicationContext();
    }

    private static synchronized void onActivityCreated(FragmentActivity activity) {
        liveActivities.add(new WeakReference<>(activity));
    }

    private static synchronized void onActivityResumed(FragmentActivity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    private static synchronized void onActivityDestroyed(Activity activity) {
        for (Iterator<WeakReference<FragmentActivity>> it = liveActivities.iterator(); it.hasNext(); ) {
            FragmentActivity candidate = it.next().get();
            if (candidate == null || candidate == activity) {
                it.remove();
            }
        }
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    /**
     * The attached context, else the application context.
     */
    public Context getContext() {
        return context != null ? context : applicationContext;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    /**
     * Called once the context is attached.
     */
    public void onInit() {
        initialize();
    }

    public void initialize() {
    }

    public final void start() {
        if (!started) {
            started = true;
            onStart();
        }
    }

    public final void stop() {
        if (started) {
            started = false;
            onStop();
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * An active manager is started, an inactive one stopped.
     */
    public void setActive(boolean active) {
        if (active) {
            start();
        } else {
            stop();
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Brings the manager's data up to date.
     */
    public void refresh() {
    }

    /**
     * Drops the state the manager holds for the current user or session.
     */
    public void reset() {
        clearState();
    }

    protected void clearState() {
    }

    /**
     * Frees what the manager holds; it is not used afterwards.
     */
    public void release() {
        releaseResources();
    }

    protected void releaseResources() {
        stop();
        context = null;
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                ManagersHelper.onActivityCreated((FragmentActivity) activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity instanceof FragmentActivity) {
                ManagersHelper.onActivityResumed((FragmentActivity) activity);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ManagersHelper.onActivityDestroyed(activity);
        }
    }
}

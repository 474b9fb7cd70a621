/*
 * Checks the shared rules of BaseActivity2 on a small subclass driven through Robolectric's
 * activity lifecycle. Work handed to runWhenResumed is held while paused and runs on the next
 * resume. A screen's pending runnable waits for the back press instead. Back presses go, in order,
 * to the block flag, then to the back action, and only then to finishing the activity. Without a
 * fragment holder, a section opens as a separate SimpleActivity that carries the arguments.
 */
package com.brarera.iqos.main.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.brarera.store.PMIAPPM06543.R;
import com.obdefen.support.configurable.views.HealthWarningView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The rules of BaseActivity2 that the screens rely on: work run when resumed, back presses, the
 * permission callback and opening a section where there is no fragment holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BaseActivity2Test {

    /**
     * A minimal concrete activity. It stubs what the base needs from a real screen: a health
     * warning view, null arguments, and a health warning update that does nothing.
     */
    public static class TestActivity extends BaseActivity2 {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is already in place for whatever the
            // base class builds there.
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected HealthWarningView getHealthWarningView(boolean isBottom) {
            // A fresh, unconfigured view is enough for the base to have a health warning to hold.
            return new HealthWarningView(this);
        }

        @Override
        public Bundle getArguments() {
            // Null means the screen supplies no arguments of its own.
            return null;
        }

        // The health warning follows the downloaded configuration, which these tests have not.
        @Override
        public void updateHealthWarning() {
        }
    }

    /**
     * The activity is set up and then paused, so the two runnables are queued rather than run.
     */
    @Test
    public void workQueuedWhilePausedRunsInOrderOnTheNextResume() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup().pause();
        List<String> ran = new ArrayList<>();

        controller.get().runWhenResumed(() -> ran.add("first"));
        controller.get().runWhenResumed(() -> ran.add("second"));
        assertTrue(ran.isEmpty());

        // Resuming drains the queue in the order it was filled.
        controller.resume();
        assertEquals(List.of("first", "second"), ran);

        // A second pause and resume adds nothing, so each queued runnable runs only once.
        controller.pause().resume();
        assertEquals(2, ran.size());
    }

    @Test
    public void workRunsAtOnceWhileResumed() {
        // The activity is already resumed, so runWhenResumed calls the runnable straight away.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<String> ran = new ArrayList<>();

        activity.runWhenResumed(() -> ran.add("now"));

        assertEquals(List.of("now"), ran);
    }

    /**
     * A pending runnable is not resume work: resuming leaves it alone. The back press then runs it
     * instead of closing the activity.
     */
    @Test
    public void aScreensPendingRunnableIsItsBackHandlerNotResumeWork() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup().pause();
        int[] runs = new int[1];

        controller.get().setPendingRunnable(() -> runs[0]++);
        controller.resume();
        assertEquals(0, runs[0]);

        controller.get().onBackPressed();
        assertEquals(1, runs[0]);
        assertFalse(controller.get().isFinishing());
    }

    /**
     * While back presses are blocked, a press does nothing at all. Once unblocked, the back action
     * takes the place of finishing. When the action is set to null, back finishes the activity as
     * usual.
     */
    @Test
    public void backActionReplacesBackNavigationAndABlockIgnoresBoth() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        int[] backs = new int[1];
        activity.setBackAction(() -> backs[0]++);

        activity.setBackPressBlocked(true);
        activity.onBackPressed();
        assertEquals(0, backs[0]);
        assertTrue(activity.isBackPressBlocked());

        activity.setBackPressBlocked(false);
        activity.onBackPressed();
        assertEquals(1, backs[0]);
        assertFalse(activity.isFinishing());

        activity.setBackAction(null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionResultsReachTheRegisteredCallback() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<String[]> permissions = new ArrayList<>();
        List<int[]> results = new ArrayList<>();
        activity.setPermissionCallback((names, grants) -> {
            permissions.add(names);
            results.add(grants);
        });

        // The callback takes only the names and the grant results, so the request code 505 never
        // reaches it. A grant of 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(505, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{0});

        assertArrayEquals(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, permissions.get(0));
        assertArrayEquals(new int[]{0}, results.get(0));
    }

    /**
     * TestActivity sets no layout with a fragment container, so the section cannot be shown in
     * place.
     */
    @Test
    public void withoutAFragmentHolderASectionOpensInSimpleActivity() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("QUESTION", "Q1");

        // The section link and the config section travel as the extras section_link and
        // config_section. Each argument in the bundle is copied in as an extra of its own.
        activity.openFragmentWithValidation("FAQ_ANSWER", args, "FAQ_CONFIG", null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("FAQ_ANSWER", started.getStringExtra("section_link"));
        assertEquals("FAQ_CONFIG", started.getStringExtra("config_section"));
        assertEquals("Q1", started.getStringExtra("QUESTION"));
    }
}

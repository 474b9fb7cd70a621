/*
 * Tests ManagersHelper's tracking of the resumed activity, its start and stop hooks, and
 * DataUpdateManager's forced refresh. The helper is given the application before each test, and
 * Robolectric then drives real FragmentActivity lifecycles so the current and fallback activities
 * can be checked. Activities that earlier tests left alive can still be tracked, so the first test
 * compares against a fallback it records at the start instead of null.
 */
package com.brarera.iqos.helpers.managershelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.datamanager.ConfigTask;
import com.brarera.iqos.helpers.datamanager.DataUpdateManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The managers reach the activity on screen through ManagersHelper, and run the start/stop
 * lifecycle once per change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ManagersHelperTest {

    /**
     * Records each onStart and onStop call in order, so a test can compare the exact sequence.
     */
    private static class RecordingManager extends ManagersHelper {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }
    }

    @Before
    public void track() {
        // Runs before every test, so the helper can follow the activities that each test builds
        // afterwards.
        ManagersHelper.attachApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCurrentActivityIsTheOneResumedLastUntilItIsDestroyed() {
        // Activities earlier tests left alive in this process stay live ones.
        FragmentActivity before = ManagersHelper.getFallbackActivity();
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertSame(first.get(), ManagersHelper.getCurrentActivity());

        ActivityController<FragmentActivity> second = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertSame(second.get(), ManagersHelper.getCurrentActivity());

        // Destroying the resumed activity leaves no current activity, even though another one is
        // still alive.
        second.pause().stop().destroy();
        assertNull(ManagersHelper.getCurrentActivity());
        // The first activity is still alive, so responses still have somewhere to go.
        assertSame(first.get(), ManagersHelper.getFallbackActivity());

        first.pause().stop().destroy();
        // Once both are destroyed, the fallback returns to whatever it was before this test.
        assertSame(before, ManagersHelper.getFallbackActivity());
    }

    @Test
    public void startAndStopRunOncePerChangeAndReleaseStopsAndFallsBackToTheApplication() {
        RecordingManager manager = new RecordingManager();
        // This attaches an activity as the context; after release, the manager must go back to the
        // application context.
        manager.attachContext(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        // Six calls give four recorded hooks: the assertion needs start and stop to alternate with
        // no repeats, and release to end on a stop.
        manager.setActive(true);
        manager.start();
        manager.setActive(false);
        manager.stop();
        manager.start();
        manager.release();

        assertEquals(List.of("start", "stop", "start", "stop"), manager.calls);
        assertSame(RuntimeEnvironment.getApplication(), manager.getContext());
    }

    @Test
    public void aForcedRefreshThatHasFiredLetsTheNextOneRun() throws InterruptedException {
        AtomicInteger runs = new AtomicInteger();
        DataUpdateManager manager = new DataUpdateManager() {
            @Override
            protected LinkedList<ConfigTask> createQueue(boolean force) {
                runs.incrementAndGet();
                return super.createQueue(force);
            }
        };
        manager.setRefreshEnabled(true);
        // Each pause gives the requested refresh time to fire; a second request made after the
        // first has fired must run too, which gives 2 runs.
        Thread.sleep(2600);
        manager.setRefreshEnabled(true);
        Thread.sleep(2600);
        assertEquals(2, runs.get());
    }
}

/*
 * Checks that a BaseFragment2 tells its host activity whether the toolbar and the bottom
 * navigation show. A host is built fresh before each test, and screens are placed into its single
 * container through the fragment manager. The host records the last visibility it was given. The
 * support action bar shows the toolbar state. A screen applies its settings when it resumes, and
 * at once if they change while it is resumed. It does nothing when shown as a dialog. The screen's
 * pending runnable acts as back handling only while that screen is the one shown.
 */
package com.brarera.iqos.main.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.store.PMIAPPM06543.R;
import com.obdefen.support.configurable.views.HealthWarningView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens tell their host whether the toolbar and the bottom navigation show while they are
 * resumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BaseFragment2Test {

    /**
     * The view id given to the host's container and used as the target of every fragment
     * transaction.
     */
    private static final int CONTAINER = 0x7f0affff;

    /**
     * A host whose only layout is one FrameLayout container. It keeps the last value passed to
     * setBottomNavigationVisible, and the value stays null while that method has never been
     * called.
     */
    public static class HostActivity extends BaseActivity2 {
        Boolean navigationVisible;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }

        @Override
        protected HealthWarningView getHealthWarningView(boolean isBottom) {
            return new HealthWarningView(this);
        }

        @Override
        public Bundle getArguments() {
            return null;
        }

        @Override
        public void updateHealthWarning() {
        }

        @Override
        public void setBottomNavigationVisible(boolean visible) {
            navigationVisible = visible;
        }
    }

    /**
     * Both flags are set in the constructor, so they hold before the screen is attached and
     * resumed.
     */
    public static class FullScreen extends BaseFragment2 {
        public FullScreen() {
            setNavigationVisible(false);
            setToolbarVisible(false);
        }
    }

    /**
     * A screen that keeps the default settings, which the tests show to be both visible.
     */
    public static class PlainScreen extends BaseFragment2 {
    }

    private HostActivity host;

    /**
     * A new, resumed host for each test, so no test sees visibility left over from another.
     */
    @Before
    public void openHost() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * commitNow attaches and resumes the screen at once. Idling the main looper then runs any work
     * posted along the way, before the checks.
     */
    private void show(BaseFragment2 screen) {
        host.getSupportFragmentManager().beginTransaction().replace(CONTAINER, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScreenThatHidesTheNavigationHidesItAndTheNextScreenShowsItAgain() {
        show(new FullScreen());
        assertFalse(host.navigationVisible);
        assertFalse(host.getSupportActionBar().isShowing());

        // Replacing the screen resumes the next one, and its defaults switch both back on.
        show(new PlainScreen());
        assertTrue(host.navigationVisible);
        assertTrue(host.getSupportActionBar().isShowing());
    }

    @Test
    public void aChangeWhileResumedAppliesAtOnce() {
        PlainScreen screen = new PlainScreen();
        show(screen);

        // The screen is already resumed, so each setter reaches the host straight away.
        screen.setNavigationVisible(false);
        screen.setToolbarVisible(false);

        assertFalse(host.navigationVisible);
        assertFalse(host.getSupportActionBar().isShowing());
    }

    @Test
    public void aScreenShownAsADialogLeavesTheHostAlone() {
        FullScreen dialog = new FullScreen();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();

        // Null shows that setBottomNavigationVisible was never called, even though FullScreen
        // hides both.
        assertNull(host.navigationVisible);
        assertTrue(host.getSupportActionBar().isShowing());
    }

    @Test
    public void theScreensBackHandlerRunsOnBackWhileItIsResumed() {
        PlainScreen screen = new PlainScreen();
        int[] backs = new int[1];
        // The handler is set before the screen is shown. It fires only on back, never on resume.
        screen.setPendingRunnable(() -> backs[0]++);
        show(screen);
        assertEquals(0, backs[0]);

        host.onBackPressed();
        assertEquals(1, backs[0]);
        assertFalse(host.isFinishing());

        // Clearing the handler leaves getBackPressedAction null, and the next back press does not
        // run the old one.
        screen.setPendingRunnable(null);
        assertNull(screen.getBackPressedAction());
        host.onBackPressed();
        assertEquals(1, backs[0]);
    }

    /**
     * Once the first screen is replaced, back goes to the newer screen, which has no handler, so
     * the first screen's handler stays unused.
     */
    @Test
    public void aScreenThatIsReplacedTakesItsBackHandlerAlong() {
        PlainScreen first = new PlainScreen();
        int[] backs = new int[1];
        first.setPendingRunnable(() -> backs[0]++);
        show(first);

        show(new PlainScreen());
        host.onBackPressed();
        assertEquals(0, backs[0]);
    }
}

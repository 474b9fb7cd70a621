/*
 * Checks the debug screens inside Robolectric. Each tool button of DebugModeActivity starts its
 * own activity, and the logs screen shows a line written through AppLog. Every activity is started
 * through a helper that sets an AppCompat theme before the activity is created.
 */
package com.brarera.iqos.main.activities.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.main.activities.debug.config_validation.ConfigValidationActivity;
import com.brarera.iqos.main.activities.debug.screen_analyzer.ScreenAnalyzerActivity;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The debug mode's tools: the buttons open the three activities, the logs screen shows the log.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    /**
     * The theme is set on the uncreated activity and only then is setup called. That way the theme
     * already applies when onCreate inflates the layout.
     */
    private static <T extends android.app.Activity> T start(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void toolButtonsOpenTheirActivities() {
        DebugModeActivity debugMode = start(DebugModeActivity.class);

        // Each click queues one started intent. getNextStartedActivity takes them off in the order
        // they were started, so each check sees the intent of the click just before it.
        debugMode.findViewById(R.id.configuration_validation_button).performClick();
        assertEquals(ConfigValidationActivity.class.getName(), shadowOf(debugMode).getNextStartedActivity().getComponent().getClassName());
        debugMode.findViewById(R.id.screen_analyzer_button).performClick();
        assertEquals(ScreenAnalyzerActivity.class.getName(), shadowOf(debugMode).getNextStartedActivity().getComponent().getClassName());
        debugMode.findViewById(R.id.logs_button).performClick();
        Intent logs = shadowOf(debugMode).getNextStartedActivity();
        assertEquals(LogsActivity.class.getName(), logs.getComponent().getClassName());
    }

    @Test
    public void logsShowTheWrittenLog() {
        // AppLog is set up with the application and written to before LogsActivity is created, so
        // the line is already there when the screen reads the log.
        AppLog.init(RuntimeEnvironment.getApplication());
        AppLog.writeLog("usage upload done");

        LogsActivity logs = start(LogsActivity.class);

        assertTrue(((TextView) logs.findViewById(R.id.text)).getText().toString().contains("usage upload done"));
    }
}

// Stand-in for the survey SDK's entry point (com.pririmex.digital, not served): it keeps the
// session's custom variables and visited screens and the survey listener; with no survey backend
// there is never a survey to show.
package com.pririmex.digital;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SurveySdk {

    private static final SurveySdk INSTANCE = new SurveySdk();

    /**
     * The session's custom variables.
     */
    public final Variables variables = new Variables();

    private final List<String> screens = new ArrayList<>();
    private String appId;
    private SurveyReadyListener listener;

    private SurveySdk() {
    }

    public static SurveySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK for the app with its keys.
     */
    public synchronized void start(String appId, String key, String secret, Context context) {
        this.appId = appId;
    }

    /**
     * Records a visited screen.
     */
    public synchronized void trackScreen(String screenName) {
        screens.add(screenName);
    }

    /**
     * Sets who is told when a survey is ready.
     */
    public synchronized void setSurveyListener(SurveyReadyListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the ready survey; the stand-in never has one.
     */
    public void showSurvey(Context context) {
    }

    public static final class Variables {
        private final java.util.Map<String, Object> values = new java.util.HashMap<>();

        public synchronized void put(String key, Object value) {
            values.put(key, value);
        }

        public synchronized void putInt(String key, int value) {
            values.put(key, value);
        }
    }
}

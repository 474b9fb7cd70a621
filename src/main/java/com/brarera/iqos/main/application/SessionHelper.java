package com.brarera.iqos.main.application;

import com.brarera.iqos.reader.helpers.AppPreferences;

/**
 * Keeps the time the user was last active in the app's main screen.
 */
public class SessionHelper {

    /**
     * The user is active now.
     */
    public void update() {
        AppPreferences.getInstance().saveLastForegroundTime();
    }
}

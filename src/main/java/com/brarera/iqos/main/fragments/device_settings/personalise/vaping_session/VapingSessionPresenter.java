/*
 * Screen-to-presenter calls for vaping session settings, the argument key for stored values, and
 * the three modes: off, time, number.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session;

public interface VapingSessionPresenter {

    String VALUES_KEY = "VAPING_SESSION_VALUES_KEY";

    void start();

    void start2();

    void onResume();

    void onLoadFailed();

    void onPause();

    void setSessionType(SessionType sessionType);

    void saveSession(int seconds, int puffs);

    enum SessionType {
        OFF, TIME, NUMBER;
    }
}

/*
 * Calls the detail fragment forwards to its presenter: taps on media, delete, next and action,
 * plus view-ready and pause/resume events.
 */
package com.brarera.iqos.main.fragments.notifications_nbw2;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface NotificationPresenter extends BundleHandler {
    void onMediaClicked();

    void onDeleteClicked();

    void onNextClicked();

    void onViewReady();

    void onActionClicked();

    void onPause();

    void onResume();
}

/*
 * Actions the notification screen asks of its presenter: loading, deleting, the action button,
 * media taps and resume and pause hooks.
 */
package com.brarera.iqos.main.fragments.notifications;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface NotificationPresenter extends BundleHandler {
    void loadNotification();

    void deleteNotification();

    void performAction();

    void showDataError();

    void onMediaClicked();

    void onResume();

    void onPause();
}

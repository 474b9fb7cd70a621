package com.brarera.iqos.main.fragments.notification_inbox;

import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.viewpresenter.FragmentView;

import java.util.List;

public interface NotificationInboxView extends FragmentView {

    /**
     * Shows the list; an empty one shows the no-results view when filtered, the empty inbox when
     * not.
     */
    void showNotifications(List<Notification2> notifications, boolean filtered);
}

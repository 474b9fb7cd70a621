/*
 * Builds push notifications with chosen timestamps and read flags and passes them through the
 * presenter's static filterAndSort with different flag sets. It checks which items survive and in
 * what order.
 */
package com.brarera.iqos.main.fragments.notification_inbox;

import static org.junit.Assert.assertEquals;

import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The inbox list as the sort and filter dialog sets it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxPresenterTest {

    /**
     * Every item gets the push notification source; only the timestamp and the viewed flag differ
     * between items.
     */
    private static Notification2 notification(long timestamp, boolean viewed) {
        NotificationObject object = new NotificationObject();
        object.setSource(NotificationObject.NotificationSource.PUSH_NOTIFICATION);
        object.setTimestamp(timestamp);
        object.setViewed(viewed);
        return new Notification2(object);
    }

    @Test
    public void unreadOnlyOldestFirst() {
        List<Notification2> inbox = Arrays.asList(notification(3, false), notification(1, false), notification(2, true));

        // With flags false, true, true the read item at timestamp 2 is dropped, and the unread
        // ones come back as 1 then 3, oldest first.
        List<Notification2> shown = NotificationInboxPresenter.filterAndSort(inbox, false, true, true);

        assertEquals(2, shown.size());
        assertEquals(1, shown.get(0).getTimestamp());
        assertEquals(3, shown.get(1).getTimestamp());
    }

    @Test
    public void readOnlyNewestFirst() {
        List<Notification2> inbox = Arrays.asList(notification(1, true), notification(3, true), notification(2, false));

        // With flags true, false, false the unread item at 2 is dropped instead, and the read ones
        // come back as 3 then 1, newest first.
        List<Notification2> shown = NotificationInboxPresenter.filterAndSort(inbox, true, false, false);

        assertEquals(2, shown.size());
        assertEquals(3, shown.get(0).getTimestamp());
        assertEquals(1, shown.get(1).getTimestamp());
    }
}

/*
 * Presenter behind the inbox screen: it reads the stored notifications, applies the read and
 * unread filters and sort order kept in UserManager, and hands the result to the view together
 * with whether a filter is on. The shown list is kept so a tap can find the entry after it.
 * Between onResume and onPause it listens on the app bus and reloads on each
 * InboxFilterChangedEvent. Taps, swipes and clearing filters change stored state first, then
 * reload or navigate.
 */
package com.brarera.iqos.main.fragments.notification_inbox;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.RxBus.event.InboxFilterChangedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.notification_inbox.sort_filter_dialog.SortFilterDialog;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The inbox: the notifications to show, filtered (read only / unread only) and sorted (latest or
 * oldest first) as chosen in the sort and filter dialog; opening, swiping away and filtering them.
 */
public class NotificationInboxPresenter extends BasePresenter<NotificationInboxView> {

    private static final String SORT_FILTER_TAG = "SORT_FILTER_DIALOG";

    /**
     * The list last passed to the view, in display order; onNotificationClicked looks up the next
     * notification in it, so it has to match what the user sees.
     */
    private List<Notification2> notifications = new ArrayList<>();
    private Disposable filterSubscription;

    public NotificationInboxPresenter(NotificationInboxView view) {
        super(view);
    }

    public void onResume() {
        // Any earlier subscription goes to disposeQuietly first, so a second onResume does not
        // leave two listeners reloading the list.
        disposeQuietly(filterSubscription);
        // Events are moved to the main thread because each reload calls into the view.
        filterSubscription = IQOSApplication.getInstance().getRxBus().observe(InboxFilterChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> loadNotifications());
        // This load also picks up changes made while paused, when no events were received.
        loadNotifications();
    }

    public void onPause() {
        disposeQuietly(filterSubscription);
    }

    public void loadNotifications() {
        notifications = filterAndSort(AppPreferences.getInstance().getNotificationsToShow(),
                UserManager.getInstance().isReadOnlyInboxFilter(),
                UserManager.getInstance().isUnreadOnlyInboxFilter(),
                UserManager.getInstance().isInboxSortByOldest());
        getViewTarget().showNotifications(notifications, isFiltered());
    }

    /**
     * Read only keeps the viewed notifications, unread only the others; the result is newest first,
     * or oldest first when sortByOldest.
     */
    static List<Notification2> filterAndSort(List<Notification2> source, boolean readOnly, boolean unreadOnly, boolean sortByOldest) {
        List<Notification2> result = new ArrayList<>();
        for (Notification2 notification : source) {
            // A notification passes when each active filter agrees; with both readOnly and
            // unreadOnly true none can pass and the result is empty.
            if ((!readOnly || notification.isViewed()) && (!unreadOnly || !notification.isViewed())) {
                result.add(notification);
            }
        }
        // Order comes from Notification2's natural ordering; reversing flips its direction instead
        // of sorting a second time.
        Collections.sort(result);
        if (sortByOldest) {
            Collections.reverse(result);
        }
        return result;
    }

    private boolean isFiltered() {
        // Sort order alone doesn't count, so an oldest-first inbox with nothing in it still gets
        // the empty-inbox layout.
        return UserManager.getInstance().isReadOnlyInboxFilter() || UserManager.getInstance().isUnreadOnlyInboxFilter();
    }

    /**
     * Marks the notification viewed and opens it: a Kodak update on its own screen, the others on
     * the notification screen of the current design, which pages on through the inbox.
     */
    public void onNotificationClicked(Notification2 notification) {
        notification.setViewed(true);
        // The object changed above is the one held in notifications and by the adapter, so the
        // in-memory entry and the store both say viewed before the screen changes.
        NotificationStore.getInstance().setViewed(notification);

        final Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SORTED_OLDEST", UserManager.getInstance().isInboxSortByOldest());
        bundle.putSerializable("device", notification.getDevice());
        if (notification.getSource() == NotificationObject.NotificationSource.KODAK_UPDATE_AVAILABLE) {
            // Example: with 3 shown notifications, a tap on index 1 passes index 2 as next, a tap
            // on index 2 passes null, and an entry not found (-1) also passes null.
            final int index = notifications.indexOf(notification);
            bundle.putSerializable("NOTIFICATION_KEY", notification);
            bundle.putSerializable("NEXT_NOTIFICATION_KEY", index >= 0 && index + 1 < notifications.size() ? notifications.get(index + 1) : null);
            navigate("KODAK_UPDATE_NOTIFICATION", null, bundle);
        } else {
            bundle.putSerializable("KEY_NOTIFICATION_ITEM", notification);
            navigate(ConfigurationManager.getInstance().isNewDesignEnabled() ? "NOTIFICATION_NBW2" : "NOTIFICATION", null, bundle);
        }
    }

    /**
     * A swiped notification is dismissed and leaves the inbox.
     */
    public void onNotificationSwiped(Notification2 notification) {
        // A full reload, instead of removing one adapter row, also refreshes the view's empty and
        // no-results states.
        notification.setDismissed(true);
        NotificationStore.getInstance().setDismissed(notification);
        loadNotifications();
    }

    public void onFilterClicked() {
        final FragmentActivity activity = getHostActivity();
        // With no host activity there is no fragment manager, so the tap is ignored.
        if (activity != null) {
            new SortFilterDialog().show(activity.getSupportFragmentManager(), SORT_FILTER_TAG);
        }
    }

    /**
     * Back to the defaults, latest first and all notifications.
     */
    public void onClearFiltersClicked() {
        UserManager.getInstance().setReadOnlyInboxFilter(false);
        UserManager.getInstance().setUnreadOnlyInboxFilter(false);
        UserManager.getInstance().setInboxSortByOldest(false);
        UserManager.getInstance().setInboxSortByLatest(true);
        // With the filters off, the reload reports filtered as false, so the no-results view goes
        // away.
        loadNotifications();
    }

    public void onBackClicked() {
        onLoadFailed();
    }
}

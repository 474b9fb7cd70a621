/*
 * Keeps two exclusive checkbox groups: filters (view all, unread only, read only) and sort order
 * (latest, oldest). Checking a box unchecks the others in its group and makes them clickable. The
 * checked box itself becomes unclickable, so the user cannot leave its group empty by tapping it
 * again. Unchecking runs no code. restoreFilters loads the stored choices from UserManager, and
 * saveFilters writes them back, posts InboxFilterChangedEvent on the RxBus and dismisses the
 * dialog.
 */
package com.brarera.iqos.main.fragments.notification_inbox.sort_filter_dialog;

import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.RxBus.event.InboxFilterChangedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class SortFilterPresenterImpl extends BasePresenter<SortFilterView> implements SortFilterPresenter {
    /**
     * View all is never stored; restoreFilters derives it from the two stored filter flags and
     * writes it here.
     */
    boolean viewAllDefault = true;

    public SortFilterPresenterImpl(SortFilterView fragmentView) {
        super(fragmentView);
    }

    @Override
    public void onReadOnlyChecked(boolean isChecked) {
        // Example: checking read only clears view all and unread only; their listeners then fire
        // with false, which does nothing, so no callbacks loop back.
        if (isChecked) {
            getViewTarget().getViewAllCheckBox().setChecked(false);
            getViewTarget().getUnreadOnlyCheckBox().setChecked(false);
            getViewTarget().getViewAllCheckBox().setClickable(true);
            getViewTarget().getReadOnlyCheckBox().setClickable(false);
            getViewTarget().getUnreadOnlyCheckBox().setClickable(true);
        }
    }

    @Override
    public void onOldestChecked(boolean isChecked) {
        if (isChecked) {
            getViewTarget().getLatestCheckBox().setChecked(false);
            getViewTarget().getOldestCheckBox().setClickable(false);
            getViewTarget().getLatestCheckBox().setClickable(true);
        }
    }

    @Override
    public void onUnreadOnlyChecked(boolean isChecked) {
        if (isChecked) {
            getViewTarget().getViewAllCheckBox().setChecked(false);
            getViewTarget().getReadOnlyCheckBox().setChecked(false);
            getViewTarget().getViewAllCheckBox().setClickable(true);
            getViewTarget().getReadOnlyCheckBox().setClickable(true);
            getViewTarget().getUnreadOnlyCheckBox().setClickable(false);
        }
    }

    @Override
    public void onViewAllChecked(boolean isChecked) {
        if (isChecked) {
            getViewTarget().getUnreadOnlyCheckBox().setChecked(false);
            getViewTarget().getReadOnlyCheckBox().setChecked(false);
            getViewTarget().getViewAllCheckBox().setClickable(false);
            getViewTarget().getReadOnlyCheckBox().setClickable(true);
            getViewTarget().getUnreadOnlyCheckBox().setClickable(true);
        }
    }

    @Override
    public void clearAllFilters() {
        // Checks the two default boxes, and their listeners already uncheck the rest; nothing is
        // stored until saveFilters runs.
        getViewTarget().getLatestCheckBox().setChecked(true);
        getViewTarget().getViewAllCheckBox().setChecked(true);
        getViewTarget().getReadOnlyCheckBox().setChecked(false);
        getViewTarget().getUnreadOnlyCheckBox().setChecked(false);
        getViewTarget().getOldestCheckBox().setChecked(false);
    }

    @Override
    public void restoreFilters() {
        // Example: read-only false and unread-only false give true, so view all is checked; if
        // either flag is true, view all starts unchecked.
        viewAllDefault = !UserManager.getInstance().isReadOnlyInboxFilter() && !UserManager.getInstance().isUnreadOnlyInboxFilter();
        // If both filter flags are stored as true, checking unread only next clears read only
        // through its listener, so unread only wins; likewise, latest is set after oldest and wins
        // if both sort flags are true.
        getViewTarget().getReadOnlyCheckBox().setChecked(UserManager.getInstance().isReadOnlyInboxFilter());
        getViewTarget().getUnreadOnlyCheckBox().setChecked(UserManager.getInstance().isUnreadOnlyInboxFilter());
        getViewTarget().getOldestCheckBox().setChecked(UserManager.getInstance().isInboxSortByOldest());
        getViewTarget().getLatestCheckBox().setChecked(UserManager.getInstance().isInboxSortByLatest());
        getViewTarget().getViewAllCheckBox().setChecked(viewAllDefault);
    }

    @Override
    public void saveFilters() {
        // Only four flags are stored; view all is implied when both filter flags are false.
        UserManager.getInstance().setReadOnlyInboxFilter(getViewTarget().getReadOnlyCheckBox().isChecked());
        UserManager.getInstance().setUnreadOnlyInboxFilter(getViewTarget().getUnreadOnlyCheckBox().isChecked());
        UserManager.getInstance().setInboxSortByOldest(getViewTarget().getOldestCheckBox().isChecked());
        UserManager.getInstance().setInboxSortByLatest(getViewTarget().getLatestCheckBox().isChecked());

        // Posted after all four flags are written, so subscribers reading UserManager see the new
        // choices.
        IQOSApplication.getInstance().getRxBus().post(new InboxFilterChangedEvent());
        getViewTarget().dismiss();
    }

    @Override
    public void onLatestChecked(boolean isChecked) {
        if (isChecked) {
            getViewTarget().getOldestCheckBox().setChecked(false);
            getViewTarget().getOldestCheckBox().setClickable(true);
            getViewTarget().getLatestCheckBox().setClickable(false);
        }
    }
}

/*
 * Actions the sort and filter dialog forwards: one callback per checkbox with its new state, plus
 * clear, restore and save.
 */
package com.brarera.iqos.main.fragments.notification_inbox.sort_filter_dialog;

public interface SortFilterPresenter {
    void onReadOnlyChecked(boolean isChecked);

    void onOldestChecked(boolean isChecked);

    void onUnreadOnlyChecked(boolean isChecked);

    void onViewAllChecked(boolean isChecked);

    void clearAllFilters();

    void restoreFilters();

    void saveFilters();

    void onLatestChecked(boolean isChecked);
}

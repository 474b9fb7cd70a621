/*
 * Checkbox getters the presenter uses to read and change the dialog's state; it also extends
 * DeviceDialogView.
 */
package com.brarera.iqos.main.fragments.notification_inbox.sort_filter_dialog;

import android.widget.CheckBox;

import com.brarera.iqos.viewpresenter.DeviceDialogView;

public interface SortFilterView extends DeviceDialogView {
    CheckBox getUnreadOnlyCheckBox();

    CheckBox getReadOnlyCheckBox();

    CheckBox getViewAllCheckBox();

    CheckBox getOldestCheckBox();

    CheckBox getLatestCheckBox();
}

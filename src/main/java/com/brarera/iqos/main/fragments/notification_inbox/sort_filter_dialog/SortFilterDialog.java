/*
 * Bottom sheet with five notification inbox checkboxes: view all, unread only and read only
 * filters, and latest and oldest sorting. It also has clear-all and save actions. Each checkbox
 * change and click is forwarded to the presenter, which keeps the groups exclusive by reading and
 * setting the boxes through this class's getters. The presenter is created in onCreate, and the
 * views are looked up in onViewCreated. Listeners are attached before restoreFilters, so the
 * stored states pass through the same exclusivity handling as user taps.
 */
package com.brarera.iqos.main.fragments.notification_inbox.sort_filter_dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.helpers.popupmanager.popup.Dismissable;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class SortFilterDialog extends BottomSheetCommandsFragment implements Dismissable, SortFilterView {

    /**
     * Assigned in onCreate, so it is null if a listener or getter runs before that callback.
     */
    private SortFilterPresenter presenter;

    private CheckBox viewAllCheckBox;
    private CheckBox unreadOnlyCheckBox;
    private CheckBox readOnlyCheckBox;
    private CheckBox latestCheckBox;
    private CheckBox oldestCheckBox;
    private View clearAllView;
    private ConfigurableButton saveButton;

    public SortFilterDialog() {
        super(R.layout.sort_filter_notification_popup);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SortFilterPresenterImpl(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewAllCheckBox = view.findViewById(R.id.sort_filter_notification_popup_view_all_check_box);
        unreadOnlyCheckBox = view.findViewById(R.id.sort_filter_notification_popup_unread_only_check_box);
        readOnlyCheckBox = view.findViewById(R.id.sort_filter_notification_popup_read_only_check_box);
        latestCheckBox = view.findViewById(R.id.sort_filter_notification_popup_latest_check_box);
        oldestCheckBox = view.findViewById(R.id.sort_filter_notification_popup_oldest_check_box);
        clearAllView = view.findViewById(R.id.sort_filter_notification_popup_clear_all);
        saveButton = view.findViewById(R.id.sort_filter_notification_popup_save_button);
        // Must precede restoreFilters: setChecked notifies OnCheckedChangeListener when the state
        // changes, so restored values also update which boxes stay clickable.
        bindListeners();

        presenter.restoreFilters();
    }

    private void bindListeners() {
        unreadOnlyCheckBox.setOnCheckedChangeListener(this::onUnreadOnlyChanged);
        readOnlyCheckBox.setOnCheckedChangeListener(this::onReadOnlyChanged);
        latestCheckBox.setOnCheckedChangeListener(this::onLatestChanged);
        oldestCheckBox.setOnCheckedChangeListener(this::onOldestChanged);
        viewAllCheckBox.setOnCheckedChangeListener(this::onViewAllChanged);
        clearAllView.setOnClickListener(this::onClearAllClicked);
        // Saving goes through DebouncedClickListener rather than a plain click listener, and
        // saveFilters is only reached via onDebouncedClick.
        saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.saveFilters();
            }
        });
    }

    /**
     * The handlers ignore buttonView and pass only the new checked state; the presenter tells the
     * boxes apart by which method is called.
     */
    private void onUnreadOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onUnreadOnlyChecked(isChecked);
    }

    private void onReadOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onReadOnlyChecked(isChecked);
    }

    private void onLatestChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onLatestChecked(isChecked);
    }

    private void onOldestChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onOldestChecked(isChecked);
    }

    private void onViewAllChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onViewAllChecked(isChecked);
    }

    private void onClearAllClicked(View view) {
        presenter.clearAllFilters();
    }

    @Override
    public CheckBox getUnreadOnlyCheckBox() {
        return unreadOnlyCheckBox;
    }

    @Override
    public CheckBox getReadOnlyCheckBox() {
        return readOnlyCheckBox;
    }

    @Override
    public CheckBox getOldestCheckBox() {
        return oldestCheckBox;
    }

    @Override
    public CheckBox getViewAllCheckBox() {
        return viewAllCheckBox;
    }

    @Override
    public CheckBox getLatestCheckBox() {
        return latestCheckBox;
    }

    /**
     * An IllegalStateException from dismissAllowingStateLoss is caught and dropped, so a dismiss
     * that fails leaves the dialog as is and reports nothing to the caller.
     */
    @Override
    public void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (IllegalStateException ex) {
            // ignored
        }
    }
}

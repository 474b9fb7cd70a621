/*
 * Callbacks the age-gate screen sends to its presenter: picker changes, view ready, confirm, back,
 * and pause and resume.
 */
package com.brarera.iqos.main.fragments.age_gate;

import com.brarera.iqos.views.PickerView;

public interface AgeGatePresenter {

    void onMonthSelected(final PickerView.PickerItem selectedMonth);

    void onYearSelected(final PickerView.PickerItem selectedYear);

    void onViewReady();

    void onLoadFailed();

    void onConfirm();

    void onPause();

    void onResume();
}

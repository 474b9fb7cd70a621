/*
 * Widgets the presenter reads and fills on the age-gate screen: the description, the back button,
 * and the day, month and year pickers, plus setPickerValues to fill and show the day picker.
 */
package com.brarera.iqos.main.fragments.age_gate;

import android.view.View;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;
import com.brarera.iqos.views.PickerView;
import com.brarera.iqos.views.PickerView.PickerItem;

import java.util.List;

public interface AgeGateView extends FragmentView {

    ConfigurableTextView getDescriptionText();

    PickerView getDayPicker();

    View getBackButton();

    void setPickerValues(final List<PickerItem> items, final boolean showButtons);

    PickerView getYearPicker();

    PickerView getMonthPicker();
}

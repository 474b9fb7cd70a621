/*
 * Hosts the age-gate screen. It inflates the layout and binds the three date pickers, the
 * description, and the back and confirm buttons. Every event goes to an AgeGatePresenterImpl that
 * the constructor creates. The presenter reads and fills the widgets through the getters, so the
 * views must be bound in onCreateView before onViewCreated calls onViewReady. Confirm runs the age
 * check, back defers to the presenter's country-selector step, and pause and resume are forwarded.
 */
package com.brarera.iqos.main.fragments.age_gate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.PickerView;
import com.brarera.iqos.views.PickerView.PickerItem;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

public class AgeGateFragment extends BaseFragment2 implements AgeGateView {

    /**
     * Built in the constructor with this fragment as its view, so it exists before any lifecycle
     * callback arrives.
     */
    private final AgeGatePresenter presenter;
    private PickerView monthPicker;
    private PickerView dayPicker;
    private PickerView yearPicker;
    private ConfigurableTextView descriptionText;
    private View backButton;
    private ConfigurableButton confirmButton;

    public AgeGateFragment() {
        super();
        this.screenName = "AGE_GATE";
        presenter = new AgeGatePresenterImpl(this);
    }

    /**
     * Every getter below returns one of these fields, so they stay null until onCreateView has
     * run.
     */
    private void bindViews(final View view) {
        confirmButton = view.findViewById(R.id.age_gate_button_confirm);
        descriptionText = view.findViewById(R.id.age_gate_description);
        monthPicker = view.findViewById(R.id.age_gate_picker_months);
        dayPicker = view.findViewById(R.id.age_gate_picker_days);
        yearPicker = view.findViewById(R.id.age_gate_picker_years);
        backButton = view.findViewById(R.id.age_gate_back_button);
    }

    /**
     * Must run after bindViews, since it dereferences the bound buttons.
     */
    private void setClickListeners() {
        confirmButton.setOnClickListener(this::onConfirmButtonClicked);
        backButton.setOnClickListener(this::onBackButtonClicked);
    }

    /**
     * The presenter calls this only when a full date of birth is required. The month and year
     * listeners that keep the day count in step are wired here, so they exist only in that case.
     */
    @Override
    public void setPickerValues(final List<PickerItem> items, final boolean showButtons) {
        monthPicker.setListener(presenter::onMonthSelected);
        yearPicker.setListener(presenter::onYearSelected);
        dayPicker.setButtonsVisible(showButtons);
        dayPicker.setValues(items);
        dayPicker.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_age_gate, container, false);
        bindViews(view);
        setClickListeners();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewReady();
    }

    private void onConfirmButtonClicked(final View view) {
        presenter.onConfirm();
    }

    /**
     * Back maps to onLoadFailed, which opens the country selector only when that feature is
     * enabled.
     */
    private void onBackButtonClicked(final View view) {
        presenter.onLoadFailed();
    }

    @Override
    public ConfigurableTextView getDescriptionText() {
        return descriptionText;
    }

    @Override
    public PickerView getDayPicker() {
        return dayPicker;
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public PickerView getYearPicker() {
        return yearPicker;
    }

    @Override public PickerView getMonthPicker() {
        return monthPicker;
    }
}

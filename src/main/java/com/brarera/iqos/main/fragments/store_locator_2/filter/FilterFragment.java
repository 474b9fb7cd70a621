/*
 * Filter screen fragment that inflates the pager, tabs and button views and hands every decision
 * to a FilterPresenter built in its constructor. The presenter reads the views back through the
 * FilterView getters, so onCreateView must look the views up before initFromArguments runs from
 * onViewCreated. Confirm, cancel and close clicks are forwarded unchanged to the matching
 * presenter methods, and the presenter later shows or hides the buttons container that holds
 * confirm and cancel.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class FilterFragment extends BaseFragment2 implements FilterView {

    private final FilterPresenterContract presenter;

    private ViewPager pager;
    private TabLayout tabLayout;
    private View buttonsContainer;
    private ConfigurableButton confirmButton;
    private ConfigurableButton cancelButton;
    private View closeButton;

    public FilterFragment() {
        this.screenName = "STORE_LOCATOR_FILTERS";
        // The presenter is created once for each fragment instance, so a recreated view calls
        // initFromArguments again on this same presenter.
        this.presenter = new FilterPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator2_filters, container, false);

        pager = view.findViewById(R.id.store_locator_2_filters_pager);
        tabLayout = view.findViewById(R.id.store_locator_2_filters_tab_layout);
        buttonsContainer = view.findViewById(R.id.store_locator_2_filters_buttons_container);

        cancelButton = view.findViewById(R.id.store_locator_2_filters_cancel_button);
        confirmButton = view.findViewById(R.id.store_locator_2_filters_confirm_button);

        closeButton = view.findViewById(R.id.store_locator_2_filters_close_button);

        // Listeners are bound only after all three buttons are found, because bindClickListeners
        // dereferences each of them.
        bindClickListeners();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden on every resume, before the presenter is told.
        setToolbarVisible(false);
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has filled the view fields, which initFromArguments needs
        // for the pager, the tab layout and the pager adapter.
        presenter.initFromArguments();
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCancelClicked(View view) {
        presenter.onCancel();
    }

    private void onConfirmClicked(View view) {
        presenter.onConfirm();
    }

    private void onCloseClicked(View view) {
        presenter.onClose();
    }


    /**
     * These getters return null until onCreateView has run.
     */
    @Override
    public ViewPager getPager() {
        return pager;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public View getButtonsContainer() {
        return buttonsContainer;
    }

    @Override
    public ConfigurableButton getConfirmButton() {
        return confirmButton;
    }

    @Override
    public ConfigurableButton getCancelButton() {
        return cancelButton;
    }
}

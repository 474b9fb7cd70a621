/*
 * Hosts the country and language selection screen. It inflates the layout, caches the title and
 * selector views, sends the four button clicks to the presenter, and forwards resume, pause and
 * destroy. The presenter is built in the constructor with this fragment as its view, so it reaches
 * the screen through the getters below. Those getters return null until onCreateView has run.
 * presenter.show() is called only after every view is found and every listener is attached,
 * because show reads those views and hides them.
 */
package com.brarera.iqos.main.fragments.country_and_language_selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class CountryAndLanguageSelectionFragment extends BaseFragment2 implements CountryAndLanguageSelectionView {

    /**
     * All view fields are assigned in onCreateView and hold null before it runs.
     */
    private ConfigurableTextView provinceTitle;
    private ConfigurableButton countrySelector;
    private ConfigurableTextView countryTitle;
    private ConfigurableButton provinceSelector;
    private ConfigurableButton confirmButton;
    private ConfigurableTextView languageTitle;
    private ConfigurableButton languageSelector;

    /**
     * One presenter per fragment instance, created before any lifecycle callback can reach it.
     */
    private final CountryAndLanguageSelectionPresenter presenter;

    public CountryAndLanguageSelectionFragment() {
        screenName = "COUNTRY_AND_LANGUAGE_SELECTOR";
        presenter = new CountryAndLanguageSelectionPresenterImpl(this);
    }

    private void bindClickListeners() {
        // Each handler ignores the clicked View and only forwards the action to the presenter.
        countrySelector.setOnClickListener(this::onCountryClick);
        provinceSelector.setOnClickListener(this::onProvinceClick);
        languageSelector.setOnClickListener(this::onLanguageClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.country_and_language_selector_layout, container, false);

        provinceTitle = view.findViewById(R.id.province_selector_title);
        countryTitle = view.findViewById(R.id.country_selector_title);
        countrySelector = view.findViewById(R.id.country_selector);
        provinceSelector = view.findViewById(R.id.province_selector);
        languageTitle = view.findViewById(R.id.language_selector_title);
        languageSelector = view.findViewById(R.id.language_selector);
        confirmButton = view.findViewById(R.id.country_selector_confirm_button);

        // Listeners can only be bound after every findViewById above; bound earlier, the fields
        // would still be null.
        bindClickListeners();

        // show hides the optional sections, disables confirm and starts country detection before
        // the view is returned.
        presenter.show();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter uses this call to clear the preselected language preference.
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    private void onCountryClick(View view) {
        presenter.onCountryClicked();
    }

    private void onProvinceClick(View view) {
        presenter.onProvinceClicked();
    }

    private void onLanguageClick(View view) {
        presenter.onLanguageClicked();
    }

    private void onConfirmClick(View view) {
        presenter.onConfirmClicked();
    }

    @Override
    public ConfigurableTextView getProvinceTitle() {
        return provinceTitle;
    }

    @Override
    public ConfigurableButton getCountryButton() {
        return countrySelector;
    }

    @Override
    public ConfigurableTextView getCountryTitle() {
        return countryTitle;
    }

    @Override
    public ConfigurableButton getProvinceButton() {
        return provinceSelector;
    }

    @Override
    public ConfigurableButton getConfirmButton() {
        return confirmButton;
    }

    @Override
    public ConfigurableTextView getLanguageTitle() {
        return languageTitle;
    }

    @Override
    public ConfigurableButton getLanguageButton() {
        return languageSelector;
    }
}

/*
 * Actions the country and language selection fragment forwards to its presenter: the initial show,
 * the lifecycle callbacks and the four button clicks.
 */
package com.brarera.iqos.main.fragments.country_and_language_selection;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface CountryAndLanguageSelectionPresenter extends BundleHandler {
    void show();

    void onResume();

    void onPause();

    void onDestroy();

    void onCountryClicked();

    void onLanguageClicked();

    void onProvinceClicked();

    void onConfirmClicked();
}

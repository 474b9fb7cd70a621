/*
 * Views that the country and language selection presenter reads and toggles: a title and a
 * selector button for each of country, province and language, plus the confirm button that
 * completes the selection.
 */
package com.brarera.iqos.main.fragments.country_and_language_selection;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface CountryAndLanguageSelectionView extends FragmentView {
    ConfigurableTextView getProvinceTitle();
    ConfigurableButton getCountryButton();
    ConfigurableTextView getCountryTitle();
    ConfigurableButton getProvinceButton();
    ConfigurableButton getConfirmButton();
    ConfigurableTextView getLanguageTitle();
    ConfigurableButton getLanguageButton();
}

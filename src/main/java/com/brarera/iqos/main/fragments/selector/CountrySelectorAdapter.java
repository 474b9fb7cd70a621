/*
 * Country list for the selector: each row's code is its ISO code and its label the country name.
 * Sections start at each new upper-cased first letter. Implementing SelectionCallback lets the
 * presenter end the progress that bindView shows.
 */
package com.brarera.iqos.main.fragments.selector;

import android.view.View;

import com.brarera.iqos.helpers.configuration.parser.CountryConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class CountrySelectorAdapter extends SelectorAdapter<CountryConfig> implements SelectorPresenter.SelectionCallback {

    /**
     * Row from the last bindView; onSelectionMade needs that call to have happened first.
     */
    private View view;

    public CountrySelectorAdapter(String selected, List<CountryConfig> items) {
        super(selected, items);
        initSections();
    }

    @Override
    protected HashMap<String, Integer> buildSectionMap() {
        HashMap<String, Integer> sectionMap = new LinkedHashMap<>();
        for (int i = 0; i < getCount(); i++) {
            // Names must be non-empty; Locale.US makes the upper-casing the same on every device.
            String section = getItem(i).getName().substring(0, 1).toUpperCase(Locale.US);
            if (!sectionMap.containsKey(section)) {
                sectionMap.put(section, i);
            }
        }
        return sectionMap;
    }

    @Override
    public void bindView(View view, int position) {
        this.view = view;
        selected = getCode(position);
        showProgress(view);
    }

    @Override
    public void onSelectionMade() {
        hideProgress(view);
    }

    @Override
    protected String getFlagPrefix() {
        return COUNTRY_FLAG_PREFIX;
    }

    @Override
    protected String getCode(int position) {
        return getItem(position).getCountryIsoCode();
    }

    @Override
    protected String getLabel(int position) {
        return getItem(position).getName();
    }
}

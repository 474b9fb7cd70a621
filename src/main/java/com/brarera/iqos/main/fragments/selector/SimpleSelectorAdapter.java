/*
 * Selector list over CountryConfig2 items: rows are coded by getIsoCode, labelled by name, and
 * grouped into sections by first letter, as in the country adapter. bindView starts the row's
 * progress and onSelectionMade ends it.
 */
package com.brarera.iqos.main.fragments.selector;

import android.view.View;

import com.brarera.iqos.helpers.configuration.parser.CountryConfig2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class SimpleSelectorAdapter extends SelectorAdapter<CountryConfig2> implements SelectorPresenter.SelectionCallback {

    /**
     * Last row passed to bindView; onSelectionMade must come after that call.
     */
    private View view;

    public SimpleSelectorAdapter(String selected, List<CountryConfig2> items) {
        super(selected, items);
        initSections();
    }

    @Override
    protected HashMap<String, Integer> buildSectionMap() {
        HashMap<String, Integer> sectionMap = new LinkedHashMap<>();
        for (int i = 0; i < getCount(); i++) {
            // Empty names throw in substring; Locale.US keeps the letter the same on every device.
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
        // Sets selected before showProgress so the next getView highlights this row.
        selected = getCode(position);
        showProgress(view);
    }

    @Override
    public void onSelectionMade() {
        hideProgress(view);
    }

    @Override
    protected String getFlagPrefix() {
        return null;
    }

    @Override
    protected String getCode(int position) {
        return getItem(position).getIsoCode();
    }

    @Override
    protected String getLabel(int position) {
        return getItem(position).getName();
    }
}

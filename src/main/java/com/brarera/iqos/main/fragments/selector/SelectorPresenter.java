/*
 * Declares the selection screen's presenter contract and the argument keys that choose which list
 * it shows: country, province or language.
 */
package com.brarera.iqos.main.fragments.selector;

import android.view.View;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface SelectorPresenter extends BundleHandler {
    String SELECTOR_KEY = "KEY_SELECTOR";
    String CAME_FROM_PRESSING_UP_KEY = "KEY_CAME_FROM_PRESING_UP";
    String SELECTOR_COUNTRY_KEY = "KEY_SELECTOR_COUNTRY";
    String SELECTOR_PROVINCE_KEY = "KEY_SELECTOR_PROVINCE";
    String SELECTOR_LANGUAGE_KEY = "KEY_SELECTOR_LANGUAGE";

    void initialize();

    void onPause();

    void onResume();

    void onDestroy();

    SelectorAdapter getAdapter();

    void onItemClick(int position, View view);

    /**
     * The presenter casts its adapter to this type and calls onSelectionMade after a selection
     * loads.
     */
    interface SelectionCallback {
        void onSelectionMade();
    }

}

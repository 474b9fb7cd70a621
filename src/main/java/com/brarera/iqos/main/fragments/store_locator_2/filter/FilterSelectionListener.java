/*
 * Receives a filter key and whether its row is now selected.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

interface FilterSelectionListener {
    void onFilterToggled(String key, boolean selected);
}

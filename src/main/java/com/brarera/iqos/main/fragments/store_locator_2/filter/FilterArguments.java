/*
 * Serializable contract a caller passes to the filter screen, carrying the stores, the starting
 * key selection and the target that receives the confirmed selection.
 */
package com.brarera.iqos.main.fragments.store_locator_2.filter;

import com.brarera.iqos.data.StoreLocation;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface FilterArguments extends Serializable {
    void applySelection(Set<String> selection);

    List<StoreLocation> getStores();

    Set<String> getInitialSelection();
}

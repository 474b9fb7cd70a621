/*
 * Defines what the presenter may read from and do to the store-locator screen. Most methods return
 * the live widget or map owned by the fragment, so the presenter changes the UI directly. The rest
 * push list data, set the filter sheet state, or report which filters are selected.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.obdefen.support.configurable.views.ConfigurableAutoCompleteTextView;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.gms.maps.GoogleMap;
import com.brarera.iqos.viewpresenter.FragmentView;

import java.util.List;
import java.util.Set;

interface StoreLocatorView extends FragmentView {

    /**
     * In the fragment, both map getters return null until the matching async map callback has run.
     */
    GoogleMap getMap();

    NestedScrollView getDetailLayout();

    ConfigurableTextView getSearchAreaButton();

    ConfigurableTextView getPeekViewName();

    ImageView getFilterFab();

    /**
     * True only when the filter sheet is fully expanded.
     */
    boolean isBottomSheetExpanded();

    View getFilterShadow();

    ConfigurableImageView getStoreDetailImage();

    GoogleMap getLiteMap();

    ConfigurableAutoCompleteTextView getSearchInput();

    ConfigurableTextView getPlaceStatus();

    ConfigurableTextView getPeekViewDistance();

    ConfigurableTextView getDetailPlaceName();

    /**
     * Replaces the rows shown in the detail info list.
     */
    void showPlaceInfo(List<StoreInfo> infoList);

    /**
     * Expects a BottomSheetBehavior state constant.
     */
    void setSheetState(int sheetState);

    void setFilterItems(List<FilterItem> filterItems);

    ConfigurableTextView getPeekViewAddress();

    /**
     * Returns the ids of the filter items the user has selected.
     */
    Set<String> getSelectedFilters();

    RelativeLayout getPeekViewLayout();

}

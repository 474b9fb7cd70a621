/*
 * Defines the presenter contract for the store-locator screen. Each method is an event the view
 * forwards: clicks, swipes, sheet movement, map readiness, content height and lifecycle.
 * BundleHandler is inherited as well. It also holds shared string keys and numeric limits.
 */
package com.brarera.iqos.main.fragments.store_locator;

import com.google.android.gms.maps.GoogleMap;
import com.brarera.iqos.viewpresenter.BundleHandler;

interface StoreLocatorPresenter extends BundleHandler {

    /**
     * Constant string keys, one each for the store finder, filter, locate-me, area and
     * autocomplete.
     */
    String STORE_FINDER_KEY = "storeFinder";
    String FILTER_KEY = "filter";
    String LOCALE_ME_KEY = "localeMe";
    String AREA_KEY = "area";
    String AUTOCOMPLETE_KEY = "autocomplete";
    /**
     * Numeric limits shared by implementations. Their units are set by the code that uses them.
     */
    int MAX_SEARCH_DISTANCE = 7000000;
    int DEFAULT_SEARCH_DISTANCE = 1000;
    int MAX_RESULT_COUNT = 10;

    void onFilterFabClicked();

    void onLiteMapReady(GoogleMap liteMap);

    void onSwipeLeft();

    void onSwipeRight();

    void onMapReady(GoogleMap map);

    void onSearchSubmitted();

    void onNavigationClicked();

    void onStart();

    void onSearchAreaClicked();

    void hideSearchAreaButton();

    void onSearchAreaUpdated();

    void onSheetSlide(float slideOffset);

    void onPause();

    void onResume();

    void onDestroy();

    /**
     * The height is a float. The fragment passes the measured int height, which widens
     * automatically.
     */
    void onContentHeightChanged(float height);

    void onSheetStateChanged(int newState);

    void onPeekViewClicked();

    void onFilterShadowClicked();

    void onFilterCloseClicked();

    void onDetailsDismissed();

}

/*
 * Declares what a store locator view can ask of its presenter: lifecycle signals, user actions and
 * incoming results, plus shared constants for result count, zoom, search radius and display mode.
 */
package com.brarera.iqos.main.fragments.store_locator_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface StoreLocatorPresenter extends BundleHandler {

    int MAX_RESULTS = 50;
    int DEFAULT_ZOOM = 20;
    /**
     * 7_000_000 metres is 7,000 km.
     */
    int DEFAULT_RADIUS_METERS = 7_000_000;

    /**
     * The modes are plain ints, and MapMode has SOURCE retention, so nothing checks these values
     * at runtime.
     */
    int MODE_LIST = 0;
    int MODE_MAP = 1;
    int MODE_DETAIL = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface MapMode {

    }

    void onViewReady();

    void onSearchThisLocationClicked();

    void onSearchFocusChanged(boolean hasFocus);

    void onStorePageSelected(int position);

    void onActivityReady();

    void onSearchClicked();

    void onFilterClicked();

    void onLocateClicked();

    void onResult(Object result);

    void onDestroy();

    void onPause();

    void onResume();
}

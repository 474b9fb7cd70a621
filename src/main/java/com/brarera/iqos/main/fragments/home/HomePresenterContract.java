/*
 * Lists the calls HomeFragment forwards to its presenter at each lifecycle point, along with
 * string constants for carousel item and home list keys.
 */
package com.brarera.iqos.main.fragments.home;

public interface HomePresenterContract {

    String KEY_HOME_CAROUSEL_ITEM = "KEY_HOME_CAROUSEL_ITEM";
    String HOMEPAGE_LIST = "HomepageList";
    String HOMEPAGE_LIST_VIDEO = "HomepageListVideo";
    String HOMEPAGE_LIST_BUTTON = "HomepageListButton";
    String HOMEPAGE_LIST_CAMPAIGN = "HomepageListCampaign";

    void initialize();

    void onInfoClick();

    void onDestroyView();

    void onPause();

    void onResume();
}

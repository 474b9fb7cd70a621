/*
 * Screen states the check-updates presenter can show; showFeatures is the update-available state
 * plus a list of new features.
 */
package com.brarera.iqos.main.fragments.check_updates;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

import features.FeatureItem;

public interface CheckUpdatesView extends FragmentPresenter {

    void showUpdateUnavailable(String deviceName);

    void showFeatures(String deviceName, int updateCount, List<FeatureItem.Item> content);

    void showUpdateAvailable(String deviceName, int updateCount);
}

package com.brarera.iqos.main.fragments.aem_battery;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

/**
 * What the battery mode presenter draws: the mode rows, the header for the selected mode, the
 * pause heating switch (performance mode only), the change warning and the locks.
 */
public interface AemBatteryModeView extends FragmentPresenter {

    void showProgress();

    void hideProgress();

    void showItems(List<BatteryModeItem> items);

    void showHeader(int iconResId, String descriptionKey);

    void showPauseMode(boolean visible, boolean enabled, String descriptionKey);

    void showWarning(boolean visible);

    void showLocked(boolean locked);
}

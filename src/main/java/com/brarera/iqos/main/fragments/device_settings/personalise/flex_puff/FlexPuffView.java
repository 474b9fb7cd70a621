package com.brarera.iqos.main.fragments.device_settings.personalise.flex_puff;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * showProgress and hideProgress bracket each command; showOn/showOff set the switch, icon and value.
 */
public interface FlexPuffView extends FragmentPresenter {

    void showProgress();

    void hideProgress();

    void showOn();

    void showOff();
}

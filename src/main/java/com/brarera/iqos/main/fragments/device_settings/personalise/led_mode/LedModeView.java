/*
 * Calls the presenter makes on the LED mode screen: show a level, toggle progress, label the
 * buttons.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.led_mode;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface LedModeView extends FragmentPresenter {
    void showMode(LedModePresenter.LedMode mode);

    void showProgress();

    void hideProgress();

    void setButtonTexts(String mid, String max);
}

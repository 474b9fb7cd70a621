/*
 * View that the auto-start presenter drives: a progress indicator and the on or off rendering.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.auto_start;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface AutoStartView extends FragmentPresenter{

    void showProgress();

    void hideProgress();

    void showOff();

    void showOn();
}

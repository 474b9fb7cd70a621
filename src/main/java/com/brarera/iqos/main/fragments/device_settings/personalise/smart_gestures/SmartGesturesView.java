/*
 * Contract a smart gestures screen offers its presenter: enabled and support checks, subtitle,
 * switch and gesture state, messages, errors, progress, refresh, root view and close.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.smart_gestures;

import android.view.View;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface SmartGesturesView extends FragmentPresenter {
    boolean isEnabled();

    void setSubtitle(String subtitle);

    void setSwitchChecked(boolean isChecked);

    void setGestureEnabled(boolean isChecked);

    boolean isGestureSupported();

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    View getRootView();

    void close();

    void refresh();

    void showError(String errorMessage);
}

/*
 * Calls the presenter makes on the vaping session screen: toggling progress, showing a mode with
 * its values, resetting to Off, and filling pickers from value limits.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session;

import com.brarera.iqos.helpers.configuration.parser.ValueLimits;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface VapingSessionView extends FragmentPresenter {
    void showProgress();

    void hideProgress();

    void showSession(VapingSessionPresenter.SessionType sessionType, VapingSessionValues values);

    void resetView();

    void showConfiguration(ValueLimits limits);
}

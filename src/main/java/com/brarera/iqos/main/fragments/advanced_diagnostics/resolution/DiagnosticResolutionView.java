/*
 * Display states the presenter chooses among; each one sets the resolution screen's title and
 * description for a single outcome.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.resolution;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface DiagnosticResolutionView extends FragmentPresenter {

    void showCheckForReplacement();

    void showQureResolution(ChargerDevice device);

    void showResolution(ChargerDevice device);

    void showSolved();
}

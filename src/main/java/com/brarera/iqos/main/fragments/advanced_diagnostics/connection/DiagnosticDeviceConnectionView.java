package com.brarera.iqos.main.fragments.advanced_diagnostics.connection;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * The diagnostic device-connection screen as its presenter sees it.
 */
public interface DiagnosticDeviceConnectionView extends FragmentPresenter {
}

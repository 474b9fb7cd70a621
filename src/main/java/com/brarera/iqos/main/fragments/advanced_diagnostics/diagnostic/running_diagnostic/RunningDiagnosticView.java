package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.running_diagnostic;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * The running-diagnostic screen as its presenter sees it.
 */
public interface RunningDiagnosticView extends FragmentPresenter {

    void showRunning();
}

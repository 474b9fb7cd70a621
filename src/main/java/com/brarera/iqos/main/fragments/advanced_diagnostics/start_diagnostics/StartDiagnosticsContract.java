package com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics;

/**
 * What the advanced diagnostics start screen asks of its presenter.
 */
public interface StartDiagnosticsContract {

    void loadDescription();

    void onStartDamageCheck();
}

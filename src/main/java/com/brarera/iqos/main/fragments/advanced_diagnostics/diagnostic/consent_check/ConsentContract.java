package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.consent_check;

/**
 * What the diagnostic consent screen asks of its presenter.
 */
public interface ConsentContract {

    void loadLegalsAndTrack();

    void onAcceptClicked();
}

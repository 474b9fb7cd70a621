package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about;

/**
 * What the about-diagnostic screen asks of its presenter.
 */
public interface AboutContract {

    void trackAboutScreen();

    void onContinueClicked();
}

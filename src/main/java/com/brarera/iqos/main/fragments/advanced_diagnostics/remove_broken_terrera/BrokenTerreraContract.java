package com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera;

/**
 * What the remove-stick instruction screen asks of its presenter.
 */
public interface BrokenTerreraContract {

    void onRemoveClicked();

    void displayIssues();
}

/*
 * Callbacks the resolution screen forwards to its presenter, plus the argument key that marks an
 * error as solved.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.resolution;

public interface DiagnosticResolutionActions {
    String ERROR_SOLVED_KEY = "KEY_IS_ERROR_SOLVED";

    void onFindStoreSelected();

    void onContactUsSelected();

    void onSkip();

    void onSendReport();

    void initialize();

    void onResume();

    void onLoadFailed();
}
